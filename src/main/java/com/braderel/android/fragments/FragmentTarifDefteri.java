/*
 * Shows one recipe collection (its id comes from the "collectionId" argument) as a paged list of
 * TarifVideoMenu items for a logged-in user, with text search, four sort orders and a category
 * filter in three tabs. Each request URL is built by generateQuery from shared fields: actionType,
 * pagination, isfilterEnabled, orderSelection, categoryName and whichElementSelectedGlobal.
 * Requests go through ServiceOperations, and the single list callback parses each JSON page and
 * appends it to the adapter. Sort, filter, search, swipe and bus events all reset paging to page 1
 * before reloading, while makeRequest fetches the following pages. Separate callbacks handle
 * removing one item and deleting the whole collection.
 */
package com.braderel.android.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ActivityTarifDefteri;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterFiltrelemeTarifDefteri;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.adapters.AdapterTarifdefteriRv;
import com.braderel.android.adapters.BaseAdapter;
import com.braderel.android.customviews.CVLogin;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.CategoryTarif;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.SiralaActionTarifDefteri;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.responses.ResponseDefterimKategoriler;
import com.braderel.android.models.responses.ResponseProfile;
import com.braderel.android.requests.DeftereEkleCikarRequest;
import com.braderel.android.requests.RequestRemoveDefter;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.AnasayfaYenileEvent;
import com.braderel.android.utils.events.DefterLoadEvent;
import com.braderel.android.utils.events.DefterScrollToTopEvent;
import com.braderel.android.utils.events.DeftereEkleEvent;
import com.braderel.android.utils.events.DeftereEklePasifEvent;
import com.braderel.android.utils.events.ProfileUpdateEvent;
import com.braderel.android.utils.events.RefreshDefterlerEvent;
import com.braderel.android.utils.events.RefreshTarifGonderEvent;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter receives this fragment as a constructor argument, and makeRequest is overridden
 * below to choose which request fetches the next page.
 */
public class FragmentTarifDefteri extends BaseFragment implements BaseAdapter.OnLoadListener
{
    Dialog dialog;
    View dialogLayout;
    /**
     * Request mode. 1 is the plain collection list and 2 is a search. generateQuery adds the
     * search term only for 2, and makeRequest dispatches next-page loads on this value.
     */
    int actionType;
    Context mContext = getActivity();
    private ProgressBar progressBar1;
    RecyclerView rv;
    AdapterTarifdefteriRv adapter;
    AdapterFiltrelemeTarifDefteri adapterFiltreleme;
    AdManagerAdRequest adRequestBanner;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    RelativeLayout rlSearch, rlAdKayitContainerTop;
    TextView tvSearchButton, tvLoadingTarifDefteri, tvFilterButton, tvTariflerAlt, tvTariflerUst,
             tvVideoUstDialog, tvVideoAltDialog, tvMenuUstDialog, tvMenuAltDialog;
    EditText etSearch;
    /**
     * Synthetic "show all" entry with slug "clear_filter". Each category list is rebuilt with it
     * at index 0, so position 0 in the filter dialog always means clearing the filter.
     */
    CategoryTarif categoryClearFilter;
    String catQuery;
    ResponseDefterimKategoriler responseDefterimKategoriler;
    /**
     * The three category lists, one per filter tab, are flattened for display: the clear-filter
     * entry, then each top-level category followed by its children. The filter dialog's row
     * positions index straight into them.
     */
    ArrayList<CategoryTarif> categoryListTarif = new ArrayList<>();
    ArrayList<CategoryTarif> categoryListVideo = new ArrayList<>();
    ArrayList<CategoryTarif> categoryListMenu = new ArrayList<>();
    ImageView ivClear;
    LinearLayout llMenuDialog, llVideoDialog, llTarifler, llSiralaTabs, llKayitYokTarifDefteri, llLoadingBar;
    CVNoRecord cvNoRecord;
    /**
     * The same list object is handed to AdapterTarifdefteriRv. defterdenCikar scans it by index to
     * find the row to drop and checks its size afterwards.
     */
    ArrayList<Object> dataList = new ArrayList<>();
    CVLogin cvLogin;
    /**
     * Token read once in onCreateView. An empty value means logged out for every isLogin check.
     * strSearch holds the trimmed search text that generateQuery encodes.
     */
    String sToken, strSearch;
    ListView lvListViewSiralaTarif;
    /**
     * Tracks whether rlSearch is currently slid into view. It starts true, is set false for
     * logged-out users and toggles with the search menu item.
     */
    boolean isSearchOpened = true;
    ServiceCallback callback, callbackRemove, callbackDefterEkleCikar, callbackKategorilerTarif,
            callbackKategorilerVideo, callbackKategorilerMenu;
    /**
     * isAlreadyOpened blocks kayitlarReq from sending a second list request until a caller resets
     * it. isRefresh tells the list callback to clear old rows before appending. isfilterEnabled
     * adds the category parameter. firstCreated marks whether the first load has run yet.
     */
    boolean isAlreadyOpened = false, isEndOfList = false, isRefresh = false, isfilterEnabled = false, firstCreated = true;
    /**
     * 1-based page number sent as &page=. Every reset path sets it back to 1.
     */
    int pagination = 1;
    ArrayList<SiralaAction> actions = new ArrayList<>();
    /**
     * Rows shown in the filter dialog. They are rebuilt by selectTarifler, selectVideolar or
     * selectMenuler from the matching category list.
     */
    ArrayList<SiralaActionTarifDefteri> actionsFilter = new ArrayList<>();
    AdapterSiralama adapterSiralama;
    AlertDialog.Builder builderSingle;
    /**
     * -1 means no filter tab has been chosen yet. 0, 1 and 2 select the recipe, video and menu
     * tabs. The value picks the dialog tab and also which filter parameter generateQuery appends.
     */
    int orderSelection = -1;
    Tracker t;
    int lastSelectedPosition = 0; // seçili filtrenin listedeki pozisyonu
    int lastSelectedTabPosition = 0; // hangi sekme seçiliyse onun için seçili filtreleri saklamak için
    String categoryName;
    CardView card;
    int whichSideSelectedGlobal = 1;
    /**
     * canLoadMore is cleared whenever a list or search request starts. isAlreadyLoaded turns true
     * after the first successful page.
     */
    boolean canLoadMore = true, isAlreadyLoaded = false;
    /**
     * Path segment of the profile URL. It is "0" when no profile response is cached, and it is
     * also compared with the stored "user_id" to decide whether nyt_user is sent.
     */
    String userId = "";
    /**
     * Stays "" when the fragment has no arguments. It is sent with list, category, item-remove and
     * collection-delete requests.
     */
    String collectionId = "";
    /**
     * Name of the applied category. It is shown bold in tvFilterButton and cleared by refreshList.
     */
    String filterText = "";
    /**
     * Tab index (0, 1 or 2) of the most recently applied filter, recorded by
     * createFilterAdapterTabs.
     */
    int whichFilterElementSelectedGlobal;
    /**
     * Current sort option, 0 to 3, mapped to the nytorderby parameter in generateQuery.
     * createSiralaAdapter reloads only when a new value differs from this one.
     */
    int whichElementSelectedGlobal;
    /**
     * One-shot guard. Code clears it just before emptying etSearch itself, so the TextWatcher
     * skips its own reload. The watcher then sets it back to true.
     */
    boolean canMakeSearchReq = true;

