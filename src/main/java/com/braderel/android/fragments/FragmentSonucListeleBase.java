/*
 * Shows a paged list of search results of one of four kinds (recipes, videos, authors or members)
 * and fetches each page from the service. Each query is built from the activity's search box, the
 * sort order, the follow and notebook toggles, and the taxonomy filters of an attached pager
 * fragment. onCreateView wires the RecyclerView and adapter over the shared dataList, then
 * checkActivity asks for page 1. Further pages arrive through makeRequest and loadMoreItem, which
 * repeat whichever of kayitlarReq or aramaReq last ran. One shared callback parses each response
 * by whichType, appends the items, stops paging after a short page and shows the empty view when
 * nothing is listed.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.adapters.AdapterSonuclarRv;
import com.braderel.android.adapters.BaseAdapter;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.customviews.CVTax;
import com.braderel.android.models.LastSearchList;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.Taxonomy;
import com.braderel.android.models.Term;
import com.braderel.android.models.Yazar;
import com.braderel.android.models.responses.ResponseSearch;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.FragmentRegisterAttacher;
import com.braderel.android.utils.events.SelectTabListeEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself to the adapter as its load listener, so scroll-driven paging reaches makeRequest.
 * Subclasses can override whichElementSelectedGlobal to change when the first request is sent.
 */
