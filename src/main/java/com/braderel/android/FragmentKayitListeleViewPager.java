/*
 * Hosts a pager of two record-list pages with a tab strip, and configures them for one of several
 * modes read from the arguments or, without arguments, from preferences. The mode decides the
 * title, search hint, analytics label, visible menu items and whether a banner ad is requested.
 * Each page receives the shared fragmentRegisterAttacher; when a page reports its list view, that
 * list is linked to the tab bar for quick-return hiding and to this fragment as its scroll
 * listener. Idle scrolling near the end of a list asks one page to load more. Search text, cleared
 * text and the chosen category filter are passed to every page. In the two profile modes,
 * categories are fetched, ordered as main entries each followed by its children, and offered in a
 * dialog.
 */
package com.braderel.android;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.braderel.android.adapters.AdapterFiltrelemeKayitListele;
import com.braderel.android.models.CategoryTarif;
import com.braderel.android.models.RecordCategories;
import com.braderel.android.models.SiralaActionTarifDefteri;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.FragmentRegisterAttacher;
import com.braderel.android.utils.quickreturn.AbsListViewQuickReturnAttacher;
import com.braderel.android.utils.quickreturn.QuickReturnAttacher;
import com.braderel.android.utils.quickreturn.widget.QuickReturnTargetView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is itself the scroll listener: onInitialized registers it on each reported list, so
 * onScrollStateChanged receives events from every page that has reported its list.
 */
public class FragmentKayitListeleViewPager extends BaseFragment implements AbsListView.OnScrollListener {


    ViewPager viewPager;
    com.ogaclejapan.smarttablayout.SmartTabLayout viewPagerTab;
    FragmentPagerItemAdapter adapter;
    /**
     * Mode code matching one of the ACTIVITY_* constants; it is 0 when it is restored from
     * preferences that lack the key, and 0 matches no case in any switch here.
     */
    int whichActivity;

    /**
     * Built in createCallBacks and used only by the category request issued in the profile modes;
     * on success it fills categoryListTarif and adapterFiltreleme.
     */
    ServiceCallback callbackKategorilerTarif;

    /**
     * Stays null until a non-empty category response arrives, and is rebuilt after each filter
     * choice; isfilterLoaded guards its use.
     */
    AdapterFiltrelemeKayitListele adapterFiltreleme;

    ArrayList<RecordCategories> dataList = new ArrayList<RecordCategories>();

    /**
     * Mode codes. ARAMA (4) hides the ad, and PROFIL (8) and MY_PROFILE (9) are the only modes
     * that request categories and show the filter and search menu items.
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

    String catSlug;
    String catName;
    String userId;
    String username;
    /**
     * Defaults to "", and the bundle read also uses a "" default, so later equals calls never see
     * null.
     */
    String searchTerms = "";

    /**
     * Given to every page. A page calls onInitialized with its list view and its own tab index.
     */
    FragmentRegisterAttacher fragmentRegisterAttacher;

    private PublisherAdView mAdView;

    MenuItem orderItem;
    MenuItem filterItem;
    MenuItem searchItem;
    private Menu optionsMenu;

    /**
     * Synthetic first filter entry, with slug "clear_filter". Dialog index 0 therefore always
     * means no filter.
     */
    CategoryTarif kategori;

    EditText etSearch;
    TextView tvSearchButton;

    AlertDialog.Builder builderSingle;

    /**
     * One row per entry of categoryListTarif in the same order, so a dialog index is also an index
     * into categoryListTarif.
     */
    ArrayList<SiralaActionTarifDefteri> actionsFilter = new ArrayList<SiralaActionTarifDefteri>();
    /**
     * Index that is marked selected when rows are rebuilt after a category load. It starts at 0,
     * the clear entry, and changes only when a non-zero entry is picked.
     */
    int lastSelectedPosition = 0;
    /**
     * Tab index of the current page, written only by onPageSelected; it starts at 0 to match the
     * first tab.
     */
    int whichElementSelectedGlobal = 0;
    /**
     * Index of the page that makeLoadReq targets. It is updated only when the page reporting its
     * list has the same index as the current tab.
     */
    int whichElementSelectedGlobalLast = 0;
    /**
     * Last applied filter index; it is reset to 0 when the filter is cleared.
     */
    int whichFilterSelectedGlobal = 0;
    /**
     * Slug passed to every page's filterRequest; it is "clear_filter" when index 0 is chosen.
     */
    String categoryName;
    ArrayList<CategoryTarif> categoryListTarif = new ArrayList<CategoryTarif>();

