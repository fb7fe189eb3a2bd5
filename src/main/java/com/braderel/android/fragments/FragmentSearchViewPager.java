/*
 * Shows a search screen with four swipeable result pages (Tarif, Video, Yazar, Üye), a tab strip
 * and a bottom bar for sorting, filtering and running a detailed search. On view creation it
 * clears the stored detailed-search choices, builds the views, callbacks and listeners, and loads
 * the taxonomy list either from a one-hour SharedPreferences cache or from the "allTaxonomies"
 * service request. About 100 ms later it hands each result page the caller's activity code and a
 * register attacher, through which the pages report their RecyclerView back to this fragment. The
 * parsed taxonomies live in one shared list that is given to the detailed-search child fragment,
 * returned by getTaxonomies and returned from an event-bus handler. The detailed-search and side
 * panels are child fragments added on the child back stack; closeDetay pops them one at a time and
 * fades the overlay background out when the last one closes.
 */
package com.braderel.android.fragments;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.customviews.CVTax;
import com.braderel.android.fragments.kayitlistele.FragmentKayitListeleDeftereGore;
import com.braderel.android.fragments.kayitlistele.FragmentKayitListelePuanaGore;
import com.braderel.android.fragments.kayitlistele.FragmentKayitListeleTariheGore;
import com.braderel.android.fragments.kayitlistele.FragmentKayitListeleYorumaGore;
import com.braderel.android.models.RecordCategories;
import com.braderel.android.models.Taxonomy;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.FragmentRegisterAttacher;
import com.braderel.android.utils.events.DetayLoadEvent;
import com.braderel.android.utils.events.ShowSideBarEvent;
import com.braderel.android.utils.quickreturn.AbsListViewQuickReturnAttacher;
import com.braderel.android.utils.quickreturn.widget.QuickReturnTargetView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener: setListeners registers this instance on the three bottom-bar
 * texts, and onClick dispatches on the view id.
 */
public class FragmentSearchViewPager extends BaseFragment {

    /**
     * Integer codes for the calling context; the caller's code arrives as the "whichActivity"
     * argument and is forwarded unchanged to every result page.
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

    /**
     * Holds the four result pages; the offscreen limit set in createViews keeps all of them alive
     * at once.
     */
    ViewPager viewPager;

    SmartTabLayout viewPagerTab;
    FragmentPagerItemAdapter adapter;
    /**
     * Receives the "allTaxonomies" response; it is created in createCallBacks, so it must exist
     * before getCachedDataOrMakeRequest runs.
     */
    ServiceCallback callbackTax;
    /**
     * The RecyclerView most recently reported through the attacher; onPageSelected scrolls it back
     * to the top.
     */
    RecyclerView selectedListView;
    FragmentRegisterAttacher fragmentRegisterAttacher;
    /**
     * tvDetayliAra is shown while a panel is open and hidden 300 ms after the last back-stack
     * entry is popped.
     */
    TextView tvDetayliAra, tvFilter, tvSirala;
    /**
     * Null until showDetailSearch has run; the tvDetayliAra click and showSideEvent dereference
     * it, so a detailed search must have been opened before either of them happens.
     */
    FragmentDetayliAra fragmentDetayliAra;
    /**
     * container is the child_fragment frame whose background colour changeBackground animates as
     * the overlay.
     */
    FrameLayout container, side_fragment;
    View viewSeperator;
    LinearLayout llBottomContainer;
    ArrayList<RecordCategories> dataList = new ArrayList<>();
    /**
     * parseAndCacheData clears and refills this one list object in place rather than replacing it.
     * The same object is handed to FragmentDetayliAra and returned by getTaxonomies and fillEvent.
     */
    ArrayList<CVTax> cvTaxArrayListList = new ArrayList<>();
    String searchTerms = "";
    AlertDialog.Builder builderSingle;
    int lastRegisterIndex = 0;
    int whichActivity;
    String categoryName;
    /**
     * whichElementSelectedGlobal is the index of the current page, set in onPageSelected.
     * whichElementSelectedGlobalLast only changes when the page that reports its list matches that
     * index.
     */
    int whichElementSelectedGlobal, whichElementSelectedGlobalLast;
    /**
     * Set to true when a panel opens; isDetayOpen ignores this flag and checks the child back
     * stack instead.
     */
    boolean isDetayOpened = false;
    /**
     * 0 = Akıllı, 1 = Tarih, 2 = Defter; showDialog uses it to preselect the matching radio
     * button.
     */
    int selectedOrderOption = 0;
    /**
     * Read from the "show_detailed_search" preference; a value of 0 hides the filter button and
     * its separator.
     */
    int canShowDetailsButton = 0;
    String userId;
    String username;
    /**
     * These flags are stored as the strings "true"/"false". The getters compare them ignoring case
     * and the setters write only those two strings.
     */
    String isTakipSelected = "false";
    String isDefterSelected = "false";

