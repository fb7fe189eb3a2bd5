/*
 * Shows a paged activity feed in a list, with a dialog that filters it by whose activity is shown
 * and by activity type. onCreateView builds the views, the shared response callback and the filter
 * adapter, and onActivityCreated sends the first request. Each request goes through kayitlarReq,
 * which moves pagination forward and sends the URL from generateQuery. The one callback appends
 * each parsed page to dataList, the list the adapter shows. Scrolling near the end, swipe refresh,
 * a DeftereEkleEvent and filter choices all lead back to kayitlarReq. They coordinate through the
 * shared flags pagination, isEndOfList, canLoadMore and isRefresh.
 */
package com.braderel.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterFiltreleme;
import com.braderel.android.adapters.AdapterOlanBiten;
import com.braderel.android.models.OlanBiten;
import com.braderel.android.models.SiralaActionOlanBiten;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.DeftereEkleEvent;
import com.braderel.android.utils.events.DeftereEklePasifEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FragmentOlanBiten extends BaseFragment implements AbsListView.OnScrollListener {
    Context mContext = getActivity();

    /**
     * The same list instance is handed to AdapterOlanBiten. The callback and the filter reset
     * change it in place and then call notifyDataSetChanged.
     */
    ArrayList<OlanBiten> dataList = new ArrayList<>();
    AdapterFiltreleme adapterFiltreleme;
    String sToken;
    boolean isAlreadyOpened = false;
    /**
     * isProgressDone is false while a request is in flight, and the filter menu item does nothing
     * until it is true again. isRefresh tells the next response to clear the list before
     * appending.
     */
    boolean isProgressDone = false, isRefresh = false;
    /**
     * Number of the last requested page. kayitlarReq increments it before building the URL, so
     * after a reset to 0 the first request asks for page 1.
     */
    int pagination = 0;
    /**
     * 0 asks for all members' activity; 1 adds the stored token so only followed users are
     * returned. A tab click in the dialog changes it, and cancelling the dialog restores it.
     */
    int orderSelection = 1;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    ArrayList<SiralaActionOlanBiten> actionsFilter = new ArrayList<>();
    /**
     * Set by selectTumUyeler and selectTakipedilenler, and copied into each new filter adapter by
     * createFilterAdapter.
     */
    int whichSideSelectedGlobal = 1;
    String userId;
    TextView tvTakipEdilenlerAlt, tvTakipEdilenlerUst, tvTumUyelerUst, tvTumUyelerAlt;
    LinearLayout llTakipciler, llTumUyeler, llSiralaTabs;
    private Menu optionsMenu;
    /**
     * isEndOfList and canLoadMore together gate scroll loading. canShowFilterTabs hides the tab
     * row of the dialog when the user is not logged in.
     */
    boolean isEndOfList = false, canShowFilterTabs = true, canLoadMore = true, isFirstOpen = true;
    ListView listViewOlanBiten;
    AlertDialog.Builder builderSingle;

    AdapterOlanBiten adapter;
    /**
     * Activity type filter used by generateQuery: 0 means everything, 1 means blogs, 2 means user
     * image changes.
     */
    int whichElementSelectedGlobal;
    ServiceCallback callback;
    /**
     * Stays 0 until the first kayitlarReq sets it to 1. createFilterAdapter and scroll loading
     * only send a request once it is 1.
     */
    int actionType;
    RelativeLayout rlGirisYapinizOlanBiten;
    LinearLayout llLoadingBarOlanBiten;
    TextView tvLoadingOlanBiten;

    @Override
    public void onDestroy() {
        // Hides the host activity's progress bar. Any exception, such as a host of another type,
        // is swallowed so destruction always reaches super.
        try {
            ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Reports a screen view named after this class to the app tracker on every resume.
        Tracker mTracker = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflator, container, savedInstanceState);
        v = inflator.inflate(R.layout.fragment_olanbiten, container, false);
        // The token is kept in sToken, but generateQuery reads the preference again on each call.
        sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");

        Bundle args = getArguments();
        if (args != null) {
            userId = args.getString("userId");
        }
        // createViews must run before setFonts and createFilterAdapter, because both use views and
        // the list adapter it creates.
        createViews(v);
        setListeners();
        setFonts();

        setHasOptionsMenu(true); //show option menu on this fragment

        createCallBacks();
        // A missing isLogin flag counts as logged out, which hides the member/followed tabs in the
        // filter dialog.
        if (!(ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isLogin", false))) {
            canShowFilterTabs = false;
        }

        // actionType is reset to 0 first, so this only builds the filter adapter and
        // resets paging. The first request is sent from onActivityCreated instead.
        actionType = 0;
        createFilterAdapter(0);
        ((BaseActivity) getActivity()).setActionBarProps(true);

        return v;
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);
        listViewOlanBiten = (ListView) v.findViewById(R.id.listViewOlanBiten);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.mSwipeRefreshLayoutTD);
        // The swipe layout starts without a refresh listener. The callback attaches it after the
        // first response, so pull-to-refresh does nothing before then.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);

        adapter = new AdapterOlanBiten(getActivity(), R.layout.row_olanbiten, dataList, true, this);

        rlGirisYapinizOlanBiten = (RelativeLayout) v.findViewById(R.id.rlGirisYapinizOlanBiten);
        llLoadingBarOlanBiten = (LinearLayout) v.findViewById(R.id.llLoadingBarOlanBiten);
        tvLoadingOlanBiten = (TextView) v.findViewById(R.id.tvLoadingOlanBiten);

        listViewOlanBiten.setAdapter(adapter);
        // This fragment is the scroll listener, and onScrollStateChanged triggers loading of the
        // next page.
        listViewOlanBiten.setOnScrollListener(this);
        ((BaseActivity) getActivity()).setActionBarTitle("Haber Kaynağı");
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        // Paging is reset to 0, so kayitlarReq requests page 1. The info dialog is only shown
        // while the stored flag string equals "false", ignoring case; that is also the default.
        adapter.notifyDataSetChanged();
        pagination = 0;
        kayitlarReq();
        showDialog();
        super.onActivityCreated(savedInstanceState);
    }

    private void showDialog() {
        if (ApplicationClass.getmSharedPrefs(getActivity()).getString("notShowAgainOlanBitenDialog", "false").equalsIgnoreCase("false")) {
            ((ActivityMainFragmentHolder) getActivity()).openNotShowAgainDialog("Bilgilendirme", "Bu bölümde takip ettiklerinizin son yaptıklarını görebilirsiniz. Daha fazla kişiyi takip etmenizi öneriyoruz.\n\nTüm üyelerin gönderdiklerini görmek için sağ üstteki filtreyi kullanın.", "TAMAM");
        }
    }

    protected void setListeners() {
        super.setListeners();
    }

    protected void setFonts() {
        super.setFonts();
        tvLoadingOlanBiten.setTypeface(NeoSans_StdMedium);
    }

    protected void createCallBacks() {
        super.createCallBacks();
        // One callback serves every request: the first load, the next pages, refreshes and filter
        // changes.
        callback = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                isProgressDone = true;

                //Refresh olayı yapılıyorsa listeyi temizle
                if (isRefresh) {
                    // The old items stay visible until this response arrives. They are then
                    // replaced, even if the request failed.
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    isRefresh = false;
                }

                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                // Attached again after every response, because scroll loading removes it while a
                // next-page request is running.
                mSwipeRefreshLayout.setOnRefreshListener(refreshListener);

                llLoadingBarOlanBiten.setVisibility(View.GONE);

                if (e == null) {
                    ArrayList<OlanBiten> sorguList = new ArrayList<>();
                    // Parses the JSON array into OlanBiten items and appends them after the items
                    // already loaded.
                    sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<OlanBiten>>() {
                    }.getType());
                    for (int i = 0; i < sorguList.size(); i++) {
                        dataList.add(sorguList.get(i));
                    }


                    // The message appears only when the whole list is empty, not when just this
                    // page is empty.
                    if (dataList.size() == 0) {
                        try {
                            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Görüntülenecek kayıt bulunamadı.", false, "", TYPE_ALERT);
                        } catch (Exception ex) {
                        }
                    }

                    // Matches per_page=10 in generateQuery. For example, a page of 7 items marks
                    // the end, and canLoadMore stays false from kayitlarReq. A full page of 10
                    // allows the next scroll load.
                    if (sorguList.size() < 10) {
                        isEndOfList = true;
                    } else {
                        canLoadMore = true;
                    }

                    isFirstOpen = false;

                    adapter.notifyDataSetChanged();
                    // Posted after every successful load, including refreshes and filter changes.
                    ApplicationClass.getEventBus().post(new DeftereEklePasifEvent());
                } else if (e.getMessage().equalsIgnoreCase("Retry")) {
                    refreshList();
                } else {
                    // The failed page was not loaded, so it is asked for again on the next load.
                    pagination--;
                    // Re-enables scroll loading so that the next stop near the end retries the
                    // same page.
                    canLoadMore = true;
                }
            }
        };
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
        super.onCreateOptionsMenu(menu, mInflater);
        if (menu != null) {
            // Clears the menu first so only this fragment's items are inflated into it.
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

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnVal = true;
        switch (item.getItemId()) {
            case R.id.action_orderby_olanbiten:
                // Ignored while a request is pending, but the click is still reported as handled.
                if (isProgressDone) {
                    showFilterActions();
                }
                return true;
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                return true;
            default:
                returnVal = super.onOptionsItemSelected(item);
        }
        return returnVal;
    }

    public void showFilterActions() {
        // A new dialog is built on every open. The tab view fields are reassigned to this dialog's
        // views, so selectTumUyeler, selectTakipedilenler and resetAll style the most recent
        // dialog.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_order);
        ListView listViewSirala = (ListView) dialog.findViewById(R.id.listViewSirala);
        listViewSirala.setAdapter(adapterFiltreleme);

        tvTakipEdilenlerUst = (TextView) dialog.findViewById(R.id.tvTakipcilerUstDialog);
        tvTakipEdilenlerAlt = (TextView) dialog.findViewById(R.id.tvTakipcilerAltDialog);

        tvTumUyelerUst = (TextView) dialog.findViewById(R.id.tvTumUyelerUst);
        tvTumUyelerAlt = (TextView) dialog.findViewById(R.id.tvTumUyelerAlt);

        llTakipciler = (LinearLayout) dialog.findViewById(R.id.llTakipcilerDialog);
        llTumUyeler = (LinearLayout) dialog.findViewById(R.id.llTumUyeler);

        llSiralaTabs = (LinearLayout) dialog.findViewById(R.id.llSiralaTabs);

        // Highlights the tab that matches the current orderSelection; 0 selects all members and
        // any other value selects followed.
        if (orderSelection == 0) {
            selectTumUyeler();
        } else {
            selectTakipedilenler();
        }

        if (!canShowFilterTabs) {
            llSiralaTabs.setVisibility(View.GONE);
        }

        // A tab click only changes orderSelection and the highlight. Nothing is requested until an
        // item in the list is picked.
        llTumUyeler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTumUyeler();
                orderSelection = 0;
            }
        });

        llTakipciler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTakipedilenler();
                orderSelection = 1;
            }
        });

        listViewSirala.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The list position equals the filter index. For example, position 1 rebuilds the
                // adapter with Tarifler active and reloads page 1 with "&object=blogs", using
                // whichever tab is currently selected.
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
        // Saves the tab that was active when the dialog opened. Back or an outside touch cancels
        // the dialog and restores it, discarding tab clicks that never led to a pick. dismiss()
        // after a pick does not call the cancel listener.
        final int previousOrderSelection = orderSelection;
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                orderSelection = previousOrderSelection;
            }
        });
        dialog.show();
    }

    public void kayitlarReq() {

        // Swipe refresh and scroll loading stay off until the callback runs, so only one request
        // is pending at a time.
        mSwipeRefreshLayout.setEnabled(false);
        canLoadMore = false;

        isProgressDone = false;
        // For example, pagination 0 becomes 1 and the URL asks for "page=1".
        pagination++;
        // From here on, filter changes and scroll loading are allowed to send requests.
        actionType = 1;

        llLoadingBarOlanBiten.setVisibility(View.VISIBLE);

        ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);

        isAlreadyOpened = true;
    }

    public String generateQuery() {
        // The default without a token is used when orderSelection is neither 0 nor 1.
        String sQuery = "activityStream?&per_page=10&page=" + pagination;
        switch (orderSelection) {
            case 0: //Tüm Üyeler
                sQuery = "activityStream?&per_page=10&page=" + pagination;
                break;
            case 1: //Takipçiler
                // For example, with orderSelection 1, filter 1 and pagination 2, the result is
                // activityStream?token=<token>&per_page=10&page=2&object=blogs.
                sQuery = "activityStream?token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "") + "&per_page=10&page=" + pagination;
                break;
        }

        switch (whichElementSelectedGlobal) {
            case 0: //Tüm Aktivateler
                sQuery = sQuery + "";
                break;
            case 1: //Sadece Tarifler
                sQuery = sQuery + "&object=blogs";
                break;
            case 2: //Kullanıcı Resim Değişiklikleri: Kapak ve Profil Fotoğrafı Değişiklikleri
                sQuery = sQuery + "&object=nyt_userimage";
                break;
        }

        return sQuery;
    }

    public void selectTumUyeler() {
        // Both tabs go back to their unselected style first, then this one is highlighted.
        // Exceptions such as null dialog views are swallowed.
        resetAll();
        try {
            whichSideSelectedGlobal = 0;
            tvTumUyelerUst.setTextColor(getActivity().getResources().getColor(R.color.enyeni_textColor_Selected));
            tvTumUyelerAlt.setTextColor(getActivity().getResources().getColor(R.color.enyeni_textColor_Selected));

            tvTumUyelerAlt.setTypeface(NeoSans_StdMedium);
            llTumUyeler.setBackgroundResource(R.color.enyeni_bgColor);

            tvTumUyelerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));

            // Keeps the filter list's display in step with the selected tab.
            adapterFiltreleme.setFilterType(0);
            adapterFiltreleme.setSelectedFilterSide(0);
        } catch (Exception e) {
        }

    }

    public void selectTakipedilenler() {
        // Same steps as selectTumUyeler, but for the followed tab and side 1.
        resetAll();
        try {
            whichSideSelectedGlobal = 1;
            tvTakipEdilenlerUst.setTextColor(getActivity().getResources().getColor(R.color.enyeni_textColor_Selected));
            tvTakipEdilenlerAlt.setTextColor(getActivity().getResources().getColor(R.color.enyeni_textColor_Selected));

            tvTakipEdilenlerAlt.setTypeface(NeoSans_StdMedium);
            llTakipciler.setBackgroundResource(R.color.enyeni_bgColor_Selected);

            tvTakipEdilenlerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));

            adapterFiltreleme.setFilterType(1);
            adapterFiltreleme.setSelectedFilterSide(1);
        } catch (Exception e) {

        }

    }

    public void resetAll() {
        try {
            // Sets both tabs to their unselected colour, regular typeface and normal text size.
            // Any exception is swallowed.
            tvTakipEdilenlerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
            tvTakipEdilenlerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));

            tvTumUyelerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
            tvTumUyelerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));

            tvTumUyelerAlt.setTypeface(NeoSans_Regular);
            tvTakipEdilenlerAlt.setTypeface(NeoSans_Regular);

            llTakipciler.setBackgroundResource(R.color.enyeni_bgColor_Selected);
            llTumUyeler.setBackgroundResource(R.color.enyeni_bgColor);

            tvTakipEdilenlerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));
            tvTumUyelerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));
        } catch (Exception e) {

        }

    }

    public void createFilterAdapter(int whichElementSelected) {
        // Rebuilds the three entries in a fixed order, so each entry's position matches the case
        // it selects in generateQuery. An index outside 0 to 2 leaves no entry active but is still
        // stored.
        actionsFilter.clear();
        SiralaActionOlanBiten actionTumu;
        SiralaActionOlanBiten actionTarifler;
        SiralaActionOlanBiten actionFotograflar;

        actionTumu = new SiralaActionOlanBiten(R.drawable.ic_order_sortby_all, R.drawable.ic_order_sortby_all_gri, "Tümünü Göster", false);
        actionTarifler = new SiralaActionOlanBiten(R.drawable.ic_order_sortby_tarifsayi, R.drawable.ic_order_sortby_tarifsayi_gri, "Tarifler", false);
        actionFotograflar = new SiralaActionOlanBiten(R.drawable.ic_order_sortby_photo, R.drawable.ic_order_sortby_photo_gri, "Kullanıcı Fotoğrafı", false);

        if (whichElementSelected == 0) {
            actionTumu.setActive(true);

        }

        if (whichElementSelected == 1) {
            actionTarifler.setActive(true);

        }
        if (whichElementSelected == 2) {
            actionFotograflar.setActive(true);

        }

        actionsFilter.add(actionTumu);
        actionsFilter.add(actionTarifler);
        actionsFilter.add(actionFotograflar);
        // A new adapter is made on each call. showFilterActions binds whichever adapter is current
        // when the dialog opens.
        adapterFiltreleme = new AdapterFiltreleme(getActivity(), R.layout.row_olanbiten_sirala, actionsFilter, 1);

        // Carries the currently selected tab side into the new adapter.
        if (whichSideSelectedGlobal == 0) {
            adapterFiltreleme.setOlderFilterSide(0);
            adapterFiltreleme.setSelectedFilterSide(0);
        } else {
            adapterFiltreleme.setOlderFilterSide(1);
            adapterFiltreleme.setSelectedFilterSide(1);
        }


        whichElementSelectedGlobal = whichElementSelected;

        // Cleared at once so that items from the previous filter do not mix with the new results.
        dataList.clear();
        adapter.notifyDataSetChanged();

        pagination = 0;
        isEndOfList = false;

        if (actionType == 1) {
            isAlreadyOpened = false;
            kayitlarReq();
        }
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            // Skipped when the stored connection flag is false. The spinner is then stopped here.
            if (ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true)) {

                refreshList();
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    };

    public void refreshList() {
        // isRefresh makes the callback clear the list before appending page 1. Resetting
        // isEndOfList lets scroll loading work again after a short last page.
        isRefresh = true;
        pagination = 0;
        isEndOfList = false;
        isAlreadyOpened = false;
        kayitlarReq();
    }


    /**
     * Each DeftereEkleEvent delivered through the Otto bus reloads the feed from page 1.
     */
    @Subscribe
    public void onTestEvent(DeftereEkleEvent event) {
        refreshList();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // Loads when scrolling stops within the last five rows. For example, with 20 rows,
            // count - 1 - 4 = 15, so any last visible position of 15 or more triggers a load.
            if (listViewOlanBiten.getLastVisiblePosition() >= listViewOlanBiten.getCount() - 1 - 4) {
                Log.d("SCROLL", "LOOOOOOAAADDDDDD.......");
                // Requires that the first request has been sent, that the last page was full and
                // that no other request is pending.
                if (actionType == 1) {
                    if (!(isEndOfList)) {
                        if (canLoadMore) {
                            isAlreadyOpened = false;
                            kayitlarReq();
                            // Swipe refresh is detached while the next page loads, and the
                            // callback attaches it again.
                            mSwipeRefreshLayout.setOnRefreshListener(null);
                        }
                    }
                }

            }
        }
    }

    /**
     * Left empty: paging is checked only when scrolling stops, in onScrollStateChanged.
     */
    @Override
    public void onScroll(@NonNull AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

}