    boolean isfilterEnabled = false;
    /**
     * Set true only when a non-empty category list has been parsed. Until then the filter menu
     * item does nothing.
     */
    boolean isfilterLoaded = false;
    int lastRegisterIndex = 0;

    /**
     * Child container for the detail-search fragment; its background is animated between
     * transparent and dimmed.
     */
    FrameLayout container;

    /**
     * Hidden in search mode and on ad failure, and shown once an ad loads.
     */
    RelativeLayout rlAdContainer;

    /**
     * Tab strip that the quick-return attacher slides in and out as a list scrolls.
     */
    LinearLayout llTabContainer;

    /**
     * Last list view reported by any page. onPageSelected scrolls it to the top when the tab
     * changes.
     */
    ListView selectedListView;

    private QuickReturnTargetView topTargetView;
    private AbsListViewQuickReturnAttacher quickReturnAttacher;

    /**
     * Search bar that the search menu item shows and hides.
     */
    RelativeLayout rlSearch;

    /**
     * Created by trackingEvent during onCreateView if absent, and fetched again on every resume.
     */
    Tracker t;

    /**
     * Sends a screen-view hit named after this class each time the fragment resumes, before the
     * base class resumes.
     */
    @Override
    public void onResume() {
        t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    /**
     * Requests a smart banner. The container's visibility follows the outcome, so a failed load
     * leaves no empty space. It runs only when the mode is not search.
     */
    private void showAdView(){

        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .build();
        mAdView.setAdSizes(AdSize.SMART_BANNER);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                rlAdContainer.setVisibility(View.GONE);
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                rlAdContainer.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        mAdView.loadAd(adRequest);

    }

    /**
     * Order matters here: the mode is resolved first, because trackingEvent, the category request,
     * the delayed page wiring and the ad choice all read whichActivity. createViews must run
     * before setFonts and setListeners, which use the views it finds. createCallBacks must run
     * before the delayed wiring hands fragmentRegisterAttacher to the pages.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_listele_viewpager, container, false);

        setHasOptionsMenu(true);

        // Registers on the application event bus; onDestroy unregisters it.
        ApplicationClass.getEventBus().register(this);

        Bundle bundle = getArguments();

        // Arguments, when present, are written to preferences so a later recreation without
        // arguments can restore the mode. That fallback path restores only whichActivity, catSlug,
        // catName, userId and username. searchTerms stays "", and a stored mode of 0 matches no
        // constant.
        if(bundle!=null) {

            whichActivity = bundle.getInt("whichActivity");
            userId = bundle.getString("userId");
            username = bundle.getString("userName");

            catSlug = bundle.getString("catSlug");
            catName = bundle.getString("catName");
            searchTerms = bundle.getString("searchTerms","");

            // commit writes synchronously, so the values are stored before the views are built.
            SharedPreferences.Editor editor = ApplicationClass.getmPrefsEditor(getActivity());
            editor.putInt("whichActivity", whichActivity);
            editor.putString("catSlug", catSlug);
            editor.putString("catName", catName);
            editor.putString("userId", userId);
            editor.putString("username", username);
            editor.putString("searchTerms", searchTerms);
            editor.commit();

        }else{

            SharedPreferences pref = ApplicationClass.getmSharedPrefs(getActivity());

            whichActivity = pref.getInt("whichActivity", 0);
            catSlug = pref.getString("catSlug", "");
            catName = pref.getString("catName", "");
            // userId and username fall back to null, not "", unlike catSlug and catName.
            userId = pref.getString("userId", null);
            username = pref.getString("username", null);
        }

        // Runs before any view exists. It also replaces an empty catSlug with "Genel" in the field
        // itself.
        trackingEvent();
        createViews(view);
        createCallBacks();
        setFonts();
        setListeners();

        ((BaseActivity)getActivity()).setActionBarProps(true);

        // The category response callback puts this entry first. It exists before that response is
        // handled, because the request is only issued below.
        kategori = new CategoryTarif();
        kategori.setSlug("clear_filter");
        kategori.setName("Tümünü Göster");
        kategori.setParent("0");

        // Profile modes fetch the categories of this author's posts. If issuing the request
        // throws, the error is only printed and isfilterLoaded stays false, so the filter item
        // stays inert.
        if (whichActivity == ACTIVITY_PROFIL || whichActivity == ACTIVITY_MY_PROFILE){
            try {
                ServiceOperations.serviceReq(getActivity(), "getCategoriesFor?for=authorPosts&author_id="+userId, null, callbackKategorilerTarif);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Pages are created asynchronously; wire them up after a short delay
        Handler handler = new Handler();
        // If a page is not yet available when this runs, the wiring is posted again. Other
        // failures are only logged. onPageSelected sets the callback again when a tab is chosen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                try {

                    // The adapter holds two pages, the two classes added in createViews.
                    int count = adapter.getCount();

                    // Every page must exist before any is wired, so a pass never wires only some
                    // of them.
                    for(int i = 0; i < count; i++) {
                        if(adapter.getPage(i) == null){
                            viewPager.postDelayed(this, 100);
                            return;
                        }
                    }

                    // Each page gets the mode and the shared attacher so it can report its list
                    // view with its index.
                    for(int i = 0; i < count; i++) {

                        Fragment page = adapter.getPage(i);
                        String className = page.getClass().getName();

                        if(page instanceof FragmentKayitListeleDeftereGore){
                            ((FragmentKayitListeleDeftereGore) page).setActivityNum(whichActivity);
                            ((FragmentKayitListeleDeftereGore) page).setCallbackFragment(fragmentRegisterAttacher);
                        }
                        else if(page instanceof FragmentKayitListeleTariheGore){
                            ((FragmentKayitListeleTariheGore) page).setActivityNum(whichActivity);
                            ((FragmentKayitListeleTariheGore) page).setCallbackFragment(fragmentRegisterAttacher);
                        }
                        else if(page instanceof FragmentKayitListelePuanaGore){
                            ((FragmentKayitListelePuanaGore) page).setActivityNum(whichActivity);
                            ((FragmentKayitListelePuanaGore) page).setCallbackFragment(fragmentRegisterAttacher);
                        }
                        else if(page instanceof FragmentKayitListeleYorumaGore){
                            ((FragmentKayitListeleYorumaGore) page).setActivityNum(whichActivity);
                            ((FragmentKayitListeleYorumaGore) page).setCallbackFragment(fragmentRegisterAttacher);
                        }
                    }

                    ((FragmentKayitListeleTariheGore) adapter.getPage(0)).setCallbackFragment(fragmentRegisterAttacher);

                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }, 100);

        // Search mode gets no ad request, and its container is hidden at once.
        if(whichActivity!=ACTIVITY_ARAMA){
            showAdView();
        }else{
            rlAdContainer.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Called from onCreateOptionsMenu, so the hint and the title are applied again each time the
     * menu is built. Category modes use catName as the title. If that call throws, for example
     * when getActivity() is null, the generic title is set only when the activity is present. A
     * mode of 0 changes nothing.
     */
    public void setActivityVariables() {

        switch (whichActivity) {
            case ACTIVITY_TARIFLER:

                etSearch.setHint("Tariflerde Ara");

                if (getActivity() != null)
                    ((BaseActivity) getActivity()).setActionBarTitle("En Yeni Tarifler");

                break;
            case ACTIVITY_TARIFLER_CATEGORY:

                etSearch.setHint("Tariflerde Ara");

                try {
                    ((BaseActivity) getActivity()).setActionBarTitle(catName);
                }catch (Exception e){
                    if (getActivity() != null)
                        ((BaseActivity) getActivity()).setActionBarTitle("Tüm Tarifler");
                }
                break;
            case ACTIVITY_VIDEOLAR:

                etSearch.setHint("Videolarda Ara");

                if (getActivity() != null)
                    ((BaseActivity) getActivity()).setActionBarTitle("En Yeni Videolar");
                break;
            case ACTIVITY_VIDEOLAR_CATEGORY:

                etSearch.setHint("Videolarda Ara");

                try {
                    ((BaseActivity) getActivity()).setActionBarTitle(catName);
                }catch (Exception e){
                    if (getActivity() != null)
                        ((BaseActivity) getActivity()).setActionBarTitle("Tüm Videolar");
                }
                break;
            case ACTIVITY_MENULER:

                etSearch.setHint("Menülerde Ara");

                if (getActivity() != null)
                    ((BaseActivity) getActivity()).setActionBarTitle("En Yeni Menüler");
                break;
            case ACTIVITY_MENULER_CATEGORY:

                etSearch.setHint("Menülerde Ara");

                try {
                    ((BaseActivity) getActivity()).setActionBarTitle(catName);
                }catch (Exception e){
                    if (getActivity() != null)
                        ((BaseActivity) getActivity()).setActionBarTitle("Tüm Menüler");
                }
                break;
            case ACTIVITY_PROFIL:

                etSearch.setHint("Yazarın Tariflerinde Ara");

                try {
                    ((BaseActivity) getActivity()).setActionBarTitle(username + " Tarifleri");
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // Search mode sets only the title and leaves the search hint as it is.
            case ACTIVITY_ARAMA:

                if(searchTerms.equals("")){
                }

                if (getActivity() != null)
                    ((BaseActivity) getActivity()).setActionBarTitle("Arama");

                break;
            case ACTIVITY_MY_PROFILE:

                etSearch.setHint("Tariflerde Ara");

                if (getActivity() != null)
                    ((BaseActivity) getActivity()).setActionBarTitle("Gönderdiğim Tarifler");
                break;
            case ACTIVITY_ALL_FEATURED:

                etSearch.setHint("Tariflerde Ara");

                if (getActivity() != null)
                    ((BaseActivity) getActivity()).setActionBarTitle("Öne Çıkan Tarifler");
                break;
            default:
                break;
        }
    }

    /**
     * Destroys the banner. If no ad view exists the exception is swallowed. Nulling it lets
     * createViews skip a second destroy.
     */
    @Override
    public void onDetach() {

        try {
            mAdView.destroy();
            mAdView = null;
        }catch (Exception e){
            //Ad not created
        }
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApplicationClass.getEventBus().unregister(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);

        // An offscreen limit of 4 exceeds the page count of 2, so neither page is destroyed while
        // switching, and getPage keeps returning both once they are created.
        viewPager = (ViewPager) v.findViewById(R.id.viewpager);
        viewPagerTab = (com.ogaclejapan.smarttablayout.SmartTabLayout) v.findViewById(R.id.viewpagertab);
        viewPager.setOffscreenPageLimit(4);

        container =  (FrameLayout) v.findViewById(R.id.child_fragment);

        rlAdContainer = (RelativeLayout) v.findViewById(R.id.rlAdContainer);

        rlSearch = (RelativeLayout) v.findViewById(R.id.rlSearch);
        etSearch = (EditText) v.findViewById(R.id.etSearch);
        tvSearchButton = (TextView) v.findViewById(R.id.tvSearchButton);

        llTabContainer = (LinearLayout) v.findViewById(R.id.llTabContainer);

        // If the view is built again while this fragment instance survives, the previous ad view
        // is destroyed before the new one is looked up.
        if (mAdView != null) {
            mAdView.destroy();
        }
        mAdView = (PublisherAdView) v.findViewById(R.id.adView);

        // Pages live in the child fragment manager. Index 0 is FragmentKayitListeleTariheGore and
        // index 1 is FragmentKayitListeleDeftereGore, and the casts in onPageSelected and in the
        // delayed wiring rely on this order.
        adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(getActivity())
                .add("Yeni Tarifler", FragmentKayitListeleTariheGore.class)
                .add("Popüler Tarifler", FragmentKayitListeleDeftereGore.class)
                .create());

        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                Log.d("POSITION", ""+position);

                if(viewPager!=null){
                    Log.d("ViewPager"," NOT NULL");
                    Log.d("ViewPager Current", ""+viewPager.getCurrentItem());
                }

                if(adapter!=null){
                    Log.d("Adapter", "NOT NULL");
                }

                if(selectedListView!=null){
                    selectedListView.smoothScrollToPosition(0);
                }

                switch (position){
                    case 0:
                        whichElementSelectedGlobal = 0;
                        if(fragmentRegisterAttacher!=null){
                            ((FragmentKayitListeleTariheGore)adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher);
                        }
                        break;
                    case 1:
                        whichElementSelectedGlobal = 1;
                        if(fragmentRegisterAttacher!=null){
                            ((FragmentKayitListeleDeftereGore)adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher);
                        }
                        break;
                    case 2:
                        whichElementSelectedGlobal = 2;
                        if(fragmentRegisterAttacher!=null){
                            ((FragmentKayitListelePuanaGore)adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher);
                        }
                        break;
                    case 3:
                        whichElementSelectedGlobal = 3;
                        if(fragmentRegisterAttacher!=null){
                            ((FragmentKayitListeleYorumaGore)adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher);
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        LayoutInflater inflater = LayoutInflater.from(viewPagerTab.getContext());
        Resources resources = viewPagerTab.getContext().getResources();

        // Binding the tab strip to the pager after the adapter is set lets it build one tab per
        // adapter title.
        viewPagerTab.setViewPager(viewPager);

    }

    /**
     * Three search entry points share one rule. The IME search action and the button send the
     * trimmed text to every page's triggerSearch; for example, "  kek " becomes "kek". Emptying
     * the field clears the page lists instead.
     */
    @Override
    protected void setListeners() {
        super.setListeners();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean handled = false;
                // Only the search action is consumed; every other IME action returns false and
                // keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    int count = adapter.getCount();

                    for(int i = 0; i < count; i++) {

                        Fragment page = adapter.getPage(i);
                        String className = page.getClass().getName();

                        if(page instanceof FragmentKayitListeleDeftereGore){
                            ((FragmentKayitListeleDeftereGore) page).triggerSearch(etSearch.getText().toString().trim());
                        }
                        else if(page instanceof FragmentKayitListeleTariheGore){
                            ((FragmentKayitListeleTariheGore) page).triggerSearch(etSearch.getText().toString().trim());
                        }
                    }

                    handled = true;
                }
                return handled;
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

                // Non-empty text does nothing here, so a search runs only on an explicit action.
                // Text that becomes empty or whitespace-only clears every page list.
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {

                }
                else{
                    int count = adapter.getCount();

                    for(int i = 0; i < count; i++) {

                        Fragment page = adapter.getPage(i);

                        // Pages not created yet are skipped in this loop.
                        if(page!=null){

                            String className = page.getClass().getName();
                            if(page instanceof FragmentKayitListeleDeftereGore){
                                ((FragmentKayitListeleDeftereGore) page).clearList();
                            }
                            else if(page instanceof FragmentKayitListeleTariheGore){
                                ((FragmentKayitListeleTariheGore) page).clearList();
                            }
                        }
                    }
                }
            }

        });