public class FragmentSonucListeleBase extends RootFragment implements BaseAdapter.OnLoadListener {
    /**
     * Result kinds chosen with setActivityType. Each one selects a different endpoint in
     * generateQuery and a different parser in the callback.
     */
    public static final int TYPE_TARIF = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_YAZAR = 3;
    public static final int TYPE_UYE = 4;
    AdapterSonuclarRv adapter;
    /**
     * Set to 1 by kayitlarReq and to 2 by aramaReq, and left at 0 before either has run.
     * loadMoreItem and the Retry path read it to repeat the same kind of request; with 0 they send
     * nothing.
     */
    int actionType;
    Activity mActivity;
    String catSlug;
    String catName;
    String userId;
    String username;
    ServiceCallback callback;
    RecyclerView rv;
    LinearLayout llLoadingBar;
    LinearLayout llKayitYokKayitListele;
    AdapterSiralama adapterSiralama;
    Tracker t;
    CVNoRecord cvNoRecordKayitListele;
    boolean alreadyOpen = false;
    /**
     * Handed to the adapter when it is created. setOrderBy clears it directly, and the callback
     * reads its size to decide whether to show the empty view.
     */
    ArrayList<Object> dataList = new ArrayList<>();
    TextView tvLoading;
    boolean isSearchOpened = true;
    String strSearch;
    /**
     * True only after a successful response that leaves at least one item in dataList.
     */
    boolean isSearchDone = false;
    boolean canLoadMore = false;
    int whichType = TYPE_TARIF;
    /**
     * One-based page number written into every query as the page parameter.
     */
    int pagination = 0;
    ArrayList<SiralaAction> actions = new ArrayList<>();
    boolean isEndOfList = false;
    boolean isfilterEnabled=false;
    String searchTerms = "";
    private int threshold = 10;
    String categoryName;
    MenuItem orderItem;
    AlertDialog.Builder builderSingle;
    /**
     * Counts setCallbackFragment calls. When whichElementSelectedGlobal returns 1, 2 or 3, the
     * first load waits until this reaches 2.
     */
    int isRegistered = 0;
    /**
     * Lets createViews notify the attacher when setCallbackFragment ran before the views existed.
     */
    boolean isReadyForRegister = false;
    private FragmentRegisterAttacher fragmentRegisterAttacher;
    /**
     * Source of the taxonomy filters; while it is null, generateQuery appends no taxonomy filters.
     */
    FragmentSearchViewPager fragment;
    private ArrayList<Term> categories;
    ArrayList<Taxonomy> taxonomyArrayList = new ArrayList<>();
    /**
     * Sent verbatim as the nytorderby parameter; setOrderBy replaces it and reloads.
     */
    String nytorderby = "default";
    /**
     * Kept as the strings "true" or "false" because they are written straight into the query;
     * generateQuery tests them with contains("true").
     */
    String isTakipSelected="false";
    String isDefterSelected="false";

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Activity activity) {
        mActivity = getActivity();
        super.onAttach(activity);
    }

    protected int getWhichType() {
        return whichType;
    }

    /**
     * Returns 0 here, so checkActivity sends the first request at once and setCallbackFragment
     * never triggers a load. An override returning 1 to 3 defers the first load to the second
     * registration.
     */
    protected int whichElementSelectedGlobal() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tracker is fetched on every resume. The query built during onCreateView on first
        // creation runs before this line, so trackingEvent finds t null and sends no event for it.
        t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(this.getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_search_tab, container, false);
        setHasOptionsMenu(true);
        // createViews runs before the adapter is built, so the attacher notified there receives
        // the RecyclerView before it has an adapter.
        createViews(view);
        setListeners();
        setFonts();
        // The callback must exist before checkActivity sends the first request, because
        // kayitlarReq hands it to the service.
        createCallBacks();
        adapter = new AdapterSonuclarRv(dataList, getActivity(), this);
        rv = (RecyclerView) view.findViewById(R.id.rv);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Adapter paging starts at page 1, matching the pagination value checkActivity sends.
        // setPaginationListener attaches the adapter to rv so that it can ask for further pages.
        adapter.setInitPage(1);
        adapter.setPaginationEnabled(true);
        adapter.setPaginationListener(rv);
        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(adapter);
        // Runs after the adapter exists, because checkActivity calls adapter.removeAllItems before
        // the first request.
        checkActivity();
        ((BaseActivity) getActivity()).setActionBarProps(true);
        return view;
    }

    /**
     * Reads the saved search history JSON from shared preferences and keeps its first entry in
     * strSearch, skipping both steps when nothing is saved. It then resets to page 1 and loads at
     * once only when the global selection is 0.
     */
    private void checkActivity() {
        String lastSearchListString = ApplicationClass.getmSharedPrefs(getActivity()).getString("lastSearchList", "");
        if (!lastSearchListString.equalsIgnoreCase("")) {
            LastSearchList lastSearchList = ApplicationClass.getGson().fromJson(lastSearchListString, LastSearchList.class);
            if (!lastSearchList.getList().isEmpty()){
                strSearch = lastSearchList.getList().get(0);
            }
        }
        pagination = 1;
        if (whichElementSelectedGlobal() == 0) {
            adapter.removeAllItems();
            kayitlarReq(pagination);
        }
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);
        this.rv = (RecyclerView) v.findViewById(R.id.rv);
        llLoadingBar = (LinearLayout) v.findViewById(R.id.llLoadingBar);
        llKayitYokKayitListele = (LinearLayout) v.findViewById(R.id.llKayitYokKayitListele);
        tvLoading = (TextView) v.findViewById(R.id.tvLoading);
        cvNoRecordKayitListele = (CVNoRecord) v.findViewById(R.id.cvNoRecordKayitListele);
        // Covers the case where setCallbackFragment ran before the views existed;
        // setCallbackFragment itself handles the opposite order.
        if (isReadyForRegister) {
            if (rv != null && fragmentRegisterAttacher != null) {
                fragmentRegisterAttacher.onInitialized(rv, whichElementSelectedGlobal());
            }

        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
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
            public void done(String result, ServiceException err) {
                // Loading indicators are hidden before the outcome is checked, so they clear on
                // success, on error and on a parse failure alike.
                if (adapter != null) {
                    adapter.hideLoadingItem();
                }
                llLoadingBar.setVisibility(View.GONE);
                if (getActivity() != null) {
                    ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
                }
                if (err == null) {
                    ResponseSearch responseSearch;
                    try {
                        switch (getWhichType()) {
                            case TYPE_TARIF:
                                // The no-record text is set before parsing, so the empty view
                                // shows the message for the current kind if this page turns out
                                // empty.
                                cvNoRecordKayitListele.setData("Tarif Bulunamadı", 25, R.color.white);
                                responseSearch = ApplicationClass.getGson().fromJson(result, ResponseSearch.class);
                                ArrayList<TarifVideoMenu> tarifList = responseSearch.getResults();
                                for (int i = 0; i < tarifList.size(); i++) {
                                    TarifVideoMenu tarifVideoMenu = tarifList.get(i);
                                    tarifVideoMenu.setObjectType("post");
                                    adapter.addItem(tarifVideoMenu, adapter.getItemCount());
                                }
                                // A page shorter than the 20 items the query asks for is treated
                                // as the last one. A 20-item page keeps paging on, while a 7-item
                                // page turns it off.
                                if (tarifList.size() < 20) {
                                    adapter.setPaginationEnabled(false);
                                } else {
                                    adapter.setPaginationEnabled(true);
                                }
                                // Only the post kinds carry available categories; they are saved
                                // to preferences for use elsewhere.
                                setCategories(responseSearch);
                                break;
                            case TYPE_VIDEO:
                                cvNoRecordKayitListele.setData("Video Bulunamadı", 25, R.color.white);
                                responseSearch = ApplicationClass.getGson().fromJson(result, ResponseSearch.class);
                                ArrayList<TarifVideoMenu> videoList = responseSearch.getResults();
                                for (int i = 0; i < videoList.size(); i++) {
                                    TarifVideoMenu tarifVideoMenu = videoList.get(i);
                                    tarifVideoMenu.setObjectType("post");
                                    adapter.addItem(tarifVideoMenu, adapter.getItemCount());
                                }
                                if (videoList.size() < 20) {
                                    adapter.setPaginationEnabled(false);
                                } else {
                                    adapter.setPaginationEnabled(true);
                                }
                                setCategories(responseSearch);
                                break;
                            case TYPE_YAZAR:
                                cvNoRecordKayitListele.setData("Yazar Bulunamadı", 25, R.color.white);
                                // The authors and users endpoints return a bare JSON array, so it
                                // is parsed through a TypeToken instead of ResponseSearch.
                                ArrayList<Yazar> yazarList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<Yazar>>() {
                                }.getType());
                                for (int i = 0; i < yazarList.size(); i++) {
                                    Yazar yazar = yazarList.get(i);
                                    yazar.setObjectType("user");
                                    adapter.addItem(yazar, adapter.getItemCount());
                                }
                                if (yazarList.size() < 20) {
                                    adapter.setPaginationEnabled(false);
                                } else {
                                    adapter.setPaginationEnabled(true);
                                }
                                break;
                            case TYPE_UYE:
                                cvNoRecordKayitListele.setData("Üye Bulunamadı", 25, R.color.white);
                                ArrayList<Yazar> uyeList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<Yazar>>() {
                                }.getType());
                                for (int i = 0; i < uyeList.size(); i++) {
                                    Yazar yazar = uyeList.get(i);
                                    yazar.setObjectType("user");
                                    adapter.addItem(yazar, adapter.getItemCount());
                                }
                                if (uyeList.size() < 20) {
                                    adapter.setPaginationEnabled(false);
                                } else {
                                    adapter.setPaginationEnabled(true);
                                }
                                break;
                        }
                        // Checked after appending, so an empty later page does not show the empty
                        // view while earlier items remain.
                        if (dataList.size() == 0 && getActivity() != null) {
                            isSearchDone = false;
                            try {
                                llKayitYokKayitListele.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            isSearchDone = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        isSearchDone = false;
                        cvNoRecordKayitListele.setData("Sonuç Bulunamadı", 25, R.color.white);
                        llKayitYokKayitListele.setVisibility(View.VISIBLE);
                        // A "Retry" error clears the list, resets the adapter and the pagination
                        // to page 1, and repeats the last request kind. A null error message
                        // throws here and is caught below, so no retry happens.
                        if (err.getMessage().equalsIgnoreCase("Retry")) {
                            adapter.removeAllItems();
                            adapter.setCurrentPage(1);
                            if (actionType == 1) {
                                canLoadMore = false;
                                pagination = 1;
                                kayitlarReq(pagination);
                            } else if (actionType == 2) {
                                canLoadMore = false;
                                pagination = 1;
                                aramaReq(pagination);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        };
    }

    /**
     * Replaces categories with the response's available categories and persists them under
     * "availableCats".
     */
    private void setCategories(ResponseSearch responseSearch) {
        categories = new ArrayList<>();
        categories.addAll(responseSearch.getAvailable_categories().getCategories());
        setCategoriesToPref();

    }

    public void setCategoriesToPref() {
        if (categories != null) {
            // commit writes the preference synchronously, so the JSON is stored before this method
            // returns.
            ApplicationClass.getmPrefsEditor(getActivity())
                    .putString("availableCats",
                            ApplicationClass.getGson()
                                    .toJson(categories)).commit();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Publishes the list and its selection index on the event bus whenever the menu is built.
        // It is skipped before the view exists, when rv is still null.
        if (rv != null) {
            ApplicationClass.getEventBus().post(new SelectTabListeEvent(rv, whichElementSelectedGlobal()));
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar home button is routed to the activity's own back-stack handling instead
            // of the default.
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Marks the request kind as 1 so that paging and Retry repeat it. The full-screen loading bar
     * appears only for page 1, because later pages use the adapter's loading row, which the
     * callback hides.
     */
    public void kayitlarReq(int page) {
        this.pagination = page;
        actionType = 1;
        llKayitYokKayitListele.setVisibility(View.GONE);
        llLoadingBar.setVisibility((page == 1 ? View.VISIBLE : View.GONE));
        String query = generateQuery();
        ServiceOperations.serviceReq(getActivity(), query, null, callback);
    }

    /**
     * Same as kayitlarReq but marks the request kind as 2. It sends nothing while detached,
     * although pagination has already been updated.
     */
    public void aramaReq(int page) {
        llKayitYokKayitListele.setVisibility(View.GONE);
        this.pagination = page;
        if (getActivity() != null) {
            actionType = 2;
            llLoadingBar.setVisibility((page == 1 ? View.VISIBLE : View.GONE));
            String query = generateQuery();
            ServiceOperations.serviceReq(getActivity(), query, null, callback);
        }
    }

    /**
     * Builds a relative endpoint path with its query string for the current kind. For example, a
     * logged-out recipe search on page 2 with default order, no pager fragment and the text "apple
     * pie" gives search?filter[posts_per_page]=20&page=2&nytorderby=default&filter[s]=apple%20pie.
     */
    public String generateQuery() {
        String parameters = "";
        switch (getWhichType()) {
            case TYPE_TARIF:
                parameters = "search?filter[posts_per_page]=20&page=" + pagination;
                if (isLogin()) {
                    // Only logged-in users send the follow and notebook flags, and their value is
                    // always sent, including "false".
                    parameters = parameters + "&filter[takip]=" + isTakipSelected;
                    parameters = parameters + "&filter[defter]=" + isDefterSelected;
                }
                parameters = parameters+ "&nytorderby=" + nytorderby;

                if (fragment != null) {
                    ArrayList<CVTax> cvTaxes = fragment.getTaxonomies();
                    for (int i = 0; i < cvTaxes.size(); i++) {
                        CVTax cvTax = cvTaxes.get(i);
                        String taxType = cvTax.getTax().getType();
                        String taxSlug = cvTax.getTax().getSlug();
                        // The taxonomy type decides how selections are added, tested in this
                        // order: searchbox, multiple, slide, category. Only searchbox values are
                        // URI-encoded, multiple terms under the slug "secenek" are left out, and
                        // types matching no prefix add nothing.
                        if (taxType.contains("searchbox-")) {
                            if (cvTax.getTax().getSelectedFilters() != null) {
                                for (int j = 0; j < cvTax.getTax().getSelectedFilters().size(); j++) {
                                    parameters = parameters + "&filter[" + taxSlug + "]=" + Uri.encode(cvTax.getTax().getSelectedFilters().get(j));
                                }
                            }
                        } else if (taxType.contains("multiple-")) {
                            for (int j = 0; j < cvTax.getTax().getSelectedTerms().size(); j++) {
                                if (!taxSlug.equalsIgnoreCase("secenek"))
                                    parameters = parameters + "&filter[" + taxSlug + "]=" + cvTax.getTax().getSelectedTerms().get(j);
                            }
                        } else if (taxType.contains("slide-")) {
                            if (!TextUtils.isEmpty((cvTax.getTax().getTimeTerm()))) {
                                parameters = parameters + "&filter[" + taxSlug + "]=" + cvTax.getTax().getTimeTerm();
                            }

                        } else if (taxType.contains("category-")) {
                            for (int j = 0; j < cvTax.getTax().getSelectedTerms().size(); j++) {
                                parameters = parameters + "&filter[" + taxSlug + "]=" + cvTax.getTax().getSelectedTerms().get(j);
                            }
                        }
                    }
                }


                // The user token is added only when the user is logged in and at least one of the
                // follow or notebook toggles is on.
                if (isLogin()) {
                    if (isTakipSelected.contains("true") || isDefterSelected.contains("true")) {
                        parameters = parameters + "&nyt_user" + "=" + ApplicationClass.getUserTokenId();
                    }
                }
                break;
            case TYPE_VIDEO:
                parameters = "search?filter[posts_per_page]=20&page=" + pagination;
                if (isLogin()) {
                    parameters = parameters + "&filter[takip]=" + isTakipSelected;
                    parameters = parameters + "&filter[defter]=" + isDefterSelected;
                }
                parameters = parameters+ "&nytorderby=" + nytorderby;
                // The video query is the recipe query plus a post type filter, built in the same
                // order.
                parameters = parameters+ "&filter[post_type]=video";
                if (fragment != null) {
                    ArrayList<CVTax> cvTaxes = fragment.getTaxonomies();
                    for (int i = 0; i < cvTaxes.size(); i++) {
                        CVTax cvTax = cvTaxes.get(i);
                        String taxType = cvTax.getTax().getType();
                        String taxSlug = cvTax.getTax().getSlug();
                        if (taxType.contains("searchbox-")) {
                            if (cvTax.getTax().getSelectedFilters() != null) {
                                for (int j = 0; j < cvTax.getTax().getSelectedFilters().size(); j++) {
                                    parameters = parameters + "&filter[" + taxSlug + "]=" + Uri.encode(cvTax.getTax().getSelectedFilters().get(j));
                                }
                            }
                        } else if (taxType.contains("multiple-")) {
                            for (int j = 0; j < cvTax.getTax().getSelectedTerms().size(); j++) {
                                if (!taxSlug.equalsIgnoreCase("secenek"))
                                    parameters = parameters + "&filter[" + taxSlug + "]=" + cvTax.getTax().getSelectedTerms().get(j);
                            }
                        } else if (taxType.contains("slide-")) {
                            if (!TextUtils.isEmpty((cvTax.getTax().getTimeTerm()))) {
                                parameters = parameters + "&filter[" + taxSlug + "]=" + cvTax.getTax().getTimeTerm();
                            }

                        } else if (taxType.contains("category-")) {
                            for (int j = 0; j < cvTax.getTax().getSelectedTerms().size(); j++) {
                                parameters = parameters + "&filter[" + taxSlug + "]=" + cvTax.getTax().getSelectedTerms().get(j);
                            }
                        }
                    }
                }

                if (isLogin()) {
                    if (isTakipSelected.contains("true") || isDefterSelected.contains("true")) {
                        parameters = parameters + "&nyt_user" + "=" + ApplicationClass.getUserTokenId();
                    }
                }
                break;
            case TYPE_YAZAR:
                // Author and member queries carry only the page number and the search text; sort
                // order, toggles and taxonomy filters do not apply.
                parameters = "authors?per_page=20&page=" + pagination;
                break;
            case TYPE_UYE:
                parameters = "users?per_page=20&page=" + pagination;
                break;

        }

        // The search box text is appended to every kind of query and URI-encoded. Building a query
        // also sends an analytics event, so each further page logs the search again.
        String query = parameters + "&filter[s]=" + Uri.encode(((ActivityMainFragmentHolder) getActivity()).etSearchMain.getText().toString());
        trackingEvent(((ActivityMainFragmentHolder) getActivity()).etSearchMain.getText().toString());
        return query;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Repeats the last request kind for the given page. Before any request, actionType is 0 and
     * nothing is sent.
     */
    public void loadMoreItem(int page) {
        if (actionType == 1) {
            kayitlarReq(page);
        } else if (actionType == 2) {
            aramaReq(page);
        }
    }


    /**
     * Must be set before onCreateView for the first request to use it, because checkActivity
     * builds its query there.
     */
    public void setActivityType(int which) {
        this.whichType = which;

    }
    /**
     * Stores the attacher and the filter source, and notifies the attacher at once if the list
     * view already exists. For selections 1 to 3 the first load is sent exactly on the second
     * call; a third or later call sends nothing.
     */
    public void setCallbackFragment(FragmentRegisterAttacher fragmentRegisterAttacher, FragmentSearchViewPager fragment) {
        this.fragmentRegisterAttacher = fragmentRegisterAttacher;
        this.fragment = fragment;
        isReadyForRegister = true;
        if (rv != null && fragmentRegisterAttacher != null) {
            fragmentRegisterAttacher.onInitialized(rv, whichElementSelectedGlobal());
        }
        isRegistered++;
        if (whichElementSelectedGlobal() == 1 || whichElementSelectedGlobal() == 2 || whichElementSelectedGlobal() == 3) {
            if (isRegistered == 2) {
                kayitlarReq(pagination);
            }
        }
    }
    public boolean isLogin() {
        // Logged in means a non-empty "token" value in shared preferences.
        return !ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "").equals("");

    }
    /**
     * Changes the sort order and restarts from an empty list at page 1. For selections 1 to 3 it
     * reloads only after at least two registrations, for 0 it reloads at once, and for any other
     * value it only clears the list.
     */
    public void setOrderBy(String type) {
        nytorderby=type;
        dataList.clear();
        adapter.notifyDataSetChanged();
        pagination = 1;
        adapter.setCurrentPage(1);
        if (whichElementSelectedGlobal() == 1 || whichElementSelectedGlobal() == 2 || whichElementSelectedGlobal() == 3) {
            if (isRegistered >= 2) {
                kayitlarReq(pagination);
            }
        } else if (whichElementSelectedGlobal() == 0) {
            kayitlarReq(pagination);
        }
    }
    /**
     * Sends an analytics event labelled with the searched text, with its category naming the
     * current kind. An unknown kind keeps "Tarif", and failures are only printed.
     */
    private void trackingEvent(String searchedQuery) {
        try {
            if (t != null) {
                String type = "Tarif";
                switch (getWhichType()){
                    case TYPE_TARIF:
                        type="Tarif";
                        break;
                    case TYPE_VIDEO:
                        type="Video";
                        break;
                    case TYPE_UYE:
                        type="Üye";
                        break;
                    case TYPE_YAZAR:
                        type="Yazar";
                        break;
                }
                t.send(new HitBuilders.EventBuilder().setCategory("Arama Sonucu" + " (" + type + ")").setAction("Arama Yapıldı").setLabel(searchedQuery).build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for the adapter's load-more requests; it forwards the requested page to
     * loadMoreItem.
     */
    @Override
    public void makeRequest(int page) {
        loadMoreItem(page);
    }
}
