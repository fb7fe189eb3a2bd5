/*
 * Shows a paged list of "Kesfet" items fetched from the kesfet service, ten per page with
 * day_before=1, and appends each page to a RecyclerView adapter. onCreateView builds the views,
 * listeners and the response callback. onActivityCreated registers an observer that loads page 1
 * once the tab status 0 event arrives while the list is empty. kayitlarReq sends each request, and
 * the callback parses the JSON, appends the items and turns paging off after a short page. Later
 * pages arrive through makeRequest, the load hook handed to the adapter, while swipe-to-refresh
 * and DeftereEkleEvent restart from page 1 through refreshList.
 */
package com.braderel.android.fragments.kesfet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterKesfetRv;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.adapters.BaseAdapter;
import com.braderel.android.customviews.CVLogin;
import com.braderel.android.models.Kesfet;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.DeftereEkleEvent;
import com.braderel.android.utils.events.DeftereEklePasifEvent;
import com.braderel.android.utils.events.KesfetEvent;
import com.braderel.android.utils.helper.LiveBus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FragmentKesfetBugun extends BaseFragment implements BaseAdapter.OnLoadListener {

    Context mContext = getActivity();
    /**
     * Passed to AdapterKesfetRv at creation; the observer tests this list for emptiness and
     * createSiralaAdapter clears it directly.
     */
    ArrayList<Object> dataList = new ArrayList<>();

    boolean isAlreadyOpened = false;
    boolean isProgressDone = false;
    boolean isRefresh = false;
    /**
     * Page number of the current request; generateQuery reads it, so kayitlarReq assigns it before
     * building the query.
     */
    int pagination = 1;

    ArrayList<SiralaAction> actions = new ArrayList<>();

    boolean isEndOfList = false;
    boolean canLoadMore = true;

    int whichElementSelectedGlobal;
    /**
     * Set to 1 by kayitlarReq; makeRequest and createSiralaAdapter only issue requests when it is
     * 1, so neither loads anything before the first kayitlarReq call.
     */
    int actionType;
    public TabLayout tabLayout;
    private ViewPager viewPager;
    String userId;


    public static FragmentKesfetBugun newInstance() {
        return new FragmentKesfetBugun();
    }

    AlertDialog.Builder builderSingle;
    RecyclerView rv;
    AdapterKesfetRv adapter;
    AdapterSiralama adapterSiralama;
    TextView tvLoadingKesfet;

    ServiceCallback callback;
    CVLogin cvLogin;

    String sToken;
    LinearLayout llLoadingBarKesfet;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Menu optionsMenu;
    private Observer<KesfetEvent> kesfetObserver;

    @Override
    public void onDestroy() {
        // The cast fails if the host is not an ActivityMainFragmentHolder or the fragment is
        // detached; that exception is swallowed so super.onDestroy still runs.
        try {
            ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // onActivityCreated makes and registers a new observer each time, so removing it here
        // keeps repeated view creations from stacking observers that would call kayitlarReq
        // against views that no longer exist.
        if (kesfetObserver != null) {
            LiveBus.get(KesfetEvent.class).removeObserver(kesfetObserver);
            kesfetObserver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        Activity activityMain = getActivity();
        Tracker tracker =
                ((ApplicationClass) activityMain.getApplication()).
                        getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        // A screen view hit named after the class's simple name is sent on every resume, not just
        // the first.
        tracker.setScreenName(getClass().getSimpleName());
        tracker.enableAdvertisingIdCollection(true);
        tracker.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_kesfet_bugun, container, false);
        sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Stays null when the fragment was created without arguments or without this key.
            userId = bundle.getString("userId");
        }
        // Order matters: setListeners and setFonts use views found in createViews, and
        // createCallBacks builds the callback that kayitlarReq passes to every request.
        createViews(v);
        setListeners();
        setFonts();
        setHasOptionsMenu(true);
        createCallBacks();
        ((BaseActivity) getActivity()).setActionBarProps(true);
        return v;
    }


    @Override
    protected void createViews(View rootView) {
        super.createViews(rootView);
        rv = (RecyclerView) rootView.findViewById(R.id.rv);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_recipe_detail);
        viewPager = (ViewPager) rootView.findViewById(R.id.vp_recipe_detail);
        cvLogin = (CVLogin) rootView.findViewById(R.id.cvLogin);

        llLoadingBarKesfet = (LinearLayout) rootView.findViewById(R.id.llLoadingBarKesfet);
        tvLoadingKesfet = (TextView) rootView.findViewById(R.id.tvLoadingKesfet);

        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.mSwipeRefreshLayoutTD);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);

        // Passing this as the OnLoadListener makes makeRequest the adapter's hook for loading
        // further pages.
        adapter = new AdapterKesfetRv(dataList, getActivity(), this);
        rv = (RecyclerView) rootView.findViewById(R.id.rv);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        // Paging starts at page 1 and is enabled; the response callback later turns it off once a
        // page returns fewer than ten items.
        adapter.setInitPage(1);
        adapter.setPaginationEnabled(true);
        adapter.setPaginationListener(rv);
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);

        setActionBarTitleKesfet("Haftanın Popüler Tarifleri");

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        adapter.notifyDataSetChanged();
        // Reset so the first observer-triggered load asks for page 1.
        pagination = 1;

        kesfetObserver = new Observer<KesfetEvent>() {
            @Override
            public void onChanged(KesfetEvent kesfetEvent) {
                // Only tab status 0 belongs to this fragment; events for other tabs are ignored. It
                // loads only while no items are shown.
                int tabstatus = kesfetEvent.getTabStaus();
                if (tabstatus == 0 && dataList.isEmpty()) {
                    kayitlarReq(pagination);
                }
            }
        };
        LiveBus.get(KesfetEvent.class).observeForeverSticky(kesfetObserver);

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
    }


    public void setActionBarTitleKesfet(String title) {
        try {
            ((BaseActivity) getActivity()).setActionBarTitle(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setFonts() {
        super.setFonts();
        tvLoadingKesfet.setTypeface(NeoSans_StdMedium);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        callback = new ServiceCallback() {
            @Override
            public void done(String data, ServiceException se) {
                // The loading row, the refresh spinner and the page-1 loading bar are cleared on
                // success and on failure alike.
                isProgressDone = true;

                if (adapter != null) adapter.hideLoadingItem();
                // On a refresh the old items are removed only when the request succeeded, so a
                // failed refresh keeps the previous list on screen; the flag is cleared either
                // way.
                if (isRefresh) {
                    if (adapter != null && se == null) adapter.removeAllItems();
                    isRefresh = false;
                }

                mSwipeRefreshLayout.setRefreshing(false);
                // Undoes what kayitlarReq and makeRequest did before the request: swipe was
                // disabled and the refresh listener was set to null.
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
                llLoadingBarKesfet.setVisibility(View.GONE);

                if (se == null) {
                    try {
                        List<Kesfet> kesfetList = new ArrayList<Kesfet>();
                        kesfetList = ApplicationClass.getGson().fromJson(data, new TypeToken<List<Kesfet>>() {
                        }.getType());

                        // Each item goes at the current end, so a new page follows the items
                        // already shown.
                        for (int i = 0; i < kesfetList.size(); i++) {
                            adapter.addItem(kesfetList.get(i), adapter.getItemCount());
                        }


                        // The query asks for ten per page, so fewer means the last page: seven
                        // items disables paging. A final page of exactly ten leaves paging on, and
                        // the next request returns zero items, which then disables it.
                        if (kesfetList.size() < 10) {
                            adapter.setPaginationEnabled(false);
                        } else {
                            adapter.setPaginationEnabled(true);
                        }

                        // Counted after appending, so the message appears only when the adapter
                        // holds nothing at all, not merely when one later page is empty.
                        if (adapter.getItemCount() == 0) {
                            try {
                                ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Görüntülenecek kayıt bulunamadı.", false, "", 0);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        ApplicationClass.getEventBus().post(new DeftereEklePasifEvent());


                    } catch (Exception e) {
                        // A parse failure is only logged; items added before the failure stay in
                        // the adapter.
                        e.printStackTrace();
                    }
                } else {
                    // Only a "Retry" error restarts from page 1 through refreshList; any other
                    // error leaves the list as it was.
                    if (se.getMessage().equalsIgnoreCase("Retry")) {
                        refreshList();
                    }
                }
            }
        };
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home button goes back through the host activity's own back stack handling
            // instead of the default up navigation.
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                return true;
            case R.id.action_orderby_olanbiten:
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void showOrderActions() {
        // adapterSiralama is assigned only in createSiralaAdapter, so that must run first for the
        // dialog to have rows.
        builderSingle = new AlertDialog.Builder(getActivity());
        builderSingle.setAdapter(
                adapterSiralama,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }
                });
        builderSingle.show();
    }

    public void kayitlarReq(int pageNumber) {

        // Resets the selected ordering index to 0 on every request.
        whichElementSelectedGlobal = 0;

        // Swipe is disabled so a refresh cannot begin while this request is in flight; the
        // callback re-enables it.
        mSwipeRefreshLayout.setEnabled(false);
        // These flags mark a request as pending; the callback sets isProgressDone back to true
        // when the response arrives.
        canLoadMore = false;
        isProgressDone = false;
        pagination = pageNumber;
        actionType = 1;
        // The full loading bar is shown only for page 1; later pages show the adapter's loading
        // row, which the callback hides.
        llLoadingBarKesfet.setVisibility(pageNumber==1?View.VISIBLE:View.GONE);
        ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
        isAlreadyOpened = true;


    }


    /**
     * Example: with pagination 3 this returns "kesfet?day_before=1&per_page=10&page=3".
     */
    public String generateQuery() {

        return "kesfet?day_before=1&per_page=10&page=" + pagination;
    }

    public void createSiralaAdapter(int whichElementSelected) {
        actions.clear();
        SiralaAction siralaAction1 = new SiralaAction(R.drawable.ic_filter_week, "Haftanın Popüler Tarifleri", false);
        SiralaAction siralaAction2 = new SiralaAction(R.drawable.ic_filter_month, "Ayın Popüler Tarifleri", false);
        SiralaAction siralaAction3 = new SiralaAction(R.drawable.ic_filter_alltime, "Tüm Zamanların Popülerleri", false);

        // Index 0, 1 or 2 marks the matching option active; any other value leaves all three
        // inactive.
        if (whichElementSelected == 0) {
            siralaAction1.setActive(true);
        }
        if (whichElementSelected == 1) {
            siralaAction2.setActive(true);
        }
        if (whichElementSelected == 2) {
            siralaAction3.setActive(true);
        }
        actions.add(siralaAction1);
        actions.add(siralaAction2);
        actions.add(siralaAction3);

        adapterSiralama = new AdapterSiralama(getActivity(), R.layout.row_paylas_sirala, actions);

        whichElementSelectedGlobal = whichElementSelected;
        // The list and paging state are reset before reloading, so the new page 1 does not mix
        // with old items.
        dataList.clear();
        adapter.notifyDataSetChanged();
        pagination = 1;
        isEndOfList = false;
        // Reloads only after kayitlarReq has run at least once, since only kayitlarReq sets
        // actionType to 1.
        if (actionType == 1) {
            isAlreadyOpened = false;
            kayitlarReq(pagination);
        }
    }

    public void refreshList() {
        // Old items are not cleared here; the callback removes them after a successful response,
        // so the list stays visible while the refresh loads.
        isRefresh = true;
        pagination = 1;
        isEndOfList = false;
        isAlreadyOpened = false;
        kayitlarReq(pagination);
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {

            // The refresh runs only when the stored isConnected flag is true, and a missing flag
            // counts as connected.
            if (ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true)) {
                refreshList();
            }

        }
    };

    @Subscribe
    public void onTestEvent(DeftereEkleEvent event) {
        // A DeftereEkleEvent delivered through the Otto Subscribe annotation reloads the list from
        // page 1.
        refreshList();
    }


    @Override
    public void makeRequest(int page) {


        // The page number comes from the adapter. The refresh listener is detached so a swipe
        // cannot reset paging while this page loads; the callback attaches it again.
        if (actionType == 1) {
            isAlreadyOpened = false;
            kayitlarReq(page);
            mSwipeRefreshLayout.setOnRefreshListener(null);
        }
    }
}