    private Menu optionsMenu;
    private AdManagerAdView mAdViewTop;

    /**
     * Unregistering here pairs with the registration in onCreateView, so bus handlers that touch
     * rv and mAdViewTop no longer run once the view is torn down.
     */
    @Override
    public void onDestroyView()
    {
        ApplicationClass.getEventBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    /**
     * Sends an analytics screen view named after this class each time the fragment resumes. t is
     * also kept for the event sent in defterdenCikar.
     */
    @Override
    public void onResume()
    {
        t = ((ApplicationClass)getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    /**
     * Order matters: the token is read before createViews, because createViews calls isLogin.
     * Views exist before listeners are attached. Callbacks are created before the first
     * kayitlarReq uses them.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_tarifdefteri, container, false);
        // A missing token defaults to "", which isLogin treats as logged out.
        sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
        ResponseProfile responseProfile = ApplicationClass.getProfileResponse();
        if (responseProfile != null)
        {
            userId = responseProfile.getUser_id();
        }
        else
        {
            userId = "0";
        }
        // Without arguments, collectionId keeps its "" default.
        Bundle receivedBundle = this.getArguments();
        if (receivedBundle != null)
        {
            collectionId = receivedBundle.getString("collectionId");
        }
        // Registered here and unregistered in onDestroyView.
        ApplicationClass.getEventBus().register(this);
        createViews(v);
        setListeners();
        setFonts();
        setHasOptionsMenu(true);
        if(isLogin())
        {
            // Callbacks are built only for logged-in users. Every request method checks isLogin
            // first, so they are never needed otherwise.
            createCallBacks();
            // Builds the sort dialog adapter with the first option active.
            // whichElementSelectedGlobal is already 0, so this call does not trigger a reload.
            createSiralaAdapter(0);
        }
        // kayitlarReq checks isLogin itself, so for a logged-out user this call only clears the
        // preference and sends nothing.
        kayitlarReq(pagination);
        // From here on, DefterLoadEvent is ignored and DeftereEkleEvent takes its refresh branch.
        firstCreated = false;
        mAdViewTop.loadAd(adRequestBanner);
        return v;
    }

    @Override
    protected void createViews(View v)
    {
        super.createViews(v);
        ivClear = (ImageView) v.findViewById(R.id.ivClear);
        card = (CardView) v.findViewById(R.id.card);
        tvFilterButton = (TextView) v.findViewById(R.id.tvFilterButton);
        etSearch = (EditText) v.findViewById(R.id.etSearchTarifDefteri);
        rlSearch = (RelativeLayout) v.findViewById(R.id.rlSearchTarifDefteri);
        tvSearchButton = (TextView) v.findViewById(R.id.tvSearchButtonTarifDefteri);
        progressBar1 = (ProgressBar) v.findViewById(R.id.progressBar1);
        cvLogin = (CVLogin) v.findViewById(R.id.cvLogin);
        llLoadingBar = (LinearLayout) v.findViewById(R.id.llLoadingBar);
        tvLoadingTarifDefteri = (TextView) v.findViewById(R.id.tvLoadingTarifDefteri);
        llKayitYokTarifDefteri = (LinearLayout) v.findViewById(R.id.llKayitYokTarifDefteri);
        cvNoRecord = (CVNoRecord) v.findViewById(R.id.cvNoRecordDefter);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.mSwipeRefreshLayoutTD);
        // Places the refresh spinner 100dp down, converted to pixels.
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, ApplicationClass.convertDpToPx(100));
        rv = (RecyclerView) v.findViewById(R.id.rv);
        // The fragment is passed twice because the adapter takes it in two parameter roles.
        adapter = new AdapterTarifdefteriRv(dataList, getActivity(), this, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Paging starts at page 1 and the adapter watches rv's scrolling to ask for more pages.
        adapter.setInitPage(1);
        adapter.setPaginationEnabled(true);
        adapter.setPaginationListener(rv);
        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(adapter);
        attachQuickReturn();
        rlAdKayitContainerTop = (RelativeLayout) v.findViewById(R.id.rlAdKayitContainerTop);
        mAdViewTop = (AdManagerAdView) v.findViewById(R.id.adViewTop);
        // One ad request is built here and reused by every later loadAd call.
        adRequestBanner = new AdManagerAdRequest.Builder().build();
        mAdViewTop.setFocusable(false);
        mAdViewTop.setAdSizes(AdSize.SMART_BANNER);
        // If the banner fails to load, its container is hidden so no empty slot is left. After a
        // load, focus is disabled again so the banner cannot take focus from the list or search
        // field.
        mAdViewTop.setAdListener(new AdListener()
        {
            @Override
            public void onAdFailedToLoad(LoadAdError adError)
            {
                rlAdKayitContainerTop.setVisibility(View.GONE);
                super.onAdFailedToLoad(adError);
            }

            @Override
            public void onAdLoaded()
            {
                mAdViewTop.setFocusable(false);
                super.onAdLoaded();
            }
        });
        // Logged-out users see the login view instead of the search bar and list.
        if (!isLogin())
        {
            rlSearch.setVisibility(View.GONE);
            isSearchOpened = false;
            rv.setVisibility(View.GONE);
            cvLogin.show();
        }
    }

    /**
     * true shows the "no recipe found" message used when a filter matches nothing. false hides it.
     */
    private void showNoRecord(boolean status)
    {
        if (status)
        {
            cvNoRecord.setData("Gösterilecek tarif bulunamadı.", getResources().getInteger(R.integer.txtNoRecord),
                    R.color.edittext_grey);
            cvNoRecord.setVisibility(View.VISIBLE);
        }
        else
        {
            cvNoRecord.setVisibility(View.GONE);
        }
    }

    /**
     * The clear-filter entry must exist before any category response arrives, because that
     * callback inserts it at index 0. Swipe stays off until the first page's callback enables it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        categoryClearFilter = new CategoryTarif();
        categoryClearFilter.setSlug("clear_filter");
        categoryClearFilter.setName("Tümünü Göster");
        categoryClearFilter.setParent("0");
        adapter.notifyDataSetChanged();
        mSwipeRefreshLayout.setEnabled(false);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setListeners()
    {
        super.setListeners();
        // The card is visible only while a filter is applied. Tapping it drops the filter through
        // refreshList and also dismisses the filter dialog field.
        card.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                refreshList();
                dialog.dismiss();
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                etSearch.setText("");
            }
        });
        // The keyboard search action clears rows and restarts at page 1. aramaReq validates the
        // text and shows a snackbar instead of a request when it is empty.
        etSearch.setOnEditorActionListener(new EditText.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    adapter.removeAllItems();
                    pagination = 1;
                    aramaReq(pagination);
                    return true;
                }
                return false;
            }
        });
        // When the field becomes empty, for example through the clear icon, paging flags are reset
        // and the unfiltered list is reloaded. Resetting isAlreadyOpened is required, or
        // kayitlarReq would ignore the call. If code cleared the text with canMakeSearchReq false,
        // the reload is skipped once and the flag is re-armed.
        etSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                if (TextUtils.isEmpty(etSearch.getText().toString().trim()))
                {
                    adapter.removeAllItems();
                    pagination = 1;
                    isAlreadyOpened = false;
                    isEndOfList = false;
                    ivClear.setVisibility(View.GONE);
                    if (canMakeSearchReq)
                    {
                        kayitlarReq(pagination);
                    }
                    canMakeSearchReq = true;
                }
                else
                {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }
        });
        // The text is checked before the list is cleared, so an empty search keeps the current
        // rows. The snackbar cast is wrapped because it needs ActivityTarifDefteri as host; with
        // another host the exception is only logged.
        tvSearchButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                strSearch = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(strSearch))
                {
                    adapter.removeAllItems();
                    pagination = 1;
                    aramaReq(pagination);
                }
                else
                {
                    try
                    {
                        ((ActivityTarifDefteri) getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.",
                                false, "", 0);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Colors for the swipe-refresh spinner.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
    }

    @Override
    protected void setFonts()
    {
        super.setFonts();
        tvLoadingTarifDefteri.setTypeface(NeoSans_StdMedium);
        tvSearchButton.setTypeface(NeoSans_StdMedium);
    }

    @Override
    protected void createCallBacks()
    {
        super.createCallBacks();
        // After a successful collection delete, posts RefreshDefterlerEvent for other subscribers
        // and closes the host activity. Failures are ignored.
        callbackRemove = new ServiceCallback()
        {
            @Override
            public void done(String result, ServiceException e)
            {
                if (e == null)
                {
                    ApplicationClass.getEventBus().post(new RefreshDefterlerEvent());
                    getActivity().finish();
                }
            }
        };
        // Handles every list and search page. On success or error it first hides the paging item
        // and loader, stops the spinner and re-attaches refreshListener, which makeRequest
        // detaches while a page loads.
        callback = new ServiceCallback()
        {
            @Override
            public void done(String result, ServiceException e)
            {
                if (adapter != null)
                {
                    adapter.hideLoadingItem();
                }
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
                llLoadingBar.setVisibility(View.GONE);
                progressBar1.setIndeterminate(false);
                // A refresh keeps old rows visible until the response arrives and then clears them
                // here, so the new result replaces the old one instead of being appended to it.
                if (isRefresh)
                {
                    adapter.removeAllItems();
                    isRefresh = false;
                }
                if (e == null)
                {
                    // The TypeToken carries the generic element type to Gson; a raw List class
                    // would not give TarifVideoMenu items.
                    Type serviceType = new TypeToken<List<TarifVideoMenu>>()
                    {
                    }.getType();
                    ArrayList<TarifVideoMenu> items = ApplicationClass.getGson().fromJson(result, serviceType);
                    // Items are appended at the end in server order, so page 2 follows page 1.
                    for (int i = 0; i < items.size(); i++)
                    {
                        adapter.addItem(items.get(i), adapter.getItemCount());
                    }
                    // An empty result without a filter shows the empty-collection layout. With a
                    // filter it shows the cvNoRecord message instead.
                    if (adapter.getItemCount() == 0)
                    {
                        if (!isfilterEnabled)
                        {
                            llKayitYokTarifDefteri.setVisibility(View.VISIBLE);
                            showNoRecord(false);
                        }
                        else
                        {
                            showNoRecord(true);
                        }
                    }
                    else
                    {
                        llKayitYokTarifDefteri.setVisibility(View.GONE);
                        showNoRecord(false);
                    }
                    // Page size is 20, matching filter[posts_per_page]=20, so a shorter page is
                    // the last one. For example, 45 items arrive as 20, 20 and 5, and the third
                    // page turns paging off. If the last page has exactly 20 items, paging stays
                    // on until a further request returns fewer.
                    if (items.size() < 20)
                    {
                        adapter.setPaginationEnabled(false);
                    }
                    else
                    {
                        adapter.setPaginationEnabled(true);
                    }
                    ApplicationClass.getEventBus().post(new DeftereEklePasifEvent());
                    // Stores the time of this successful load under "lastRefreshTimeDefter".
                    ApplicationClass.mPrefsEditor.putLong("lastRefreshTimeDefter", System.currentTimeMillis()).commit();
                    isAlreadyLoaded = true;
                }
                else
                {
                    // "Retry" restarts from page 1 through refreshList, and "StopProgress" only
                    // hides the loader. Any other error gets just the common cleanup above.
                    if (e.getMessage().equalsIgnoreCase("Retry"))
                    {
                        refreshList();
                    }
                    else if (e.getMessage().equalsIgnoreCase("StopProgress"))
                    {
                        try
                        {
                            llLoadingBar.setVisibility(View.GONE);
                            progressBar1.setIndeterminate(false);
                        }
                        catch (Exception e1)
                        {

                        }
                    }
                }
            }
        };
        callbackDefterEkleCikar = new ServiceCallback()
        {
            @Override
            public void done(String result, ServiceException e)
            {
            }
        };
        // One response carries categories for all three tabs. Each group is flattened the same
        // way: a category whose parent is "0" or "2219" counts as top-level, and any other
        // category is a child. Children follow their parent in response order and are marked as
        // sub-categories. A child whose parent is not top-level is dropped. For example, A(id 5,
        // parent 0), B(parent 5) and C(parent 0) become [clear, A, B, C].
        callbackKategorilerTarif = new ServiceCallback()
        {
            @Override
            public void done(String result, ServiceException e)
            {
                if (e == null)
                {
                    responseDefterimKategoriler = ApplicationClass.gson.fromJson(result, ResponseDefterimKategoriler.class);
                    ArrayList<CategoryTarif> catForPost = new ArrayList<>();
                    catForPost = responseDefterimKategoriler.getCats_for_post();
                    // The list is cleared before filling, so reopening the filter on each menu tap
                    // does not duplicate entries.
                    categoryListTarif.clear();
                    if (catForPost != null && !catForPost.isEmpty())
                    {
                        categoryListTarif.addAll(catForPost);
                    }
                    ArrayList<CategoryTarif> temEbebeveyn = new ArrayList<>();
                    ArrayList<CategoryTarif> temCocuk = new ArrayList<>();
                    for (int i = 0; i < categoryListTarif.size(); i++)
                    {
                        if (!categoryListTarif.get(i).getParent().equals("0") &&
                                !categoryListTarif.get(i).getParent().equals("2219")) //kategori cocuk ise
                        {
                            temCocuk.add(categoryListTarif.get(i));
                        }
                        else //kategori ebeveyn ise
                        {
                            temEbebeveyn.add(categoryListTarif.get(i));
                        }
                    }
                    // The list is rebuilt from the temporary split, starting with the clear-filter
                    // entry so that position 0 keeps its meaning.
                    categoryListTarif.clear();
                    categoryListTarif.add(categoryClearFilter);
                    for (int i = 0; i < temEbebeveyn.size(); i++)
                    {
                        categoryListTarif.add(temEbebeveyn.get(i));
                        for (int j = 0; j < temCocuk.size(); j++)
                        {
                            if (temCocuk.get(j).getParent().equals(temEbebeveyn.get(i).getCat_ID()))
                            {
                                temCocuk.get(j).setSubCat(true);
                                categoryListTarif.add(temCocuk.get(j));
                            }
                        }
                    }

                    ArrayList<CategoryTarif> catForVideo = new ArrayList<>();
                    catForVideo = responseDefterimKategoriler.getCats_for_video();
                    categoryListVideo.clear();
                    if (catForVideo != null && !catForVideo.isEmpty())
                    {
                        categoryListVideo.addAll(catForVideo);
                    }
                    ArrayList<CategoryTarif> temEbebeveyn2 = new ArrayList<>();
                    ArrayList<CategoryTarif> temCocuk2 = new ArrayList<>();
                    for (int i = 0; i < categoryListVideo.size(); i++)
                    {
                        if (!categoryListVideo.get(i).getParent().equals("0") &&
                                !categoryListVideo.get(i).getParent().equals("2219")) //kategori cocuk ise
                        {
                            temCocuk2.add(categoryListVideo.get(i));
                        }
                        else //kategori ebeveyn ise
                        {
                            temEbebeveyn2.add(categoryListVideo.get(i));
                        }
                    }
                    categoryListVideo.clear();
                    categoryListVideo.add(categoryClearFilter);
                    for (int i = 0; i < temEbebeveyn2.size(); i++)
                    {
                        categoryListVideo.add(temEbebeveyn2.get(i));
                        for (int j = 0; j < temCocuk2.size(); j++)
                        {
                            if (temCocuk2.get(j).getParent().equals(temEbebeveyn2.get(i).getCat_ID()))
                            {
                                temCocuk2.get(j).setSubCat(true);
                                categoryListVideo.add(temCocuk2.get(j));
                            }
                        }
                    }

                    ArrayList<CategoryTarif> catForMenu = new ArrayList<>();
                    catForMenu = responseDefterimKategoriler.getCats_for_menu();
                    categoryListMenu.clear();
                    if (catForMenu != null && !catForMenu.isEmpty())
                    {
                        categoryListMenu.addAll(catForMenu);
                    }
                    ArrayList<CategoryTarif> temEbebeveyn3 = new ArrayList<>();
                    ArrayList<CategoryTarif> temCocuk3 = new ArrayList<>();
                    for (int i = 0; i < categoryListMenu.size(); i++)
                    {
                        if (!categoryListMenu.get(i).getParent().equals("0") &&
                                !categoryListMenu.get(i).getParent().equals("2219")) //kategori cocuk ise
                        {
                            temCocuk3.add(categoryListMenu.get(i));
                        }
                        else //kategori ebeveyn ise
                        {
                            temEbebeveyn3.add(categoryListMenu.get(i));
                        }
                    }
                    categoryListMenu.clear();
                    categoryListMenu.add(categoryClearFilter);
                    for (int i = 0; i < temEbebeveyn3.size(); i++)
                    {
                        categoryListMenu.add(temEbebeveyn3.get(i));
                        for (int j = 0; j < temCocuk3.size(); j++)
                        {
                            if (temCocuk3.get(j).getParent().equals(temEbebeveyn3.get(i).getCat_ID()))
                            {
                                temCocuk3.get(j).setSubCat(true);
                                categoryListMenu.add(temCocuk3.get(j));
                            }
                        }
                    }
                    // The dialog opens only after all three lists are rebuilt, so it always shows
                    // data from this response.
                    showFilterActions();
                }
                else
                {
                    // On a "Retry" error the list is refreshed, and the dialog is not opened.
                    if (e.getMessage().equalsIgnoreCase("Retry"))
                    {
                        refreshList();
                    }
                }
            }
        };
    }

    /**
     * When the "isConnected" preference is false (default true), three events are posted to other
     * subscribers before the list reloads.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener()
    {
        @Override
        public void onRefresh()
        {
            if (!ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true))
            {
                ApplicationClass.getEventBus().post(new RefreshTarifGonderEvent(true));
                ApplicationClass.getEventBus().post(new AnasayfaYenileEvent());
                ApplicationClass.getEventBus().post(new ProfileUpdateEvent());
            }
            refreshList();
        }
    };

    /**
     * The menu is only inflated for logged-in users. Clearing it first avoids duplicate items, and
     * the search toggle starts hidden.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        if (isLogin())
        {
            if (menu != null)
            {
                menu.clear();
                inflater.inflate(R.menu.fragment_tarifdefteri, menu);
                optionsMenu = menu;
                optionsMenu.findItem(R.id.action_search_tarif).setVisible(false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.action_orderby:
                showOrderActions();
                return true;
            case R.id.action_search_tarif:
                // Slides the search bar out or back in and keeps isSearchOpened matching it.
                if (isSearchOpened)
                {
                    slideToTop(rlSearch);
                    isSearchOpened = false;
                }
                else
                {
                    slideToBottom(rlSearch);
                    isSearchOpened = true;
                }
                return true;
            case R.id.action_filterby_tarif:
                // The first time the filter menu is used, it defaults to the recipe tab.
                if(orderSelection == -1)
                {
                    orderSelection = 0;
                }
                // Fetches the collection's categories with the user token. The dialog is opened
                // later, in callbackKategorilerTarif.
                catQuery = "getCategoriesForDefter?nyt_user=" + ApplicationClass.getUserTokenId() + "&collection_id" + "=" + collectionId;
                ServiceOperations.serviceReq(getActivity(), catQuery, null, callbackKategorilerTarif);
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A new builder is made each time so the dialog uses the adapter rebuilt by the last
     * createSiralaAdapter call. Picking row n calls createSiralaAdapter(n).
     */
    public void showOrderActions()
    {
        builderSingle = new AlertDialog.Builder(getActivity());
        builderSingle.setAdapter(adapterSiralama, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                switch (which)
                {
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
     * Loads one page of the collection in list mode. The "tarifDefteriCikanlar" preference is
     * emptied on every call, even when logged out. Only one request runs per reset of
     * isAlreadyOpened, and the callback never resets it, so each caller sets it false first.
     */
    public void kayitlarReq(int page)
    {
        ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifDefteriCikanlar", "");
        ApplicationClass.getmPrefsEditor(getActivity()).commit();
        if (isLogin())
        {
            canLoadMore = false;
            pagination = page;
            actionType = 1;
            if (!isAlreadyOpened)
            {
                mSwipeRefreshLayout.setEnabled(false);
                // The full-screen loader is shown only for page 1. Later pages rely on the
                // adapter's loading row.
                llLoadingBar.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
                progressBar1.setIndeterminate(true);
                ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
                isAlreadyOpened = true;
            }
        }
    }

    /**
     * Loads one page of search results. Unlike kayitlarReq it has no isAlreadyOpened guard. It
     * hides the keyboard and switches to search mode so generateQuery adds the encoded term.
     */
    public void aramaReq(int page)
    {
        ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifDefteriCikanlar", "");
        ApplicationClass.getmPrefsEditor(getActivity()).commit();
        if (isLogin())
        {
            canLoadMore = false;
            mSwipeRefreshLayout.setEnabled(false);
            pagination = page;
            strSearch = etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(strSearch))
            {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                actionType = 2;
                llLoadingBar.setVisibility(View.VISIBLE);
                ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
            }
            else
            {
                try
                {
                    ((ActivityTarifDefteri) getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.",
                            false, "", 0);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the relative URL from the shared fields. For example, with userId "42", page 2,
     * collection "7", search mode with text "chicken soup", no filter, sort 2 and the same
     * logged-in user, the result is
     * profileTarifDefteri/42/?filter[posts_per_page]=20&page=2&collection_id=7&filter[s]=chicken%20soup&nytorderby=score&nyt_user=<token>.
     */
    public String generateQuery()
    {
        String query = "profileTarifDefteri/" + userId + "/?";
        query += "filter[posts_per_page]=20";
        query += "&page=" + pagination;
        query += "&collection_id=" + collectionId;
        if (actionType == 2)
        {
            query += "&filter[s]=" + Uri.encode(strSearch);
        }
        // The category parameter is added only while a filter is applied. orderSelection picks the
        // parameter name, and -1 adds nothing.
        if (isfilterEnabled)
        {
            switch (orderSelection)
            {
                case 0:
                    query += "&filter[category_name]=" + categoryName;
                    break;
                case 1:
                    query += "&filter[videolar]=" + categoryName;
                    break;
                case 2:
                    query += "&filter[menu-kategori]=" + categoryName;
                    break;
            }
        }
        //default'da deftere eklenis tarihine gore siralama
        switch (whichElementSelectedGlobal)
        {
            case 0:
                query += "";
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
        }
        final String userIdLog = ApplicationClass.getmSharedPrefs(getActivity()).getString("user_id", "");
        // nyt_user is added only when the viewed profile's id equals the stored "user_id".
        if (userId.contentEquals(userIdLog))
        {
            query += "&nyt_user=" + ApplicationClass.getUserTokenId();
        }
        return query;
    }

    /**
     * Sends a "remove" request whose response is ignored, then removes each matching row at once,
     * without waiting for the server. An analytics event is sent for each match, guarded by try,
     * because t is set only in onResume.
     */
    public void defterdenCikar(String tarifId)
    {
        DeftereEkleCikarRequest req = new DeftereEkleCikarRequest(ApplicationClass.getmSharedPrefs(mContext)
                .getString("token", ""), "remove", tarifId, collectionId);
        ServiceOperations.serviceReq(getActivity(), "tarifDefterim", req, callbackDefterEkleCikar);
        for (int i = 0; i < dataList.size(); i++)
        {
            if (dataList.get(i) instanceof TarifVideoMenu)
            {
                if (((TarifVideoMenu) dataList.get(i)).getID().equals(tarifId))
                {
                    try
                    {
                        t.send(new HitBuilders.EventBuilder().setCategory("Deftere Ekleme").setAction("Tarif Açıldı").setLabel
                                ("/" + ((TarifVideoMenu) dataList.get(i)).getSlug() + "/ u" + ((TarifVideoMenu) dataList.get
                                        (i)).getAuthor().getID() + "-").build());
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    adapter.removeItem(i);
                }
            }
        }
        // When the last row is gone, the search bar is hidden and the empty-collection layout is
        // shown.
        if (dataList.size() == 0)
        {
            rlSearch.setVisibility(View.GONE);
            isSearchOpened = false;
            llKayitYokTarifDefteri.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the four sort options with only the given index marked active, matching the
     * nytorderby cases in generateQuery; an index outside 0 to 3 marks none. It reloads only when
     * the index changes. For example, changing from 0 to 2 clears rows and requests page 1 with
     * &nytorderby=score, while picking 2 again sends nothing.
     */
    public void createSiralaAdapter(int whichElementSelected)
    {
        actions.clear();
        final SiralaAction action1 = new SiralaAction(R.drawable.ic_order_sortbyadd, "Defterime eklenme tarihine göre " +
                "sırala",
                false);
        final SiralaAction action2 = new SiralaAction(R.drawable.ic_order_sortbynumber, "Deftere eklenmeye göre sırala",
                false);
        final SiralaAction action3 = new SiralaAction(R.drawable.ic_order_sortbypuan, "Puana göre sırala", false);
        final SiralaAction action4 = new SiralaAction(R.drawable.ic_order_sortbycomment, "Yorum sayısına göre sırala",
                false);
        if (whichElementSelected == 0)
        {
            action1.setActive(true);
        }
        if (whichElementSelected == 1)
        {
            action2.setActive(true);
        }
        if (whichElementSelected == 2)
        {
            action3.setActive(true);
        }
        if (whichElementSelected == 3)
        {
            action4.setActive(true);
        }
        actions.add(action1);
        actions.add(action2);
        actions.add(action3);
        actions.add(action4);
        adapterSiralama = new AdapterSiralama(getActivity(), R.layout.row_paylas_sirala, actions);
        if (whichElementSelected != this.whichElementSelectedGlobal)
        {
            this.whichElementSelectedGlobal = whichElementSelected;
            adapter.removeAllItems();
            pagination = 1;
            isEndOfList = false;
            // In list mode the guard is reset and the list is reloaded. In search mode the search
            // is rerun only if the field still has text.
            if (actionType == 1)
            {
                isAlreadyOpened = false;
                kayitlarReq(pagination);
            }
            else
            {
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim()))
                {
                    aramaReq(pagination);
                }
            }
        }
    }

    /**
     * A non-empty token means logged in. sToken is read only in onCreateView, so a later login or
     * logout is not seen until the view is recreated.
     */
    public boolean isLogin()
    {
        if (sToken.equals(""))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Drops any filter and its tab memory, keeps the sort order and reloads page 1 in list mode.
     * isRefresh makes the callback replace the rows once the response arrives.
     */
    public void refreshList()
    {
        lastSelectedPosition = 0;
        lastSelectedTabPosition = 0;
        orderSelection = -1;
        isfilterEnabled = false;
        isRefresh = true;
        pagination = 1;
        isEndOfList = false;
        isAlreadyOpened = false;
        kayitlarReq(pagination);
        filterText = "";
        card.setVisibility(View.GONE);
    }

    /**
     * Before the first load has run, this starts it along with the banner. Afterwards it resets
     * the sort to option 0 and refreshes. Setting whichElementSelectedGlobal first stops
     * createSiralaAdapter from sending its own request, so only refreshList's request runs.
     */
    @Subscribe
    public void onTestEvent(DeftereEkleEvent deftereEkleEvent)
    {
        if (firstCreated)
        {
            kayitlarReq(pagination);
            firstCreated = false;
            mAdViewTop.loadAd(adRequestBanner);
        }
        else
        {
            whichElementSelectedGlobal = 0;
            createSiralaAdapter(0);
            refreshList();
        }
    }

    /**
     * Builds a new filter dialog on each call and returns early if the fragment is detached. It
     * opens the tab chosen by orderSelection: 0 for recipes, 1 for videos, and any other value for
     * menus. Failures while building are only logged.
     */
    public void showFilterActions()
    {
        if (getActivity() == null)
        {
            return;
        }
        try
        {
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
            adapterFiltreleme = new AdapterFiltrelemeTarifDefteri(getActivity(), R.layout.row_tarifdefteri_sirala,
                    actionsFilter, 1);
            lvListViewSiralaTarif.setAdapter(adapterFiltreleme);
            if (orderSelection == 0)
            {
                selectTarifler();
            }
            else if (orderSelection == 1)
            {
                selectVideolar();
            }
            else
            {
                selectMenuler();
            }
            // Each tab header sets orderSelection before rebuilding, because the select methods
            // only rebuild rows for the current tab.
            llTarifler.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    orderSelection = 0;
                    selectTarifler();
                }
            });
            llVideoDialog.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    orderSelection = 1;
                    selectVideolar();
                }
            });
            llMenuDialog.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    orderSelection = 2;
                    selectMenuler();
                }
            });
            // Position 0 is the clear-filter entry and refreshes without a filter. Any other row
            // sets isfilterEnabled and categoryName before createFilterAdapterTabs sends its
            // request, because generateQuery reads both.
            lvListViewSiralaTarif.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    lastSelectedPosition = position;
                    switch (orderSelection)
                    {
                        case 0:
                            if (position == 0)
                            {
                                refreshList();
                                dialog.dismiss();
                            }
                            else
                            {
                                isfilterEnabled = true;
                                categoryName = categoryListTarif.get(position).getSlug();
                                createFilterAdapterTabs(0);
                                lastSelectedTabPosition = 0;
                                dialog.dismiss();
                                filterText = categoryListTarif.get(position).getName();
                                card.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 1:
                            if (position == 0)
                            {
                                refreshList();
                                dialog.dismiss();
                            }
                            else
                            {
                                isfilterEnabled = true;
                                categoryName = categoryListVideo.get(position).getSlug();
                                createFilterAdapterTabs(1);
                                lastSelectedTabPosition = 1;
                                dialog.dismiss();
                                filterText = categoryListVideo.get(position).getName();
                                card.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 2:
                            if (position == 0)
                            {
                                refreshList();
                                dialog.dismiss();
                            }
                            else
                            {
                                isfilterEnabled = true;
                                categoryName = categoryListMenu.get(position).getSlug();
                                createFilterAdapterTabs(2);
                                lastSelectedTabPosition = 2;
                                dialog.dismiss();
                                filterText = categoryListMenu.get(position).getName();
                                card.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                    //filter text değişimi
                    String text = "Göster : " + "<b>" + filterText + "</b>";
                    tvFilterButton.setText(Html.fromHtml(text));
                    // Filtering always returns to list mode. Any search text is cleared with
                    // canMakeSearchReq false, so the TextWatcher does not send a second request.
                    actionType = 1;
                    if(!TextUtils.isEmpty(etSearch.getText().toString()))
                    {
                        canMakeSearchReq = false;
                        etSearch.setText("");
                    }
                    strSearch = "";
                }
            });
            dialog.show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Clears every tab's highlight, then highlights the recipe tab and refills its rows. Only the
     * row at lastSelectedPosition is checked, and only if the last applied filter came from this
     * tab, so a pick made on another tab does not check a row here. Exceptions are swallowed.
     */
    public void selectTarifler()
    {
        resetAll();
        try
        {
            if(orderSelection == 0)
            {
                actionsFilter.clear();
                for (int i = 0; i < categoryListTarif.size(); i++)
                {
                    if (i == lastSelectedPosition && lastSelectedTabPosition == 0)
                    {
                        actionsFilter.add(new SiralaActionTarifDefteri(categoryListTarif.get(i).getName(), true,
                                categoryListTarif.get(i).isSubCat()));
                    }
                    else
                    {
                        actionsFilter.add(new SiralaActionTarifDefteri(categoryListTarif.get(i).getName(), false,
                                categoryListTarif.get(i).isSubCat()));
                    }
                }
                // Tells the filter adapter that actionsFilter changed, then relayouts the dialog
                // so the new rows are shown.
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
            tvTariflerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().
                    getResources().getInteger(R.integer.txtProfileTabsSelected));
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Same steps as selectTarifler, for the video tab and categoryListVideo. A row is checked only
     * when the remembered tab is 1.
     */
    public void selectVideolar()
    {
        resetAll();
        try
        {
            if(orderSelection == 1)
            {
                actionsFilter.clear();
                for (int i = 0; i < categoryListVideo.size(); i++)
                {
                    if (i == lastSelectedPosition && lastSelectedTabPosition == 1)
                    {
                        actionsFilter.add(new SiralaActionTarifDefteri(categoryListVideo.get(i).getName(), true,
                                categoryListVideo.get(i).isSubCat()));
                    }
                    else
                    {
                        actionsFilter.add(new SiralaActionTarifDefteri(categoryListVideo.get(i).getName(), false,
                                categoryListVideo.get(i).isSubCat()));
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
            tvVideoAltDialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().
                    getResources().getInteger(R.integer.txtProfileTabsSelected));
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Same steps as selectTarifler, for the menu tab and categoryListMenu. A row is checked only
     * when the remembered tab is 2.
     */
    public void selectMenuler()
    {
        resetAll();
        try
        {
            if(orderSelection == 2)
            {
                actionsFilter.clear();
                for (int i = 0; i < categoryListMenu.size(); i++)
                {
                    if (lastSelectedPosition == i && lastSelectedTabPosition == 2)
                    {
                        actionsFilter.add(new SiralaActionTarifDefteri(categoryListMenu.get(i).getName(), true,
                                categoryListMenu.get(i).isSubCat()));
                    }
                    else
                    {
                        actionsFilter.add(new SiralaActionTarifDefteri(categoryListMenu.get(i).getName(), false,
                                categoryListMenu.get(i).isSubCat()));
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
            tvMenuAltDialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().
                    getResources().getInteger(R.integer.txtProfileTabsSelected));
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Restores the default colors, fonts, backgrounds and text size on all three tab headers.
     * Exceptions, for example before the dialog views exist, are swallowed.
     */
    public void resetAll()
    {
        try
        {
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
            tvTariflerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().
                    getResources().getInteger(R.integer.txtProfileTabs));
            tvVideoAltDialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity()
                    .getResources().getInteger(R.integer.txtProfileTabs));
            tvMenuAltDialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity()
                    .getResources().getInteger(R.integer.txtProfileTabs));
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Records the tab, clears rows and reloads page 1. In search mode it first clears the text
     * without triggering the watcher and switches to list mode, so the filter applies to the
     * collection rather than to the search. Any other actionType value sends nothing.
     */
    public void createFilterAdapterTabs(int whichElement)
    {
        whichFilterElementSelectedGlobal = whichElement;
        adapter.removeAllItems();
        pagination = 1;
        isEndOfList = false;
        if (actionType == 1)
        {
            isAlreadyOpened = false;
            kayitlarReq(pagination);
        }
        else if (actionType == 2)
        {
            canMakeSearchReq = false;
            etSearch.setText("");
            actionType = 1;
            isAlreadyOpened = false;
            kayitlarReq(pagination);
        }
    }

    /**
     * Starts the deferred first load and banner only once. Later events are ignored.
     */
    @Subscribe
    public void onLoadEvent(DefterLoadEvent event)
    {
        if (firstCreated)
        {
            kayitlarReq(pagination);
            firstCreated = false;
            mAdViewTop.loadAd(adRequestBanner);
        }
    }

    /**
     * Scrolls the list back to its first row. Failures are only logged.
     */
    @Subscribe
    public void onScrollToTopEvent(DefterScrollToTopEvent event)
    {
        try
        {
            rv.smoothScrollToPosition(0);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Confirmation dialog that cannot be dismissed by tapping outside it. Confirming deletes the
     * collection. Cancelling hides the keyboard through the ActivityMainFragmentHolder host, and
     * that cast is guarded.
     */
    public void showRemoveDefterDialog()
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Defteri Sil");
        builder.setMessage("Bu defteri silmek istediğinize emin misiniz?");
        builder.setCancelable(false);
        builder.setPositiveButton("Evet", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                removeDefter();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("Vazgeç", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                try
                {
                    ((ActivityMainFragmentHolder) getActivity()).hideKeyboardIfOpen(etSearch);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Sends a "delete" request for this collection with the user token. callbackRemove closes the
     * host activity on success.
     */
    private void removeDefter()
    {
        RequestRemoveDefter requestRemoveDefter = new RequestRemoveDefter(ApplicationClass.getmSharedPrefs(getActivity())
                .getString("token", ""), "delete", collectionId);
        ServiceOperations.serviceReq(getActivity(), "defter", requestRemoveDefter, callbackRemove);
    }

    /**
     * Fetches the next page in the current mode. The swipe listener is detached so a refresh
     * cannot start while the page loads, and the list callback re-attaches it. In list mode the
     * guard is reset first, or kayitlarReq would ignore the call. Any other actionType does
     * nothing.
     */
    @Override
    public void makeRequest(int currentPage)
    {
        switch (actionType)
        {
            case 1:
                isAlreadyOpened = false;
                mSwipeRefreshLayout.setOnRefreshListener(null);
                kayitlarReq(currentPage);
                break;
            case 2:
                mSwipeRefreshLayout.setOnRefreshListener(null);
                aramaReq(currentPage);
                break;
        }
    }

    private void attachQuickReturn()
    {
    }

}