    private QuickReturnTargetView topTargetView;
    private AbsListViewQuickReturnAttacher quickReturnAttacher;

    @Override
    public void onResume() {
        // Sends a screen-view hit named after this class's simple name, with advertising-ID
        // collection enabled, before handing on to the base onResume.
        Tracker mTracker = ((ApplicationClass) getActivity().getApplication()).getTracker(
                ApplicationClass.TrackerName.APP_TRACKER);
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.enableAdvertisingIdCollection(true);
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_search_viewpager, container, false);

        // Without this call the framework would not invoke onCreateOptionsMenu, which clears the
        // menu and sets the activity's search-bar state.
        setHasOptionsMenu(true);

        // The registration here is paired with the unregister in onDestroyView.
        ApplicationClass.getEventBus().register(this);

        // If there are no arguments, whichActivity keeps its default of 0 and that value is what
        // the pages receive.
        Bundle callerBundle = getArguments();
        if (callerBundle != null) {
            whichActivity = callerBundle.getInt("whichActivity");
        }

        // This must be read before createViews, because createViews uses it to decide whether the
        // filter button is shown.
        canShowDetailsButton = ApplicationClass.getmSharedPrefs(getActivity()).getInt("show_detailed_search", 0);
        ((ActivityMainFragmentHolder) getActivity()).setEtCoverVisible(true);
        //Bayagi temizlik yapiyoruz
        ApplicationClass.getmPrefsEditor(getActivity()).putString("icersinList", "").commit();
        // Together with the line above, this resets the included and excluded lists and the
        // preparation and cooking times (with their display names) to empty, so every new search
        // screen starts with no detailed filters. Each commit writes synchronously.
        ApplicationClass.getmPrefsEditor(getActivity()).putString("icermesinList", "").commit();
        ApplicationClass.getmPrefsEditor(getActivity()).putString("hazirlamaSuresi", "").commit();
        ApplicationClass.getmPrefsEditor(getActivity()).putString("hazirlamaSuresiName", "").commit();
        ApplicationClass.getmPrefsEditor(getActivity()).putString("pisirmeSuresi", "").commit();
        ApplicationClass.getmPrefsEditor(getActivity()).putString("pisirmeSuresiName", "").commit();

        // The order matters. createViews builds the adapter and the text views; createCallBacks
        // creates the attacher and callbackTax; setFonts and setListeners need the views; and the
        // cache/request step needs callbackTax.
        createViews(view);

        createCallBacks();
        setFonts();
        setListeners();

        ((BaseActivity) getActivity()).setActionBarProps(true);

        // On a cache hit this parses at once and reads the activity's search box; otherwise the
        // list fills only when the service calls back.
        getCachedDataOrMakeRequest();

