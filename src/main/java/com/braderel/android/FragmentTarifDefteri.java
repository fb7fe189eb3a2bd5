/*
 * Shows the signed-in user's saved recipe notebook as a list that pages from a web service ten
 * items at a time, with search, four sort orders and a category filter. Nothing loads when the
 * view is built: the first DefterLoadEvent or DeftereEkleEvent from the Otto bus calls
 * kayitlarReq. The request methods raise pagination and set actionType, generateQuery turns these
 * fields into the request path, and the shared callback appends the parsed page to dataList and
 * decides whether another page may be requested. Scrolling near the end of the list repeats the
 * last request kind for the next page. The filter menu item fetches categories, and
 * callbackKategorilerTarif orders them and opens the filter dialog, whose row clicks set
 * categoryName and reload.
 */
package com.braderel.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterFiltrelemeTarifDefteri;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.adapters.AdapterTarifDefteri;
import com.braderel.android.models.CategoryTarif;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.SiralaActionTarifDefteri;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.responses.ResponseDefterimKategoriler;
import com.braderel.android.requests.DeftereEkleCikarRequest;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.AnasayfaYenileEvent;
import com.braderel.android.utils.events.DefterLoadEvent;
import com.braderel.android.utils.events.DefterScrollToTopEvent;
import com.braderel.android.utils.events.DeftereEkleEvent;
import com.braderel.android.utils.events.DeftereEklePasifEvent;
import com.braderel.android.utils.events.ProfileUpdateEvent;
import com.braderel.android.utils.events.RefreshTarifGonderEvent;
import com.braderel.android.utils.quickreturn.AbsListViewQuickReturnAttacher;
import com.braderel.android.utils.quickreturn.QuickReturnAttacher;
import com.braderel.android.utils.quickreturn.widget.QuickReturnAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AbsListView.OnScrollListener because attachQuickReturn registers this fragment with
 * the quick-return attacher, and onScrollStateChanged drives the loading of the next page.
 */
public class FragmentTarifDefteri extends BaseFragment implements AbsListView.OnScrollListener{

    EditText etSearch;
    ListView lvListViewSiralaTarif;
    RelativeLayout rlGirisYapinizTarifTefteri;
    RelativeLayout rlSearch;
    TextView tvSearchButton;
    TextView tvTariflerUst;
    TextView tvTariflerAlt;
    TextView tvVideoUstDialog;
    TextView tvVideoAltDialog;
    TextView tvMenuUstDialog;
    TextView tvMenuAltDialog;
    LinearLayout llSiralaTabs;
    LinearLayout llTarifler;
    LinearLayout llVideoDialog;
    LinearLayout llMenuDialog;
    private ProgressBar progressBar1;
    ImageView ivGirisYapinizTarifDefter;


    /**
     * Trimmed search text, refreshed by aramaReq just before each search request and read by
     * generateQuery when actionType is 2.
     */
    String strSearch;
    /**
     * 1 after kayitlarReq (listing or category filter), 2 after a search request, and 0 before any
     * request; generateQuery and onScrollStateChanged choose their branch by it.
     */
    int actionType;
    private Menu optionsMenu;
    ListView listView; // listview
    LinearLayout llLoadingBar;
    TextView tvLoadingTarifDefteri;
    LinearLayout llKayitYokTarifDefteri;
    Context mContext = getActivity();

    /**
     * Shared with adapter, so each change here is followed by adapter.notifyDataSetChanged to keep
     * the ListView in step.
     */
    ArrayList<TarifVideoMenu> dataList = new ArrayList<TarifVideoMenu>(); // listview dataList
    /**
     * Rebuilt by callbackKategorilerTarif as a flat list with categoryClearFilter at index 0; the
     * filter dialog rows line up with these indexes, so a tapped position can index them directly.
     */
    ArrayList<CategoryTarif> categoryListTarif = new ArrayList<>();
    ArrayList<CategoryTarif> categoryListVideo = new ArrayList<>();
    ArrayList<CategoryTarif> categoryListMenu = new ArrayList<>();
    ResponseDefterimKategoriler responseDefterimKategoriler;

    AdapterTarifDefteri adapter; // listview custom adapter

    /**
     * True while the search bar is shown; the options search item flips it as it slides the bar.
     */
    boolean isSearchOpened = true; // arama barı açık mı
    /**
     * kayitlarReq sends a request only while this is false and then sets it true, so every caller
     * that wants a new load clears it first.
     */
    boolean isAlreadyOpened = false; //listennin en altına gelince yeniden ekle işlemi yapabilmek için
    /**
     * Set by the callback when a page returns fewer than 10 items; while true,
     * onScrollStateChanged asks for no further pages.
     */
    boolean isEndOfList = false; //listennin en altına gelindi mi bakılacak
    /**
     * Set by refreshList so the callback empties dataList only when the new response arrives,
     * keeping the old rows on screen during the reload.
     */
    boolean isRefresh = false; //liste yenileniyor mu bakılacak
    /**
     * True while a category filter is active; generateQuery then builds the category query, and
     * the callback hides the empty-state panel for an empty result.
     */
    boolean isfilterEnabled = false; //filtreleme yapıldı mı bakılacak
    /**
     * Lets only the first DefterLoadEvent or DeftereEkleEvent do the initial load and ad request.
     */
    boolean firstCreated = true;//fragment ilk defa mı açılıyor
    Dialog dialog;
    ServiceCallback callback;
    ServiceCallback callbackDefterEkleCikar;
    ServiceCallback callbackKategorilerTarif;
    ServiceCallback callbackKategorilerVideo;
    ServiceCallback callbackKategorilerMenu;
    /**
     * Page number sent to the server; callers reset it to 0 and the request methods add 1 before
     * building the query, so a fresh load asks for page 1, the next scroll for page 2.
     */
    int pagination = 0; // load more sayısını arttırmak için
    /**
     * Four sort rows for AdapterSiralama, rebuilt by createSiralaAdapter so exactly one row is
     * active for a sort code from 0 to 3.
     */
    ArrayList<SiralaAction> actions = new ArrayList<>();
    /**
     * Rows of the filter dialog, refilled from one category list by selectTarifler, selectVideolar
     * or selectMenuler.
     */
    ArrayList<SiralaActionTarifDefteri> actionsFilter = new ArrayList<>();
    /**
     * Entry placed at index 0 of every category list; tapping row 0 in the dialog calls
     * refreshList instead of filtering.
     */
    CategoryTarif categoryClearFilter;
    AdapterSiralama adapterSiralama;
    AdapterFiltrelemeTarifDefteri adapterFiltreleme;
    /**
     * Active filter tab: 0 recipes, 1 videos, 2 menus; refreshList sets -1, and opening the filter
     * turns -1 into 0.
     */
    int orderSelection = -1;
    /**
     * categoryName holds the slug of the chosen category and is inserted into the filter query by
     * generateQuery.
     */
    String catQuery, categoryName;
    /**
     * Current sort code, 0 by default; createSiralaAdapter reloads only when a different code is
     * picked, and generateQuery appends the matching nytorderby parameter.
     */
    int whichElementSelectedGlobal;
    /**
     * With lastSelectedTabPosition, marks which dialog row is shown as chosen; the row is
     * highlighted only on the tab it was picked from.
     */
    int lastSelectedPosition = 0;
    int lastSelectedTabPosition = 0;
    int whichFilterElementSelectedGlobal;
    int whichSideSelectedGlobal = 1;
    View dialogLayout;
    AlertDialog.Builder builderSingle;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    String sToken;