        // Same fan-out as the IME action, reading the text at the moment of the click.
        tvSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int count = adapter.getCount();

                for(int i = 0; i < count; i++) {

                    Fragment page = adapter.getPage(i);
                    String className = page.getClass().getName();

                    if(page instanceof FragmentKayitListeleDeftereGore){
                        ((FragmentKayitListeleDeftereGore) page).triggerSearch(etSearch.getText().toString().trim());
                    }
                    else if(page instanceof FragmentKayitListeleTariheGore){
                        ((FragmentKayitListeleTariheGore) page).triggerSearch(etSearch.getText().toString().trim());
                    }
                }
            }
        });
    }

    @Override
    protected void setFonts() {
        super.setFonts();

        // NeoSans_StdMedium comes from the base fragment.
        tvSearchButton.setTypeface(NeoSans_StdMedium);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();

        // Each report makes the list selectedListView and attaches a new quick-return controller
        // that moves llTabContainer by up to 48 dp, which is 96 px at density 2.0. This fragment
        // is added as its scroll listener. The report becomes the load-more target only if its
        // index matches the current tab.
        fragmentRegisterAttacher = new FragmentRegisterAttacher() {

            @Override
            public void onInitialized(ViewGroup listview, int which) {

                Log.d("ATTACHER","REQUESTED" + whichElementSelectedGlobal);
                if(which == whichElementSelectedGlobal){
                    whichElementSelectedGlobalLast = which;
                }
                selectedListView = (ListView) listview;
                QuickReturnAttacher quickReturnAttacher = QuickReturnAttacher.forView(listview);
                topTargetView = quickReturnAttacher.addTargetView(llTabContainer, 0, dpToPx(getActivity(), 48));
                // The cast assumes the view handed over is an AbsListView, which is why it is also
                // cast to ListView above.
                AbsListViewQuickReturnAttacher absListViewQuickReturnAttacher = (AbsListViewQuickReturnAttacher) quickReturnAttacher;
                absListViewQuickReturnAttacher.addOnScrollListener(FragmentKayitListeleViewPager.this);

            }
        };


        // Parses a JSON array of categories. Entries whose parent is "0" or "2219" count as main
        // and all others as children. The list is rebuilt as the clear entry followed by each main
        // entry and then its children. For example, main A with ID 5 and child B with parent 5
        // give [clear, A, B(sub)]. A child whose parent matches no main entry is dropped. Any
        // exception is swallowed, leaving the state wherever it stopped.
        callbackKategorilerTarif = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                try {
                    if (e == null) {

                        ArrayList<CategoryTarif> sorguList = new ArrayList<>();

                        Type listType = new TypeToken<List<CategoryTarif>>() {
                        }.getType();

                        sorguList = ApplicationClass.getGson().fromJson(result, listType);

                        // The list is emptied even when the response is empty. In that case
                        // isfilterLoaded stays as it was.
                        categoryListTarif.clear();

                        if (sorguList != null && !sorguList.isEmpty()) {

                            categoryListTarif.addAll(sorguList);

                            isfilterLoaded = true;

                            ArrayList<CategoryTarif> mainCategories = new ArrayList<CategoryTarif>();
                            ArrayList<CategoryTarif> subCategories = new ArrayList<CategoryTarif>();

                            for (int i = 0; i < categoryListTarif.size(); i++) {

                                if (!categoryListTarif.get(i).getParent().equals("0") && !categoryListTarif.get(i).getParent().equals("2219"))
                                    subCategories.add(categoryListTarif.get(i));
                                else
                                    mainCategories.add(categoryListTarif.get(i));
                            }

                            categoryListTarif.clear();
                            categoryListTarif.add(kategori);

                            // each main category is followed by its sub categories
                            for (int i = 0; i < mainCategories.size(); i++) {

                                categoryListTarif.add(mainCategories.get(i));
                                for (int j = 0; j < subCategories.size(); j++) {

                                    if(subCategories.get(j).getParent().equals(mainCategories.get(i).getCat_ID())){
                                        subCategories.get(j).setSubCat(true);
                                        categoryListTarif.add(subCategories.get(j));
                                    }
                                }
                            }

                            actionsFilter.clear();

                            // Rows mirror categoryListTarif one to one, and the row at
                            // lastSelectedPosition is flagged as selected.
                            for (int i = 0; i < categoryListTarif.size(); i++) {

                                if(i==lastSelectedPosition)
                                    actionsFilter.add(new SiralaActionTarifDefteri(categoryListTarif.get(i).getName(), true, categoryListTarif.get(i).isSubCat()));
                                else
                                    actionsFilter.add(new SiralaActionTarifDefteri(categoryListTarif.get(i).getName(), false, categoryListTarif.get(i).isSubCat()));
                            }

                            adapterFiltreleme = new AdapterFiltrelemeKayitListele(getActivity(), R.layout.row_tarifdefteri_sirala, actionsFilter);
                        }
                    }
                } catch (Exception e1) {
                }
            }
        };

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
    }

    /**
     * Builds a new dialog each time, listing adapterFiltreleme. Index 0 turns the filter off and
     * leaves lastSelectedPosition as it was. Any other index is stored as lastSelectedPosition.
     * Both paths send that entry's slug through createFilterAdapter.
     */
    public void showFilterActions(){

        builderSingle = new AlertDialog.Builder(getActivity());

        builderSingle.setAdapter(adapterFiltreleme, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if(which==0){

                    isfilterEnabled = false;

                    categoryName = categoryListTarif.get(which).getSlug();
                    createFilterAdapter(which, isfilterEnabled);

                }
                else{

                    isfilterEnabled = true;
                    lastSelectedPosition = which;
                    categoryName = categoryListTarif.get(which).getSlug();
                    createFilterAdapter(which,isfilterEnabled);

                }
            }
        });
        builderSingle.show();
    }

    /**
     * The parameter hides the field of the same name. The rows are rebuilt with the chosen index
     * flagged, and a new adapter is made for the next dialog. The filter is then applied
     * unconditionally, so picking the same category again repeats the request. For example,
     * picking index 3 flags row 3, sets whichFilterSelectedGlobal to 3 and calls
     * filterRequest(true, slug of entry 3).
     */
    public void createFilterAdapter(int lastSelectedPosition, boolean isfiltered){

        actionsFilter.clear();

        for (int i = 0; i < categoryListTarif.size(); i++) {

            if(i==lastSelectedPosition)
                actionsFilter.add(new SiralaActionTarifDefteri(categoryListTarif.get(i).getName(), true, categoryListTarif.get(i).isSubCat()));
            else
                actionsFilter.add(new SiralaActionTarifDefteri(categoryListTarif.get(i).getName(), false, categoryListTarif.get(i).isSubCat()));
        }

        adapterFiltreleme = new AdapterFiltrelemeKayitListele(getActivity(), R.layout.row_tarifdefteri_sirala, actionsFilter);

        if(isfiltered) {
            if(lastSelectedPosition!=whichFilterSelectedGlobal){
                whichFilterSelectedGlobal = lastSelectedPosition;
                isfilterEnabled = true;
            }
        }
        else{
            whichFilterSelectedGlobal = 0;
            isfilterEnabled = false;
        }

        applyFilter(isfilterEnabled);

    }

    /**
     * Clearing the menu first removes any items already placed in it before this fragment's menu
     * is inflated. The order item is always hidden, and filter and search appear only in the two
     * profile modes.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
        super.onCreateOptionsMenu(menu, mInflater);

        menu.clear();

        mInflater.inflate(R.menu.fragment_kayitlistele, menu);

        optionsMenu = menu;

        setActivityVariables();

        orderItem = optionsMenu.findItem(R.id.action_orderby_kayit_listele);
        orderItem.setVisible(false);

        filterItem = optionsMenu.findItem(R.id.action_filterby_kayit_listele);
        searchItem = optionsMenu.findItem(R.id.action_search_kayit_listele);

        if (whichActivity == ACTIVITY_PROFIL || whichActivity == ACTIVITY_MY_PROFILE){

            filterItem.setVisible(true);
            searchItem.setVisible(true);
        }
        else{
            filterItem.setVisible(false);
            searchItem.setVisible(false);
        }
    }

    /**
     * The filter item opens the dialog only after categories have loaded; before that the tap is
     * consumed with no effect. The search item toggles the search bar. Home is reported handled
     * with no action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled;
        switch (item.getItemId()) {

            case R.id.action_filterby_kayit_listele:

                if(isfilterLoaded){
                    showFilterActions();
                }

                handled = true;

                break;

            case R.id.action_search_kayit_listele:

                if(rlSearch.getVisibility()==View.VISIBLE){
                    rlSearch.setVisibility(View.GONE);
                }else{
                    rlSearch.setVisibility(View.VISIBLE);
                }

                handled = true;

                break;

            case android.R.id.home:

                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Multiplies by screen density and adds 0.5 before truncating, so non-negative values round to
     * the nearest pixel. For example, 48 dp at density 1.5 gives 72.5, which becomes 72.
     */
    public static int dpToPx(Context context, float dp){
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * For example, with 20 items the zone starts at index 20 - 1 - 4 = 15. Each idle stop with the
     * last visible index at 15 or more calls makeLoadReq again.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // load more items when scrolling stops near the end of the list
        if ((scrollState == SCROLL_STATE_IDLE) &&
                (view.getLastVisiblePosition()) >= (view.getCount() - 1 - 4)
                ){
            Log.d("SCROLL", "LOOOOOOAAADDDDDD.......");
            makeLoadReq();
        }
    }

    /**
     * Targets whichElementSelectedGlobalLast, not necessarily the current tab. It returns true
     * only when that page is one of the four known list classes; a null page gives false. The
     * caller ignores the result.
     */
    private boolean makeLoadReq() {

        boolean isLoaded = false;
        int i = whichElementSelectedGlobalLast;
        if(adapter.getPage(i) instanceof FragmentKayitListeleDeftereGore){
            ((FragmentKayitListeleDeftereGore) adapter.getPage(i)).loadMoreItem();
            isLoaded = true;
        }
        else if(adapter.getPage(i) instanceof FragmentKayitListeleTariheGore){
            ((FragmentKayitListeleTariheGore) adapter.getPage(i)).loadMoreItem();
            isLoaded = true;
        }
        else if(adapter.getPage(i) instanceof FragmentKayitListelePuanaGore){
            ((FragmentKayitListelePuanaGore) adapter.getPage(i)).loadMoreItem();
            isLoaded = true;
        }
        else if(adapter.getPage(i) instanceof FragmentKayitListeleYorumaGore) {
            ((FragmentKayitListeleYorumaGore) adapter.getPage(i)).loadMoreItem();
            isLoaded = true;
        }
        return isLoaded;
    }

    /**
     * Runs on every scroll frame and only logs.
     */
    @Override
    public void onScroll(@NonNull AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        Log.d("SCROLL", "INSIDE");
    }

    /**
     * Every page gets the same flag and slug, so both tabs show the same category.
     */
    private void applyFilter(boolean filterEnabled) {

        int count = adapter.getCount();

        for(int i = 0; i < count; i++) {

            Fragment page = adapter.getPage(i);
            String className = page.getClass().getName();

            if(page instanceof FragmentKayitListeleDeftereGore){
                ((FragmentKayitListeleDeftereGore) page).filterRequest(filterEnabled,categoryName);
            }
            else if(page instanceof FragmentKayitListeleTariheGore){
                ((FragmentKayitListeleTariheGore) page).filterRequest(filterEnabled,categoryName);
            }
            else if(page instanceof FragmentKayitListelePuanaGore){
                ((FragmentKayitListelePuanaGore) page).filterRequest(filterEnabled,categoryName);
            }
            else if(page instanceof FragmentKayitListeleYorumaGore){
                ((FragmentKayitListeleYorumaGore) page).filterRequest(filterEnabled,categoryName);
            }
        }
    }

    /**
     * Adds the detail-search fragment over child_fragment with a back stack entry, so Back removes
     * it. It also fades the container from transparent to dimmed and sets the open flag.
     */
    private void showDetailSearch() {

        Fragment fragmentDetayliAra = new FragmentDetayliAra();
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        transaction.addToBackStack(null);
        transaction.setCustomAnimations(R.anim.bottom_to_top,R.anim.top_to_bottom,R.anim.bottom_to_top,R.anim.top_to_bottom);
        transaction.add(R.id.child_fragment, fragmentDetayliAra).commit();

        changeBackground(getResources().getColor(android.R.color.transparent), getResources().getColor(R.color.black_transparent));

        isDetayOpened = true;
    }

    boolean isDetayOpened = false;

    public boolean isDetayOpen(){
        return isDetayOpened;
    }

    /**
     * Setting false closes the detail view. Setting true only raises the flag and shows nothing.
     */
    public void setDetayOpen(boolean val){
        isDetayOpened = val;
        if(!isDetayOpened){
            closeDetay();
        }

    }

    /**
     * popBackStack is asynchronous, so the entry count stays fixed during the loop and one pop is
     * queued for each entry. The background is then faded back to transparent.
     */
    private void closeDetay() {

        FragmentManager fm = getChildFragmentManager();

        for(int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }

        changeBackground(getResources().getColor(R.color.black_transparent), getResources().getColor(android.R.color.transparent));
    }

    /**
     * Interpolates between the two ARGB colours over 300 ms and applies each frame's value to the
     * container.
     */
    private void changeBackground(Integer colorFrom, Integer colorTo) {

        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {

                container.setBackgroundColor((Integer) animator.getAnimatedValue());
            }

        });
        colorAnimation.setDuration(300);
        colorAnimation.start();

    }

    /**
     * Creates the tracker if needed, with advertising-ID collection on. It maps paired modes to
     * one event category; modes 8, 9, 10 and 0 keep "Genel Kategori". An event is sent with the
     * category slug as its label.
     */
    private void trackingEvent(){

        if (t == null) {
            t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
            t.setScreenName(getClass().getSimpleName());
            t.enableAdvertisingIdCollection(true);
        }

        String type = "Genel Kategori";

        switch (whichActivity) {
            case ACTIVITY_TARIFLER:
                type = "Tarif Kategori";
                break;
            case ACTIVITY_TARIFLER_CATEGORY:
                type = "Tarif Kategori";
                break;
            case ACTIVITY_VIDEOLAR:
                type = "Video Kategori";
                break;
            case ACTIVITY_VIDEOLAR_CATEGORY:
                type = "Video Kategori";
                break;
            case ACTIVITY_MENULER:
                type = "Menu Kategori";
                break;
            case ACTIVITY_MENULER_CATEGORY:
                type = "Menu Kategori";
                break;
            case ACTIVITY_ARAMA:
                type = "Arama Ekranı";
                break;
        }

        // Writes the fallback into the field itself, so later reads of catSlug also see "Genel".
        if(catSlug==null||catSlug.equalsIgnoreCase(""))
            catSlug = "Genel";

        t.send(new HitBuilders.EventBuilder()
                .setCategory(type)
                .setAction("Kategori Listelendi")
                .setLabel(catSlug)
                .build());
    }

    /**
     * Returns the current search text trimmed, in the same form the pages receive it.
     */
    public String getLastSearchedString() {

        return etSearch.getText().toString().trim();
    }

}
