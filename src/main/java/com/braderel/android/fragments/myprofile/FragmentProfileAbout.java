/*
 * Shows a paged vertical list of Comment items that arrive through event-bus events. The fragment
 * registers on the bus in onCreateView. ProfileYorumDataEvent responses are parsed and appended
 * through AdapterGenericRv, and ProfileMyClearDataEvent empties the rows and resets page. Reaching
 * the end of the list while loading is true increments page, appends a ShowAllButton row and asks
 * the host activity for the next page, which arrives as another data event. A response of at least
 * 20 comments keeps paging enabled.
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

public class FragmentProfileAbout extends BaseFragment implements CVNoRecord.OnRetryClickedListener {
    /**
     * Handed to the adapter when it is created on the first non-empty response.
     */
    ArrayList<Object> listItems = new ArrayList<>();
    AdapterGenericRv adapterTeslim;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    ProgressBar progressBar;
    LinearLayout llNotFound;
    /**
     * Gates the scroll-triggered request. The scroll listener clears it, and setData sets it from
     * the response size.
     */
    private boolean loading = true;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    CVNoRecord cvNoRecord;
    /**
     * Incremented before each scroll-triggered request, reset by clearAll, and resent unchanged on
     * retry.
     */
    int page = 0;
    /**
     * Holds the raw JSON of the latest non-empty response. It is overwritten on every response,
     * not accumulated.
     */
    String yorumlarString;

    public FragmentProfileAbout() {
    }

    @Override
    public void onDestroy() {
        // onDestroyView normally unregisters first, and Otto's unregister throws for an object
        // that is not registered, so the exception is caught here.
        try {
            ApplicationClass.getEventBus().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        ApplicationClass.getEventBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.profile_list, container, false);
        // Registered per view, so responses posted while no view exists are not received.
        ApplicationClass.getEventBus().register(this);
        createCallBacks();
        // Must precede setListeners, which needs cvNoRecord.
        createViews(view);
        setListeners();
        return view;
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
        // After view recreation the kept adapter is rebound to the new RecyclerView along with a
        // new scroll listener.
        if (adapterTeslim != null) {
            attachAdapter();
        }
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

    @Subscribe
    public void clearAll(ProfileMyClearDataEvent event) {
        // Clears rows and resets page. loading is kept.
        if (adapterTeslim != null) {
            adapterTeslim.clearItems();
            page = 0;
        }
    }

    @Subscribe
    public void setData(ProfileYorumDataEvent event) {
        // Hidden for both outcomes, including the error path.
        progressBar.setVisibility(View.GONE);
        progressBar.setIndeterminate(false);
        // A null or empty response shows the error text with retry, and rows already shown are
        // kept.
        if (TextUtils.isEmpty(event.getResponse())) {
            cvNoRecord.setError(getString(R.string.error_string), getResources().getInteger(R.integer.txtNoRecord));
        } else {
            // The adapter is built on the first non-empty response. Each list view gets it and the
            // scroll listener once.
            if (adapterTeslim == null) {
                adapterTeslim = new AdapterGenericRv(listItems, getActivity());
                adapterTeslim.setFooterVisible(false);
                // Called only once, when the adapter is first built, so it applies to all later
                // rows.
                adapterTeslim.setCommentType(false);
                attachAdapter();
            }
            adapterTeslim.deleteLoadingItem();
            // Parsed as a JSON array of Comment. Malformed JSON makes Gson throw inside this
            // subscriber.
            ArrayList<Comment> contentList = ApplicationClass.getGson().fromJson(event.getResponse(), new TypeToken<List<Comment>>() {
            }.getType());
            yorumlarString = event.getResponse();
            for (int i = 0; i < contentList.size(); i++) {
                // Appending at getItemCount keeps the response order after earlier pages.
                adapterTeslim.addItem(contentList.get(i), adapterTeslim.getItemCount());
            }
            // 20 or more comments keep paging on. For example, 20 sets loading true and 12 sets it
            // false until a later full response.
            if (contentList.size() >= 20) {
                loading = true;
            } else {
                loading = false;
            }
            // Runs after the rows are appended, so an empty array with no earlier rows shows the
            // no-comment text.
            checkItemCount();
        }

    }

    private void attachAdapter() {
        recyclerView.setAdapter(adapterTeslim);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                // The manager is a LinearLayoutManager here, so the cast holds.
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (loading) {
                    // Fires once the last child reaches the end. For example, with 30 items, 8
                    // children and the first visible at 22, 8+22=30 ≥ 30.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Cleared before requesting so further scroll callbacks do not fire again
                        // before setData runs.
                        loading = false;

                        page++;
                        adapterTeslim.addItem(new ShowAllButton("TÜMÜNÜ GÖSTER", 0), adapterTeslim.getItemCount());
                        makeRequest();
                    }
                }
            }
        });
    }

    private void checkItemCount() {

        if (adapterTeslim.getItemCount() == 0) {
            cvNoRecord.setData("Henüz yorum göndermediniz.", getResources().getInteger(R.integer.txtNoRecord), R.color.edittext_grey);
            cvNoRecord.setVisibility(View.VISIBLE);
        } else {
            cvNoRecord.setVisibility(View.GONE);
        }
    }


    private void makeRequest() {
        // Both host types receive the same first argument. Any other host sends nothing.
        if (getActivity() instanceof ActivityProfileOtherNew) {
            ((ActivityProfileOtherNew) getActivity()).requestNewPage(6, page);
        } else if (getActivity() instanceof ActivityProfileMy) {
            ((ActivityProfileMy) getActivity()).requestNewPage(6, page);
        }
    }

    @Override
    public void onRetryCLicked() {
        // The spinner runs until setData hides it.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);
        makeRequest();

    }


}