    private PublisherAdView mAdViewTop;
    PublisherAdRequest adRequestBanner;

    /**
     * Cleared when a request starts and set by the callback only after a full page, so scrolling
     * cannot stack a second request while one is pending.
     */
    boolean canLoadMore = true;

    RelativeLayout rlAdKayitContainerTop;

    boolean isAlreadyLoaded = false;

    /**
     * Matches the register call in onCreateView; after this the fragment gets no load,
     * notebook-add or scroll-to-top events.
     */
    @Override
    public void onDestroyView() {
        ApplicationClass.getEventBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each resume sends an analytics screen view named by the class's simple name, with
     * advertising ID collection enabled on the app tracker.
     */
    @Override
    public void onResume() {
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(
                ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    /**
     * The token is read before createViews because isLogin, used there and below, compares it.
     * createSiralaAdapter(0) only builds the sort adapter here: whichElementSelectedGlobal is
     * already 0, so no load starts; the first load waits for a bus event.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        /*inflate layout*/
        View view = inflater.inflate(R.layout.fragment_tarifdefteri, container, false);
        // A missing token yields the empty string, which isLogin treats as a guest.
        sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
        // This registration is paired with the unregister in onDestroyView.
        ApplicationClass.getEventBus().register(this);
        createViews(view);
        setListeners();
        setFonts();
        setHasOptionsMenu(true);
        // Guests get no callbacks; the request methods also check isLogin, so no request is sent
        // for them.
        if (isLogin()) {
            createCallBacks();
            createSiralaAdapter(0);
        }
        return view;
    }

    /**
     * Binds the layout's views, wraps adapter for the list, sets up the top banner ad, and for
     * guests swaps the list and search bar for the sign-in panel.
     */
    @Override
    protected void createViews(View v) {
        super.createViews(v);
        etSearch = (EditText) v.findViewById(R.id.etSearchTarifDefteri);
        rlSearch = (RelativeLayout) v.findViewById(R.id.rlSearchTarifDefteri);
        tvSearchButton = (TextView) v.findViewById(R.id.tvSearchButtonTarifDefteri);
        progressBar1 = (ProgressBar) v.findViewById(R.id.progressBar1);
        adapter = new AdapterTarifDefteri(getActivity(), R.layout.row_tarifdefteri, dataList, true,FragmentTarifDefteri.this);
        rlGirisYapinizTarifTefteri = (RelativeLayout) v.findViewById(R.id.rlGirisYapinizTarifTefteri);
        ivGirisYapinizTarifDefter = (ImageView)v.findViewById(R.id.ivGirisYapinizTarifTefteri);
        llLoadingBar = (LinearLayout) v.findViewById(R.id.llLoadingBar);
        tvLoadingTarifDefteri = (TextView) v.findViewById(R.id.tvLoadingTarifDefteri);
        llKayitYokTarifDefteri = (LinearLayout) v.findViewById(R.id.llKayitYokTarifDefteri);
        listView = (ListView) v.findViewById(R.id.listView1); // mainList
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.mSwipeRefreshLayoutTD);
        // Enables spinner scaling and sets its start offset to 0 and its end offset to 100dp,
        // converted to pixels.
        mSwipeRefreshLayout.setProgressViewOffset(true,0,ApplicationClass.convertDpToPx(100));
        // dataList changes reach listView through adapter, which is wrapped here in
        // QuickReturnAdapter.
        listView.setAdapter(new QuickReturnAdapter(adapter));
        attachQuickReturn(); // oto gizleme işlevi

        rlAdKayitContainerTop=(RelativeLayout)v.findViewById(R.id.rlAdKayitContainerTop);
        mAdViewTop = (PublisherAdView)v.findViewById(R.id.adViewTop);

        // Built once and reused; the ad is loaded only on the first load event, in onTestEvent or
        // onLoadEvent.
        adRequestBanner = new PublisherAdRequest.Builder().build();
        mAdViewTop.setFocusable(false);
        mAdViewTop.setAdSizes(AdSize.SMART_BANNER);


        mAdViewTop.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // A failed load hides the whole top container, so no empty ad space stays above
                // the list.
                rlAdKayitContainerTop.setVisibility(View.GONE);
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                // Focus is turned off again after a load so the banner does not take focus.
                mAdViewTop.setFocusable(false);
                super.onAdLoaded();
            }
        });

        // isSearchOpened becomes false so the state matches the hidden bar.
        if (!isLogin()) { //giriş yapmamış

            rlSearch.setVisibility(View.GONE);
            isSearchOpened = false;
            listView.setVisibility(View.GONE);
            rlGirisYapinizTarifTefteri.setVisibility(View.VISIBLE);

        }
    }
    /**
     * Attached to mSwipeRefreshLayout only from the list callback, so pull-to-refresh works after
     * the first response. When the stored isConnected flag is false (it defaults to true when
     * missing), it also posts events asking other screens to refresh; in every case it then
     * reloads this list from page 1.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {

            if(!ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected",true)){

                ApplicationClass.getEventBus().post(new RefreshTarifGonderEvent(true));
                ApplicationClass.getEventBus().post(new AnasayfaYenileEvent());
                ApplicationClass.getEventBus().post(new ProfileUpdateEvent());

            }
            refreshList();
        }
    };


    /**
     * Deferred to the first global layout because rlSearch has no measured height before then; the
     * listener removes itself first so the attacher is set up once, using the older removal method
     * below API 16.
     */
    private void attachQuickReturn() {

        // listView kaydırılınca arama barı otomatik gizlenir
        ViewTreeObserver vto = rlSearch.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < 16) {
                    rlSearch.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    rlSearch.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                final int height = rlSearch.getMeasuredHeight();

                // height of the sticky view and attaches both
                final QuickReturnAttacher quickReturnAttacher = QuickReturnAttacher.forView(listView);

                // rlSearch becomes the view that hides and returns with list scrolling, moved by
                // its measured height.
                quickReturnAttacher.addTargetView(rlSearch,
                        0, // position
                        height);

                final AbsListViewQuickReturnAttacher attacher = (AbsListViewQuickReturnAttacher) quickReturnAttacher;
                // The attacher takes over the list's scroll listener, so this fragment is added
                // through it to keep receiving onScrollStateChanged for paging.
                attacher.addOnScrollListener(FragmentTarifDefteri.this);

                // Tapping the sign-in image finishes the host activity; this listener is set only
                // once layout has run.
                ivGirisYapinizTarifDefter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });

            }
        });
    }

    /**
     * categoryClearFilter is created here, before any category response can need it as row 0.
     * Pull-to-refresh stays off until the list callback turns it on.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        categoryClearFilter = new CategoryTarif();
        categoryClearFilter.setSlug("clear_filter");
        categoryClearFilter.setName("Tümünü Göster");
        categoryClearFilter.setParent("0");

        adapter.notifyDataSetChanged();
        mSwipeRefreshLayout.setEnabled(false);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Three entry points run searches or return to the listing: the keyboard search action, the
     * text watcher and the search button; all reset paging to page 1 first.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() { //keboard search işlemi için
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // aramaReq reads the text again itself and shows a snackbar when it is blank, so
                // an empty keyboard search sends nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    pagination = 0;
                    aramaReq();
                    handled = true;
                }
                return handled;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void afterTextChanged(Editable s) {

                // Runs after every edit that leaves the field blank and returns to the notebook
                // listing from page 1; isAlreadyOpened is cleared so kayitlarReq actually sends.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    pagination = 0;
                    isAlreadyOpened=false;
                    isEndOfList = false;
                    kayitlarReq();
                }
            }
        });


        tvSearchButton.setOnClickListener(new View.OnClickListener() { //arama butonuna basma işlemi
            @Override
            public void onClick(View v) {

                strSearch = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(strSearch)) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    pagination = 0;
                    aramaReq();
                } else {
                    // If the host is not an ActivityMainFragmentHolder the cast throws, the
                    // exception is ignored and no message is shown.
                    try {
                        ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.", false, "", 0);
                    }catch (Exception e){

                    }
                }
            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);

    }


    protected void setFonts() {
        super.setFonts();
        tvLoadingTarifDefteri.setTypeface(NeoSans_StdMedium);
        tvSearchButton.setTypeface(NeoSans_StdMedium);

    }

    /**
     * Builds the four callbacks that the request methods pass to ServiceOperations; these fields
     * stay null until it runs, which onCreateView does only for signed-in users.
     */
    protected void createCallBacks() {

        super.createCallBacks();

        callback = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {

                // Every response, success or error, stops the spinner and turns pull-to-refresh
                // back on; setting the listener here also restores it after onScrollStateChanged
                // removed it for a page load.
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
                llLoadingBar.setVisibility(View.GONE); //loading indicator kapanması için
                progressBar1.setIndeterminate(false);

                // A pending refresh empties the old rows only now, just before the new page is
                // appended.
                if(isRefresh){
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    isRefresh=false;
                }

                if (getActivity() != null) {
                    ((ActivityMainFragmentHolder)getActivity()).setProgressBar(false);
                }

                if (e == null) {

                    ArrayList<TarifVideoMenu> sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<TarifVideoMenu>>() {
                    }.getType());
                    for (int i = 0; i < sorguList.size(); i++) {
                        dataList.add(sorguList.get(i));
                    }

                    // An empty result shows the empty-state panel only without a filter; a
                    // filtered empty result leaves the list blank with no panel.
                    if (dataList.size() == 0) {

                        if(!isfilterEnabled){llKayitYokTarifDefteri.setVisibility(View.VISIBLE);}

                    } else {

                        llKayitYokTarifDefteri.setVisibility(View.GONE);
                    }

                    // 10 matches the page size in generateQuery. Example: a page of 10 leaves
                    // paging open and the next scroll asks for page 2; a page of 7 ends paging.
                    // When the total is an exact multiple of 10, one more request returns 0 items
                    // and then ends paging.
                    if (sorguList.size() < 10) { //10 dan daha az gelmiş tekrar istemeye gerek yok demektir

                        isEndOfList = true;
                        canLoadMore=false;

                    } else {

                        isEndOfList = false;
                        canLoadMore=true;
                        if (dataList.isEmpty()) {

                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Posted after each successful page so subscribers elsewhere can react to the
                    // freshly loaded notebook.
                    ApplicationClass.getEventBus().post(new DeftereEklePasifEvent()); //deftere ekle buttonun pasif yapılmaımsı için
                    // Stores the success time in milliseconds under lastRefreshTimeDefter.
                    ApplicationClass.mPrefsEditor.putLong("lastRefreshTimeDefter", System.currentTimeMillis()).commit();

                    isAlreadyLoaded=true;

                } else if(e.getMessage().equalsIgnoreCase("Retry")){

                    // A Retry error restarts from page 1 through refreshList, which also drops any
                    // active filter.
                    refreshList();

                }
                else if (e.getMessage().equalsIgnoreCase("StopProgress")) {

                    // Hides the loading indicator; any exception from this is ignored.
                    try{
                        llLoadingBar.setVisibility(View.GONE); //loading indicator kapanması için
                        progressBar1.setIndeterminate(false);
                    }catch (Exception ee){

                    }
                }
            }

        };

        // Removal requests ignore their response; defterdenCikar updates the list locally without
        // waiting for it.
        callbackDefterEkleCikar = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {

            }
        };

        // Parses the three category groups from one response and rebuilds categoryListTarif,
        // categoryListVideo and categoryListMenu in the same way, then opens the filter dialog. A
        // Retry error reloads the notebook list, not the categories.
        callbackKategorilerTarif = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {

                if (e == null) {

                    responseDefterimKategoriler = ApplicationClass.gson.fromJson(result, ResponseDefterimKategoriler.class);
                    ArrayList<CategoryTarif> tarifList = new ArrayList<>();
                    tarifList = responseDefterimKategoriler.getCats_for_post();
                    // Each category list is rebuilt from scratch on every response, so repeated
                    // opens of the filter do not duplicate entries.
                    categoryListTarif.clear();

                    if(tarifList!=null &&!tarifList.isEmpty()){
                        categoryListTarif.addAll(tarifList);
                    }
                    ArrayList<CategoryTarif> mainCategories = new ArrayList<>();
                    ArrayList<CategoryTarif> subCategories = new ArrayList<>();

                    for (int i = 0; i < categoryListTarif.size(); i++) {
                        // Entries whose parent is "0" or "2219" count as main categories; all
                        // others are held as subcategories.
                        if (categoryListTarif.get(i).getParent().equals("0") || categoryListTarif.get(i).getParent().equals("2219")) { // ana kategori ( mobil uygulamaya özel idleri filtreliyoruz.)

                            mainCategories.add(categoryListTarif.get(i));

                        } else {//sub kategori

                            subCategories.add(categoryListTarif.get(i));

                        }
                    }

                    // Flattens into dialog order: the clear entry, then each main followed by its
                    // direct subcategories. Example: mains A (ID 5), B (ID 7) and subs x (parent
                    // 7), y (parent 5) give [clear, A, y, B, x]. A sub whose parent is not a main
                    // in the response is left out, and matched subs get setSubCat(true).
                    categoryListTarif.clear();
                    categoryListTarif.add(categoryClearFilter);

                    for (int i = 0; i < mainCategories.size(); i++) {
                        categoryListTarif.add(mainCategories.get(i));

                        for (int j = 0; j < subCategories.size(); j++) {

                            if (subCategories.get(j).getParent().equals(mainCategories.get(i).getCat_ID())) {//subnin parenti main ise değer atıyoruz
                                subCategories.get(j).setSubCat(true);
                                categoryListTarif.add(subCategories.get(j));
                            }
                        }
                    }


                    // Same split and flattening for video categories.
                    ArrayList<CategoryTarif> videoList = new ArrayList<>();
                    videoList = responseDefterimKategoriler.getCats_for_video();
                    categoryListVideo.clear();

                    if(videoList!=null &&!videoList.isEmpty()){
                        categoryListVideo.addAll(videoList);
                    }
                    ArrayList<CategoryTarif> mainVideoCategories = new ArrayList<>();
                    ArrayList<CategoryTarif> subVideogories = new ArrayList<>();

                    for (int i = 0; i < categoryListVideo.size(); i++) {
                        if (categoryListVideo.get(i).getParent().equals("0") || categoryListVideo.get(i).getParent().equals("2219")) { // ana kategori ( mobil uygulamaya özel idleri filtreliyoruz.)

                            mainVideoCategories.add(categoryListVideo.get(i));

                        } else {//sub kategori

                            subVideogories.add(categoryListVideo.get(i));

                        }
                    }

                    categoryListVideo.clear();

                    categoryListVideo.add(categoryClearFilter);

                    for (int i = 0; i < mainVideoCategories.size(); i++) {
                        categoryListVideo.add(mainVideoCategories.get(i));

                        for (int j = 0; j < subVideogories.size(); j++) {

                            if (subVideogories.get(j).getParent().equals(mainVideoCategories.get(i).getCat_ID())) {//subnin parenti main ise değer atıyoruz
                                subVideogories.get(j).setSubCat(true);
                                categoryListVideo.add(subVideogories.get(j));
                            }
                        }
                    }


                    // Same split and flattening for menu categories.
                    ArrayList<CategoryTarif> menuList = new ArrayList<>();
                    menuList = responseDefterimKategoriler.getCats_for_menu();
                    categoryListMenu.clear();

                    if(menuList!=null &&!menuList.isEmpty()){
                        categoryListMenu.addAll(menuList);
                    }

                    ArrayList<CategoryTarif> mainManuCategories = new ArrayList<>();
                    ArrayList<CategoryTarif> subMenuCategories = new ArrayList<>();

                    for (int i = 0; i < categoryListMenu.size(); i++) {
                        if (categoryListMenu.get(i).getParent().equals("0") || categoryListMenu.get(i).getParent().equals("2219")) { // ana kategori ( mobil uygulamaya özel idleri filtreliyoruz.)

                            mainManuCategories.add(categoryListMenu.get(i));

                        } else {//sub kategori

                            subMenuCategories.add(categoryListMenu.get(i));

                        }
                    }

                    categoryListMenu.clear();

                    categoryListMenu.add(categoryClearFilter);

                    for (int i = 0; i < mainManuCategories.size(); i++) {
                        categoryListMenu.add(mainManuCategories.get(i));

                        for (int j = 0; j < subMenuCategories.size(); j++) {

                            if (subMenuCategories.get(j).getParent().equals(mainManuCategories.get(i).getCat_ID())) {//subnin parenti main ise değer atıyoruz
                                subMenuCategories.get(j).setSubCat(true);
                                categoryListMenu.add(subMenuCategories.get(j));
                            }
                        }
                    }

                    // A new dialog is built on each successful category response, only after all
                    // three lists are in their final order.
                    showFilterActions();

                } else if (e.getMessage().equalsIgnoreCase("Retry")) {

                    refreshList();

                }
            }
        };

    }

    /**
     * Only for signed-in users: the menu is cleared and replaced with this fragment's items, the
     * host's search view is hidden, its tabs are shown, and the search toggle item is hidden.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
        super.onCreateOptionsMenu(menu, mInflater);

        if (isLogin() && menu != null) {
            menu.clear();
            ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
            ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(true);
            mInflater.inflate(R.menu.fragment_tarifdefteri, menu);
            optionsMenu = menu;
            menu.findItem(R.id.action_search_tarif).setVisible(false);
        }
    }

    /**
     * Handles the search toggle, sort and filter items; any other item goes to the superclass and
     * its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean isOptionsSelected = true;

        int itemId = item.getItemId();
        switch (itemId) {

            case R.id.action_search_tarif:

                if (isSearchOpened) {//search bar açıksa
                    slideToTop(rlSearch);
                    isSearchOpened = false;
                } else {
                    slideToBottom(rlSearch);
                    isSearchOpened = true;
                }

                break;

            case R.id.action_orderby: // sıralama seçenekleri

                showOrderActions();

                break;

            case R.id.action_filterby_tarif: // kategorileri çekip filtreleme dialogunu açar

                // The first use of the filter opens on the recipes tab.
                if(orderSelection==-1){
                    orderSelection=0;
                }

                // Categories are fetched afresh on each tap; the dialog opens from
                // callbackKategorilerTarif when they arrive.
                catQuery = "getCategoriesForDefter?token="+sToken;
                ServiceOperations.serviceReq(getActivity(), catQuery, null, callbackKategorilerTarif);

                break;


            default:
                isOptionsSelected = super.onOptionsItemSelected(item);
                break;
        }

        return isOptionsSelected;
    }

    /**
     * A new dialog is built each time over adapterSiralama, which shows the last active sort; rows
     * 0 to 3 map to the same sort codes in createSiralaAdapter.
     */
    public void showOrderActions() {

        builderSingle = new AlertDialog.Builder(getActivity());
        builderSingle.setAdapter(adapterSiralama, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {

                    case 0:

                        createSiralaAdapter(0);

                        break;
                    case 1:

                        createSiralaAdapter(1);

                        break;
                    case 2:

                        createSiralaAdapter(2);
                        break;
                    case 3:

                        createSiralaAdapter(3);
                        break;

                }
            }
        });
        builderSingle.show();

    }

    /**
     * Requests the next listing page, or the next filtered page when a filter is on. The stored
     * tarifDefteriCikanlar value is emptied on every call, signed in or not.
     */
    public void kayitlarReq() //defteri çektir
    {

        ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifDefteriCikanlar", "");
        ApplicationClass.getmPrefsEditor(getActivity()).commit();
        if (isLogin()) {
            // Cleared for both outcomes below; only a callback response sets it true again.
            canLoadMore = false;
            ((ActivityMainFragmentHolder) getActivity()).setProgressBar(true);
            pagination = pagination + 1;
            // pagination is raised before generateQuery reads it, so a reset to 0 asks for page 1.
            actionType = 1;

            if (!isAlreadyOpened) { //kayıtlar henüz istenmediyse yüklenecek

                // Pull-to-refresh stays off while this page loads; the callback turns it back on.
                mSwipeRefreshLayout.setEnabled(false);
                llLoadingBar.setVisibility(View.VISIBLE); //loading indicator açılması için
                progressBar1.setIndeterminate(true);
                ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
                isAlreadyOpened = true;

            }else if(isAlreadyOpened){

                    ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);

                }
        }
    }

    /**
     * Requests the next page of search results for the current field text; pagination is raised
     * even when the text is blank and nothing is sent.
     */
    public void aramaReq() //search
    {

        ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifDefteriCikanlar", "");
        ApplicationClass.getmPrefsEditor(getActivity()).commit();
        if (isLogin()) {
            canLoadMore = false;
            mSwipeRefreshLayout.setEnabled(false);
            pagination = pagination + 1;
            strSearch = etSearch.getText().toString().trim();

            if (!TextUtils.isEmpty(strSearch)) {

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is closed before the request so the results are not hidden behind
                // it.
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0); // keyboardı kapatmak için
                // actionType 2 makes generateQuery add the search term and makes scrolling page
                // through search results.
                actionType = 2;
                llLoadingBar.setVisibility(View.VISIBLE); //loading indicator açılması için
                ((ActivityMainFragmentHolder)getActivity()).setProgressBar(true);
                ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);

            }else {
                try {
                    ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.", false, "", 0);
                }catch (Exception e){

                }            }

        }
    }

    /**
     * Builds the request path from the token, page and current mode. Example: token "t", page 2,
     * search "kek", sort 2 gives
     * "tarifDefterim?token=t&filter[posts_per_page]=10&page=2&filter[s]=kek&nytorderby=score".
     * Search is checked before the filter, so a search ignores any active category filter.
     */
    public String generateQuery() {
        String query = "tarifDefterim?token=" + ApplicationClass.getmSharedPrefs(mContext).getString("token", "");
        query = query + "&filter[posts_per_page]=10";
        query = query + "&page=" + pagination;

        // sorgu için
        if (actionType == 2) { //search
            query = query + "&filter[s]=" + Uri.encode(strSearch);
        }
        else if(isfilterEnabled){

            // The filter cases replace the whole query, using per_page in place of
            // filter[posts_per_page] and a category parameter chosen by tab.
            switch (orderSelection) {

                // seçilen kategoriye göre filtreleme
                case 0:  //tarif
                    query = "tarifDefterim?token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "")
                            + "&filter[category_name]=" + categoryName + "&per_page=10" + "&page=" + pagination;
                    break;
                case 1: //video
                    query = "tarifDefterim?token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "")
                            + "&filter[videolar]=" + categoryName + "&per_page=10" + "&page=" + pagination;
                    break;
                case 2://menu
                    query = "tarifDefterim?token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "")
                            + "&filter[menu-kategori]=" + categoryName + "&per_page=10" + "&page=" + pagination;
                    break;


            }

        }

        //sortlama için
        switch (whichElementSelectedGlobal) {

            // The sort suffix is appended to every query form, search and filter included.
            case 0: // 0 ise defterime eklenme tarihine gore default sıralama
                query = query +"";
                break;
            case 1: // deftere eklenme sayısına göre
                query = query + "&nytorderby=defter";
                break;
            case 2: // puana göre
                query = query + "&nytorderby=score";
                break;
            case 3: // yorum sayısına göre
                query = query + "&nytorderby=comment";
                break;
            default:
                break;
        }
        return query;
    }

    /**
     * Sends a removal request for tarifId, then drops matching rows from dataList at once without
     * waiting for the response.
     */
    public void defterdenCikar(String tarifId) { //datagrid den seçilen tarif silinir

        DeftereEkleCikarRequest req = new DeftereEkleCikarRequest(ApplicationClass.getmSharedPrefs(mContext).getString("token", ""),
                "remove", tarifId);
        ServiceOperations.serviceReq(getActivity(), "tarifDefterim", req, callbackDefterEkleCikar);

        for (int i = 0; i < dataList.size(); i++) {

            if (dataList.get(i).getID().equals(tarifId)) {
                dataList.remove(i);
            }
        }

        adapter.notifyDataSetChanged();

        // With the last item gone, the search bar is hidden and the empty-state panel is shown.
        if (dataList.size() == 0) {
            rlSearch.setVisibility(View.GONE);
            isSearchOpened = false;
            llKayitYokTarifDefteri.setVisibility(View.VISIBLE);
        }
    }

    // sıralama seçeneklerini oluşturur, seçim değiştiyse liste yeniden yüklenir
    public void createSiralaAdapter(int whichElementSelected) {

        actions.clear();
        SiralaAction actionDeftereEklenmeTarih = new SiralaAction(R.drawable.ic_order_sortbyadd, "Defterime eklenme tarihine göre sırala", false);
        SiralaAction actionDeftereGore = new SiralaAction(R.drawable.ic_order_sortbynumber, "Deftere eklenmeye göre sırala", false);
        SiralaAction actionPuanaGore = new SiralaAction(R.drawable.ic_order_sortbypuan, "Puana göre sırala", false);
        SiralaAction actionYorumaGore = new SiralaAction(R.drawable.ic_order_sortbycomment, "Yorum sayısına göre sırala", false);

        if (whichElementSelected == 0) {
            actionDeftereEklenmeTarih.setActive(true);
        }
        if (whichElementSelected == 1) {
            actionDeftereGore.setActive(true);
        }
        if (whichElementSelected == 2) {
            actionPuanaGore.setActive(true);
        }
        if (whichElementSelected == 3) {
            actionYorumaGore.setActive(true);
        }

        actions.add(actionDeftereEklenmeTarih);
        actions.add(actionDeftereGore);
        actions.add(actionPuanaGore);
        actions.add(actionYorumaGore);

        // Rebuilt on every call so showOrderActions always lists the current active row.
        adapterSiralama = new AdapterSiralama(getActivity(), R.layout.row_paylas_sirala, actions);

        if (whichElementSelected != whichElementSelectedGlobal) {

            whichElementSelectedGlobal = whichElementSelected;
            dataList.clear();
            adapter.notifyDataSetChanged();
            pagination = 0;
            isEndOfList = false;
            if (actionType == 1) { //listelediğimiz kayıtlar

                isAlreadyOpened = false;
                kayitlarReq();

            } else {

                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    aramaReq();
                }

            }
        }
    }

    /**
     * Compares only the token read once in onCreateView; a sign-in or sign-out elsewhere is not
     * seen until the view is recreated.
     */
    public boolean isLogin() {

        if (sToken.equals("")) { //giriş yapmamış
            return false;
        } else {
            return true;
        }
    }

    /**
     * Drops the filter and dialog selection, keeps the current sort, and reloads the listing from
     * page 1; even with search text present it goes through kayitlarReq in listing mode. isRefresh
     * makes the callback clear the old rows when the response arrives.
     */
    public void refreshList(){

        lastSelectedPosition=0;
        lastSelectedTabPosition=0;
        orderSelection=-1;
        isfilterEnabled =false;
        isRefresh=true;
        pagination = 0;
        isEndOfList = false;
        isAlreadyOpened = false;
        kayitlarReq();

    }
    /**
     * The first event does the initial load and ad request. Later events reset to the default sort
     * and reload: setting whichElementSelectedGlobal to 0 first makes createSiralaAdapter(0) only
     * rebuild the sort rows, so refreshList sends the single reload.
     */
    @Subscribe
    public void onTestEvent(DeftereEkleEvent event) {

        if(firstCreated) {

            kayitlarReq();
            firstCreated = false;
            mAdViewTop.loadAd(adRequestBanner);

        }else{

            whichElementSelectedGlobal=0;
            createSiralaAdapter(0);
            refreshList();

        }
    }

    /**
     * Builds a new dialog each time, with three tabs (0 recipes, 1 videos, any other value menus)
     * over one shared row list. Tapping row 0 clears the filter through refreshList. Any other row
     * turns the filter on, takes the slug at that position from the active tab's list, and reloads
     * page 1.
     */
    public void showFilterActions() {

        dialog = new Dialog(getActivity());
        dialogLayout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_filter_tarif, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogLayout);

        tvTariflerUst = (TextView) dialog.findViewById(R.id.tvTariflerUst);
        tvTariflerAlt = (TextView) dialog.findViewById(R.id.tvTariflerAlt);
        tvVideoUstDialog = (TextView) dialog.findViewById(R.id.tvVideoUstDialog);
        tvVideoAltDialog = (TextView) dialog.findViewById(R.id.tvVideoAltDialog);
        tvMenuUstDialog = (TextView) dialog.findViewById(R.id.tvMenuUstDialog);
        tvMenuAltDialog = (TextView) dialog.findViewById(R.id.tvMenuAltDialog);

        llSiralaTabs = (LinearLayout) dialog.findViewById(R.id.llSiralaTabsTarif);
        llTarifler = (LinearLayout) dialog.findViewById(R.id.llTariflerDialog);
        llVideoDialog = (LinearLayout) dialog.findViewById(R.id.llVideoDialog);
        llMenuDialog = (LinearLayout) dialog.findViewById(R.id.llMenuDialog);

        lvListViewSiralaTarif = (ListView) dialog.findViewById(R.id.listViewSiralaTarif);

        adapterFiltreleme = new AdapterFiltrelemeTarifDefteri(getActivity(), R.layout.row_tarifdefteri_sirala, actionsFilter, 1);
        lvListViewSiralaTarif.setAdapter(adapterFiltreleme);

        // Fills and styles the tab matching orderSelection before the dialog is shown.
        if (orderSelection == 0) {
            selectTarifler();
        } else if (orderSelection == 1) {
            selectVideolar();
        } else {
            selectMenuler();
        }

        llTarifler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSelection = 0;
                selectTarifler();
            }
        });

        llVideoDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSelection = 1;
                selectVideolar();
            }
        });

        llMenuDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSelection = 2;
                selectMenuler();

            }
        });

        lvListViewSiralaTarif.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored before the branch; when row 0 is tapped, refreshList then resets it to 0.
                lastSelectedPosition = position;
                switch (orderSelection) {
                    case 0:

                        if(position==0){
                            refreshList();
                            dialog.dismiss();

                        }else{
                            isfilterEnabled = true;
                            // position indexes the same list selectTarifler used to build the
                            // rows, so the slug belongs to the tapped name.
                            categoryName = categoryListTarif.get(position).getSlug();
                            createFilterAdapterTabs(0);
                            // The reload already started inside createFilterAdapterTabs;
                            // generateQuery reads orderSelection and categoryName, not this field.
                            lastSelectedTabPosition=0;
                            dialog.dismiss();

                        }

                        break;
                    case 1:

                        if(position==0){
                            refreshList();
                            dialog.dismiss();

                        }else{
                            isfilterEnabled = true;
                            categoryName = categoryListVideo.get(position).getSlug();
                            createFilterAdapterTabs(1);
                            lastSelectedTabPosition=1;
                            dialog.dismiss();

                        }


                        break;
                    case 2:
                        if(position==0){
                            refreshList();
                            dialog.dismiss();

                        }else{
                            isfilterEnabled = true;
                            categoryName = categoryListMenu.get(position).getSlug();
                            createFilterAdapterTabs(2);
                            lastSelectedTabPosition=2;
                            dialog.dismiss();

                        }                        break;
                }
            }
        });

        dialog.show();

    }

    /**
     * resetAll unstyles all three tabs first, then the recipes tab is filled and highlighted. Rows
     * are refilled only when orderSelection is 0, which every caller ensures. Example:
     * lastSelectedPosition 3 with lastSelectedTabPosition 0 marks row 3 here, but no row on the
     * other tabs.
     */
    public void selectTarifler() {
        resetAll();
        try{
            if (orderSelection == 0) {
                actionsFilter.clear();
                for (int i = 0; i < categoryListTarif.size(); i++) {
                    if (i == lastSelectedPosition && lastSelectedTabPosition ==  0) {
                        actionsFilter.add(new SiralaActionTarifDefteri(categoryListTarif.get(i).getName(), true, categoryListTarif.get(i).isSubCat()));
                    } else {
                        actionsFilter.add(new SiralaActionTarifDefteri(categoryListTarif.get(i).getName(), false,categoryListTarif.get(i).isSubCat()));
                    }
                }
                // Refilled in place because adapterFiltreleme was built over actionsFilter in
                // showFilterActions.
                adapterFiltreleme.setNotify();
                dialogLayout.invalidate();
                dialogLayout.requestLayout();
            }

            whichSideSelectedGlobal = 0;
            tvTariflerUst.setTextColor(getActivity().getResources().getColor(R.color.enyeni_textColor_Selected));
            tvTariflerAlt.setTextColor(getActivity().getResources().getColor(R.color.enyeni_textColor_Selected));
            tvTariflerAlt.setTypeface(NeoSans_StdMedium);
            tvTariflerUst.setTypeface(NeoSans_Regular);
            llTarifler.setBackgroundResource(R.color.enyeni_bgColor_Selected);
            // Any exception while filling or styling is ignored, and the tab stays as far as it
            // got.
            tvTariflerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));
        }catch (Exception e){

        }
    }

    /**
     * Same pattern as selectTarifler for the video tab, using categoryListVideo and tab position
     * 1.
     */
    public void selectVideolar() {
        resetAll();
        try{

            if (orderSelection == 1) {
                actionsFilter.clear();
                for (int i = 0; i <categoryListVideo.size(); i++) {
                    if (i == lastSelectedPosition && lastSelectedTabPosition ==  1) { //video
                        actionsFilter.add(new SiralaActionTarifDefteri(categoryListVideo.get(i).getName(), true, categoryListVideo.get(i).isSubCat()));
                    } else {
                        actionsFilter.add(new SiralaActionTarifDefteri(categoryListVideo.get(i).getName(), false,categoryListVideo.get(i).isSubCat()));
                    }
                }
                adapterFiltreleme.setNotify();
                dialogLayout.invalidate();
                dialogLayout.requestLayout();
            }
            whichSideSelectedGlobal = 1;
            tvVideoUstDialog.setTextColor(getActivity().getResources().getColor(R.color.enyeni_textColor_Selected));
            tvVideoAltDialog.setTextColor(getActivity().getResources().getColor(R.color.enyeni_textColor_Selected));
            tvVideoAltDialog.setTypeface(NeoSans_StdMedium);
            tvVideoUstDialog.setTypeface(NeoSans_Regular);
            llVideoDialog.setBackgroundResource(R.color.enyeni_bgColor_Selected);
            tvVideoAltDialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));
        }catch (Exception e){

        }
    }

    /**
     * Same pattern as selectTarifler for the menu tab, using categoryListMenu and tab position 2.
     */
    public void selectMenuler() {
        resetAll();
        try{
            if (orderSelection == 2) {
                actionsFilter.clear();
                for (int i = 0; i < categoryListMenu.size(); i++) {
                    if (lastSelectedPosition == i && lastSelectedTabPosition ==  2) { //menuler
                        actionsFilter.add(new SiralaActionTarifDefteri(categoryListMenu.get(i).getName(), true, categoryListMenu.get(i).isSubCat()));
                    } else {
                        actionsFilter.add(new SiralaActionTarifDefteri(categoryListMenu.get(i).getName(), false,categoryListMenu.get(i).isSubCat()));
                    }
                }
                adapterFiltreleme.setNotify();
                dialogLayout.invalidate();
                dialogLayout.requestLayout();
            }

            whichSideSelectedGlobal = 1;
            tvMenuUstDialog.setTextColor(getActivity().getResources().getColor(R.color.enyeni_textColor_Selected));
            tvMenuAltDialog.setTextColor(getActivity().getResources().getColor(R.color.enyeni_textColor_Selected));
            tvMenuAltDialog.setTypeface(NeoSans_StdMedium);
            tvMenuUstDialog.setTypeface(NeoSans_Regular);
            llMenuDialog.setBackgroundResource(R.color.enyeni_bgColor_Selected);
            tvMenuAltDialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));
        }catch (Exception e){

        }
    }

    /**
     * Returns all three tabs to the unselected color, regular font and background; only the lower
     * labels change size. Any exception is ignored.
     */
    public void resetAll() {

        try{
            tvTariflerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
            tvTariflerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));

            tvVideoUstDialog.setTextColor(getResources().getColor(R.color.enyeni_textColor));
            tvVideoAltDialog.setTextColor(getResources().getColor(R.color.enyeni_textColor));
            tvMenuUstDialog.setTextColor(getResources().getColor(R.color.enyeni_textColor));
            tvMenuAltDialog.setTextColor(getResources().getColor(R.color.enyeni_textColor));

            tvTariflerAlt.setTypeface(NeoSans_Regular);
            tvVideoAltDialog.setTypeface(NeoSans_Regular);
            tvMenuAltDialog.setTypeface(NeoSans_Regular);
            tvTariflerUst.setTypeface(NeoSans_Regular);
            tvVideoUstDialog.setTypeface(NeoSans_Regular);
            tvMenuUstDialog.setTypeface(NeoSans_Regular);

            llTarifler.setBackgroundResource(R.color.enyeni_bgColor);
            llVideoDialog.setBackgroundResource(R.color.enyeni_bgColor);
            llMenuDialog.setBackgroundResource(R.color.enyeni_bgColor);

            tvTariflerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));
            tvVideoAltDialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));
            tvMenuAltDialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));

        }catch (Exception e){

        }
    }

    /**
     * Empties the list and, in listing mode, asks for page 1 using the filter now set; when
     * actionType is not 1, the list is only emptied.
     */
    public void createFilterAdapterTabs(int whichElementSelected) {

        whichFilterElementSelectedGlobal = whichElementSelected;
        dataList.clear();
        adapter.notifyDataSetChanged();
        pagination = 0;
        isEndOfList = false;
        if (actionType == 1) { //listelediğimiz kayıtlar

            isAlreadyOpened = false;
            kayitlarReq();

        }
    }
    /**
     * Shares firstCreated with onTestEvent, so whichever event comes first does the initial load
     * and ad request; this one ignores later events.
     */
    @Subscribe
    public void onLoadEvent(DefterLoadEvent event) {

        if(firstCreated) {

            kayitlarReq();
            firstCreated = false;
            mAdViewTop.loadAd(adRequestBanner);
        }
    }



    /**
     * Any exception from the scroll is printed and not rethrown.
     */
    @Subscribe
    public void onScrollToTopEvent(DefterScrollToTopEvent event) {

        try {
            listView.smoothScrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checked only when scrolling stops. With a count of 20 the condition holds once the last
     * visible position is 17 or more. The refresh listener is removed so a pull cannot start
     * during the page load; the callback restores it.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {

            if (listView.getLastVisiblePosition() >= listView.getCount() - 1 - 2) {

                if (actionType == 1 && !isEndOfList && canLoadMore) {

                    //listenin en altına gelindiği için bir sonraki sayfa yükleniyor.

                    isAlreadyOpened = false; //burdan event çekildiği için
                    mSwipeRefreshLayout.setOnRefreshListener(null);
                    kayitlarReq();

                } else if (actionType == 2 && !isEndOfList && canLoadMore) {

                    //listenin en altına gelindiği için aramanın bir sonraki sayfası yükleniyor.
                    mSwipeRefreshLayout.setOnRefreshListener(null);
                    aramaReq(); //sonraki sayfalarda da kayıt varsa

                }
            }

        }
    }

    /**
     * Required by the interface; paging works from scroll-state changes alone.
     */
    @Override
    public void onScroll(@NonNull AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }



}
