/*
 * Shows a paged list of Kesfet items in a RecyclerView, fetched from the "kesfet" service with
 * day_before=-1 and 10 items per page. The first load runs when a sticky KesfetEvent with tab
 * status 3 arrives while the list is empty. Later pages come through makeRequest, and a swipe
 * refresh or a DeftereEkleEvent reloads from page 1. Every request shares one ServiceCallback,
 * which parses the JSON, appends items, turns pagination on or off from the page size and restores
 * the swipe-refresh state. The pagination, isRefresh and dataList fields carry state between these
 * calls.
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

public class FragmentKesfetTumZamanlar extends BaseFragment implements BaseAdapter.OnLoadListener {
    private ViewPager viewPager;
    public TabLayout tabLayout;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    Context mContext = getActivity();
    CVLogin cvLogin;
    RecyclerView rv;
    AdapterKesfetRv adapter;
    String sToken,userId;
    ServiceCallback callback;
    LinearLayout llLoadingBarKesfet;
    TextView tvLoadingKesfet;
    /**
     * Backing list handed to the adapter; the KesfetEvent observer only starts a load while it is
     * empty.
     */
    ArrayList<Object> dataList = new ArrayList<>();
    AlertDialog.Builder builderSingle;
    boolean isAlreadyOpened=false;
    int whichElementSelectedGlobal;
    boolean isProgressDone=false;
    private Menu optionsMenu;
    AdapterSiralama adapterSiralama;
    /**
     * Set to 1 by kayitlarReq; createSiralaAdapter and makeRequest only issue requests once it is
     * 1, so neither can load before the first kayitlarReq call.
     */
    int actionType;
    /**
     * Set by refreshList and consumed by the callback, which clears existing items only when the
     * refreshed request succeeded.
     */
    boolean isRefresh=false;
    /**
     * Page number read by generateQuery; kayitlarReq overwrites it with the page it is asked for.
     */
    int pagination=1;
    ArrayList<SiralaAction> actions = new ArrayList<>();
    boolean isEndOfList=false;
    boolean canLoadMore=true;
    /**
     * Kept in a field so onDestroyView can remove exactly the observer registered in
     * onActivityCreated.
     */
    private Observer<KesfetEvent> kesfetObserver;

    public static FragmentKesfetTumZamanlar newInstance() {
        return new FragmentKesfetTumZamanlar();
    }

    //lifecycle methods
    @Override
    public void onDestroy() {
        // Any exception from the cast or call is ignored, so super.onDestroy still runs.
        try {
            ((ActivityMainFragmentHolder)getActivity()).setProgressBar(false);} catch (Exception ex) {}
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Sends an app-view hit named after this class's simple name each time the fragment
        // resumes.
        Tracker mTracker = ((ApplicationClass)getActivity().getApplication()).getTracker(
                ApplicationClass.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.enableAdvertisingIdCollection(true);
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_kesfet_tum_zamanlar, container, false);
        sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // userId stays null when the fragment has no arguments.
            userId = bundle.getString("userId");
        }
        // Views must exist before setListeners and setFonts touch them, so createViews runs first.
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
        rv=(RecyclerView)rootView.findViewById(R.id.rv);
        tabLayout=(TabLayout)rootView.findViewById(R.id.tab_recipe_detail);
        viewPager=(ViewPager)rootView.findViewById(R.id.vp_recipe_detail);
        cvLogin=(CVLogin)rootView.findViewById(R.id.cvLogin);
        llLoadingBarKesfet=(LinearLayout)rootView.findViewById(R.id.llLoadingBarKesfet);
        tvLoadingKesfet=(TextView)rootView.findViewById(R.id.tvLoadingKesfet);
        mSwipeRefreshLayout=(SwipeRefreshLayout)rootView.findViewById(R.id.mSwipeRefreshLayoutTD);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The fragment is passed as the adapter's third argument, matching the
        // BaseAdapter.OnLoadListener it implements.
        adapter=new AdapterKesfetRv(dataList,getActivity(),this);
        rv=(RecyclerView)rootView.findViewById(R.id.rv);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        adapter.setInitPage(1);
        adapter.setPaginationEnabled(true);
        adapter.setPaginationListener(rv);
        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(adapter );
        setActionBarTitleKesfet("Tüm Zamanların Popülerleri");
    }

    @Override
    public void onDestroyView() {
        // Without this removal the forever observer would keep calling into this fragment after
        // its views are gone.
        LiveBus.get(KesfetEvent.class).removeObserver(kesfetObserver);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        adapter.notifyDataSetChanged();
        // Reset so the first load started by the observer asks for page 1.
        pagination=1;
        LiveBus.get(KesfetEvent.class).observeForeverSticky(kesfetObserver = new Observer<KesfetEvent>() {
            @Override
            public void onChanged(KesfetEvent event) {
                // Only events with tab status 3 trigger a load, and only while no items are shown;
                // they load the page currently held in pagination.
                if (event.getTabStaus() == 3 && dataList.isEmpty()) {
                    kayitlarReq(pagination);
                }
            }
        });
        super.onActivityCreated(savedInstanceState);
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
        callback=new ServiceCallback() {
            @Override
            public void done(String response, ServiceException exception) {
                isProgressDone = true;
                if(adapter!=null)
                    adapter.hideLoadingItem();

                // On a refresh the old items are dropped only if the new request succeeded, so a
                // failed refresh keeps the current list; the flag is cleared either way.
                if(isRefresh){
                    if(adapter!=null && exception==null)
                        adapter.removeAllItems();
                    isRefresh=false;
                }

                // Swipe refresh is re-enabled and its listener reattached here because kayitlarReq
                // disables it and makeRequest detaches the listener while a load is running.
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
                llLoadingBarKesfet.setVisibility(View.GONE);
                if (exception == null) {
                    try {
                        ArrayList<Kesfet> data=new ArrayList<>();
                        // A TypeToken captures the generic List<Kesfet> type, which Gson cannot
                        // get from a plain class literal.
                        Type listType = new TypeToken<List<Kesfet>>() {}.getType();
                        data = ApplicationClass.getGson().fromJson(response, listType);
                        // Each parsed item is appended at the current item count, so a new page
                        // lands after the existing ones.
                        for (int m=0;m<data.size();m++){
                            adapter.addItem(data.get(m), adapter.getItemCount());
                        }
                        // A page shorter than per_page is treated as the last one: 7 items turn
                        // pagination off, while 10 items leave it on for another request.
                        if(data.size()<10){
                            adapter.setPaginationEnabled(false);
                        }
                        else{
                            adapter.setPaginationEnabled(true);
                        }
                        // Checked after appending, so the snackbar only shows when the whole list,
                        // not just this page, is empty.
                        if(adapter.getItemCount()==0){
                            try {
                                ((ActivityMainFragmentHolder)getActivity()).showSnackBar( "Görüntülenecek kayıt bulunamadı.", false, "", 0);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // Posted on the Otto bus after each successful parse.
                        ApplicationClass.getEventBus().post(new DeftereEklePasifEvent());

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        }
                    }
                else{
                    // A failure whose message equals "Retry", ignoring case, restarts from page 1
                    // through refreshList; other failures leave the list unchanged.
                    if(exception.getMessage().equalsIgnoreCase("Retry")){
                        refreshList();
                    }
                }
            }
        };

    }

    public void observeFilterEvent(int tab){
        // Posts a sticky KesfetEvent; with tab 3 and an empty list, this fragment's own observer
        // starts a load.
        LiveBus.setAndSendSticky(new KesfetEvent(tab));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        ((ActivityMainFragmentHolder)getActivity()).setSearchViewVisible(View.GONE);
        ((ActivityMainFragmentHolder)getActivity()).setTabVisibility(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            // The order-by item is consumed here without any further action.
            case R.id.action_orderby_olanbiten:
                return true;
            case android.R.id.home:
                ((ActivityMainFragmentHolder)getActivity()).callBackButtonStack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void showOrderActions(){
        // adapterSiralama is only assigned in createSiralaAdapter, so that method must run first
        // for the dialog to list any actions.
        builderSingle = new AlertDialog.Builder(getActivity());
        builderSingle.setAdapter(adapterSiralama, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builderSingle.show();
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A refresh runs only when the isConnected preference is true, and a missing
            // preference counts as true.
            if (ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true)) {
                refreshList();
            }
        }
    };

    public void kayitlarReq(int pagination) {
        whichElementSelectedGlobal=0;
        // Swipe refresh stays disabled until the callback re-enables it, so a swipe cannot start a
        // second request while this one is pending.
        mSwipeRefreshLayout.setEnabled(false);
        canLoadMore=false;
        isProgressDone=false;
        this.pagination=pagination;
        actionType=1;
        // The full-screen loading bar shows only for page 1; later pages rely on the adapter's
        // loading item, which the callback hides.
        llLoadingBarKesfet.setVisibility(pagination==1?View.VISIBLE:View.GONE);
        ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
        isAlreadyOpened=true;
    }

    public void setActionBarTitleKesfet(String title){
        try {
           ((BaseActivity) getActivity()).setActionBarTitle(title);
            } catch (Exception ex) {
                ex.printStackTrace();
        }
    }

    public String generateQuery() {
        // For example, pagination 3 builds "kesfet?day_before=-1&per_page=10&page=3".
        return "kesfet?day_before=-1"+"&per_page="+10+"&page="+pagination;
    }

    /**
     * A which of 0, 1 or 2 marks the matching action as active; any other value leaves all three
     * inactive.
     */
    public void createSiralaAdapter(int which) {
        actions.clear();
        SiralaAction siralaAction1 = new SiralaAction(R.drawable.ic_filter_week, "Haftanın Popüler Tarifleri", false);
        SiralaAction siralaAction2 = new SiralaAction(R.drawable.ic_filter_month, "Ayın Popüler Tarifleri", false);
        SiralaAction siralaAction3 = new SiralaAction(R.drawable.ic_filter_alltime, "Tüm Zamanların Popülerleri", false);
        if(which==0){
            siralaAction1.setActive(true);
        }
        if(which==1){
            siralaAction2.setActive(true);
        }
        if(which==2){
            siralaAction3.setActive(true);
        }
        actions.add(siralaAction1);
        actions.add(siralaAction2);
        actions.add(siralaAction3);
        adapterSiralama = new AdapterSiralama(getActivity(), R.layout.row_paylas_sirala, actions);
        whichElementSelectedGlobal=which;
        // The list is cleared and paging reset before the reload, so items from the earlier
        // selection are not mixed in.
        dataList.clear();
        adapter.notifyDataSetChanged();
        pagination=1;
        isEndOfList=false;
        // A reload only happens if a request has already been made, because actionType becomes 1
        // only inside kayitlarReq.
        if(actionType==1) {
            isAlreadyOpened = false;
            kayitlarReq(1);
        }
    }

    public void refreshList() {
        // Setting isRefresh makes the callback drop the old items on success before it appends the
        // new page 1.
        isRefresh=true;
        pagination=1;
        isEndOfList=false;
        isAlreadyOpened=false;
        kayitlarReq(1);
    }

    @Subscribe
    public void onTestEvent(DeftereEkleEvent event){
        // A DeftereEkleEvent from the Otto bus reloads the list from page 1.
        refreshList();
    }

    @Override
    public void makeRequest(int page) {
        // The requested page is loaded as well as page 1. The refresh listener is then detached
        // until the callback reattaches it, so a swipe cannot reset paging in the middle of a page
        // load.
        if(actionType==1) {
            isAlreadyOpened = false;
            kayitlarReq(page);
            mSwipeRefreshLayout.setOnRefreshListener(null);
        }
    }

}
