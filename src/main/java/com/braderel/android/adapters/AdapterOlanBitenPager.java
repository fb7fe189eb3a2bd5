/*
 * ListView adapter that shows OlanBiten entries in CVOlanBiten rows and turns entries flagged as
 * ad placeholders into rows holding a medium-rectangle ad. getItemViewType picks the row kind from
 * each entry, and getView either reuses a row or builds a new one. When an ad fails, its panel is
 * hidden, the listener is told, every placeholder is removed from the shared data list and the
 * list refreshes, so later calls see only content entries. isAdLoaded is shared by all ad rows and
 * decides whether an ad row may be reused.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.braderel.android.R;
import com.braderel.android.customviews.CVOlanBiten;
import com.braderel.android.fragments.olanbiten.FragmentOlanBitenBase;
import com.braderel.android.models.OlanBiten;

import java.util.ArrayList;

public class AdapterOlanBitenPager extends ArrayAdapter<OlanBiten> {
    /**
     * Called from the ad listener each time a request fails, after the ad panel is hidden and
     * before the placeholders are removed.
     */
    public interface OnAdLoadListener {
        public void onLoadFailed();
    }

    /**
     * Row kinds returned by getItemViewType, for content entries and for ad placeholders.
     */
    public static final int VIEW_TYPE = 1;
    public static final int AD_TYPE = 2;

    public boolean showVideoFooter;
    Activity activity;
    ArrayList<OlanBiten> dataList;
    int layoutResourceId;
    FragmentOlanBitenBase fragment;
    /**
     * Set to true by the first successful ad load and never reset here. Once it is true, any
     * recycled view offered for an ad position is returned as it is.
     */
    public boolean isAdLoaded;
    /**
     * Kept from the constructor and set to 0 when an ad fails; no other code in this class reads
     * it.
     */
    int adFrequency;
    OnAdLoadListener onAdLoadListener;

    public AdapterOlanBitenPager(Activity activity, int layoutResourceId, ArrayList<OlanBiten> dataList, boolean showVideoFooter, FragmentOlanBitenBase fragment, int adFrequency, OnAdLoadListener onAdLoadListener) {
        super(activity, layoutResourceId, dataList);
        this.activity = activity;
        this.dataList = dataList;
        this.layoutResourceId = layoutResourceId;
        this.showVideoFooter = showVideoFooter;
        this.fragment = fragment;
        this.adFrequency = adFrequency;
        this.onAdLoadListener = onAdLoadListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final OlanBiten bean;

        if (getItemViewType(position) == AD_TYPE) {
            // A new ad row, with a new ad request, is built whenever no ad has loaded yet or there
            // is no view to reuse. For example, before the first load, every call for an ad
            // position inflates a row and requests again.
            return isAdLoaded && convertView != null ? convertView : getAdRowView(parent);
        } else {
            // A new holder is made on every call, but it is kept only when the row is freshly
            // inflated; otherwise the holder stored in the tag replaces it.
            holder = new ViewHolder();
            bean = dataList.get(position);

            if (convertView == null) {
                convertView = activity.getLayoutInflater().inflate(layoutResourceId, null);
                holder.kayit = (CVOlanBiten) convertView.findViewById(R.id.cvOlanBiten);
                // Storing the holder in the tag lets later reuse skip the findViewById lookup.
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            holder.kayit.setKayitData(bean, true);
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Throws if the position is past the end of dataList, which shrinks when a failed ad
        // removes the placeholders.
        return dataList.get(position).isAdView() ? AD_TYPE : VIEW_TYPE;
    }

    private View getAdRowView(ViewGroup parent) {
        // Each call inflates its own ad layout and starts its own request, so several ad rows load
        // independently.
        final View adRowView = activity.getLayoutInflater().inflate(R.layout.ad_layout_olanbiten, null);
        AdManagerAdView adView = (AdManagerAdView) adRowView.findViewById(R.id.adViewAlter);
        LinearLayout parentPanel = (LinearLayout) adRowView.findViewById(R.id.parentPanel);

        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        adView.setFocusable(false);
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                parentPanel.setVisibility(View.GONE);
                onAdLoadListener.onLoadFailed();
                adFrequency = 0;
                // Matches are collected first and removed in one call, so the list is not changed
                // while the loop indexes it.
                ArrayList<OlanBiten> removedList = new ArrayList<>();
                for (int i = 0 ;i < dataList.size(); i++) {
                    if (dataList.get(i).isAdView())
                        removedList.add(dataList.get(i));
                }
                dataList.removeAll(removedList);
                // The refresh makes the list view request its rows again against the shorter list.
                notifyDataSetChanged();

                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                // Only the flag changes; the row already returned from getView shows the ad when
                // it arrives.
                isAdLoaded = true;
                super.onAdLoaded();
            }
        });
        adView.loadAd(adRequest);
        return adRowView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    static class ViewHolder {
        CVOlanBiten kayit;
    }
}
