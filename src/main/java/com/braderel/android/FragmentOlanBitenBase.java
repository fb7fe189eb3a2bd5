/*
 * Shows a paged activity stream in a pull-to-refresh list, ten entries per page, fetched from the
 * activityStream service and appended to dataList as each reply arrives. onCreateView builds the
 * views and the ServiceCallback, then checkActivity decides whether to issue the first request.
 * kayitlarReq is the only place a request is sent; the callback appends the rows, marks the end of
 * the list when a page has fewer than ten entries, and turns refresh and paging back on. A dialog
 * opened from the options menu picks one of three content filters, which empties the list and,
 * once any request has been made, restarts at page 1. The request, the callback and the refresh
 * and load-more entry points share the flags pagination, actionType, canLoadMore, isEndOfList and
 * isRefresh.
 */
package com.braderel.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterFiltreleme;
import com.braderel.android.adapters.AdapterOlanBitenPager;
import com.braderel.android.models.OlanBiten;
import com.braderel.android.models.SiralaActionOlanBiten;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.FragmentRegisterAttacher;
import com.braderel.android.utils.events.DeftereEkleEvent;
import com.braderel.android.utils.events.DeftereEklePasifEvent;
import com.braderel.android.utils.quickreturn.widget.QuickReturnAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FragmentOlanBitenBase extends RootFragment {

    /**
     * Shared by every request. It is created in createCallBacks during onCreateView, so
     * setCallbackFragment fetches only once it is non-null.
     */
    ServiceCallback callback;

    /**
     * List adapter over dataList. The callback and the filter methods call notifyDataSetChanged on
     * it after each change to dataList.
     */
    AdapterOlanBitenPager adapter;

    Context mContext = getActivity();
    String sToken;
    AlertDialog.Builder builderSingle;

    //-----------------------------VIEWS---------------------------------//
    ListView listViewOlanBiten;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    LinearLayout llLoadingBarOlanBiten, llTakipciler, llTumUyeler, llSiralaTabs;
    TextView tvTakipEdilenlerUst, tvTakipEdilenlerAlt, tvTumUyelerUst, tvTumUyelerAlt, tvLoadingOlanBiten;
    AdapterFiltreleme adapterFiltreleme;

    RelativeLayout rlGirisYapinizOlanBiten;
    private LinearLayout llKayitYokOlanBiten;
    //----------------------------/VIEWS---------------------------------//

    // variables for fragment
    ArrayList<OlanBiten> dataList = new ArrayList<OlanBiten>();
    boolean isAlreadyOpened = false;
    /**
     * False from kayitlarReq until the callback runs. The order-by menu item opens the filter
     * dialog only while it is true, so the dialog is unavailable before the first reply and while
     * a request is pending.
     */
    boolean isProgressDone = false;
    private Menu optionsMenu;
    /**
     * Set by refreshList and cleared by the callback, which then empties dataList before appending
     * the fresh page.
     */
    boolean isRefresh = false;

    //variables For callbacks
    int pagination = 0;
    int orderSelection = 1;
    /**
     * 0 until kayitlarReq first runs, then 1 from then on. createFilterAdapter and loadMoreItem
     * fetch only when it is 1, and checkActivity skips element 1 when it is already 1.
     */
    int actionType;
    ArrayList<SiralaActionOlanBiten> actionsFilter = new ArrayList<SiralaActionOlanBiten>();
    /**
     * Selected side of the filter dialog: 0 for all members, 1 for followed users.
     * createOnlyAdapter passes it on to the new filter adapter.
     */
    int whichSideSelectedGlobal = 1;
    int whichElementSelectedGlobal;
    /**
     * Returns 0, so generateQuery builds the query without a token and the dialog highlights the
     * all-members tab. A value of 1 would add the token and highlight followed users.
     */
    protected int whichOrderSelectedGlobal() {
        return 0; // 0 - all members, 1 - followed users
    }
    /**
     * Returns 0 here. With 0, checkActivity loads when the view is created if the user is logged
     * in; with 1, loading waits for setCallbackFragment. This is separate from the field of the
     * same name, which holds the chosen filter index.
     */
    protected int whichElementSelectedGlobal() {
        return 0;
    }
    /**
     * Set when a page returns fewer than ten entries, which stops loadMoreItem. refreshList and
     * createFilterAdapter clear it.
     */
    boolean isEndOfList = false;
    boolean canShowFilterTabs = true;
    /**
     * Cleared by kayitlarReq and set again only by a full page of ten. Load-more therefore cannot
     * fire twice for one page, and it stays off after a short page.
     */
    boolean canLoadMore = true;
    boolean isFirstOpen = true;
    /**
     * Filter index 0, 1 or 2 chosen in the dialog. generateQuery maps 1 to blogs, 2 to user images
     * and 0 to no object filter.
     */
    private int lastSelectedOrder = 0;
    private FragmentRegisterAttacher fragmentRegisterAttacher;
    boolean isReadyForRegister = false;
    /**
     * Counts setCallbackFragment calls; only the first call may trigger a fetch.
     */
    int isRegistered = 0;
    String userId;

    @Override
    public void onDestroy() {
        // The cast or call throws if the activity is null or of another type. The exception is
        // swallowed, so super.onDestroy still runs.
        try {
            ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Reports a screen view named after the runtime class, so each subclass is tracked under
        // its own name.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(
                ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(this.getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());

        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_olan_biten_tab, container, false);

        sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
        Bundle b = getArguments();
        if(b != null) {
            userId = b.getString("userId");
        }

        // createViews must run before setListeners and setFonts, which use the views it finds. It
        // must also run before createFilterAdapter, which notifies the adapter built there.
        createViews(v);
        setListeners();
        setFonts();
        setHasOptionsMenu(true);
        // The callback must exist before checkActivity, because kayitlarReq hands it to the
        // service.
        createCallBacks();

        // Logged-out users get no members/followed tabs in the filter dialog.
        if (!ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isLogin", false)) {
            canShowFilterTabs = false;
        }
        // Setting actionType to 0 keeps createFilterAdapter(0) below from fetching, which leaves
        // the first request to checkActivity.
        if (whichElementSelectedGlobal() == 0)
            actionType = 0;
        // Starts the filter on Tümünü Göster and clears old rows. For element 1, if kayitlarReq
        // already ran on this instance, actionType is still 1, so this call fetches page 1 itself
        // and checkActivity skips its own request.
        createFilterAdapter(0);
        ((BaseActivity) getActivity()).setActionBarProps(true);
        checkActivity();



        return v;


    }

    private void checkActivity() {

        // Element 0 loads here. Element 1 loads here only when the first setCallbackFragment call
        // came before the views and nothing was requested yet.
        pagination = 0;

            // Logged in on element 0: request page 1, then show the info dialog unless the user
            // turned it off.
            if(whichElementSelectedGlobal() == 0 && ApplicationClass.isLogin()){
                adapter.notifyDataSetChanged();
                kayitlarReq();
                showDialog();
            }else if(whichElementSelectedGlobal() == 1 && isReadyForRegister && actionType != 1){
                kayitlarReq();
            }else if(whichElementSelectedGlobal() == 0 && !ApplicationClass.isLogin()){
                // Logged out on element 0: no request is made, pull-to-refresh is disabled and the
                // empty view is shown. Tapping it finishes the activity.
                mSwipeRefreshLayout.setEnabled(false);
                llKayitYokOlanBiten.setVisibility(View.VISIBLE);
            }



    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);
        listViewOlanBiten = (ListView) v.findViewById(R.id.listViewOlanBiten);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.mSwipeRefreshLayoutTD);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);

        mSwipeRefreshLayout.setProgressViewOffset(true, 0, ApplicationClass.convertDpToPx(100));

        adapter = new AdapterOlanBitenPager(getActivity(), R.layout.row_olanbiten, dataList, true, this);

        rlGirisYapinizOlanBiten = (RelativeLayout) v.findViewById(R.id.rlGirisYapinizOlanBiten);
        llKayitYokOlanBiten = (LinearLayout) v.findViewById(R.id.llKayitYokOlanBiten);

        llLoadingBarOlanBiten = (LinearLayout) v.findViewById(R.id.llLoadingBarOlanBiten);
        tvLoadingOlanBiten = (TextView) v.findViewById(R.id.tvLoadingOlanBiten);



        listViewOlanBiten.setAdapter(new QuickReturnAdapter(adapter));
        ((BaseActivity) getActivity()).setActionBarTitle("Haber Kaynağı");

            if(isReadyForRegister && listViewOlanBiten != null && fragmentRegisterAttacher!= null)
                fragmentRegisterAttacher.onInitialized(listViewOlanBiten, whichElementSelectedGlobal());

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    private void showDialog() {
        // The preference is read as a string defaulting to "false", so the dialog shows until
        // something stores a different value.
        if(ApplicationClass.getmSharedPrefs(getActivity()).getString("notShowAgainOlanBitenDialog","false").equalsIgnoreCase("false")) {

            ((ActivityMainFragmentHolder) getActivity()).openNotShowAgainDialog("Bilgilendirme",
                    "Bu bölümde takip ettiklerinizin son yaptıklarını görebilirsiniz. Daha fazla kişiyi takip etmenizi öneriyoruz." +
                            "\n\nTüm üyelerin gönderdiklerini görmek için ekranı sağa kaydırın.", "TAMAM");
        }

    }

    @Override
    protected void setListeners() {
        super.setListeners();

        // Only the empty view gets a click listener here; onClick handles it.
        llKayitYokOlanBiten.setOnClickListener(this);

    }

    @Override
    protected void setFonts() {
        super.setFonts();
        tvLoadingOlanBiten.setTypeface(NeoSans_StdMedium);
    }

    public void setCallbackFragment(FragmentRegisterAttacher fragmentRegisterAttacher){
        this.fragmentRegisterAttacher = fragmentRegisterAttacher;
        isReadyForRegister = true;
        if(listViewOlanBiten != null && fragmentRegisterAttacher!= null)
            fragmentRegisterAttacher.onInitialized(listViewOlanBiten, whichElementSelectedGlobal());
        // isRegistered counts every call, so element 1 fetches only on the first one, and only once
        // the views exist; otherwise checkActivity does. The onInitialized call fires here if the
        // list already exists; otherwise createViews fires it once the list is built.
        isRegistered++;
        if(whichElementSelectedGlobal() == 1 && isRegistered == 1 && callback != null){
            kayitlarReq();
        }
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();

        callback = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {

                // Set before anything else, so the filter dialog becomes available again even
                // after a failed request.
                isProgressDone = true;


                // The old rows are cleared only when the reply arrives, so the list stays filled
                // during a pull-to-refresh. Page 1 is then appended to an empty list; a failed
                // refresh keeps the old rows.
                if (isRefresh) {

                    if (e == null) {
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    isRefresh = false;

                }



                // These steps run on success and on failure. They stop the spinner, re-enable
                // swiping, restore the refresh listener that loadMoreItem removes, and hide the
                // loading bar.
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
                llLoadingBarOlanBiten.setVisibility(View.GONE);

                if (e == null) {
                    ArrayList<OlanBiten> sorguList = new ArrayList<OlanBiten>();
                    // The reply body is parsed as a JSON array of OlanBiten; the empty list
                    // created on the line before is discarded.
                    sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<OlanBiten>>() {
                    }.getType());

                    for (int i = 0; i < sorguList.size(); i++) {
                        dataList.add(sorguList.get(i));
                    }
                    // This checks the whole list, not just this page. The snackbar shows only when
                    // no rows exist at all, for example when a first page or a refresh returns
                    // nothing. An empty page 3 after 20 rows shows nothing.
                    if(dataList.size()==0){
                        try {
                            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Görüntülenecek kayıt bulunamadı.", false,"",0);
                        }catch (Exception ex){

                        }
                    }

                    // Ten matches per_page=10 in generateQuery. A page of 7 marks the end; a page
                    // of exactly 10 allows one more request, which may come back empty.
                    if (sorguList.size() < 10) {
                        isEndOfList = true;

                    }else {
                        canLoadMore = true;
                    }
                    if(isFirstOpen)
                        isFirstOpen = false;
                    adapter.notifyDataSetChanged();
                    ApplicationClass.getEventBus().post(new DeftereEklePasifEvent());
                }  else if (e.getMessage().equalsIgnoreCase("Retry")) {

                    // A failure whose message is "Retry" restarts from page 1 through refreshList.
                    // Any other failure keeps the current rows, with the loading controls already
                    // restored above.
                    refreshList();
                }

            }
        };

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {

        super.onCreateOptionsMenu(menu, mInflater);
        if (menu != null) {
            // Clearing first replaces items left by other menus before this fragment's menu is
            // inflated.
            menu.clear();
            mInflater.inflate(R.menu.fragment_olanbiten, menu);
            optionsMenu = menu;

        }
        try {
            ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
            ((BaseActivity) getActivity()).setActionBarTitle("Haber Kaynağı");
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                return true;
            case R.id.action_orderby_olanbiten:
                // Ignored while a request is pending.
                if (isProgressDone)

                    showFilterActions();

                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showFilterActions() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_order);
        ListView listViewSirala = (ListView) dialog.findViewById(R.id.listViewSirala);

        listViewSirala.setAdapter(adapterFiltreleme);
        // These views are looked up in each new dialog and stored in fields. selectTumUyeler,
        // selectTakipedilenler and resetAll therefore act on the most recently opened dialog;
        // before the first opening the fields are null and their try blocks absorb the failure.
        tvTakipEdilenlerUst = (TextView) dialog.findViewById(R.id.tvTakipcilerUstDialog);
        tvTakipEdilenlerAlt = (TextView) dialog.findViewById(R.id.tvTakipcilerAltDialog);
        tvTumUyelerUst = (TextView) dialog.findViewById(R.id.tvTumUyelerUst);
        tvTumUyelerAlt = (TextView) dialog.findViewById(R.id.tvTumUyelerAlt);

        llTakipciler = (LinearLayout) dialog.findViewById(R.id.llTakipcilerDialog);
        llTumUyeler = (LinearLayout) dialog.findViewById(R.id.llTumUyeler);
        llSiralaTabs = (LinearLayout) dialog.findViewById(R.id.llSiralaTabs);

        // The highlighted tab follows whichOrderSelectedGlobal(), not whichSideSelectedGlobal.
        if(whichOrderSelectedGlobal() == 0)
            selectTumUyeler();
        else
            selectTakipedilenler();

        if(!canShowFilterTabs)
            llSiralaTabs.setVisibility(View.GONE);


        listViewSirala.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Positions 0 to 2 are the three actions built by createOnlyAdapter, in the same
                // order, and are passed straight through as the filter index.
                switch (position) {

                    case 0:
                        createFilterAdapter(0);
                        dialog.dismiss();
                        break;
                    case 1:
                        createFilterAdapter(1);
                        dialog.dismiss();
                        break;
                    case 2:
                        createFilterAdapter(2);
                        dialog.dismiss();
                        break;

                    default:
                        break;
                }

            }
        });
        dialog.show();

    }

    public void kayitlarReq() {
        // Swiping and load-more stay off until the callback turns them back on.
        mSwipeRefreshLayout.setEnabled(false);
        canLoadMore = false;
        isProgressDone = false;
        // Incremented before generateQuery runs, so after a reset to 0 the request asks for page
        // 1, then 2, and so on.
        pagination++;
        actionType = 1;
        llLoadingBarOlanBiten.setVisibility(View.VISIBLE);
        ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
        isAlreadyOpened = true;
    }

    public String generateQuery() {
        // Example: order 0, pagination 2 and lastSelectedOrder 2 give
        // activityStream?&per_page=10&page=2&object=nyt_userimage. With order 1, a token parameter
        // takes the place of the leading empty one.
        String query = "activityStream?&per_page=10&page=" + pagination;
        switch (whichOrderSelectedGlobal()) {
            case 0:
                query = "activityStream?&per_page=10&page=" + pagination;
                break;

            case 1:
                query = "activityStream?token=" +
                        ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "")
                        + "&per_page=10&page=" + pagination;
                break;

            default:
                break;

        }

        // Index values outside 0 to 2 append nothing, the same as 0.
        switch (lastSelectedOrder) {
            case 0:
                query = query+"";
                break;


            case 1:
                query += "&object=blogs";
                break;


            case 2:
                query += "&object=nyt_userimage";
                break;


            default:
                break;
        }



        return query;
    }



    public void selectTumUyeler() {
        // resetAll first puts both tabs back in the unselected style; then this tab is restyled
        // and the filter adapter gets side and type 0. Exceptions are ignored.
        resetAll();
        try {
            whichSideSelectedGlobal = 0;
            tvTumUyelerUst.setTextColor(getActivity().getResources()
                    .getColor(R.color.enyeni_textColor_Selected));
            tvTumUyelerAlt.setTextColor(getActivity().getResources()
                    .getColor(R.color.enyeni_textColor_Selected));

            tvTumUyelerAlt.setTypeface(NeoSans_StdMedium);
            llTumUyeler.setBackgroundResource(R.color.enyeni_bgColor);
            tvTumUyelerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP,getActivity().getResources()
                    .getInteger(R.integer.txtProfileTabsSelected));
            adapterFiltreleme.setFilterType(0);
            adapterFiltreleme.setSelectedFilterSide(0);

        } catch (Exception e) {
        }

    }

    public void selectTakipedilenler() {
        // Same pattern as selectTumUyeler, but for the followed-users tab with side and type 1.
        resetAll();
        try {
            whichSideSelectedGlobal = 1;

            tvTakipEdilenlerUst.setTextColor(getActivity().getResources()
                    .getColor(R.color.enyeni_textColor_Selected));
            tvTakipEdilenlerAlt.setTextColor(getActivity().getResources()
                    .getColor(R.color.enyeni_textColor_Selected));
            tvTakipEdilenlerAlt.setTypeface(NeoSans_StdMedium);
            llTakipciler.setBackgroundResource(R.color.enyeni_bgColor_Selected);
            tvTakipEdilenlerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources()
                    .getInteger(R.integer.txtProfileTabsSelected));
            adapterFiltreleme.setFilterType(1);
            adapterFiltreleme.setSelectedFilterSide(1);

        } catch (Exception e) {
        }

    }

    public void resetAll() {
        // Restores both tabs' colours, regular font, backgrounds and unselected text size. Any
        // failure, such as views not yet looked up, is swallowed.
        try {


            tvTakipEdilenlerAlt.setTextColor(getResources()
                    .getColor(R.color.enyeni_textColor));
            tvTakipEdilenlerUst.setTextColor(getResources()
                    .getColor(R.color.enyeni_textColor));
            tvTumUyelerAlt.setTextColor(getResources()
                    .getColor(R.color.enyeni_textColor));
            tvTumUyelerUst.setTextColor(getResources()
                    .getColor(R.color.enyeni_textColor));

            tvTumUyelerAlt.setTypeface(NeoSans_Regular);
            tvTakipEdilenlerAlt.setTypeface(NeoSans_Regular);

            llTakipciler.setBackgroundResource(R.color.enyeni_bgColor_Selected);
            llTumUyeler.setBackgroundResource(R.color.enyeni_bgColor);

            tvTakipEdilenlerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources()
                    .getInteger(R.integer.txtProfileTabs));
            tvTumUyelerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources()
                    .getInteger(R.integer.txtProfileTabs));

        } catch (Exception e) {
        }

    }

    public void createFilterAdapter(int whichElementSelected) {
        // The new filter empties dataList and resets paging whether or not a request follows. Page
        // 1 is requested with the new object filter only when actionType is 1, that is, once a
        // first load has started.
        createOnlyAdapter(whichElementSelected);

        whichElementSelectedGlobal = whichElementSelected;
        dataList.clear();
        adapter.notifyDataSetChanged();
        pagination = 0;
        isEndOfList = false;
        if (actionType == 1) {
            isAlreadyOpened = false;
            kayitlarReq();

        }


    }

    public void createOnlyAdapter(int whichElementSelected) {
        // generateQuery reads lastSelectedOrder from here, so this must run before kayitlarReq.
        // The actions are built in dialog order and only the one at the given index is marked
        // active; an index outside 0 to 2 leaves all three inactive.
        lastSelectedOrder = whichElementSelected;
        actionsFilter.clear();
        SiralaActionOlanBiten actionDeftereEklenmeTarih = new SiralaActionOlanBiten(R.drawable.ic_order_sortby_all,
                R.drawable.ic_order_sortby_all_gri, "Tümünü Göster", false);
            SiralaActionOlanBiten actionDeftereGore = new SiralaActionOlanBiten(R.drawable.ic_order_sortby_tarifsayi,
                    R.drawable.ic_order_sortby_tarifsayi_gri, "Tarifler", false);

            SiralaActionOlanBiten actionPuanaGore = new SiralaActionOlanBiten(R.drawable.ic_order_sortby_photo,
                    R.drawable.ic_order_sortby_photo_gri, "Kullanıcı Fotoğrafı", false);
            if (whichElementSelected == 0)
                actionDeftereEklenmeTarih.setActive(true);
            if (whichElementSelected == 1)
                actionDeftereGore.setActive(true);
            if (whichElementSelected == 2)
                actionPuanaGore.setActive(true);
            actionsFilter.add(actionDeftereEklenmeTarih);
            actionsFilter.add(actionDeftereGore);
            actionsFilter.add(actionPuanaGore);

        adapterFiltreleme = new AdapterFiltreleme(getActivity(),
                R.layout.row_olanbiten_sirala, actionsFilter, 1);
        // Both the older and the selected side come from whichSideSelectedGlobal: 0 gives side 0,
        // and any other value gives side 1.
        if(whichSideSelectedGlobal == 0) {
            adapterFiltreleme.setOlderFilterSide(0);
            adapterFiltreleme.setSelectedFilterSide(0);
        }else {
            adapterFiltreleme.setOlderFilterSide(1);
            adapterFiltreleme.setSelectedFilterSide(1);
        }

        adapter.notifyDataSetChanged();

    }

    /**
     * The callback installs this listener after each reply. A refresh runs only when the
     * isConnected preference is true, which is also its value when unset.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            if (ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true))
                refreshList();
        }
    };

    public void refreshList() {
        // Resetting pagination to 0 makes the next request ask for page 1. The old rows stay until
        // the reply arrives.
        isRefresh = true;
        pagination = 0;
        isEndOfList = false;

        isAlreadyOpened = false;
        kayitlarReq();
    }

    /**
     * Otto delivers DeftereEkleEvent here while the fragment is registered on the bus, and each
     * event reloads from page 1.
     */
    @Subscribe
    public void onTestEvent(DeftereEkleEvent event) {
        refreshList();
    }

    public void loadMoreItem() {
        // Three conditions must hold: a first load has started, the last page was full, and no
        // request is pending. Removing the refresh listener stops pull-to-refresh from starting
        // while the page loads; the callback restores it.
        if (actionType == 1 && !isEndOfList && canLoadMore) {
            isAlreadyOpened = false;
            kayitlarReq();
            mSwipeRefreshLayout.setOnRefreshListener(null);
        }
    }

    /**
     * Only rebuilds the filter adapter, keeping the current order index; the list is not reloaded.
     */
    public void setSelectedSide(int side){
        whichSideSelectedGlobal = side;
        createOnlyAdapter(lastSelectedOrder);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Tapping the empty view finishes the hosting activity.
            case R.id.llKayitYokOlanBiten:
                getActivity().finish();
                break;

            default:
                break;
        }
    }
}
