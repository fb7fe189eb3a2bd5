/*
 * Shows a pager of days centred on position 999, where position p stands for today shifted by p −
 * 999 days, together with a header giving that day's date and weekday name. Both the page-change
 * listener and the next/previous arrows recompute the header from this offset. A checkbox, shown
 * only when a stored preference allows it, subscribes to or unsubscribes from a push channel in
 * the background and records the result in preferences. The flag ApplicationClass.use_nokta_ads
 * chooses between an AdsHelper banner and an Ad Manager medium-rectangle ad, and onDetach destroys
 * the ad view.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.amazon.device.ads.DTBAdResponse;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterBugunNePisirsem;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.utils.BugunNePisirsemViewPager;
import com.braderel.android.utils.ads.AdsHelper;
import com.parse.ParseException;
import com.parse.ParsePush;
import com.parse.SaveCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class FragmentMainBugunNePisirsem extends BaseFragment {

    /**
     * Indexed by Calendar.DAY_OF_WEEK − 1, so SUNDAY (1) maps to "Pazar" at index 0 and SATURDAY
     * (7) to "Cumartesi" at index 6.
     */
    public static String[] namesOfDays = {"Pazar", "Pazartesi", "Salı", "Çarşamba", "Perşembe", "Cuma", "Cumartesi"};

    TextView tvDay, tvDate, tvBildirim, tvSonrakiGunStatic, tvOncekiGunStatic;
    CheckBox cbBildirim;
    ImageView ivOncekiGun, ivSonrakiGun;
    LinearLayout llOncekiGun, llSonrakiGun, llPushContainer;
    Activity mActivity = getActivity();
    BugunNePisirsemViewPager mPager;
    ArrayList<TarifVideoMenu> dataList = new ArrayList<TarifVideoMenu>();
    AdapterBugunNePisirsem mAdapter;
    /**
     * Starts at the same centre position that createViews gives the pager.
     */
    int pos = 999;
    String dateShownString;
    /**
     * Produces a two-digit day, a two-digit month and a four-digit year, separated by dots.
     */
    SimpleDateFormat formatShown = new SimpleDateFormat("dd.MM.yyyy");
    boolean isResponseWaiting = false;
    private
    AdManagerAdView mAdViewAlter;
    private RelativeLayout rlAdKayitContainerAlter;
    private FrameLayout flNoktaAdContainer;
    ProgressBar progressBarAdsAlter;

    @Override
    public void onResume() {
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);

        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragmentmain_bugunnepisirsem_new, container, false);
        setHasOptionsMenu(true);


        createViews(root);

        setListeners();
        setFonts();
        createCallBacks();


        ((BaseActivity) getActivity()).setActionBarProps(true);

        // Shows today's date, which matches the pager starting at position 999.
        setDateVariables(Calendar.getInstance());


        // Exactly one ad path runs: the banner fills flNoktaAdContainer, while loadAdd uses
        // mAdViewAlter.
        if (ApplicationClass.use_nokta_ads) {
            loadBanner();
        } else {
            loadAdd();
        }


        return root;
    }

    @Override
    protected void createViews(View root) {
        super.createViews(root);
        tvDate = (TextView) root.findViewById(R.id.tvDate);
        tvDay = (TextView) root.findViewById(R.id.tvDay);
        tvBildirim = (TextView) root.findViewById(R.id.tvBildirim);
        cbBildirim = (CheckBox) root.findViewById(R.id.cbBildirim);
        tvSonrakiGunStatic = (TextView) root.findViewById(R.id.tvSonrakiGunStatic);
        tvOncekiGunStatic = (TextView) root.findViewById(R.id.tvOncekiGunStatic);

        ivOncekiGun = (ImageView) root.findViewById(R.id.ivOncekiGun);
        ivSonrakiGun = (ImageView) root.findViewById(R.id.ivSonrakiGun);

        llOncekiGun = (LinearLayout) root.findViewById(R.id.llOncekiGun);
        llSonrakiGun = (LinearLayout) root.findViewById(R.id.llSonrakiGun);
        llPushContainer = (LinearLayout) root.findViewById(R.id.llPushContainer);

        mPager = (BugunNePisirsemViewPager) root.findViewById(R.id.pager);
        mAdViewAlter = root.findViewById(R.id.adViewAlter);
        progressBarAdsAlter = root.findViewById(R.id.progressBarAdsAlter);
        rlAdKayitContainerAlter = root.findViewById(R.id.rlAdKayitContainerAlter);
        flNoktaAdContainer = root.findViewById(R.id.flNoktaAdContainer);

        mAdapter = new AdapterBugunNePisirsem(getChildFragmentManager());
        mPager.setAdapter(mAdapter);
        // Starting at 999 lets the user page back up to 999 earlier days.
        mPager.setCurrentItem(999);
        // Keeps up to three pages on each side of the current one alive.
        mPager.setOffscreenPageLimit(3);
        // The cast applies to the dimension before doubling: a row height of 120.7px becomes 120,
        // doubles to 240, and then gains 20 dp converted to pixels.
        int viewPagerHeight = ((int) getResources().getDimension(R.dimen.bugunnepisirsem_row_height) * 2) + ApplicationClass.convertDpToPx(20);
        mPager.getLayoutParams().height = viewPagerHeight;

    }

    private void loadAdd() {
        AdManagerAdRequest adRequestAlter;
        adRequestAlter = new AdManagerAdRequest.Builder()
                .build();
        // Stops the ad view from taking focus away from the rest of the screen.
        mAdViewAlter.setFocusable(false);
        mAdViewAlter.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        mAdViewAlter.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("nytads => ", "banner failed");
                // On failure the whole ad container is hidden and the spinner is stopped, so no
                // empty space is left behind.
                rlAdKayitContainerAlter.setVisibility(View.GONE);
                progressBarAdsAlter.setIndeterminate(false);
                progressBarAdsAlter.setVisibility(View.GONE);
                super.onAdFailedToLoad(loadAdError);
            }


            @Override
            public void onAdLoaded() {
                Log.d("nytads => ", "banner added");
                mAdViewAlter.setFocusable(false);
                // Once loaded, the ad is stretched to the parent's width and wraps its height.
                RelativeLayout.LayoutParams layoutParamsAlter = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                mAdViewAlter.setLayoutParams(layoutParamsAlter);

                progressBarAdsAlter.setIndeterminate(false);
                progressBarAdsAlter.setVisibility(View.GONE);
                super.onAdLoaded();
            }
        });


        mAdViewAlter.loadAd(adRequestAlter);
    }

    private void loadBanner() {
        // The height is passed in pixels. Every callback is empty, so the load result does not
        // change any view in this fragment.
        AdsHelper.loadBannerAd(requireContext().getResources().getDimensionPixelSize(R.dimen.banner_bugunnepisirsem_height), flNoktaAdContainer, "YOUR_MAX_AD_UNIT_ID", requireContext(), new AdsHelper.AdOnLoadListener() {
            @Override
            public void onLoadSuccess(MaxAd ad) {

            }

            @Override
            public void onLoadFailed() {

            }

            @Override
            public void onLoadAmazonSuccess(DTBAdResponse dtbAdResponse) {

            }

            @Override
            public void onAmazonLoadFailed() {

            }

            @Override
            public void onInterstitialAdShown() {

            }

            @Override
            public void onInterstitialAdLoaded(MaxInterstitialAd ad) {

            }

            @Override
            public void onInterstitialAdFailed() {

            }
        });
    }

    /**
     * Subscribes in the background. Only on success, and only while the host is an
     * ActivityMainFragmentHolder (a detached fragment has a null activity and fails the instanceof
     * check), does it show a snackbar and store true under "bnp_PushEnabled". On an error nothing
     * is stored.
     */
    private void registerChannel() {
        ParsePush.subscribeInBackground("bugun_ne_pisirsem", new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null && getActivity() instanceof ActivityMainFragmentHolder) {
                    ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Bildirim ayarlarınız kaydedildi", false, "", -1);
                    // commit writes the preference synchronously.
                    ApplicationClass.getmPrefsEditor(getActivity()).putBoolean("bnp_PushEnabled", true).commit();
                }
            }
        });

    }

    /**
     * Mirrors registerChannel: it unsubscribes and, only on success, stores false under
     * "bnp_PushEnabled".
     */
    private void unregisterChannel() {
        ParsePush.unsubscribeInBackground("bugun_ne_pisirsem", new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null && getActivity() instanceof ActivityMainFragmentHolder) {
                    ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Bildirim ayarlarınız kaydedildi", false, "", -1);
                    ApplicationClass.getmPrefsEditor(getActivity()).putBoolean("bnp_PushEnabled", false).commit();
                }
            }
        });

    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // The click handlers go to onClick, which tells them apart by view id.
        llOncekiGun.setOnClickListener(this);
        llSonrakiGun.setOnClickListener(this);
        tvBildirim.setOnClickListener(this);

        try {
            // The push row is shown only when "gunluk_menu_bildirimi" is true; a missing key
            // counts as false and hides it.
            if (ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("gunluk_menu_bildirimi", false)) {
                llPushContainer.setVisibility(View.VISIBLE);

                if (ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("bnp_PushEnabled", false)) {
                    // The saved state is restored before the change listener is attached, so
                    // restoring it does not trigger registerChannel.
                    cbBildirim.setChecked(true);
                }


                // Every user change to the checkbox, including one made through tvBildirim,
                // subscribes or unsubscribes right away.
                cbBildirim.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            registerChannel();
                        } else {
                            unregisterChannel();
                        }
                    }
                });
            } else {
                llPushContainer.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // sayfa 999 bugunu gosterir
                Calendar calendar = Calendar.getInstance();
                // For example, position 997 gives an offset of −2, so the header shows the day
                // before yesterday.
                calendar.add(Calendar.DAY_OF_YEAR, position - 999);
                setDateVariables(calendar);
                pos = position;
                // Passes the newly selected position on to the custom pager.
                mPager.setChildId(pos);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
    }

    @Override
    public void onClick(View v) {
        // Tapping tvBildirim toggles the checkbox, which then runs the checkbox's change listener.
        super.onClick(v);
        int vId = v.getId();
        Calendar c = Calendar.getInstance();
        switch (vId) {
            case R.id.tvBildirim:
                cbBildirim.toggle();
                break;
            case R.id.llSonrakiGun:
                // Forward movement stops at 999: from 998 it moves to 999 and shows today, and at
                // 999 the tap does nothing.
                if (((mPager.getCurrentItem() + 1) <= 999)) {
                    c.add(Calendar.DAY_OF_YEAR, mPager.getCurrentItem() + 1 - 999);
                    // The header is set before the page changes; onPageSelected then sets the same
                    // date again.
                    setDateVariables(c);
                    mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                }
                break;
            case R.id.llOncekiGun:
                // From 999 the offset is 999 − 1 − 999 = −1, so the header shows yesterday.
                c.add(Calendar.DAY_OF_YEAR, mPager.getCurrentItem() - 1 - 999);
                setDateVariables(c);
                mPager.setCurrentItem(mPager.getCurrentItem() - 1);
                break;

        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes any items already in the menu before inflating this screen's own items.
        menu.clear();
        inflater.inflate(R.menu.fragment_bugunnepisirsem_main, menu);

        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);
        ((BaseActivity) getActivity()).setActionBarTitle("Bugün Ne Pişirsem?");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {

            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }


    /**
     * Needs tvDate and tvDay to be set, so it must not be called before createViews. For example,
     * a Calendar on a Monday gives DAY_OF_WEEK 2, which shows namesOfDays[1], "Pazartesi".
     */
    public void setDateVariables(Calendar c) {
        dateShownString = formatShown.format(c.getTime());
        tvDate.setText(dateShownString);
        int day_of_week = c.get(Calendar.DAY_OF_WEEK);
        tvDay.setText(namesOfDays[day_of_week - 1]);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Destroys the ad view and releases the list and the adapter; any exception is printed so
        // detaching still completes. System.gc is only a request to the runtime.
        try {
            mAdViewAlter.destroy();
            mAdViewAlter = null;
            dataList.clear();
            mAdapter = null;
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
