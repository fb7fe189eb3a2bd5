/*
 * Shows a paged two-column grid of TarifVideoMenu items that arrive as event-bus events, not as
 * return values. onCreateView registers the fragment on the bus and builds the views. Each
 * ProfileTarifDataEvent parses its JSON and appends the rows through AdapterGenericRv, and
 * ProfileMyClearDataEvent empties them and resets page. A scroll listener notices when the end of
 * the list is reached, increments page, appends a ShowAllButton row and asks the host activity for
 * that page, whose answer comes back as another data event. The loading flag is cleared when that
 * request fires and is set again only by a full-sized response.
 */
package com.braderel.android.fragments.myprofile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.braderel.android.models.ShowAllButton;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.utils.events.ProfileMyClearDataEvent;
import com.braderel.android.utils.events.ProfileTarifDataEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FragmentMyProfileListTarif extends BaseFragment implements CVNoRecord.OnRetryClickedListener {
    /**
     * Passed to the adapter and read by the span lookup using adapter positions, so the lookup
     * relies on the adapter working on this same list.
     */
    ArrayList<Object> listItems = new ArrayList<>();
    AdapterGenericRv adapterTeslim;
    RecyclerView recyclerView;
    GridLayoutManager layoutManager;
    ProgressBar progressBar;
    LinearLayout llNotFound;
    /**
     * When true, the next scroll to the end may request a page. setData sets it from the response
     * size, and the scroll listener clears it when it fires.
     */
    private boolean loading = true;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    CVNoRecord cvNoRecord;
    /**
     * Page index sent with each request. It is incremented before each scroll-triggered request
     * and reset to 0 by clearAll, and a retry resends the current value.
     */
    int page = 0;

    public FragmentMyProfileListTarif() {
    }

    @Override
    public void onDestroy() {
        // Wrapped in try because onDestroyView normally unregisters first, and Otto throws
        // IllegalArgumentException when unregistering an object that is not registered.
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
        // Registration happens per view, so events posted while no view exists are not received
        // here.
        ApplicationClass.getEventBus().register(this);
        createCallBacks();
        // createViews must run before setListeners, which uses the cvNoRecord found here.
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
        // Two columns. The lookup gives a ShowAllButton both spans, so with content at positions
        // 0–3 and a button at 4 the rows are [0,1], [2,3], [4].
        layoutManager = new GridLayoutManager(getActivity(), 2);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (listItems.get(i) instanceof ShowAllButton) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // A recreated view reuses the existing adapter, so it is attached to the new RecyclerView
        // together with a new scroll listener.
        if (adapterTeslim != null) {
            attachAdapter();
        }
        // When isAuthor returns 0 the spinner is hidden at once. Otherwise it stays as laid out
        // until a data event hides it.
        if (ApplicationClass.isAuthor() == 0) {
            progressBar.setVisibility(View.GONE);
            progressBar.setIndeterminate(false);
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
        // Does nothing before the first non-empty response, and in that case page is not reset.
        if (adapterTeslim != null) {
            adapterTeslim.clearItems();
            page = 0;
        }
    }

    @Subscribe
    public void setData(ProfileTarifDataEvent event) {
        // The spinner is hidden on both the error path and the success path.
        progressBar.setVisibility(View.GONE);
        progressBar.setIndeterminate(false);
        // A null or empty response only shows the error in cvNoRecord, whose retry button calls
        // onRetryCLicked, and rows already shown stay.
        if (TextUtils.isEmpty(event.getResponse())) {
            cvNoRecord.setError(getString(R.string.error_string), getResources().getInteger(R.integer.txtNoRecord));
        } else {
            // The adapter is created on the first non-empty response. It and the scroll listener
            // are attached once per list view.
            if (adapterTeslim == null) {
                adapterTeslim = new AdapterGenericRv(listItems, getActivity());
                adapterTeslim.setFooterVisible(false);
                attachAdapter();
            }
            adapterTeslim.deleteLoadingItem();
            // Gson expects a JSON array of TarifVideoMenu. Malformed JSON throws from this
            // subscriber.
            ArrayList<TarifVideoMenu> contentList = ApplicationClass.getGson().fromJson(event.getResponse(), new TypeToken<List<TarifVideoMenu>>() {
            }.getType());
            for (int i = 0; i < contentList.size(); i++) {
                // Each item is inserted at the current item count, so rows are appended in
                // response order.
                adapterTeslim.addItem(contentList.get(i), adapterTeslim.getItemCount());
            }
            recyclerView.stopScroll();
            recyclerView.stopNestedScroll();
            // 18 or more items keep paging on. For example, 18 sets loading true and 7 sets it
            // false, so no further scroll request is made until a later response of 18 or more.
            if (contentList.size() >= 18) {
                loading = true;
            } else {
                loading = false;
            }
            // Runs after appending, so a response of "[]" with no earlier rows shows the no-record
            // text.
            checkItemCount();
        }

    }

    /**
     * Binds the adapter and adds a scroll listener. It is called from setData for the first
     * adapter and from createViews when a view is recreated.
     */
    private void attachAdapter() {
        recyclerView.setAdapter(adapterTeslim);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                // GridLayoutManager extends LinearLayoutManager, so this cast holds for the grid.
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                if (loading) {
                    // Fires when the last laid-out child reaches the end. For example, with 20
                    // items, 6 children and the first visible at 14, 6+14=20 ≥ 20.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // Cleared before the request so further onScrolled calls do not fire again
                        // until setData decides.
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
            cvNoRecord.setData("Henüz tarif göndermediniz.", getResources().getInteger(R.integer.txtNoRecord), R.color.edittext_grey);
            cvNoRecord.setVisibility(View.VISIBLE);
        } else {
            cvNoRecord.setVisibility(View.GONE);
        }
    }


    /**
     * The first argument passed differs between the two host activity types. Any other host sends
     * no request.
     */
    private void makeRequest() {
        if (getActivity() instanceof ActivityProfileOtherNew) {
            ((ActivityProfileOtherNew) getActivity()).requestNewPage(1, page);
        } else if (getActivity() instanceof ActivityProfileMy) {
            ((ActivityProfileMy) getActivity()).requestNewPage(2, page);
        }
    }

    @Override
    public void onRetryCLicked() {
        // The spinner stays indeterminate until setData hides it when the answer arrives.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);
        makeRequest();

    }


}
