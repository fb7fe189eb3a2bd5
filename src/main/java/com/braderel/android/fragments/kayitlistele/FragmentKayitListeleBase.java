/*
 * Shows a paginated two-column grid of posts fetched from a remote service, either as a plain
 * listing or as a keyword search. Settings read from shared preferences pick which kind of screen
 * is shown, and generateQuery turns them into the request URL. Listing requests go through
 * kayitlarReq and searches through aramaReq. The adapter asks for further pages through
 * makeRequest, and each response is parsed, appended and mixed with banner rows in one shared
 * callback. A generation counter, bumped on every first-page request, makes sure only the newest
 * request chain's responses reach that callback.
 */
package com.braderel.android.fragments.kayitlistele;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterKayitlarRecycler;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.adapters.BaseAdapter;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.fragments.RootFragment;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.FragmentRegisterAttacher;
import com.braderel.android.utils.events.SelectTabListeEvent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FragmentKayitListeleBase extends RootFragment implements BaseAdapter.OnLoadListener {

    /**
     * Screen-type codes, read from the "whichActivity" preference. They choose the content type
     * and filters in generateQuery, whether a search bar is shown, and the flag passed to the
     * adapter.
     */
    public static final int ACTIVITY_TARIFLER = 1;
    public static final int ACTIVITY_VIDEOLAR = 2;
    public static final int ACTIVITY_MENULER = 3;
    public static final int ACTIVITY_ARAMA = 4;
    public static final int ACTIVITY_TARIFLER_CATEGORY = 5;
    public static final int ACTIVITY_VIDEOLAR_CATEGORY = 6;
    public static final int ACTIVITY_MENULER_CATEGORY = 7;
    public static final int ACTIVITY_PROFIL = 8;
    public static final int ACTIVITY_MY_PROFILE = 9;
    public static final int ACTIVITY_ALL_FEATURED = 10;
    public static final int ACTIVITY_CONTEST = 11;
    public static final int ACTIVITY_LISTELER = 12;
    public static final int ACTIVITY_BLOG = 13;
    public static final int ACTIVITY_KAC_KALORI = 14;

    String strSearch;

    EditText etSearch;
    RelativeLayout rlSearch;
    LinearLayout llKayitYokKayitListele;

    TextView tvSearchButton;
    TextView tvLoading;
    Activity mActivity;
    ViewGroup llLoadingBar;
    AdapterKayitlarRecycler adapter;
    RecyclerView rv;
    String userId;
    String username;
    private FragmentKayitListeleViewPager fragment;
    ServiceCallback callback;
    String catSlug;
    String catName;
    MenuItem orderItem;

    CVNoRecord cvNoRecordKayitListele;


    private FragmentRegisterAttacher fragmentRegisterAttacher;

    boolean alreadyOpen = false;

    int actionType;
    int whichActivity;
    int isRegistered = 0;

    /**
     * Backing list handed to the adapter in onCreateView. Items are added through the adapter, not
     * here directly.
     */
    ArrayList<Object> dataList = new ArrayList<>();
    boolean isSearchOpened = true;
    boolean isSearchDone = false;
    /**
     * Page being requested. It is 1-based and is also used by the callback to place banner rows.
     */
    int pagination = 1;
    /**
     * Incremented only when page 1 is requested, so a new listing, search or filter starts a new
     * generation. Later pages of the same chain keep the current generation.
     */
    private int requestGeneration = 0;
    ArrayList<SiralaAction> actions = new ArrayList<>();
    AlertDialog.Builder builderSingle;
    AdapterSiralama adapterSiralama;
    boolean isfilterEnabled = false;
    String categoryName;
    String searchTerms = "";

    private int threshold = 10;
    private int adFrequency = 6;

    boolean isReadyForRegister = false;

    public void onDestroy(){
        super.onDestroy();
    }

    public void onStart(){
        super.onStart();
    }


    public void onPause(){
        // Reports the screen view to analytics each time the fragment pauses.
        ApplicationClass.sendScreenView("Tarif Listesi Base", "FragmentKayitListeleBase");
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        mActivity = getActivity();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup rootView, Bundle savedInstanceState) {
        super.onCreateView(inflater, rootView, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_kayitlistele_tab, rootView, false);
        setHasOptionsMenu(true);
        // Registered here and unregistered in onDestroyView, so the registration follows the view
        // lifecycle.
        ApplicationClass.getEventBus().register(this);

        SharedPreferences sharedPreferences = ApplicationClass.getmSharedPrefs(getActivity());

        whichActivity = sharedPreferences.getInt("whichActivity", 0);

        catSlug = sharedPreferences.getString("catSlug", "");
        catName = sharedPreferences.getString("catName", "");

        userId = sharedPreferences.getString("userId", "");
        username = sharedPreferences.getString("username", "");
        searchTerms = sharedPreferences.getString("searchTerms", "");
        // A value of 0 (the default) turns off banner insertion in the callback.
        adFrequency = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getInt("archive_adFrequency", 0);

        createViews(view);
        setListeners();
        setFonts();
        // The callback only dereferences the adapter when a response arrives, so it can be built
        // before the adapter exists.
        createCallBacks();

        // Profile, own-profile, blog and list screens pass false to the adapter; every other
        // screen type passes true.
        if(whichActivity == ACTIVITY_MY_PROFILE || whichActivity == ACTIVITY_PROFIL ||
                whichActivity == ACTIVITY_BLOG|| whichActivity == ACTIVITY_LISTELER)
            adapter = new AdapterKayitlarRecycler(dataList, getActivity(), this, false);
        else
            adapter = new AdapterKayitlarRecycler(dataList, getActivity(), this, true);

        if (ApplicationClass.use_nokta_ads) {
            adapter.setZoneID("YOUR_ZONE_ID");
        }
        rv = (RecyclerView) view.findViewById(R.id.rv);
        // Two columns. setLoadingSpanSize(2) below makes the loading row span the full width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);



        adapter.setInitPage(1);
        adapter.setPaginationEnabled(true);
        adapter.setPaginationListener(rv);
        adapter.setRect_ad_unit_id(getString(R.string.ad_arsiv_id));
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);
        adapter.setLoadingSpanSize(2);
        // Runs last because it may start a request whose callback needs the adapter, the list and
        // the views already in place.
        checkActivity();
        ((BaseActivity)getActivity()).setActionBarProps(true);
        return view;
    }

    /**
     * Appends a banner row at the current end of the list, using type -6 when the flag is set and
     * -3 otherwise.
     */
    private void addAdViewInAdapter(boolean isNokta) {
        if (isNokta) {
            adapter.addBannerItem(adapter.getItemCount(),
                    -6);
        } else {
            if (!isNokta) {
                adapter.addBannerItem(adapter.getItemCount(),
                        -3);
            }
        }
    }

    /**
     * Non-search screens start loading page 1 at once, but only when the sort index is 0, and they
     * hide the search bar. The search screen just hides the loading bar until a term is entered.
     */
    private void checkActivity(){
        if(whichActivity != ACTIVITY_ARAMA) {
            pagination = 1;
            if(whichElementSelectedGlobal() == 0)
                kayitlarReq(pagination);
            hideKeyboard();
            slideToTop(rlSearch);
            isSearchOpened = false;
            rlSearch.setVisibility(View.GONE);
        }else{
            llLoadingBar.setVisibility(View.INVISIBLE);
        }
    }

    protected void createViews(View view){
        super.createViews(view);
        rlSearch = (RelativeLayout) view.findViewById(R.id.rlSearch);
        etSearch = (EditText)view.findViewById(R.id.etSearch);
        tvSearchButton = (TextView)view.findViewById(R.id.tvSearchButton);
        llLoadingBar = (LinearLayout)view.findViewById(R.id.llLoadingBar);
        llKayitYokKayitListele = (LinearLayout)view.findViewById(R.id.llKayitYokKayitListele);

        tvLoading = (TextView)view.findViewById(R.id.tvLoading);
        cvNoRecordKayitListele = (CVNoRecord)view.findViewById(R.id.cvNoRecordKayitListele);
        // Covers the case where setCallbackFragment ran before the view was built. The attacher is
        // then notified here, but only if a list reference already exists.
        if(isReadyForRegister && rv != null && fragmentRegisterAttacher != null){
            fragmentRegisterAttacher.onInitialized(rv, whichElementSelectedGlobal());
        }
    }

    protected void setListeners(){
        super.setListeners();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; any other editor action returns
                // false and is handled by the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    strSearch = etSearch.getText().toString().trim();
                    if(TextUtils.isEmpty(strSearch)){
                        ((BaseActivity)getActivity()).showSnackBar("Lütfen arama kelimesi giriniz." , false, "", 0);
                    }else {
                        // A new search resets the adapter and pagination, then requests page 1,
                        // which also starts a new request generation.
                        adapter.setInitPage(1);
                        adapter.removeAllItems();
                        pagination = 1;
                        aramaReq(pagination);
                    }
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box on a non-search screen restores the unfiltered listing from
                // page 1. This happens on any change that leaves only whitespace, not only on user
                // deletion.
                if(TextUtils.isEmpty(etSearch.getText().toString().trim())){
                    if (whichActivity != ACTIVITY_ARAMA) {
                        adapter.setInitPage(1);
                        adapter.removeAllItems();
                        pagination = 1;
                        kayitlarReq(pagination);
                    }
                }
            }
        });

        tvSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               strSearch = etSearch.getText().toString().trim();
                if(TextUtils.isEmpty(strSearch)){
                    ((BaseActivity)getActivity()).showSnackBar("Lütfen arama kelimesi giriniz." , false, "", 0);
                }else {
                    adapter.setInitPage(1);
                    adapter.removeAllItems();
                    pagination = 1;
                    aramaReq(pagination);
                }
            }
        });
    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        callback = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                if (adapter != null)
                    adapter.hideLoadingItem();
                // The full-screen bar is used for first pages, and the adapter's loading row for
                // later pages, so both are hidden here.
                llLoadingBar.setVisibility(View.GONE);
                if(e == null){
                    ArrayList<TarifVideoMenu> tarifVideoMenuArrayList = new ArrayList<>();
                    Type listType = new TypeToken<List<TarifVideoMenu>>() {}.getType();
                    ArrayList<TarifVideoMenu> newList = ApplicationClass.getGson().fromJson(result, listType);
                    for (int i = 0; i < newList.size(); i++) {
                        adapter.addItem(newList.get(i), adapter.getItemCount());
                        // Inserts one banner inside a batch larger than adFrequency, after the
                        // item at index adFrequency*2*pagination-1. Example: adFrequency 6 gives
                        // index 11 on page 1 and index 23 on page 2. A 36-item batch on page 2
                        // therefore gets a banner after its 24th item, and page 4 (index 47) gets
                        // none.
                        if (adFrequency != 0 && newList.size() > adFrequency && i == (adFrequency * 2 * pagination) - 1) {
                            addAdViewInAdapter(ApplicationClass.use_nokta_ads);
                        }
                    }


                    // A batch smaller than the requested page size of 36 means there are no more
                    // pages, so paging stops. A full batch keeps it on.
                    if(newList.size() < 18 * 2){
                        adapter.setPaginationEnabled(false);
                    }else{
                        adapter.setPaginationEnabled(true);
                    }

                    // An empty adapter after a response means nothing matched. The no-record view
                    // is shown and the sort item hidden; failures while updating these views are
                    // caught and printed.
                    if (adapter.getItemCount() == 0 && getActivity() != null){
                        isSearchDone = false;
                        try{
                            cvNoRecordKayitListele.setData("Sonuç Bulunamadı", 25, R.color.white);
                            llKayitYokKayitListele.setVisibility(View.VISIBLE);
                            orderItem.setVisible(false);
                        }catch (Exception e2){
                            e2.printStackTrace();
                        }

                    }else{
                        isSearchDone = true;
                        try {
                            orderItem.setVisible(true);
                        } catch (Exception e2) {

                        }
                    }


                    if(newList.size() % 2 == 0) {
                        int half = newList.size() / 2;
                    }
                }else{
                    // A "Retry" error reissues the same kind of request for the same page. A
                    // search is repeated only if the box still holds text; other errors are
                    // dropped silently.
                    if(e.getMessage().equalsIgnoreCase("Retry")){
                        if(actionType == 1){
                            kayitlarReq(pagination);
                        }else{
                            if(!TextUtils.isEmpty(etSearch.getText().toString().trim())){
                                aramaReq(pagination);
                            }
                        }
                    }

                }
            }
        };
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Gives listeners the list and the sort index each time the menu is built. Nothing is
        // posted before the list exists.
        if(rv != null)
            ApplicationClass.getEventBus().post(new SelectTabListeEvent(rv, whichElementSelectedGlobal()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home button is consumed without any action here.
        if (id == android.R.id.home) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Marks the fragment as being in listing mode (actionType 1), which generateQuery and the
     * paging and retry paths read.
     */
    public void kayitlarReq(int pagination){
        this.pagination = pagination;
        if (pagination == 1)
            requestGeneration++;
        actionType = 1;
        llKayitYokKayitListele.setVisibility(View.GONE);
        // Only the first page shows the full-screen loading bar.
        llLoadingBar.setVisibility(pagination == 1 ? View.VISIBLE : View.GONE);
        ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callbackFor(requestGeneration));
    }

    /**
     * Switches to search mode (actionType 2) and hides the keyboard. Pagination and the generation
     * are updated even when the fragment is detached, but no request is sent then.
     */
    public void aramaReq(int pagination){
            llKayitYokKayitListele.setVisibility(View.GONE);

            this.pagination = pagination;
            if (pagination == 1)
                requestGeneration++;
            if (getActivity() != null) {
                ((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                actionType = 2;
                llLoadingBar.setVisibility(View.VISIBLE);
                ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callbackFor(requestGeneration));
            }
    }

    /**
     * Captures the generation at request time. Example: page 1 is sent as generation 3, then the
     * user searches, making it 4. The late generation-3 response is dropped and never reaches the
     * shared callback.
     */
    private ServiceCallback callbackFor(final int generation) {
        return new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                if (generation == requestGeneration)
                    callback.done(result, e);
            }
        };
    }

    /**
     * Builds a relative path from the screen type, request mode, category filter and sort index.
     * Example: videos, listing mode, page 3, sort 0 gives
     * "posts?filter[posts_per_page]=36&page=3&type[]=video&nytorderby=date".
     */
    public String generateQuery(){
        String url;

            url = "posts?filter[posts_per_page]=36&page=" + pagination;
            switch (whichActivity) {
                case ACTIVITY_TARIFLER:
                    url += "&type[]=post";
                    break;
                case ACTIVITY_VIDEOLAR:
                    url += "&type[]=video";
                    break;
                case ACTIVITY_MENULER:
                    url += "&type[]=menu";
                    break;
                case ACTIVITY_ARAMA:
                    url += "&type[]=video&type[]=post&type[]=menu";
                    break;
                case ACTIVITY_TARIFLER_CATEGORY:
                    // Category-screen slugs are applied only in listing mode. A search on these
                    // screens is not limited to the slug.
                    if (actionType == 1) {
                        if (catSlug != null) {
                            url += "&filter[category_name]=" + catSlug;
                        }
                    }
                    break;
                case ACTIVITY_VIDEOLAR_CATEGORY:
                    url += "&type[]=video";
                    if (actionType == 1) {
                        if (catSlug != null) {
                            url += "&filter[videolar]=" + catSlug;
                        }
                    }
                    break;
                case ACTIVITY_MENULER_CATEGORY:
                    url += "&type[]=menu";
                    if (actionType == 1) {
                        if (catSlug != null) {
                            url += "&filter[menu-kategori]=" + catSlug;
                        }
                    }
                    break;
                case ACTIVITY_PROFIL:
                    url += "&filter[author]=" + userId;
                    break;
                case ACTIVITY_MY_PROFILE:
                    // The own-profile screen replaces the whole base path, but the search and sort
                    // parameters below are still appended.
                    url = "myPosts?nyt_user=" + ApplicationClass.getUserTokenId();
                    url += "&posts_per_page=36";
                    url += "&page=" + pagination;
                    break;
                case ACTIVITY_ALL_FEATURED:
                    url += "&filter[tag]=sectiklerimiz";
                    break;
                case ACTIVITY_CONTEST:

                    if (actionType == 1) {
                        if (catSlug != null) {
                            url += "&filter[yarisma-tarifleri]=" + catSlug;
                        }
                    }
                    break;
                case ACTIVITY_LISTELER:
                    url += "&type[]=liste";
                    break;
                case ACTIVITY_BLOG:
                    url += "&type[]=blog";
                    break;
                case ACTIVITY_KAC_KALORI:
                    url += "&type[]=kac-kalori";
                    break;
            }
            // The search term is URL-encoded. The optional category filter applies only outside
            // search mode.
            if (actionType == 2) {
                url += "&filter[s]=" + Uri.encode(this.strSearch);
            }else{
                if (isfilterEnabled){
                    url += "&filter[category_name]=" + categoryName;
                }
            }
            // Sort indexes 0 to 3 map to an order parameter; any other value adds none.
            switch (whichElementSelectedGlobal()) {
                case 0:
                    url += "&nytorderby=date";
                    break;
                case 1:
                    url += "&nytorderby=defter";
                    break;
                case 2:
                    url += "&nytorderby=score";
                    break;
                case 3:
                    url += "&nytorderby=comment";
                    break;
            }
        return url;
    }

    /**
     * Sort index for this fragment, always 0 in this class. An override changes the order
     * parameter, whether checkActivity loads at once, and the branches in setCallbackFragment and
     * triggerSearch.
     */
    protected int whichElementSelectedGlobal() {
        return 0;
    }

    /**
     * Stores the category filter and restarts from page 1 in the current mode. In search mode the
     * category is stored, but generateQuery ignores it.
     */
    public void filterRequest(boolean isEnabled, String category){
        isfilterEnabled = isEnabled;
        categoryName = category;
        adapter.setInitPage(1);
        adapter.removeAllItems();
        pagination = 1;
        if(actionType == 1){
            kayitlarReq(pagination);
        }else{
            if(!TextUtils.isEmpty(etSearch.getText().toString().trim())){
                aramaReq(pagination);
            }
        }
    }

    public void showKeyboard(){
        if (getActivity() != null)
            ((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void hideKeyboard(){
        if (getActivity() != null)
            ((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

    public void onDestroyView(){
        super.onDestroyView();
        ApplicationClass.getEventBus().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Continues whichever request kind ran last. Before any request, actionType is 0 and nothing
     * is loaded.
     */
    public void loadMoreItem(int page) {
        if(actionType == 1){
            kayitlarReq(page);
        }else if(actionType == 2){
            aramaReq(page);
        }
    }

    public void setActivityNum(int which){
        whichActivity = which;
    }

    /**
     * Each call stores the attacher, notifies it right away if the list exists, and increments
     * isRegistered.
     */
    public void setCallbackFragment(FragmentRegisterAttacher fragmentRegisterAttacher){
        try {
            this.fragmentRegisterAttacher = fragmentRegisterAttacher;
            isReadyForRegister = true;
            if(rv != null && fragmentRegisterAttacher != null)
                fragmentRegisterAttacher.onInitialized(rv, whichElementSelectedGlobal());

            isRegistered++;
            // Only for sort index 1, and only on exactly the second call, the last search term is
            // read from the parent pager. An empty term loads the listing from the current page;
            // any other term restarts the search at page 1.
            if(whichElementSelectedGlobal() == 1){
                if(isRegistered == 2){
                    try {
                        // The pager holds its pages as child fragments.
                        fragment = (FragmentKayitListeleViewPager) getParentFragment();
                        strSearch = fragment.getLastSearchedString();
                    }catch (Exception e){

                    }
                    if(TextUtils.isEmpty(strSearch)) {
                        kayitlarReq(pagination);
                    }else{
                        adapter.setInitPage(1);
                        adapter.removeAllItems();
                        pagination = 1;
                        aramaReq(pagination);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Drops all items and reloads the listing from page 1 as a new request generation.
     */
    public void clearList() {
        adapter.setInitPage(1);
        adapter.removeAllItems();
        pagination = 1;
        kayitlarReq(1);
    }

    /**
     * A non-empty term restarts the search at page 1 for sort index 0, or for index 1 once
     * registered at least twice. Other cases do nothing. An empty term only shows a snackbar, and
     * only when the application allows it.
     */
    public void triggerSearch(String lastSearchedString){
        strSearch = lastSearchedString;
        if(!TextUtils.isEmpty(strSearch)){
            if(whichElementSelectedGlobal() == 1 && isRegistered >= 2) {
                adapter.setInitPage(1);
                adapter.removeAllItems();
                pagination = 1;
                aramaReq(1);
            }else if(whichElementSelectedGlobal() == 0){
                adapter.setInitPage(1);
                adapter.removeAllItems();
                pagination = 1;
                aramaReq(1);
            }
        }else {
            if (ApplicationClass.canShowCrouton(getActivity())) {
                ((BaseActivity) getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.", false, "", 0);
            }
        }
    }

    @Override
    public void makeRequest(int page) {
        loadMoreItem(page);
    }
}
