/*
 * Shows a paged list of posts fetched from a web service, for one of several screens chosen by an
 * int read from shared preferences. Plain loads go through kayitlarReq and searches through
 * aramaReq. Both advance the shared page counter, build a URL with generateQuery, and hand the
 * JSON reply to one callback that appends each 36-item page to dataList and flags the end of the
 * list. A generation counter, raised whenever a request is for page 1, lets late replies to a
 * superseded query be dropped. The search box, category filter, tab trigger and load-more methods
 * all reset or advance this same state before requesting.
 */
package com.braderel.android;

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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterKayitlar;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.FragmentRegisterAttacher;
import com.braderel.android.utils.events.SelectTabListeEvent;
import com.braderel.android.utils.quickreturn.widget.QuickReturnAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Here whichElementSelectedGlobal returns 0. Its value sets the sort order in the URL and decides
 * whether the first page loads when the view is created.
 */
public class FragmentKayitListeleBase extends RootFragment {
    /**
     * Screen codes compared against whichActivity. generateQuery picks the URL shape from them,
     * and any other value, such as the preference default 0, adds no screen filter.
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


    boolean alreadyOpen = false;
    int isRegistered = 0;
    /**
     * Overwritten from preferences in onCreateView, so a value passed to setActivityNum before the
     * view is created does not survive.
     */
    int whichActivity;
    /**
     * 1 means plain list and 2 means search; it stays 0 until the first request. The retry path,
     * loadMoreItem, filterRequest and generateQuery all branch on it.
     */
    int actionType;
    /**
     * The same list instance is given to the adapter, so replies append here and only need
     * notifyDataSetChanged.
     */
    ArrayList<TarifVideoMenu> dataList = new ArrayList<>();
    AdapterKayitlar adapter;
    EditText etSearch;
    RelativeLayout rlSearch;
    TextView tvSearchButton;
    ListView listView;
    boolean isSearchOpened = true;
    String strSearch;
    String userId, username, catSlug, catName;
    String searchTerms = "";
    String categoryName;
    ServiceCallback callback;
    MenuItem orderItem;

    boolean isSearchDone = false;

    /**
     * Set true only by a full-page reply and cleared by loadMoreItem before it requests, so
     * repeated load-more calls send one request until the next full page arrives.
     */
    boolean canLoadMore = false;
    /**
     * Page number of the last request sent, with 0 meaning none yet. Both request methods
     * increment it before building the URL, so resetting it to 0 makes the next request page 1.
     */
    int pagination = 0;
    AlertDialog.Builder builderSingle;
    Activity mActivity;
    /**
     * Set when a reply holds fewer than 36 items and cleared by every list reset; it blocks
     * loadMoreItem.
     */
    boolean isEndOfList = false;
    boolean isfilterEnabled = false;
    boolean isReadyForRegister = false;
    ArrayList<SiralaAction> actions = new ArrayList<>();
    AdapterSiralama adapterSiralama;
    CVNoRecord cvNoRecordKayitListele;
    LinearLayout llLoadingBar, llKayitYokKayitListele;
    TextView tvLoading;
    private FragmentKayitListeleViewPager fragment;
    private FragmentRegisterAttacher fragmentRegisterAttacher;
    private int threshold = 10;
    /**
     * Raised only when a request is for page 1, so every fresh list or search starts a new
     * generation, and callbackFor drops replies tagged with an older one.
     */
    private int requestGeneration = 0;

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

