/*
 * Shows a paged list of Comment items on a profile screen, with the adapter's comment type set to
 * false, and is driven by events from the app's event bus. onCreateView registers the fragment on
 * the bus and builds the views, but shows nothing else until a response arrives. setData parses
 * each JSON response and appends the comments to one adapter created on the first non-empty
 * response. A scroll listener then asks the host activity for later pages through makeRequest.
 * clearAll empties the list and rewinds the page counter, and onDestroy unregisters from the bus.
 */
package com.braderel.android.fragments.myprofile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityProfileMy;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterGenericRv;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.Comment;
import com.braderel.android.models.ShowAllButton;
import com.braderel.android.utils.events.ProfileMyClearDataEvent;
import com.braderel.android.utils.events.ProfileYorumDataEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FragmentProfileListYorum extends BaseFragment implements CVNoRecord.OnRetryClickedListener {

    /**
     * Backing list given to the adapter; items are added through the adapter's addItem, not
     * directly.
     */
    ArrayList<Object> listItems = new ArrayList<>();

    ProgressBar progressBar;
    CVNoRecord cvNoRecord;
    LinearLayout llNotFound;

    String yorumlarString;
    AdapterGenericRv adapterTeslim;

    RecyclerView.LayoutManager layoutManager;

    int totalItemCount, visibleItemCount, pastVisiblesItems;
    /**
     * Set false when a scroll-triggered request goes out, and set true again only when a response
     * holds at least 20 comments.
     */
    private boolean loading = true;
    /**
     * Zero-based page number sent with each request; it grows by one per scroll-triggered request
     * and returns to 0 in clearAll.
     */
    int page = 0;

    RecyclerView recyclerView;

    @Override
    public void onDestroy() {
        try {
            // Pairs with the register call in onCreateView; exceptions are logged so
            // super.onDestroy is still reached.
            ApplicationClass.getEventBus().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.profile_list, container, false);

        // From here on, bus events can reach clearAll and setData, which use the views found in
        // createViews.
        ApplicationClass.getEventBus().register(this);
        createCallBacks();
        createViews(rootView);
        setListeners();

        return rootView;
    }

    @Override
    protected void createViews(View view) {
        super.createViews(view);
        cvNoRecord = view.findViewById(R.id.cvNoRecordProfile);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        cvNoRecord.setOnRetryClickedListener(this);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
    }


    /**
     * Has no effect until the first response has created the adapter; afterwards it empties the
     * list and restarts paging from page 0.
     */
    @Subscribe
    public void clearAll(ProfileMyClearDataEvent event) {
        if (adapterTeslim != null) {
            adapterTeslim.clearItems();
            page = 0;
        }
    }

    /**
     * A null or empty response shows the error state in cvNoRecord and keeps the current items;
     * otherwise the JSON is parsed as a list of Comment and appended.
     */
    @Subscribe
    public void setData(ProfileYorumDataEvent event) {
        progressBar.setVisibility(View.GONE);
        progressBar.setIndeterminate(false);

        if (TextUtils.isEmpty(event.getResponse())) {
            cvNoRecord.setError(getString(R.string.error_string), getResources().getInteger(R.integer.txtNoRecord));
        } else {
            // Created once, on the first non-empty response, so later responses append to the same
            // adapter.
            if (adapterTeslim == null) {
                adapterTeslim = new AdapterGenericRv(listItems, getActivity());
                adapterTeslim.setFooterVisible(false);
                adapterTeslim.setCommentType(false);
                recyclerView.setAdapter(adapterTeslim);

                // Request the next page once the end of the list is reached
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        visibleItemCount = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                        if (loading) {
                            // Triggers when the last item becomes visible. For example, with 30
                            // items, 10 visible children and the first visible item at position
                            // 20, the sum 10+20=30 >= 30 fires it. loading is cleared before the
                            // request so repeated scroll events do not send the same page twice.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                loading = false;
                                page++;
                                adapterTeslim.addItem(new ShowAllButton("TÜMÜNÜ GÖSTER", 0), adapterTeslim.getItemCount());
                                makeRequest();
                            }
                        }
                    }
                });
            }

            adapterTeslim.deleteLoadingItem();

            // Each parsed comment is added at the adapter's current item count, keeping server
            // order after the existing items.
            ArrayList<Comment> itemList = ApplicationClass.getGson().fromJson(event.getResponse(), new TypeToken<List<Comment>>() {
            }.getType());
            yorumlarString = event.getResponse();

            for (int k = 0; k < itemList.size(); k++)
                adapterTeslim.addItem(itemList.get(k), adapterTeslim.getItemCount());

            recyclerView.stopScroll();
            recyclerView.stopNestedScroll();

            // A full page means more items may follow
            if (itemList.size() >= 20)
                loading = true;
            else
                loading = false;

            // Refreshes the empty state after the new items are in.
            checkItemCount();
        }
    }

    /**
     * Called only from setData after the adapter exists, which is why it reads adapterTeslim
     * without a null check.
     */
    private void checkItemCount() {
        if (adapterTeslim.getItemCount() == 0) {
            cvNoRecord.setData("Henüz yorum göndermediniz.", getResources().getInteger(R.integer.txtNoRecord), R.color.edittext_grey);
            cvNoRecord.setVisibility(View.VISIBLE);
        } else {
            cvNoRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the fixed value 6 with the current page to the host activity when it is one of the two
     * profile activities; otherwise it does nothing.
     */
    private void makeRequest() {

        if (getActivity() instanceof ActivityProfileOtherNew) {
            ((ActivityProfileOtherNew) getActivity()).requestNewPage(6, page);
        } else if (getActivity() instanceof ActivityProfileMy) {
            ((ActivityProfileMy) getActivity()).requestNewPage(6, page);
        }
    }

    /**
     * Retry from cvNoRecord shows the spinner and asks again for the current page value.
     */
    @Override
    public void onRetryCLicked() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);
        makeRequest();
    }
}
