/*
 * Shows a paged list of Kesfet items from the last 30 days, fetched ten per page from the kesfet
 * service endpoint. A sticky KesfetEvent with tab status 2 starts the first load, the adapter's
 * scroll pagination calls makeRequest for later pages, and pull-to-refresh or a DeftereEkleEvent
 * restarts from page 1. Every request goes through kayitlarReq, which stores the page in
 * pagination for generateQuery and locks the swipe control. The shared callback then parses the
 * JSON reply, appends items to the adapter, unlocks refresh and uses the page size to decide
 * whether more pages follow.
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

import androidx.annotation.Nullable;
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

public class FragmentKesfetAy extends BaseFragment implements BaseAdapter.OnLoadListener {

    Context mContext = getActivity();
    ArrayList<Object> dataList = new ArrayList<>();
    boolean isAlreadyOpened = false;
    /**
     * False from the moment kayitlarReq sends a request until the callback runs, whether the
     * request succeeded or failed.
     */
    boolean isProgressDone = false;
    ServiceCallback callback;
    /**
     * Set by refreshList so that the next successful reply clears the old items before appending;
     * the callback clears it whatever the outcome.
     */
    boolean isRefresh = false;
    /**
     * Page number used by generateQuery; every kayitlarReq call overwrites it with the page being
     * requested.
     */
    int pagination = 1;
    ArrayList<SiralaAction> actions = new ArrayList<>();
    boolean isEndOfList = false;
    RecyclerView rv;
    String sToken;
    int whichElementSelectedGlobal;
    private ViewPager viewPager;
    public TabLayout tabLayout;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Menu optionsMenu;
    AdapterSiralama adapterSiralama;
    AlertDialog.Builder builderSingle;
    /**
     * Becomes 1 on the first kayitlarReq call; until then makeRequest and createSiralaAdapter send
     * no request.
     */
    int actionType;
    AdapterKesfetRv adapter;
    CVLogin cvLogin;
    LinearLayout llLoadingBarKesfet;
    TextView tvLoadingKesfet;
    String userId;
    boolean canLoadMore = true;
    private Observer<KesfetEvent> kesfetObserver;

    public FragmentKesfetAy() {
    }

    public static FragmentKesfetAy newInstance() {
        return new FragmentKesfetAy();
    }


    @Override
    public void onDestroy() {
        // Hides the host activity's progress bar; any exception, for example when the host is not
        // an ActivityMainFragmentHolder, is swallowed so teardown continues.
        try {
            ((ActivityMainFragmentHolder)getActivity()).setProgressBar(false);
        }
        catch (Exception e){}

        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Sends one analytics screen view per resume, named after this class's simple name.
        Tracker mTracker = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.enableAdvertisingIdCollection(true);
        mTracker.send(new HitBuilders.AppViewBuilder().build());

        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The layout inflated here replaces whatever the base class returned, so only
        // fragment_kesfet_ay is shown.
        rootView = inflater.inflate(R.layout.fragment_kesfet_ay, container, false);

        // An empty string stands in when no token has been stored.
        sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");

        Bundle args = getArguments();
        if (args != null) {
            userId = args.getString("userId");
        }
        // Order matters: setListeners and setFonts use mSwipeRefreshLayout and tvLoadingKesfet,
        // which createViews assigns first.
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
        tabLayout = rootView.findViewById(R.id.tab_recipe_detail);
        viewPager = rootView.findViewById(R.id.vp_recipe_detail);
        cvLogin = rootView.findViewById(R.id.cvLogin);
        llLoadingBarKesfet = rootView.findViewById(R.id.llLoadingBarKesfet);
        tvLoadingKesfet = rootView.findViewById(R.id.tvLoadingKesfet);


        mSwipeRefreshLayout = rootView.findViewById(R.id.mSwipeRefreshLayoutTD);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);

        // The adapter starts at page 1 with scroll pagination hooked to rv; when the user nears
        // the end it asks this fragment, as OnLoadListener, for the next page through makeRequest.
        adapter = new AdapterKesfetRv(dataList, getActivity(), FragmentKesfetAy.this);
        rv = rootView.findViewById(R.id.rv);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        adapter.setInitPage(1);
        adapter.setPaginationEnabled(true);
        adapter.setPaginationListener(rv);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        setActionBarTitleKesfet("Ayın Popüler Tarifleri");


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        adapter.notifyDataSetChanged();
        pagination = 1;

        // Nothing is fetched when the view is created; the first request waits for this observer.
        kesfetObserver = new Observer<KesfetEvent>() {
            @Override
            public void onChanged(@Nullable KesfetEvent event) {
                // Only status 2 loads data, and only while no items are shown; it asks for
                // whatever page `pagination` currently holds.
                if (event.getTabStaus() == 2 && dataList.isEmpty()) {
                    kayitlarReq(pagination);
                }
            }
        };
        // This is a forever observer, so it is not tied to the fragment's lifecycle and must be
        // removed by hand in onDestroyView.
        LiveBus.get(KesfetEvent.class).observeForeverSticky(kesfetObserver);


        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unregisters the forever observer so events arriving after the view is gone do not start
        // requests against it.
        if (kesfetObserver != null) LiveBus.get(KesfetEvent.class).removeObserver(kesfetObserver);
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
            public void done(String result, ServiceException e) {

                isProgressDone = true;
                // The loading row is removed before new items are added, so it never sits between
                // old and new rows.
                if (adapter != null) adapter.hideLoadingItem();

                if (isRefresh) {
                    // On a failed refresh the old items are kept, but isRefresh is still cleared
                    // below.
                    if (adapter != null && e == null) adapter.removeAllItems();
                    isRefresh = false;

                }
                // Stops the spinner and unlocks pull-to-refresh, which kayitlarReq disabled and
                // makeRequest detached for the duration of the request.
                mSwipeRefreshLayout.setRefreshing(false);

                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setOnRefreshListener(refreshListener);

                llLoadingBarKesfet.setVisibility(View.GONE);


                if (e == null) {
                    try {
                        ArrayList<Kesfet> list = new ArrayList<>();
                        Type listType = new TypeToken<List<Kesfet>>() {
                        }.getType();
                        list = ApplicationClass.getGson().fromJson(result, listType);

                        for (int i = 0; i < list.size(); i++) {
                            adapter.addItem(list.get(i), adapter.getItemCount());
                        }

                        // A page shorter than the requested size of 10 is taken as the last one: 7
                        // items turn pagination off, while exactly 10 leave it on and allow
                        // another page request.
                        if (list.size() < 10) {
                            adapter.setPaginationEnabled(false);
                        } else {
                            adapter.setPaginationEnabled(true);
                        }

                        // Runs after the new items are appended, so the message appears only when
                        // the whole list, not just this page, is empty.
                        if (adapter.getItemCount() == 0) {
                            try {
                                ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Görüntülenecek kayıt bulunamadı.", false, "", 0);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }

                        ApplicationClass.getEventBus().post(new DeftereEklePasifEvent());

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                } else {
                    // A failure whose message is Retry restarts loading from page 1 with the list
                    // cleared on success.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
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
        // Handle item selection
        switch (item.getItemId()) {
            // The menu's order item is consumed here with no further action.
            case R.id.action_orderby_olanbiten:
                return true;
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    public void showOrderActions() {
        builderSingle = new AlertDialog.Builder(getActivity());
        // The dialog lists the rows of adapterSiralama, which exists only after
        // createSiralaAdapter has run.
        builderSingle.setAdapter(adapterSiralama, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builderSingle.show();
    }


    public void kayitlarReq(int pagecount) {

        // Each request resets the selected sort index to the first option.
        whichElementSelectedGlobal = 0;

        mSwipeRefreshLayout.setEnabled(false);
        canLoadMore = false;

        isProgressDone = false;
        this.pagination = pagecount;
        actionType = 1;
        // The full-screen loading bar is shown only for page 1; later pages rely on the adapter's
        // loading row, which the callback hides.
        if (pagecount == 1) llLoadingBarKesfet.setVisibility(View.VISIBLE);
        else llLoadingBarKesfet.setVisibility(View.GONE);
        // The reply arrives in callback, which is created in createCallBacks during onCreateView.
        ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
        isAlreadyOpened = true;
    }


    public void setActionBarTitleKesfet(String title) {
        try {
            ((BaseActivity) getActivity()).setActionBarTitle(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String generateQuery() {
        // For pagination 3 this yields kesfet?day_before=30&per_page=10&page=3; per_page must
        // match the 10 used in the callback's last-page check.
        return "kesfet?day_before=30" + "&per_page=" + 10 + "&page=" + pagination;
    }

    /**
     * Rebuilds the three sort options, marking index 0, 1 or 2 as active; any other value leaves
     * none active. It then empties the list and reloads page 1, but only after a first request has
     * set actionType.
     */
    public void createSiralaAdapter(int whichElementSelected) {

        actions.clear();
        SiralaAction action1 = new SiralaAction(R.drawable.ic_filter_week, "Haftanın Popüler Tarifleri", false);
        SiralaAction action2 = new SiralaAction(R.drawable.ic_filter_month, "Ayın Popüler Tarifleri", false);
        SiralaAction action3 = new SiralaAction(R.drawable.ic_filter_alltime, "Tüm Zamanların Popülerleri", false);

        if (whichElementSelected == 0) action1.setActive(true);
        if (whichElementSelected == 1) action2.setActive(true);
        if (whichElementSelected == 2) action3.setActive(true);


        this.actions.add(action1);
        this.actions.add(action2);
        this.actions.add(action3);


        adapterSiralama = new AdapterSiralama(getActivity(), R.layout.row_paylas_sirala, actions);

        whichElementSelectedGlobal = whichElementSelected;

        dataList.clear();
        adapter.notifyDataSetChanged();
        pagination = 1;

        isEndOfList = false;

        if (actionType == 1) {
            isAlreadyOpened = false;
            kayitlarReq(1);
        }


    }

    /**
     * Restarts from page 1; the flags are set before the request so the callback replaces rather
     * than extends the list.
     */
    public void refreshList() {
        isRefresh = true;
        pagination = 1;
        isEndOfList = false;
        isAlreadyOpened = false;
        kayitlarReq(1);

    }


    @Subscribe
    public void onTestEvent(DeftereEkleEvent event) {
        refreshList();
    }


    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            // Refresh is skipped only when the stored flag is false; with no stored value it
            // defaults to true and refreshes.
            boolean isConnected = ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true);

            if (isConnected) {
                refreshList();
            }

        }
    };

    @Override
    public void makeRequest(int nextPage) {
        // Later pages are requested only after kayitlarReq has run once and set actionType to 1.
        if (actionType == 1) {
            isAlreadyOpened = false;
            kayitlarReq(nextPage);

            // Pull-to-refresh is re-attached when the page request completes
            mSwipeRefreshLayout.setOnRefreshListener(null);
        }
    }


}
