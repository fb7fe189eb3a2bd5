/*
 * Shows a paged list of popular recipes fetched from the "kesfet" endpoint with day_before=7 and
 * ten items per page. Once the activity is created, a LiveBus observer starts the first load, but
 * only when a KesfetEvent has tab status 1 and the list is empty. kayitlarReq records the page and
 * disables swipe-to-refresh before sending the query, and the shared callback parses the JSON into
 * the adapter and re-enables the controls. Further pages come through makeRequest, which the
 * adapter calls as its load listener. Swipe refresh, a "Retry" error and DeftereEkleEvent all go
 * through refreshList, which sets isRefresh so the callback replaces the items instead of
 * appending to them.
 */
package com.braderel.android.fragments.kesfet;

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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FragmentKesfetHafta extends BaseFragment implements BaseAdapter.OnLoadListener {

    //region Fields

    Context mContext = getActivity();
    CVLogin cvLogin;
    AlertDialog.Builder builderSingle;
    AdapterSiralama adapterSiralama;
    public TabLayout tabLayout;
    private ViewPager viewPager;
    AdapterKesfetRv adapter;
    RecyclerView rv;
    /**
     * sToken comes from the "token" shared preference, or an empty string if it is absent; userId
     * comes from the fragment arguments and stays null when there are none.
     */
    String sToken, userId;
    ServiceCallback callback;
    ArrayList<Object> dataList = new ArrayList<>();
    boolean isAlreadyOpened = false;
    boolean isProgressDone = false;
    /**
     * Set by refreshList and reset by the callback; it decides whether a successful response
     * clears the shown items before adding its own.
     */
    boolean isRefresh = false;
    /**
     * 1-based page number that generateQuery puts into the request.
     */
    int pagination = 1;
    ArrayList<SiralaAction> actions = new ArrayList<>();
    boolean isEndOfList = false; //Listenin sonuna gelinip gelinmedigi
    boolean canLoadMore = true;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Stays 0 until the first kayitlarReq sets it to 1, so makeRequest and createSiralaAdapter
     * start no load before an initial request.
     */
    int actionType;
    LinearLayout llLoadingBarKesfet;
    TextView tvLoadingKesfet;
    int whichElementSelectedGlobal;
    private Menu optionsMenu;
    private Observer<KesfetEvent> kesfetObserver;

    //endregion

    public static FragmentKesfetHafta newInstance() {
        return new FragmentKesfetHafta();
    }

    /**
     * Clears the host activity's progress bar when the fragment goes away; a failed cast or
     * missing activity is ignored.
     */
    @Override
    public void onDestroy() {
        try {
            ActivityMainFragmentHolder holder = (ActivityMainFragmentHolder) getActivity();
            holder.setProgressBar(false);
        } catch (Exception ex) {
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Reports a screen view to analytics, using the class's simple name as the screen name.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);

        // Set screen name.
        t.setScreenName(getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    //region Override Methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_kesfet_bu_hafta, container, false);
        sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId");
        }
        // The order matters: setListeners and setFonts use views found here, and createCallBacks
        // must build callback before the observer registered in onActivityCreated can start a
        // request.
        createViews(rootView);
        setListeners();
        setFonts();
        setHasOptionsMenu(true);
        createCallBacks();

        ((BaseActivity) getActivity()).setActionBarProps(true);

        return rootView;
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
        // The adapter receives this fragment as its OnLoadListener, and makeRequest is how it asks
        // for the next page.
        adapter = new AdapterKesfetRv(dataList, getActivity(), this);
        rv = (RecyclerView) rootView.findViewById(R.id.rv);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        // Paging starts at page 1, and the listener is attached to rv so that scrolling can
        // trigger makeRequest.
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
        // Resets the page so the observer's first load always asks for page 1.
        pagination = 1;

        kesfetObserver = new Observer<KesfetEvent>() {
            @Override
            public void onChanged(KesfetEvent kesfetEvent) {
                // A load starts only when the event's tab status is 1 and no items are shown. Other
                // values are ignored.
                if (kesfetEvent.getTabStaus() == 1 && dataList.isEmpty())
                    kayitlarReq(pagination);
            }
        };
        // The observer is not tied to a lifecycle, so onDestroyView must remove it.
        LiveBus.get(KesfetEvent.class).observeForeverSticky(kesfetObserver);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Removing and nulling the observer stops events from reaching a destroyed view, and
        // prevents a second registration when the view is created again.
        if (kesfetObserver != null) {
            LiveBus.get(KesfetEvent.class).removeObserver(kesfetObserver);
            kesfetObserver = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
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
            public void done(String data, ServiceException e) {

                // The steps before the result check run on both success and failure, so the
                // loading indicators and swipe control are always restored.
                isProgressDone = true;

                if (adapter != null)
                    adapter.hideLoadingItem();

                // On a successful refresh the old items are removed before the new page is
                // appended; on an error they stay, and the flag is cleared either way.
                if (isRefresh) {
                    if (adapter != null && e == null) {
                        adapter.removeAllItems();
                    }
                    isRefresh = false;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);

                // Restores the refresh listener that makeRequest detaches while a later page is
                // loading.
                mSwipeRefreshLayout.setOnRefreshListener(refreshListener);

                llLoadingBarKesfet.setVisibility(View.GONE);

                if (e == null) {
                    try {
                        ArrayList<Kesfet> resList = new ArrayList<Kesfet>();
                        Type listType = new TypeToken<List<Kesfet>>() {
                        }.getType();
                        resList = ApplicationClass.getGson().fromJson(data, listType);
                        for (int i = 0; i < resList.size(); i++) {
                            adapter.addItem(resList.get(i), adapter.getItemCount());
                        }

                        // Fewer than ten items marks the last page. For example, a page of 7 items
                        // turns paging off. A page of exactly 10 leaves it on, so the next request
                        // may return 0 items and then turn it off.
                        if (resList.size() < 10)
                            adapter.setPaginationEnabled(false);
                        else
                            adapter.setPaginationEnabled(true);

                        // A count of zero after adding the items means nothing has been shown at
                        // all, so the host shows a "no records" snackbar.
                        if (adapter.getItemCount() == 0) {
                            try {
                                ActivityMainFragmentHolder holder = (ActivityMainFragmentHolder) getActivity();
                                holder.showSnackBar("Görüntülenecek kayıt bulunamadı.", false, "", 0);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        // Posts DeftereEklePasifEvent on the Otto bus after every successfully
                        // parsed response.
                        ApplicationClass.getEventBus().post(new DeftereEklePasifEvent());

                    } catch (Exception ex) {
                        // Items added before a parse failure stay in the list; the error is only
                        // printed.
                        ex.printStackTrace();
                    }

                } else {
                    //region Exception Handling
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        // Only a "Retry" message restarts from page 1 as a refresh; any other
                        // error leaves the list as it is.
                        refreshList();
                    }
                    //endregion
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
        int id = item.getItemId();

        switch (id) {
            case R.id.action_orderby_olanbiten:
                // The order-by item is consumed without doing anything else.
                return true;
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses adapterSiralama, which is set only by createSiralaAdapter, so that method has to run
     * first.
     */
    public void showOrderActions() {
        builderSingle = new AlertDialog.Builder(getActivity());

        builderSingle.setAdapter(adapterSiralama, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builderSingle.show();
    }

    //endregion

    //region Request Methods
    public void kayitlarReq(int whichPage) {
        // Disables swipe refresh while the request is in flight; the callback enables it again.
        whichElementSelectedGlobal = 0;
        mSwipeRefreshLayout.setEnabled(false);
        canLoadMore = false;
        isProgressDone = false;
        pagination = whichPage;
        actionType = 1;
        // The full loading bar appears only for page 1; later pages use the adapter's loading
        // item, which the callback hides.
        if (pagination != 1)
            llLoadingBarKesfet.setVisibility(View.GONE);
        else
            llLoadingBarKesfet.setVisibility(View.VISIBLE);
        ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
        isAlreadyOpened = true;
    }

    public void setActionBarTitleKesfet(String title) {
        try {
            ((BaseActivity) getActivity()).setActionBarTitle(title);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String generateQuery() {
        // For example, pagination 3 gives "kesfet?day_before=7&per_page=10&page=3".
        return "kesfet?day_before=7&per_page=10&page=" + pagination;
    }

    /**
     * Builds three ordering options and marks the one at index whichElement (0, 1 or 2) as active;
     * any other value leaves all three inactive.
     */
    public void createSiralaAdapter(int whichElement) {

        actions.clear();
        SiralaAction todayAction = new SiralaAction(R.drawable.ic_filter_week, "Haftanın Popüler Tarifleri", false);
        SiralaAction monthAction = new SiralaAction(R.drawable.ic_filter_month, "Ayın Popüler Tarifleri", false);
        SiralaAction alltimeAction = new SiralaAction(R.drawable.ic_filter_alltime, "Tüm Zamanların Popülerleri", false);

        if (whichElement == 0)
            todayAction.setActive(true);
        if (whichElement == 1)
            monthAction.setActive(true);
        if (whichElement == 2)
            alltimeAction.setActive(true);

        actions.add(todayAction);
        actions.add(monthAction);
        actions.add(alltimeAction);

        adapterSiralama = new AdapterSiralama(getActivity(), R.layout.row_paylas_sirala, actions);
        whichElementSelectedGlobal = whichElement;
        // Clears the shown list and paging state so the next load starts again from page 1.
        dataList.clear();
        adapter.notifyDataSetChanged();
        pagination = 1;
        isEndOfList = false;
        // Reloads only after an earlier kayitlarReq has set actionType to 1.
        if (actionType == 1) {
            isAlreadyOpened = false;
            kayitlarReq(pagination);
        }
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Refreshes only when the "isConnected" preference is true, which is also its value
            // when the key is missing.
            if (ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true)) {
                refreshList();
            }
        }
    };

    public void refreshList() {
        isRefresh = true;
        pagination = 1;
        isEndOfList = false;
        isAlreadyOpened = false;
        kayitlarReq(pagination);
    }

    //endregion

    //region Otto

    @Subscribe
    public void onTestEvent(DeftereEkleEvent dataEvent) {
        // A DeftereEkleEvent from the Otto bus reloads the whole list from page 1.
        refreshList();
    }

    @Override
    public void makeRequest(int pageNumber) {
        if (actionType == 1) {
            isAlreadyOpened = false;
            kayitlarReq(pageNumber);
            // Detaches the refresh listener while a later page loads, so a pull cannot start a
            // refresh at the same time; the callback attaches it again.
            mSwipeRefreshLayout.setOnRefreshListener(null);
        }
    }

    //endregion

}
