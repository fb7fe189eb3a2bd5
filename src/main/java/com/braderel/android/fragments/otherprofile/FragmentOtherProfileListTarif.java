/*
 * Shows a profile's recipes, as TarifVideoMenu items, in a two-column grid filled from
 * ProfileTarifOthersDataEvent posts on the application event bus. The fragment keeps
 * adapterTeslim, listItems, loading and page across view re-creation: each new view takes the kept
 * adapter through attachList. The scroll listener clears loading and asks the host activity for
 * the next page, and setData appends each parsed page and sets loading again only after a full
 * page. The fragment registers with the bus in onCreateView and unregisters when its view is
 * destroyed, so events reach it only while it has views.
 */
package com.braderel.android.fragments.otherprofile;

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
import com.braderel.android.utils.events.ProfileTarifOthersDataEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FragmentOtherProfileListTarif extends BaseFragment implements CVNoRecord.OnRetryClickedListener {
    CVNoRecord cvNoRecord;

    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * The span lookup indexes this list with adapter positions, so it relies on the adapter
     * showing these items in this order.
     */
    ArrayList<Object> listItems = new ArrayList<>();

    AdapterGenericRv adapterTeslim;
    LinearLayout llNotFound;
    GridLayoutManager layoutManager;
    int totalItemCount;
    int pastVisiblesItems;
    int visibleItemCount;
    /**
     * Cleared before each scroll-triggered request so no duplicate is sent; set again only after a
     * page of 18 or more items.
     */
    private boolean loading = true;
    /**
     * Raised before each request, so scrolling first asks for page 1.
     */
    int page = 0;

    @Override
    public void onDestroy() {
        try {
            // onDestroyView has already unregistered this object, and Otto throws on a second
            // unregister, so the error is logged and super.onDestroy() still runs.
            ApplicationClass.getEventBus().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Stops events reaching setData while there are no views; onCreateView registers again for
        // the next view.
        ApplicationClass.getEventBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.profile_list, container, false);
        // createViews must run before setListeners and the code below, which use cvNoRecord and
        // progressBar.
        ApplicationClass.getEventBus().register(this);
        createCallBacks();
        createViews(view);
        setListeners();
        // A page made again keeps the recipes it already had: the new list takes the kept adapter.
        if (adapterTeslim != null) {
            progressBar.setVisibility(View.GONE);
            // The new RecyclerView gets the kept adapter and its own scroll listener; the earlier
            // listener went with the old view.
            attachList();
            checkItemCount();
        // A page made after the profile arrived has missed its event: it takes the recipes from the screen.
        } else if (getActivity() instanceof ActivityProfileOtherNew && ((ActivityProfileOtherNew) getActivity()).getProfileHomeData() != null) {
            // Turning the posts back into JSON sends them through the same parsing and paging
            // rules as a bus event.
            setData(new ProfileTarifOthersDataEvent(ApplicationClass.getGson().toJson(((ActivityProfileOtherNew) getActivity()).getProfileHomeData().getPosts())));
        }

        return view;
    }

    @Override
    protected void createViews(View view) {
        super.createViews(view);
        cvNoRecord = (CVNoRecord) view.findViewById(R.id.cvNoRecordProfile);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        layoutManager = new GridLayoutManager(getActivity(), 2);
        // A ShowAllButton takes both columns and sits on its own row; each recipe takes one
        // column, two per row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                if (listItems.get(position) instanceof ShowAllButton) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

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
     * An empty or null response shows the error text. A parsing failure is only logged, so the
     * view keeps its previous state.
     */
    @Subscribe
    public void setData(final ProfileTarifOthersDataEvent event) {
        try {
            progressBar.setVisibility(View.GONE);
            progressBar.setIndeterminate(false);

            if (TextUtils.isEmpty(event.getResponse())) {
                cvNoRecord.setError(getString(R.string.error_string), getResources().getInteger(R.integer.txtNoRecord));
            } else {
                // Only the first non-empty event builds the adapter; a view made later reuses it
                // through the branch in onCreateView.
                if (adapterTeslim == null) {
                    adapterTeslim = new AdapterGenericRv(listItems, getActivity());
                    adapterTeslim.setFooterVisible(false);
                    attachList();
                }
                adapterTeslim.deleteLoadingItem();
                // A JSON array with no elements gives an empty list, so checkItemCount shows the
                // empty message.
                ArrayList<TarifVideoMenu> list = ApplicationClass.getGson()
                        .fromJson(event.getResponse(), new TypeToken<List<TarifVideoMenu>>() {
                        }.getType());


                for (int i = 0; i < list.size(); i++) {
                    adapterTeslim.addItem(list.get(i), adapterTeslim.getItemCount());
                }
                // Stops any fling or nested scroll still running once the new rows are in.
                recyclerView.stopScroll();
                recyclerView.stopNestedScroll();

                // A page of 18 or more items may have a successor; for example, 10 items stop
                // further requests.
                if (list.size() >= 18)
                    loading = true;
                else loading = false;
                checkItemCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }




    /**
     * Called once per view, so each RecyclerView has exactly one scroll listener. For example, 6
     * visible children from position 12 of 18 items gives 6 + 12 = 18, which reaches the total and
     * triggers a request.
     */
    private void attachList() {
        recyclerView.setAdapter(adapterTeslim);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findFirstVisibleItemPosition();

                if (loading) {
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = false;
                        page++;
                        // Appended at the end as a full-width row while the next page is
                        // requested.
                        adapterTeslim.addItem(new ShowAllButton("TÜMÜNÜ GÖSTER", 0), adapterTeslim.getItemCount());
                        makeRequest();
                    }
                }
            }
        });
    }

    /**
     * Shows the no-record text when the adapter is empty, naming the user when the host is
     * ActivityProfileOtherNew; otherwise hides it.
     */
    private void checkItemCount() {
        if (adapterTeslim.getItemCount() == 0) {
            String text = getActivity() instanceof ActivityProfileOtherNew
                    ? ((ActivityProfileOtherNew) getActivity()).getUserName() + " henüz tarif göndermedi."
                    : "Henüz tarif göndermediniz.";
            cvNoRecord.setData(text, getResources().getInteger(R.integer.txtNoRecord), R.color.edittext_grey);
            cvNoRecord.setVisibility(View.VISIBLE);
        } else {
            cvNoRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Passes 1 for ActivityProfileOtherNew and 2 for ActivityProfileMy, with the current page; any
     * other host gets no request.
     */
    private void makeRequest() {
        if (getActivity() instanceof ActivityProfileOtherNew) {
            ((ActivityProfileOtherNew) getActivity()).requestNewPage(1, page);
        } else if (getActivity() instanceof ActivityProfileMy) {
            ((ActivityProfileMy) getActivity()).requestNewPage(2, page);
        }
    }

    /**
     * Repeats the request for the current page, leaving page unchanged.
     */
    @Override
    public void onRetryCLicked() {
        makeRequest();
    }
}