        //Sonuc fragmentlerine aktivite tipini ve register callback'ini atiyoruz
        new Handler().postDelayed(new Runnable() {
            // Any exception, such as a page that is not yet available, is only printed. Affected
            // pages get their callback later, when onPageSelected reaches them.
            public void run() {
                try {
                    int noOfFragments = adapter.getCount();
                    Fragment page = null;
                    for (int i = 0; i < noOfFragments; i++) {
                        page = adapter.getPage(i);
                        page.getClass().getName().toString();
                        // Each of the four page types receives the same activity code, plus the
                        // attacher with this fragment as its parent.
                        if (page instanceof FragmentSonucListeleTarif) {
                            ((FragmentSonucListeleTarif) page).setActivityType(whichActivity);
                            ((FragmentSonucListeleTarif) page).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);
                        } else if (page instanceof FragmentSonucListeleVideo) {
                            ((FragmentSonucListeleVideo) page).setActivityType(whichActivity);
                            ((FragmentSonucListeleVideo) page).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);
                        } else if (page instanceof FragmentSonucListeleYazar) {
                            ((FragmentSonucListeleYazar) page).setActivityType(whichActivity);
                            ((FragmentSonucListeleYazar) page).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);
                        } else if (page instanceof FragmentSonucListeleUye) {
                            ((FragmentSonucListeleUye) page).setActivityType(whichActivity);
                            ((FragmentSonucListeleUye) page).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);
                        }
                    }
                    // Page 0 is set up a second time; the cast relies on the adapter having
                    // registered FragmentSonucListeleTarif first.
                    Fragment fragInitial = adapter.getPage(0);
                    ((FragmentSonucListeleTarif) fragInitial).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }, 100);
        return view;

    }

    @Override
    public void onDetach() {
        ((ActivityMainFragmentHolder) getActivity()).setCanShowThisTime(false);
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so the bus handlers below only fire while
        // the view exists.
        ApplicationClass.getEventBus().unregister(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * This clears cvTaxArrayListList first, then appends. The resulting order is: index 0
     * is the search-keyword entry, index 1 is the "secenek" option, and then the server taxonomies
     * in response order. If parsing yields no list, the two fixed entries are already added before
     * the loop fails, and the failure is only logged.
     */
    private void parseAndCacheData(String response) {
        cvTaxArrayListList.clear();
        try {
            // The TypeToken carries the generic List<Taxonomy> type, which a plain class literal
            // would lose to erasure.
            ArrayList<Taxonomy> initialArrayList = ApplicationClass.getGson().fromJson(response,
                    new TypeToken<List<Taxonomy>>() {
                    }.getType());

            //Arama Kelimesi icin ayri bir tax olusturuyoruz
            CVTax cvTaxKelime = new CVTax(getActivity());
            cvTaxKelime.setData(new Taxonomy("Arama Kelimesi", "false", "kelime", "kelime", ""));
            //Arama kelimesi varsa setliyoruz secili ekranda gozukmesi icin
            String searchTerms = ((ActivityMainFragmentHolder) getActivity()).etSearchMain.getText().toString();
            // With empty text the keyword entry stays unset. Otherwise the text is copied into
            // both its time and timeTerm, and setNameStatus is called on it.
            if (!TextUtils.isEmpty(searchTerms)) {
                cvTaxKelime.getTax().setTime(searchTerms);
                cvTaxKelime.getTax().setTimeTerm(searchTerms);
                cvTaxKelime.setNameStatus();
            }
            cvTaxArrayListList.add(cvTaxKelime);

            //Aramayi sunlarda yap diye bir secenek ekliyoruz
            CVTax cvTaxSecenek = new CVTax(getActivity());
            cvTaxSecenek.setData(new Taxonomy("Şunlarda Ara", "false", "secenek", "secenek"));
            cvTaxArrayListList.add(cvTaxSecenek);

            // Server entries follow the two fixed ones in response order; for example, a response
            // with 5 taxonomies gives a list of 7.
            for (int i = 0; i < initialArrayList.size(); i++) {
                CVTax cvTax = new CVTax(getActivity());
                cvTax.setData(initialArrayList.get(i));
                cvTaxArrayListList.add(cvTax);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void createViews(View view) {
        super.createViews(view);

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPagerTab = (SmartTabLayout) view.findViewById(R.id.viewpagertab);

        //Ilk acilista hepsini yuklesin
        viewPager.setOffscreenPageLimit(4);

        container = (FrameLayout) view.findViewById(R.id.child_fragment);
        side_fragment = (FrameLayout) view.findViewById(R.id.side_fragment);
        viewSeperator = view.findViewById(R.id.viewSeperator);
        llBottomContainer = (LinearLayout) view.findViewById(R.id.llBottomContainer);
        llBottomContainer.setVisibility(View.VISIBLE);
        tvDetayliAra = (TextView) view.findViewById(R.id.tvDetayliAra);
        tvFilter = (TextView) view.findViewById(R.id.tvFilter);
        tvSirala = (TextView) view.findViewById(R.id.tvSirala);

        // When the preference is 0, only the sort and detailed-search texts stay in the bar;
        // otherwise the activity shows its showcase for the detailed search.
        if (canShowDetailsButton == 0) {
            tvFilter.setVisibility(View.GONE);
            viewSeperator.setVisibility(View.GONE);
        } else {
            ((ActivityMainFragmentHolder) getActivity()).showDetailedSearchShowCase();
        }

        // This page order fixes the indices used everywhere else: 0 Tarif, 1 Video, 2 Yazar, 3
        // Üye. onPageSelected, showDialog and the delayed setup all cast by these positions.
        adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(getActivity())
                .add("Tarif", FragmentSonucListeleTarif.class)
                .add("Video", FragmentSonucListeleVideo.class)
                .add("Yazar", FragmentSonucListeleYazar.class)
                .add("Üye", FragmentSonucListeleUye.class)
                .create());


        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This scrolls whichever list reported last, which is usually the page being left,
                // before the new page is handled.
                if (selectedListView != null) {
                    selectedListView.smoothScrollToPosition(0);
                }

                // If the adapter or pager is gone, the app is restarted instead of handling the
                // page.
                if (adapter == null || viewPager == null) {
                    ActivityStack.restartApp();
                    Log.d("Adapter", "NULL");
                    return;
                }


                // Each case records the index and re-attaches the callback. Pages 0 and 1 show the
                // bottom bar and re-apply their categories to preferences, while pages 2 and 3
                // hide the bar. Any failure restarts the app.
                switch (position) {
                    case 0:
                        try {
                            whichElementSelectedGlobal = 0;
                            ((FragmentSonucListeleTarif) adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);
                            llBottomContainer.setVisibility(View.VISIBLE);
                            //Deftere gore gibi kriterler icin tagleri tekrar set ediyoruz
                            ((FragmentSonucListeleTarif) adapter.getPage(position)).setCategoriesToPref();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ActivityStack.restartApp();
                        }
                        break;
                    case 1:
                        try {
                            whichElementSelectedGlobal = 1;
                            ((FragmentSonucListeleVideo) adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);
                            llBottomContainer.setVisibility(View.VISIBLE);
                            ((FragmentSonucListeleVideo) adapter.getPage(position)).setCategoriesToPref();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ActivityStack.restartApp();
                        }
                        break;
                    case 2:
                        try {
                            whichElementSelectedGlobal = 2;
                            ((FragmentSonucListeleYazar) adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);
                            llBottomContainer.setVisibility(View.GONE);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ActivityStack.restartApp();
                        }
                        break;
                    case 3:
                        try {
                            whichElementSelectedGlobal = 3;
                            ((FragmentSonucListeleUye) adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);
                            llBottomContainer.setVisibility(View.GONE);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            ActivityStack.restartApp();
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // This is bound after setAdapter so the tab strip can read the page titles from the
        // adapter.
        viewPagerTab.setViewPager(viewPager);


    }




    @Override
    protected void setListeners() {
        super.setListeners();
        // All three clicks are routed to onClick through this fragment.
        tvFilter.setOnClickListener(this);
        tvSirala.setOnClickListener(this);
        tvDetayliAra.setOnClickListener(this);
    }

    @Override
    protected void setFonts() {
        super.setFonts();
        tvFilter.setTypeface(NeoSans_StdMedium);
        tvSirala.setTypeface(NeoSans_StdMedium);
        tvDetayliAra.setTypeface(NeoSans_StdMedium);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        // A page calls this with its list and index. selectedListView is replaced on every report,
        // whatever the index, but the Last index changes only when the report comes from the
        // current page. For example, if page 1 is current and page 0 reports, selectedListView
        // becomes page 0's list while Last stays as it was.
        fragmentRegisterAttacher = new FragmentRegisterAttacher() {
            @Override
            public void onInitialized(ViewGroup recyclerView, int whichElement) {
                Log.d("ATTACHER", "REQUESTED" + whichElementSelectedGlobal);
                if (whichElement == whichElementSelectedGlobal) {
                    whichElementSelectedGlobalLast = whichElement;
                }

                selectedListView = (RecyclerView) recyclerView;


            }
        };

        // Only a call without an exception is handled: the response is parsed, then the raw text
        // and the current time are cached. On error the list and the cache are left untouched.
        callbackTax = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException e) {
                if (e == null) {
                    parseAndCacheData(response);
                    ApplicationClass.getmPrefsEditor(getActivity()).putString("allTaxonomies", response).commit();
                    ApplicationClass.getmPrefsEditor(getActivity()).putLong("allTaxonomies-last-cached", System.currentTimeMillis()).commit();
                }
            }
        };
    }

    /**
     * The cache counts as fresh for 3,600,000 ms (one hour). For example, a non-empty cache
     * written 30 minutes ago (1,800,000 ms) is parsed directly, while one written 61 minutes ago,
     * one never written (time 0) or an empty string triggers a new request. If the clock moves
     * backwards, the difference turns negative and the cache counts as fresh.
     */
    private void getCachedDataOrMakeRequest() {
        String response = ApplicationClass.getmSharedPrefs(getActivity()).getString("allTaxonomies", "");
        long lastCachedTime = ApplicationClass.getmSharedPrefs(getActivity()).getLong("allTaxonomies-last-cached", 0);
        long currentTime = System.currentTimeMillis();
        boolean needCache = false;
        if (lastCachedTime == 0) {
            needCache = true;
        } else if ((currentTime - lastCachedTime) < 3600000L) {
            needCache = false;
        } else {
            needCache = true;
        }

        if (TextUtils.isEmpty(response) || needCache) {
            ServiceOperations.serviceReq(getActivity(), "allTaxonomies", null, callbackTax);
        } else {
            parseAndCacheData(response);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvSirala:
                showDialog();
                break;
            // Runs the detailed search with false, lets the activity show its content this time,
            // and pops the top panel. fragmentDetayliAra must already have been set by
            // showDetailSearch.
            case R.id.tvDetayliAra:
                fragmentDetayliAra.triggerSearch(false);
                ((ActivityMainFragmentHolder) getActivity()).setCanShowThisTime(true);
                closeDetay();
                break;
            // Opens a new detailed-search panel and then gives that new instance this fragment as
            // its parent.
            case R.id.tvFilter:
                showDetailSearch();
                fragmentDetayliAra.serParentFragment(this);
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing the menu removes any inflated items; the activity's own search view is shown
        // instead and its tabs are hidden.
        menu.clear();
        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.VISIBLE);
        ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);
        ((ActivityMainFragmentHolder) getActivity()).setEtCoverVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
            // The home button goes to the activity's own back handling rather than the child back
            // stack.
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                return true;
            case R.id.action_search_kayit_listele:
                showDetailSearch();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel; for example, 10 dp at
     * density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * This forwards the filter flag only to pages of the four KayitListele types; other pages
     * are passed over.
     */
    private void applyFilter(boolean isFilterEnabled) {
        // categoryName goes to each matching page unchanged, together with the flag.
        int noOfFragments = adapter.getCount();
        Fragment page = null;
        for (int i = 0; i < noOfFragments; i++) {
            page = adapter.getPage(i);
            page.getClass().getName().toString();

            if (page instanceof FragmentKayitListeleDeftereGore) {
                ((FragmentKayitListeleDeftereGore) page).filterRequest(isFilterEnabled, categoryName);
            } else if (page instanceof FragmentKayitListeleTariheGore) {
                ((FragmentKayitListeleTariheGore) page).filterRequest(isFilterEnabled, categoryName);
            } else if (page instanceof FragmentKayitListelePuanaGore) {
                ((FragmentKayitListelePuanaGore) page).filterRequest(isFilterEnabled, categoryName);
            } else if (page instanceof FragmentKayitListeleYorumaGore) {
                ((FragmentKayitListeleYorumaGore) page).filterRequest(isFilterEnabled, categoryName);
            }
        }
    }

    /**
     * Adds a side panel that slides in horizontally into side_fragment and returns it so the
     * caller can configure it. Its unnamed back-stack entry lets closeDetay pop it like the detail
     * panel.
     */
    private FragmentDetayliAraSide showSideFragment() {

        tvDetayliAra.setVisibility(View.VISIBLE);

        FragmentDetayliAraSide fragmentDetayliAraSide = new FragmentDetayliAraSide();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // With both panels open the child back stack holds two entries, which is why closeDetay
        // fades the overlay only at a count of 1.
        transaction.addToBackStack(null);
        transaction.setCustomAnimations(R.anim.left_to_right, R.anim.right_to_left,
                R.anim.left_to_right, R.anim.right_to_left);
        transaction.add(R.id.side_fragment, fragmentDetayliAraSide).commit();

        isDetayOpened = true;
        return fragmentDetayliAraSide;
    }

    /**
     * Creates a new panel each time and replaces the stored reference, so later clicks and side
     * events act on the newest one. The entry is pushed on the back stack and tagged
     * "detailedSearch".
     */
    private void showDetailSearch() {
        tvDetayliAra.setVisibility(View.VISIBLE);

        FragmentDetayliAra fragmentDetayliAra = new FragmentDetayliAra();


        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.addToBackStack("detailedSearch");
        transaction.setCustomAnimations(R.anim.bottom_to_top, R.anim.top_to_bottom,
                R.anim.bottom_to_top, R.anim.top_to_bottom);
        transaction.add(R.id.child_fragment, fragmentDetayliAra, "detailedSearch").commit();

        // commit only schedules the transaction, so the list and the reference are set before the
        // fragment's views exist.
        fragmentDetayliAra.setCvTaxArrayListList(cvTaxArrayListList);
        this.fragmentDetayliAra = fragmentDetayliAra;

        // Fades the overlay from transparent to black_transparent over 300 ms.
        changeBackground(getResources().getColor(android.R.color.transparent), getResources().getColor(R.color.black_transparent));
        isDetayOpened = true;
    }

    /**
     * Any child back-stack entry, whether detail or side panel, counts as open; an exception
     * leaves the result false.
     */
    public boolean isDetayOpen() {
        boolean isDetayOpen = false;

        try {
            FragmentManager fm = getChildFragmentManager();
            int count = fm.getBackStackEntryCount();
            if (count > 0) {
                isDetayOpen = true;
            } else {
                isDetayOpen = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return isDetayOpen;
    }

    /**
     * Passing false pops the top panel through closeDetay; passing true only sets the flag and
     * opens nothing.
     */
    public void setDetayOpen(boolean detayOpen) {
        isDetayOpened = detayOpen;

        if (isDetayOpened == false) {
            closeDetay();
        }
    }

    /**
     * Pops one entry at a time. For example, with the detail and side panels open the count is 2,
     * so only the side panel closes and the overlay stays dark.
     */
    public void closeDetay() {
        FragmentManager fm = getChildFragmentManager();
        int count = fm.getBackStackEntryCount();


        if (count > 0) {
            fm.popBackStack();
        }

        // The count was read before the pop, so 1 means the last panel is closing. The overlay
        // fades out and the button is hidden after the same 300 ms the fade takes.
        if (count == 1) {
            changeBackground(getResources().getColor(R.color.black_transparent), getResources().getColor(android.R.color.transparent));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvDetayliAra.setVisibility(View.GONE);
                }
            }, 300);
        }
    }

    /**
     * ArgbEvaluator blends each colour channel separately, and every animation frame applies the
     * blended colour to the container background.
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
     * Called by the event bus for each DetayLoadEvent while this fragment is registered; it
     * returns the shared taxonomy list.
     */
    @Subscribe
    public ArrayList<CVTax> fillEvent(DetayLoadEvent detayLoadEvent) {
        return cvTaxArrayListList;
    }

    /**
     * Opens a side panel for the event's taxonomy, parented to the current detailed-search panel.
     * For the "icersin" and "icermesin" slugs, the matching include or exclude list and its names
     * are passed through the same setters; other slugs get only the taxonomy and the parent.
     */
    @Subscribe
    public void showSideEvent(ShowSideBarEvent showSideBarEvent) {
        FragmentDetayliAraSide fragmentDetayliAraSide = showSideFragment();
        fragmentDetayliAraSide.setCvTax(showSideBarEvent.getTax());
        fragmentDetayliAraSide.setParentFrag(fragmentDetayliAra);

        if (showSideBarEvent.getTax().getSlug().equalsIgnoreCase("icersin")) {
            fragmentDetayliAraSide.setIcersinList(fragmentDetayliAra.icersinList);
            fragmentDetayliAraSide.setIcersinListName(fragmentDetayliAra.icersinListName);
        } else if (showSideBarEvent.getTax().getSlug().equalsIgnoreCase("icermesin")) {
            fragmentDetayliAraSide.setIcersinList(fragmentDetayliAra.icermesinList);
            fragmentDetayliAraSide.setIcersinListName(fragmentDetayliAra.icermesinListName);
        }

    }

    /**
     * Returns the shared list object itself, so callers see later in-place refills.
     */
    public ArrayList<CVTax> getTaxonomies() {
        return cvTaxArrayListList;
    }


    /**
     * Shows a title-less sort dialog with the current option preselected. Choosing an option
     * writes its order key ("default", "tarih" or "defter") to pages 0 and 1 only, updates the
     * label and closes the dialog.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_akilli_sirala);

        RadioGroup rgOptions = (RadioGroup) dialog.findViewById(R.id.rgOptions);
        switch (selectedOrderOption) {
            case 0:
                rgOptions.check(R.id.radioButtonAkilli);
                break;
            case 1:
                rgOptions.check(R.id.radioButtonTarih);
                break;
            case 2:
                rgOptions.check(R.id.radioButtonDefter);
                break;
        }

        rgOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // These casts rely on pages 0 and 1 being FragmentSonucListeleBase subclasses; the
                // Yazar and Üye pages are not re-sorted.
                FragmentSonucListeleBase fragmentTarif = ((FragmentSonucListeleBase) adapter.getPage(0));
                FragmentSonucListeleBase fragmentVideo = ((FragmentSonucListeleBase) adapter.getPage(1));
                switch (id) {
                    case R.id.radioButtonAkilli:
                        selectedOrderOption = 0;
                        fragmentTarif.setOrderBy("default");
                        fragmentVideo.setOrderBy("default");
                        tvSirala.setText("Akıllı Sıralama");
                        break;
                    case R.id.radioButtonTarih:
                        selectedOrderOption = 1;
                        fragmentTarif.setOrderBy("tarih");
                        fragmentVideo.setOrderBy("tarih");
                        tvSirala.setText("Tarih");
                        break;
                    case R.id.radioButtonDefter:
                        selectedOrderOption = 2;
                        fragmentTarif.setOrderBy("defter");
                        fragmentVideo.setOrderBy("defter");
                        tvSirala.setText("Deftere Göre");
                        break;
                }
                dialog.dismiss();
            }
        });

        dialog.show();
        // The size is set after show so it applies to the shown window. The width is six sevenths
        // of the screen in integer maths; for example, 1080 gives 6480 / 7 = 925.
        dialog.getWindow().setLayout(6 * ApplicationClass.getScreenWidth() / 7, LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Any text other than "true" in any letter case reads as false.
     */
    public boolean getIsDefterSelected() {
        boolean isSelected = false;
        if (isDefterSelected.equalsIgnoreCase("true")) {
            isSelected = true;
        }
        return isSelected;
    }

    public boolean getIsTakipSelected() {
        boolean isSelected = false;
        if (isTakipSelected.equalsIgnoreCase("true")) {
            isSelected = true;
        }
        return isSelected;
    }


    /**
     * Stores the flag as the string the getter compares against and logs the new value.
     */
    public void setIsDefterSelected(boolean isDefterSelected) {
        if (isDefterSelected == true) {
            this.isDefterSelected = "true";
            Log.d("DEFTER", "TRUE");
        } else {
            this.isDefterSelected = "false";
            Log.d("DEFTER", "FALSE");
        }
    }

    public void setIsTakipSelected(boolean isTakipSelected) {
        if (isTakipSelected == true) {
            this.isTakipSelected = "true";
            Log.d("TAKIP", "TRUE");
        } else {
            this.isTakipSelected = "false";
            Log.d("TAKIP", "FALSE");
        }
    }

}