    /**
     * Tab index of this page: 0 to 3 map to date, defter, score and comment ordering in
     * generateQuery.
     */
    protected int whichElementSelectedGlobal() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_kayitlistele_tab, container, false);
        setHasOptionsMenu(true);
        ApplicationClass.getEventBus().register(this);

        // Screen type, category, user and search terms all come from shared preferences, which
        // must be written before this fragment's view is created.
        SharedPreferences sp = ApplicationClass.getmSharedPrefs(getActivity());
        whichActivity = sp.getInt("whichActivity", 0);
        catSlug = sp.getString("catSlug", "");
        catName = sp.getString("catName", "");
        userId = sp.getString("userId", "");
        username = sp.getString("username", "");
        searchTerms = sp.getString("searchTerms", "");

        createViews(view);
        setListeners();
        setFonts();
        createCallBacks();
        // Profile, my-profile and video-category screens get the adapter with false; all others
        // get true.
        if (whichActivity == ACTIVITY_MY_PROFILE || whichActivity == ACTIVITY_PROFIL || whichActivity == ACTIVITY_VIDEOLAR_CATEGORY)
            adapter = new AdapterKayitlar(getActivity(), R.layout.row_kayit, dataList, false);
        else
            adapter = new AdapterKayitlar(getActivity(), R.layout.row_kayit, dataList, true);

        // The list shows the adapter through a QuickReturnAdapter wrapper, while data changes are
        // still signalled on the inner adapter.
        listView.setAdapter(new QuickReturnAdapter(adapter));
        adapter.notifyDataSetChanged();

        // Runs after the adapter exists, because the first request's reply calls
        // adapter.notifyDataSetChanged.
        checkActivity();
        ((BaseActivity) getActivity()).setActionBarProps(true);

        return view;
    }

    /**
     * On every screen but search, loads page 1 (tab 0 only) and hides the search bar. The search
     * screen waits for the user, with the loader made invisible.
     */
    private void checkActivity() {
        if (whichActivity != ACTIVITY_ARAMA) {
            pagination = 0;
            if (whichElementSelectedGlobal() == 0)
                kayitlarReq();
            hideKeyboard();
            slideToTop(rlSearch);
            isSearchOpened = false;
            rlSearch.setVisibility(View.GONE);
        } else {
            llLoadingBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);
        rlSearch = (RelativeLayout) v.findViewById(R.id.rlSearch);
        etSearch = (EditText) v.findViewById(R.id.etSearch);
        tvSearchButton = (TextView) v.findViewById(R.id.tvSearchButton);
        listView = (ListView) v.findViewById(R.id.listView1);

        llLoadingBar = (LinearLayout) v.findViewById(R.id.llLoadingBar);
        llKayitYokKayitListele = (LinearLayout) v.findViewById(R.id.llKayitYokKayitListele);
        tvLoading = (TextView) v.findViewById(R.id.tvLoading);
        cvNoRecordKayitListele = (CVNoRecord) v.findViewById(R.id.cvNoRecordKayitListele);

        // Covers the case where setCallbackFragment ran before the views existed; the opposite
        // order is handled inside setCallbackFragment.
        if (isReadyForRegister && listView != null && fragmentRegisterAttacher != null)
            fragmentRegisterAttacher.onInitialized(listView, whichElementSelectedGlobal());

    }

    @Override
    protected void setListeners() {
        super.setListeners();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key starts a fresh search from page 1 and consumes the
                // event. Any other editor action returns false and passes through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    strSearch = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(strSearch)) {
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        pagination = 0;
                        isEndOfList = false;
                        aramaReq();
                    } else {
                        ((BaseActivity) getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.", false, "", TYPE_ALERT);
                    }
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty((etSearch.getText().toString().trim()))) {
                    // Clearing the box on any screen but search reloads the unfiltered list from
                    // page 1; this fires on every edit that leaves the text blank.
                    if (whichActivity != ACTIVITY_ARAMA) {
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        pagination = 0;
                        isEndOfList = false;
                        kayitlarReq();
                    }
                }
            }
        });

        // Mirrors the keyboard search action, including the alert when the trimmed text is empty.
        tvSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strSearch = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(strSearch)) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    pagination = 0;
                    isEndOfList = false;
                    aramaReq();
                } else {
                    ((BaseActivity) getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.", false, "", TYPE_ALERT);
                }
            }
        });
    }

    @Override
    protected void setFonts() {
        super.setFonts();

        etSearch.setTypeface(Aller_Light);
        tvLoading.setTypeface(NeoSans_StdMedium);
        tvSearchButton.setTypeface(NeoSans_StdMedium);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        // Shared reply handler for list and search requests, reached only through callbackFor
        // wrappers, so it sees only current-generation replies.
        callback = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {

                // Hidden for both success and error, before the reply is examined.
                llLoadingBar.setVisibility(View.GONE);
                if (e == null) {
                    ArrayList<TarifVideoMenu> sorguList = new ArrayList<>();
                    // The reply must be a JSON array of posts. Gson builds a new list, which is
                    // then appended to dataList one item at a time.
                    sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<TarifVideoMenu>>() {
                    }.getType());
                    for (int i = 0; i < sorguList.size(); i++) {
                        dataList.add(sorguList.get(i));
                    }

                    // Checks the accumulated list rather than this page, so the no-record view
                    // appears only when nothing has loaded at all. The order menu item is hidden
                    // then and shown otherwise.
                    if (dataList.size() == 0 && getActivity() != null) {
                        isSearchDone = false;
                        try {
                            cvNoRecordKayitListele.setData("Sonuç Bulunamadı", 25, R.color.white);
                            llKayitYokKayitListele.setVisibility(View.VISIBLE);
                            orderItem.setVisible(false);
                        } catch (Exception ignored) {
                        }
                    } else {
                        isSearchDone = true;
                        try {
                            orderItem.setVisible(true);
                        } catch (Exception ignored) {
                        }

                    }
                    // fewer items than a full page means the list is exhausted
                    if (sorguList.size() < 36) {
                        try {
                            isEndOfList = true;
                        } catch (Exception ignored) {
                        }
                    } else
                        canLoadMore = true;
                    adapter.notifyDataSetChanged();
                    if (sorguList.size() % 2 == 0 && !isEndOfList) {

                        int jMod = sorguList.size() / 2;
                    }

                } else {
                    // Only an error whose message is "Retry", ignoring case, is retried; other
                    // errors leave the list as it was.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        if (actionType == 1) {
                            // The request methods increment pagination again, so stepping back
                            // first re-requests the same page. For example, a failed page 3 goes
                            // to 2 and is sent again as 3.
                            pagination--;
                            kayitlarReq();
                        } else {
                            if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                                pagination--;
                                aramaReq();
                            }
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Announces this page's list view and tab index on the event bus whenever the options menu
        // is built.
        if (listView != null)
            ApplicationClass.getEventBus().post(new SelectTabListeEvent(listView, whichElementSelectedGlobal()));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = false;
        switch (item.getItemId()) {
            // Home is consumed here with no action; other items go to the superclass.
            case android.R.id.home:
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Requests the next page of the plain list. The loader is shown and the no-record view hidden
     * until the reply arrives.
     */
    public void kayitlarReq() {
        pagination++;
        if (pagination == 1)
            requestGeneration++;
        actionType = 1;
        llKayitYokKayitListele.setVisibility(View.GONE);
        llLoadingBar.setVisibility(View.VISIBLE);
        // The wrapper captures the generation at send time, so a reply that arrives after a later
        // page-1 request is ignored.
        ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callbackFor(requestGeneration));
    }

    /**
     * Requests the next page of search results for strSearch. It hides the keyboard first and
     * sends nothing when the fragment has no activity.
     */
    public void aramaReq() {
        llKayitYokKayitListele.setVisibility(View.GONE);
        pagination++;
        if (pagination == 1)
            requestGeneration++;
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            actionType = 2;
            llLoadingBar.setVisibility(View.VISIBLE);

            ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callbackFor(requestGeneration));
        }

    }

    /**
     * Wraps the shared callback so it runs only if no page-1 request has been made since this one.
     * For example, a reply tagged 2 is dropped once requestGeneration is 3.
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
     * Example: a video screen, plain list, page 1, no filter and tab 0 gives
     * posts?filter[posts_per_page]=36&page=1&type[]=video&nytorderby=date.
     */
    public String generateQuery() {
        String query = "posts?";

        query += "filter[posts_per_page]=36";
        query += "&page=" + pagination;

        switch (whichActivity) {
            case ACTIVITY_PROFIL:
                query += ("&filter[author]=" + userId);
                break;
            case ACTIVITY_TARIFLER:
                query += "&type[]=post";
                break;
            case ACTIVITY_VIDEOLAR:
                query += "&type[]=video";
                break;
            case ACTIVITY_MENULER:
                query += "&type[]=menu";
                break;
            case ACTIVITY_TARIFLER_CATEGORY:
                // On category screens the category slug is added only for plain lists, so searches
                // there are not limited to the category.
                if (actionType == 1) {
                    if (catSlug != null)
                        query += ("&filter[category_name]=" + catSlug);
                }
                break;
            case ACTIVITY_VIDEOLAR_CATEGORY:
                query += "&type[]=video";
                if (actionType == 1) {
                    if (catSlug != null)
                        query += ("&filter[videolar]=" + catSlug);
                }
                break;
            case ACTIVITY_MENULER_CATEGORY:
                query += "&type[]=menu";
                if (actionType == 1) {
                    if (catSlug != null)
                        query += ("&filter[menu-kategori]=" + catSlug);
                }
                break;
            case ACTIVITY_MY_PROFILE:
                // Replaces the whole prefix with the token-based myPosts endpoint. The search or
                // filter and order parameters below are still appended to it.
                query = "myPosts?";
                query += "token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
                query += "&posts_per_page=36";
                query += "&page=" + pagination;
                break;
            case ACTIVITY_ALL_FEATURED:
                query += "&filter[tag]=" + "sectiklerimiz";
                break;
            case ACTIVITY_ARAMA:
                query += "&type[]=video&type[]=post&type[]=menu";
                break;
            default:
                break;
        }

        // Search mode adds the URI-encoded term and ignores the category filter. Plain mode adds
        // the category only while the filter is enabled.
        if (actionType == 2) {
            query += ("&filter[s]=" + Uri.encode(strSearch));
        } else {
            if (isfilterEnabled) {
                query += ("&filter[category_name]=" + categoryName);
            }
        }

        switch (whichElementSelectedGlobal()) {
            case 0:
                query += "&nytorderby=date";
                break;
            case 1:
                query += "&nytorderby=defter";
                break;
            case 2:
                query += "&nytorderby=score";
                break;
            case 3:
                query += "&nytorderby=comment";
                break;
            default:
                break;
        }
        return query;
    }

    /**
     * Stores the filter, empties the list, and reloads from page 1 in the current mode. In search
     * mode with an empty box it only clears the list.
     */
    public void filterRequest(boolean isEnabled, String category) {
        isfilterEnabled = isEnabled;
        categoryName = category;
        dataList.clear();
        adapter.notifyDataSetChanged();
        pagination = 0;
        isEndOfList = false;
        if (actionType == 1) {
            kayitlarReq();
        } else {
            if (!TextUtils.isEmpty(etSearch.getText().toString().trim()))
                aramaReq();
        }
    }

    /**
     * Toggles the soft keyboard with SHOW_FORCED, so calling it while the keyboard is already
     * shown hides it.
     */
    public void showKeyboard() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }

    }

    public void hideKeyboard() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the event bus registration in onCreateView.
        ApplicationClass.getEventBus().unregister(this);
    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

    /**
     * Requests the next page in the current mode, but only after a full page arrived and before
     * the end is reached. It does nothing while actionType is still 0.
     */
    public void loadMoreItem() {
        if (actionType == 1 && !isEndOfList && canLoadMore) {
            canLoadMore = false;
            kayitlarReq();
        } else if (actionType == 2 && !isEndOfList && canLoadMore) {
            canLoadMore = false;
            aramaReq();
        }
    }

    public void setActivityNum(int num) {
        whichActivity = num;
    }

    /**
     * Hands the list view to the attacher now if the views exist, otherwise createViews does it
     * later. Any exception in this method is printed and swallowed.
     */
    public void setCallbackFragment(FragmentRegisterAttacher fragmentRegisterAttacher) {
        try {
            this.fragmentRegisterAttacher = fragmentRegisterAttacher;
            isReadyForRegister = true;
            if (listView != null && fragmentRegisterAttacher != null)
                fragmentRegisterAttacher.onInitialized(listView, whichElementSelectedGlobal());
            // Counts calls. Tab 1 makes its first load on the second call, as a search if the
            // parent pager holds a last searched term and as a plain list otherwise.
            isRegistered++;
            if (whichElementSelectedGlobal() == 1 && isRegistered == 2) {
                try {
                    // The pager holds its pages as child fragments. If this read fails, strSearch
                    // keeps whatever value it had before.
                    fragment = (FragmentKayitListeleViewPager) getParentFragment();
                    strSearch = fragment.getLastSearchedString();
                } catch (Exception ex) {

                }
                if (TextUtils.isEmpty(strSearch)) {
                    kayitlarReq();
                } else {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    pagination = 0;
                    aramaReq();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Restarts from page 1 as a plain list, since kayitlarReq sets actionType back to 1. A search
     * term is dropped, but an enabled category filter still applies.
     */
    public void clearList() {
        dataList.clear();
        adapter.notifyDataSetChanged();
        pagination = 0;
        isEndOfList = false;
        kayitlarReq();
    }

    /**
     * Tab 0 searches at once, while tab 1 searches only after setCallbackFragment has run twice;
     * other tabs ignore the term.
     */
    public void triggerSearch(String term) {
        strSearch = term;
        if (!TextUtils.isEmpty(strSearch)) {
            if (whichElementSelectedGlobal() == 1 && isRegistered >= 2) {
                dataList.clear();
                adapter.notifyDataSetChanged();
                pagination = 0;
                isEndOfList = false;
                aramaReq();
            } else if (whichElementSelectedGlobal() == 0) {
                dataList.clear();
                adapter.notifyDataSetChanged();
                pagination = 0;
                isEndOfList = false;
                aramaReq();
            }
        } else {
            // An empty term shows an alert only when canShowCrouton allows it for the activity.
            if (ApplicationClass.canShowCrouton(getActivity()))
                ((BaseActivity) getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.", false, "", TYPE_ALERT);
        }
    }
}
