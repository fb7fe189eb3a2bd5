/*
 * Hosts a tabbed pager of listing pages (one page in the two profile modes, two otherwise) that
 * share a search bar, a category filter dialog and a banner ad. onCreateView takes the mode code
 * and category or user details from its arguments or, failing that, from shared preferences, then
 * logs analytics, builds views, callbacks and the pager in that order, and in profile modes
 * requests the author's categories. That response fills categoryListTarif, which drives the filter
 * dialog rows. Search input, emptied text and filter choices are forwarded to every page found in
 * the pager adapter, while pages report back through the FragmentRegisterAttacher handed to them.
 */
package com.braderel.android.fragments.kayitlistele;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityKayitListele;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterFiltrelemeKayitListele;
import com.braderel.android.models.CatTitle;
import com.braderel.android.models.CategoryTarif;
import com.braderel.android.models.RecordCategories;
import com.braderel.android.models.SiralaActionTarifDefteri;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.FragmentRegisterAttacher;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Registers itself on the application event bus in onCreateView and unregisters in onDestroy, so
 * the two calls must stay paired.
 */
public class FragmentKayitListeleViewPager extends BaseFragment {

    /**
     * Mode codes stored in whichActivity. They select the title and search hint, the analytics
     * category, the page set, the visible menu items and whether the banner loads. A value of 0 is
     * the preference default and matches none of them, so each switch on the mode does nothing for
     * it.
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
    public static final int ACTIVITY_LISTELE = 12;
    public static final int ACTIVITY_BLOG = 13;
    public static final int ACTIVITY_KAC_KALORI = 14;
    /**
     * Menu from the latest onCreateOptionsMenu call; the filter, search and order items below are
     * looked up in it.
     */
    private Menu optionsMenu;
    ViewPager viewPager;
    SmartTabLayout viewPagerTab;
    FragmentPagerItemAdapter adapter;

    MenuItem filterItem;
    MenuItem searchItem;
    MenuItem orderItem;

    AlertDialog.Builder builderSingle;
    AdapterFiltrelemeKayitListele adapterFiltreleme;
    ArrayList<RecordCategories> dataList = new ArrayList<>();
    FrameLayout container;
    int lastRegisterIndex = 0;
    ServiceCallback callbackKategorilerTarif;
    EditText etSearch;
    /**
     * Starts as "" and keeps that value unless the arguments carry a "searchTerms" entry.
     */
    String searchTerms = "";
    RelativeLayout rlSearch, rlAdContainer;
    LinearLayout llTabContainer;
    private FrameLayout flNoktaAdContainer;
    private AdManagerAdView mAdView;
    FragmentRegisterAttacher fragmentRegisterAttacher;

    Tracker t;
    TextView tvSearchButton;
    /**
     * Filter dialog rows, one per categoryListTarif entry and in the same order, with only the row
     * at the chosen index flagged as selected. Both the category callback and createFilterAdapter
     * rebuild it in place.
     */
    ArrayList<SiralaActionTarifDefteri> actionsFilter = new ArrayList<>();
    /**
     * Index into categoryListTarif of the last category row chosen, other than the clear row. The
     * category callback uses it to flag the selected row, so it starts at 0, which is the clear
     * row.
     */
    int lastSelectedPosition = 0;
    /**
     * whichElementSelectedGlobal is the pager position last passed to onPageSelected (0 until
     * then). whichElementSelectedGlobalLast records a page index only when that page reports
     * itself ready while it is the selected one.
     */
    int whichElementSelectedGlobal, whichElementSelectedGlobalLast;
    /**
     * Holds the list view of whichever page most recently called onInitialized, which need not be
     * the visible page.
     */
    RecyclerView selectedListView;
    /**
     * Index of the active filter row, or 0 when no category filter is applied.
     */
    int whichFilterSelectedGlobal = 0;
    /**
     * Once categories load: index 0 holds categoryClearFilter, followed by each top-level category
     * and then its sub-categories. Dialog row indexes map straight into this list.
     */
    ArrayList<CategoryTarif> categoryListTarif = new ArrayList<>();
    /**
     * isfilterEnabled tells whether a category filter is active. isfilterLoaded becomes true only
     * after a non-empty category response and is never reset, and it gates the filter menu item.
     */
    boolean isfilterEnabled = false;
    boolean isfilterLoaded = false;
    String catType;
    String catName;
    String catSlug;
    String titleName;
    String userId;
    String username;
    int whichActivity;
    boolean isDetayOpened = false;
    /**
     * Slug passed to the pages with each filter request; it is "clear_filter" after the first
     * dialog row is picked.
     */
    String categoryName;
    /**
     * Synthetic first row of the filter list, with slug "clear_filter" and parent "0"; choosing it
     * removes the filter.
     */
    CategoryTarif categoryClearFilter;

    /**
     * Sends a screen view hit on every resume. It replaces the tracker that trackingEvent may have
     * created, but without enabling advertising id collection again.
     */
    @Override
    public void onResume() {
        t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(this.getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    /**
     * Loads a banner into mAdView. The ad container becomes visible only when a banner arrives and
     * is hidden when loading fails. An IllegalStateException from the ad view is recorded to
     * Crashlytics, together with the state of use_nokta_ads as a log breadcrumb.
     */
    private void showAdView() {
        try {
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.d("nytads => ", "banner added");
                    // The listener runs after loadAd returns, so the container keeps its layout
                    // visibility until the ad result is known.
                    rlAdContainer.setVisibility(View.VISIBLE);
                    super.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.d("nytads => ", "banner failed");
                    rlAdContainer.setVisibility(View.GONE);
                    super.onAdFailedToLoad(adError);
                }
            });
            mAdView.loadAd(adRequest);
        } catch (IllegalStateException e) {
            if (!ApplicationClass.use_nokta_ads) FirebaseCrashlytics.getInstance().log("use_nokta_ads is false");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_listele_viewpager, container, false);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true);
        // Unregistered in onDestroy.
        ApplicationClass.getEventBus().register(this);

        // Arguments are mirrored into shared preferences so that a later instance created without
        // arguments can restore its mode. Only whichActivity, catSlug, catName, userId and username
        // are restored. On that path catType stays null and searchTerms stays "".
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.whichActivity = bundle.getInt("whichActivity");
            this.userId = bundle.getString("userId");
            // The argument key is "userName", while the preference key written and read below is
            // "username".
            this.username = bundle.getString("userName");
            this.catSlug = bundle.getString("catSlug");
            this.catName = bundle.getString("catName");
            this.catType = bundle.getString("catType");
            this.searchTerms = bundle.getString("searchTerms", "");

            final SharedPreferences.Editor mPrefsEditor = ApplicationClass.getmPrefsEditor(getActivity());
            mPrefsEditor.putInt("whichActivity", whichActivity);
            mPrefsEditor.putString("catSlug", catSlug);
            mPrefsEditor.putString("catName", catName);
            mPrefsEditor.putString("catType", catType);
            mPrefsEditor.putString("userId", userId);
            mPrefsEditor.putString("username", username);
            mPrefsEditor.putString("searchTerms", searchTerms);
            // commit writes synchronously, so the values are stored before the rest of
            // onCreateView runs.
            mPrefsEditor.commit();
        } else {
            final SharedPreferences mPrefs = ApplicationClass.getmSharedPrefs(getActivity());
            // Defaults when nothing was stored: mode 0, empty catSlug and catName, null userId and
            // username.
            this.whichActivity = mPrefs.getInt("whichActivity", 0);
            this.catSlug = mPrefs.getString("catSlug", "");
            this.catName = mPrefs.getString("catName", "");
            this.userId = mPrefs.getString("userId", null);
            this.username = mPrefs.getString("username", null);
        }

        // Runs before the views exist. It also replaces a null or empty catSlug with "Genel", and
        // getCategoryFromSlug later sends that value as the slug.
        trackingEvent();

        // Order matters: createViews must run first because everything after it touches the views.
        // createCallBacks must come before the category request below and before the delayed
        // wiring, both of which use the callbacks it creates.
        createViews(view);
        createCallBacks();
        setFonts();
        setListeners();

        ((BaseActivity) getActivity()).setActionBarProps(true);
        // Builds the adapter that the delayed wiring, search listeners and applyFilter all read
        // pages from.
        setPager();

        // Built before the category request is sent, so the response callback can place it at the
        // head of categoryListTarif.
        categoryClearFilter = new CategoryTarif();
        categoryClearFilter.setSlug("clear_filter");
        categoryClearFilter.setName("Tümünü Göster");
        categoryClearFilter.setParent("0");

        // Only the two profile modes hide the tab strip (they have a single page) and load the
        // author's categories for the filter dialog.
        if (whichActivity == ACTIVITY_PROFIL || whichActivity == ACTIVITY_MY_PROFILE) {
            try {
                viewPagerTab.setVisibility(View.GONE);
                String url = "getCategoriesFor?for=authorPosts&author_id=" + userId;
                // The result is handled by callbackKategorilerTarif, which fills categoryListTarif
                // and builds adapterFiltreleme.
                ServiceOperations.serviceReq(getActivity(), url, null, callbackKategorilerTarif);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Pages are created lazily, so wire them up shortly after the pager is set
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs 100 ms later so that the pages exist; while a page is still missing
                    // the wiring is posted again. Other failures are only logged. This is the
                    // only place the pages receive setActivityNum.
                    int count = adapter.getCount();
                    for (int i = 0; i < count; i++) {
                        if (adapter.getPage(i) == null) {
                            // Here this refers to the Runnable itself, so it keeps re-posting
                            // every 100 ms on the pager until every page exists, with no retry
                            // limit.
                            viewPager.postDelayed(this, 100);
                            return;
                        }
                    }
                    for (int i = 0; i < count; i++) {
                        Fragment fragment = adapter.getPage(i);
                        // Each page receives the mode code and the shared attacher; pages whose
                        // class is not listed here are skipped.
                        if (fragment instanceof FragmentKayitListeleDeftereGore) {
                            ((FragmentKayitListeleDeftereGore) fragment).setActivityNum(whichActivity);
                            ((FragmentKayitListeleDeftereGore) fragment).setCallbackFragment(fragmentRegisterAttacher);
                        } else if (fragment instanceof FragmentKayitListeleTariheGore) {
                            ((FragmentKayitListeleTariheGore) fragment).setActivityNum(whichActivity);
                            ((FragmentKayitListeleTariheGore) fragment).setCallbackFragment(fragmentRegisterAttacher);
                        } else if (fragment instanceof FragmentKayitListelePuanaGore) {
                            ((FragmentKayitListelePuanaGore) fragment).setActivityNum(whichActivity);
                            ((FragmentKayitListelePuanaGore) fragment).setCallbackFragment(fragmentRegisterAttacher);
                        } else if (fragment instanceof FragmentKayitListeleYorumaGore) {
                            ((FragmentKayitListeleYorumaGore) fragment).setActivityNum(whichActivity);
                            ((FragmentKayitListeleYorumaGore) fragment).setCallbackFragment(fragmentRegisterAttacher);
                        }

                    }
                    ((FragmentKayitListeleTariheGore) adapter.getPage(0)).setCallbackFragment(fragmentRegisterAttacher);
                } catch (Exception e) {
                    // Any failure stops the wiring for the pages not yet reached, and no retry is
                    // posted.
                    e.printStackTrace();
                }
            }
        }, 100);

        // The ad banner loads only outside search mode and only when use_nokta_ads is false.
        // Otherwise the ad container is hidden at once.
        if (whichActivity != ACTIVITY_ARAMA && !ApplicationClass.use_nokta_ads) {
            showAdView();
        } else {
            rlAdContainer.setVisibility(View.GONE);
        }

        // When use_nokta_ads is true, the banner path above is skipped and this loader runs
        // instead.
        if (ApplicationClass.use_nokta_ads) {
            loadNoktaAdBanners();
        }

        // TextUtils.isEmpty treats both null (argument missing) and "" (preference default) as
        // missing, and either one triggers the title lookup by slug.
        if (TextUtils.isEmpty(catName)) {
            getCategoryFromSlug();
        }

        return view;
    }

    /**
     * Looks up a display title for catSlug and shows it in the action bar. For example, slug "abc"
     * with catType "xyz" gives the request "get_title_from_slug?slug=abc&taxonomy=xyz"; with an
     * empty catType the taxonomy part is left out.
     */
    private void getCategoryFromSlug() {
        String url = "get_title_from_slug?slug=" + catSlug;
        if (!TextUtils.isEmpty(catType)) {
            url += "&taxonomy=" + catType;
        }

        ServiceOperations.serviceReq(getActivity(), url, null, new ServiceCallback() {
            @Override
            public void done(String response, ServiceException err) {
                // A service error is ignored without feedback. On success, titleName is also set,
                // and onPageSelected reapplies it on every page change.
                if (err == null) {
                    try {
                        CatTitle catTitle = ApplicationClass.getGson().fromJson(response, CatTitle.class);
                        titleName = catTitle.getTitle();
                        catName = catTitle.getTitle();
                        if (!TextUtils.isEmpty(catTitle.getTitle())) {
                            ((BaseActivity) getActivity()).setActionBarTitle(catTitle.getTitle());
                        }
                        ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);
                        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
                    } catch (Exception ex) {
                        // Catches, among others, the ClassCastException thrown when the host is
                        // not ActivityMainFragmentHolder, and a parse failure of the response.
                        ex.printStackTrace();
                    }
                }
            }
        });

        // Runs 1500 ms later whether or not the request succeeded, hiding the host's tabs and
        // search view again. A null or different host at that point ends in the catch.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);
                    ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1500);

    }


    /**
     * Called from onCreateOptionsMenu and needs etSearch from createViews. The search mode leaves
     * the hint unchanged, and an unknown mode such as 0 changes nothing.
     */
    public void setActivityVariables() {
        switch (whichActivity) {
            case ACTIVITY_TARIFLER:
                etSearch.setHint("Tariflerde Ara");
                if (getActivity() != null)
                    ((BaseActivity) getActivity()).setActionBarTitle("En Yeni Tarifler");
                break;
            case ACTIVITY_VIDEOLAR:
                etSearch.setHint("Videolarda Ara");
                if (getActivity() != null)
                    ((BaseActivity) getActivity()).setActionBarTitle("En Yeni Videolar");
                break;
            case ACTIVITY_MENULER:
                etSearch.setHint("Menülerde Ara");
                if (getActivity() != null)
                    ((BaseActivity) getActivity()).setActionBarTitle("En Yeni Menüler");
                break;

            case ACTIVITY_ARAMA:
                if (getActivity() != null) ((BaseActivity) getActivity()).setActionBarTitle("Arama");
                break;

            case ACTIVITY_TARIFLER_CATEGORY:
                etSearch.setHint("Tariflerde Ara");
                // The fallback title applies only when the call throws, for example when the host
                // is not a BaseActivity. A null catName is passed through as is, and if
                // getActivity() is null the catch does nothing.
                try {
                    ((BaseActivity) getActivity()).setActionBarTitle(catName);
                } catch (Exception e) {
                    if (getActivity() != null)
                        ((BaseActivity) getActivity()).setActionBarTitle("Tüm Tarifler");
                }
                break;
            case ACTIVITY_VIDEOLAR_CATEGORY:
                etSearch.setHint("Videolarda Ara");
                try {
                    ((BaseActivity) getActivity()).setActionBarTitle(catName);
                } catch (Exception e) {
                    if (getActivity() != null)
                        ((BaseActivity) getActivity()).setActionBarTitle("Tüm Videolar");
                }
                break;
            case ACTIVITY_MENULER_CATEGORY:
                etSearch.setHint("Menülerde Ara");
                try {
                    ((BaseActivity) getActivity()).setActionBarTitle(catName);
                } catch (Exception e) {
                    if (getActivity() != null)
                        ((BaseActivity) getActivity()).setActionBarTitle("Tüm Menüler");
                }
                break;
            case ACTIVITY_PROFIL:
                etSearch.setHint("Yazarın Tariflerinde Ara");
                // Any failure is only logged, so the title may stay as it was.
                try {
                    ((BaseActivity) getActivity()).setActionBarTitle(username + " Tarifleri");
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
            case ACTIVITY_LISTELE:
                etSearch.setHint("Tariflerde Ara");
                if (getActivity() != null) ((BaseActivity) getActivity()).setActionBarTitle("Listeler");
                break;
            case ACTIVITY_CONTEST:
                etSearch.setHint("Tariflerde Ara");
                if (getActivity() != null)
                    ((BaseActivity) getActivity()).setActionBarTitle("Yarışma Tarifleri");
                break;
            case ACTIVITY_BLOG:
                etSearch.setHint("Tariflerde Ara");
                if (getActivity() != null)
                    ((BaseActivity) getActivity()).setActionBarTitle("Blog");
                break;
            case ACTIVITY_KAC_KALORI:
                etSearch.setHint("Tariflerde Ara");
                if (getActivity() != null)
                    ((BaseActivity) getActivity()).setActionBarTitle("Kaç Kalori");
                break;


        }
    }

    /**
     * Destroys the banner and drops the reference. If mAdView is already null, the resulting
     * exception is only printed.
     */
    @Override
    public void onDetach() {
        try {
            mAdView.destroy();
            mAdView = null;
        } catch (Exception e) {
            e.printStackTrace();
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

    /**
     * Binds the views that the rest of the fragment uses without null checks, so it must run
     * before setListeners, setPager and setActivityVariables.
     */
    @Override
    protected void createViews(View rootView) {
        super.createViews(rootView);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        viewPagerTab = (SmartTabLayout) rootView.findViewById(R.id.viewpagertab);
        // There are at most two pages, so a limit of 4 keeps every page alive once created, which
        // the loops over adapter.getPage depend on.
        viewPager.setOffscreenPageLimit(4);
        container = (FrameLayout) rootView.findViewById(R.id.child_fragment);
        rlAdContainer = (RelativeLayout) rootView.findViewById(R.id.rlAdContainer);
        rlSearch = (RelativeLayout) rootView.findViewById(R.id.rlSearch);
        etSearch = (EditText) rootView.findViewById(R.id.etSearch);
        tvSearchButton = (TextView) rootView.findViewById(R.id.tvSearchButton);
        llTabContainer = (LinearLayout) rootView.findViewById(R.id.llTabContainer);
        // If the views are built again while an earlier banner is still held, that banner is
        // destroyed before the field is pointed at the new view.
        if (mAdView != null) {
            mAdView.destroy();
        }
        mAdView = (AdManagerAdView) rootView.findViewById(R.id.adView);
        flNoktaAdContainer = (FrameLayout) rootView.findViewById(R.id.flNoktaAdContainer);
    }

    /**
     * Page order fixes the casts used elsewhere: position 0 is always
     * FragmentKayitListeleTariheGore, and position 1 (present outside profile modes) is
     * FragmentKayitListeleDeftereGore.
     */
    private void setPager() {

        if (whichActivity == ACTIVITY_PROFIL || whichActivity == ACTIVITY_MY_PROFILE) {
            adapter = new FragmentPagerItemAdapter(
                    getChildFragmentManager(), FragmentPagerItems.with(getActivity())
                    .add("Yeni Tarifler", FragmentKayitListeleTariheGore.class)
                    .create());
        } else {
            adapter = new FragmentPagerItemAdapter(
                    getChildFragmentManager(), FragmentPagerItems.with(getActivity())
                    .add("Yeni Tarifler", FragmentKayitListeleTariheGore.class)
                    .add("Popüler Tarifler", FragmentKayitListeleDeftereGore.class)
                    .create());
        }

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    if (viewPager != null) {
                        Log.d("ViewPager", " NOT NULL");
                        Log.d("ViewPager Current", "" + viewPager.getCurrentItem());
                    }
                    if (adapter != null) {
                        Log.d("Adapter", "NOT NULL");
                    }

                    // Each case casts the page to the class that setPager placed at that position,
                    // for example position 1 to FragmentKayitListeleDeftereGore.
                    switch (position) {
                        case 0:
                            whichElementSelectedGlobal = 0;

                            if (fragmentRegisterAttacher != null) {
                                ((FragmentKayitListeleTariheGore) adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher);
                            }
                            break;
                        case 1:
                            whichElementSelectedGlobal = 1;

                            if (fragmentRegisterAttacher != null) {
                                ((FragmentKayitListeleDeftereGore) adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher);
                            }
                            break;
                        case 2:
                            whichElementSelectedGlobal = 2;

                            if (fragmentRegisterAttacher != null) {
                                ((FragmentKayitListelePuanaGore) adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher);
                            }
                            break;
                        case 3:
                            whichElementSelectedGlobal = 3;

                            if (fragmentRegisterAttacher != null) {
                                ((FragmentKayitListeleYorumaGore) adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher);
                            }
                            break;

                    }
                    // Keeps the title fetched by getCategoryFromSlug in place after each swipe.
                    if (!TextUtils.isEmpty(titleName)) {
                        try {
                            ((BaseActivity) getActivity()).setActionBarTitle(titleName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (getActivity() != null) {
                        if (getActivity() instanceof ActivityMainFragmentHolder) {
                            ((ActivityMainFragmentHolder) getActivity()).clearStack(true);
                        } else if (getActivity() instanceof ActivityKayitListele) {
                            getActivity().finish();
                        }
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Must follow setAdapter, because the tab strip builds its tabs from the pager's adapter.
        viewPagerTab.setViewPager(viewPager);

    }

    @Override
    protected void setListeners() {
        super.setListeners();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so the default handling still applies.
                // Returning true consumes the search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    int itemCount = adapter.getCount();

                    for (int i = 0; i < itemCount; i++) {
                        Fragment fragment = adapter.getPage(i);
                        String fragmentName = fragment.getClass().getName().toString();

                        if (fragment instanceof FragmentKayitListeleDeftereGore) {
                            ((FragmentKayitListeleDeftereGore) fragment).triggerSearch(etSearch.getText().toString().trim());
                        } else if (fragment instanceof FragmentKayitListeleTariheGore) {
                            ((FragmentKayitListeleTariheGore) fragment).triggerSearch(etSearch.getText().toString().trim());
                        }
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
                // Runs after every edit but acts only when the text trims to empty; for example "
                // " clears the lists just as "" does. Pages not yet created are skipped.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    int itemCount = adapter.getCount();
                    for (int i = 0; i < itemCount; i++) {
                        Fragment fragment = adapter.getPage(i);
                        if (fragment != null) {
                            if (fragment instanceof FragmentKayitListeleDeftereGore) {
                                ((FragmentKayitListeleDeftereGore) fragment).clearList();
                            } else if (fragment instanceof FragmentKayitListeleTariheGore) {
                                ((FragmentKayitListeleTariheGore) fragment).clearList();
                            }
                        }
                    }
                }
            }
        });

        // Same fan-out as the keyboard search action, for taps on the search button.
        tvSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int itemCount = adapter.getCount();

                for (int i = 0; i < itemCount; i++) {
                    Fragment fragment = adapter.getPage(i);

                    if (fragment instanceof FragmentKayitListeleDeftereGore) {
                        ((FragmentKayitListeleDeftereGore) fragment).triggerSearch(etSearch.getText().toString().trim());
                    } else if (fragment instanceof FragmentKayitListeleTariheGore) {
                        ((FragmentKayitListeleTariheGore) fragment).triggerSearch(etSearch.getText().toString().trim());
                    }
                }

            }
        });
    }

    @Override
    protected void setFonts() {
        super.setFonts();
        // NeoSans_StdMedium is not declared in this class and must be set up by BaseFragment
        // before this runs.
        tvSearchButton.setTypeface(NeoSans_StdMedium);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        fragmentRegisterAttacher = new FragmentRegisterAttacher() {
            @Override
            public void onInitialized(ViewGroup rootView, int whichOne) {
                Log.d("ATTACHER", "REQUESTED" + whichElementSelectedGlobal);
                if (whichOne == whichElementSelectedGlobal)
                    whichElementSelectedGlobalLast = whichOne;

                // The root view each page passes must be a RecyclerView, or this cast throws.
                selectedListView = (RecyclerView) rootView;

                // In profile modes, each page report opens the search bar, focuses it and asks for
                // the soft keyboard. A failure while showing the keyboard is only logged.
                if (whichActivity == ACTIVITY_PROFIL || whichActivity == ACTIVITY_MY_PROFILE) {


                    rlSearch.setVisibility(View.VISIBLE);
                    etSearch.requestFocus();
                    try {
                        InputMethodManager imgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imgr.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        };

        callbackKategorilerTarif = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException err) {

                if (err == null) {
                    try {
                        Type listType = new TypeToken<List<CategoryTarif>>() {
                        }.getType();

                        ArrayList<CategoryTarif> cats = new ArrayList<>();
                        ArrayList<CategoryTarif> subCats = new ArrayList<>();

                        // Gson builds an ArrayList for a List type, and this assignment relies on that.
                        cats = ApplicationClass.getGson().fromJson(response, listType);
                        // The list is cleared before the check below, so a null or empty response
                        // leaves it empty and leaves isfilterLoaded as it was.
                        categoryListTarif.clear();
                        if (cats != null && !cats.isEmpty()) {
                            categoryListTarif.addAll(cats);

                            isfilterLoaded = true;

                            // Split into top-level categories and sub-categories
                            cats = new ArrayList<>();
                            for (int k = 0; k < categoryListTarif.size(); k++) {
                                // A parent of "0" or "2219" marks a top-level category; anything
                                // else is a sub-category. A null parent throws, and the catch then
                                // abandons the rest of the response.
                                if (!categoryListTarif.get(k).getParent().equals("0") && !categoryListTarif.get(k).getParent().equals("2219")) {
                                    subCats.add(categoryListTarif.get(k));
                                } else {
                                    cats.add(categoryListTarif.get(k));
                                }
                            }
                            categoryListTarif.clear();

                            categoryListTarif.add(categoryClearFilter);

                            // Each category followed by its sub-categories
                            for (int i = 0; i < cats.size(); i++) {
                                categoryListTarif.add(cats.get(i));
                                for (int k = 0; k < subCats.size(); k++) {
                                    // Example: A(id 5, parent "0"), B(parent "5") and C(parent
                                    // "2219") give [clear row, A, B, C], with B flagged as a
                                    // sub-category. A sub-category whose parent is not top-level
                                    // is dropped.
                                    if (subCats.get(k).getParent().equals(cats.get(i).getCat_ID())) {
                                        subCats.get(k).setSubCat(true);
                                        categoryListTarif.add(subCats.get(k));
                                    }
                                }
                            }

                            // Flags the row at lastSelectedPosition, which is the clear row at
                            // index 0 until a category has been picked.
                            actionsFilter.clear();
                            for (int i = 0; i < categoryListTarif.size(); i++) {
                                if (i == lastSelectedPosition) {
                                    actionsFilter.add(new SiralaActionTarifDefteri(categoryListTarif.get(i).getName(), true, categoryListTarif.get(i).isSubCat()));
                                } else {
                                    actionsFilter.add(new SiralaActionTarifDefteri(categoryListTarif.get(i).getName(), false, categoryListTarif.get(i).isSubCat()));
                                }
                            }

                            // The dialog reads this adapter only when showFilterActions is called.
                            adapterFiltreleme = new AdapterFiltrelemeKayitListele(getActivity(), R.layout.row_tarifdefteri_sirala, actionsFilter);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

        }
    }

    /**
     * Shows the filter dialog, whose row index maps straight into categoryListTarif. Row 0 turns
     * the filter off with categoryName "clear_filter" and leaves lastSelectedPosition unchanged.
     * Any other row turns the filter on for that row's slug.
     */
    public void showFilterActions() {
        builderSingle = new AlertDialog.Builder(getActivity());
        builderSingle.setAdapter(adapterFiltreleme, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    isfilterEnabled = false;
                    categoryName = categoryListTarif.get(which).getSlug();
                    createFilterAdapter(which, isfilterEnabled);
                } else {
                    isfilterEnabled = true;
                    lastSelectedPosition = which;
                    categoryName = categoryListTarif.get(which).getSlug();
                    createFilterAdapter(which, isfilterEnabled);
                }
            }
        });
        builderSingle.show();
    }


    /**
     * Rebuilds the rows with whichSelected flagged and makes a new adapter so the next dialog
     * shows that mark. It then records the active index and sends the filter to the pages.
     * Example: picking row 3 gives whichFilterSelectedGlobal 3 and applyFilter(true). Picking row
     * 3 again leaves the fields as they are but still sends the request. Picking row 0 gives 0 and
     * applyFilter(false).
     */
    public void createFilterAdapter(int whichSelected, boolean isFilterEnabled) {

        actionsFilter.clear();
        for (int i = 0; i < categoryListTarif.size(); i++) {
            if (i == whichSelected) {
                actionsFilter.add(new SiralaActionTarifDefteri(categoryListTarif.get(i).getName(), true, categoryListTarif.get(i).isSubCat()));
            } else {
                actionsFilter.add(new SiralaActionTarifDefteri(categoryListTarif.get(i).getName(), false, categoryListTarif.get(i).isSubCat()));
            }
        }

        adapterFiltreleme = new AdapterFiltrelemeKayitListele(getActivity(), R.layout.row_tarifdefteri_sirala, actionsFilter);

        if (isFilterEnabled) {
            if (whichSelected != whichFilterSelectedGlobal) {
                whichFilterSelectedGlobal = whichSelected;
                isfilterEnabled = true;
            }
        } else {
            whichFilterSelectedGlobal = 0;
            isfilterEnabled = false;
        }

        // Reads the field rather than the parameter. Both branches above leave the field equal to
        // the parameter.
        applyFilter(isfilterEnabled);
    }


    /**
     * Clears the menu before inflating, so only this fragment's items remain. It also sets the
     * title and hint through setActivityVariables. The order item is always hidden, the search
     * item is hidden in every mode, and the filter item shows only in profile modes.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        menu.clear();
        inflater.inflate(R.menu.fragment_kayitlistele, menu);

        this.optionsMenu = menu;
        setActivityVariables();
        orderItem = this.optionsMenu.findItem(R.id.action_orderby_kayit_listele);
        orderItem.setVisible(false);

        filterItem = this.optionsMenu.findItem(R.id.action_filterby_kayit_listele);
        searchItem = this.optionsMenu.findItem(R.id.action_search_kayit_listele);

        if (whichActivity == ACTIVITY_PROFIL || whichActivity == ACTIVITY_MY_PROFILE) {
            filterItem.setVisible(true);
            searchItem.setVisible(false);
        } else {
            filterItem.setVisible(false);
            searchItem.setVisible(false);
        }
        // Fails with a ClassCastException, which is only logged, when the host is not
        // ActivityMainFragmentHolder.
        try {
            ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);
            ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Home is reported as handled without any action here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                return true;
            case R.id.action_filterby_kayit_listele:

                // Before categories have loaded, the tap is consumed and nothing happens.
                if (isfilterLoaded) showFilterActions();
                return true;
            case R.id.action_search_kayit_listele:
                // Shows or hides the search bar, switching on its current visibility.
                if (rlSearch.getVisibility() == View.VISIBLE) {
                    rlSearch.setVisibility(View.GONE);
                } else {
                    rlSearch.setVisibility(View.VISIBLE);
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the filter flag and the current categoryName to every page in the adapter. Each page's
     * filterRequest decides what to load.
     */
    private void applyFilter(boolean isSiralamayiOzellestir) {
        int itemCount = adapter.getCount();
        for (int i = 0; i < itemCount; i++) {
            Fragment fragment = adapter.getPage(i);
            String fragmentType = fragment.getClass().getName().toString();

            if (fragment instanceof FragmentKayitListeleDeftereGore) {
                ((FragmentKayitListeleDeftereGore) fragment).filterRequest(isSiralamayiOzellestir, categoryName);
            } else if (fragment instanceof FragmentKayitListeleTariheGore) {
                ((FragmentKayitListeleTariheGore) fragment).filterRequest(isSiralamayiOzellestir, categoryName);
            } else if (fragment instanceof FragmentKayitListelePuanaGore) {
                ((FragmentKayitListelePuanaGore) fragment).filterRequest(isSiralamayiOzellestir, categoryName);
            } else if (fragment instanceof FragmentKayitListeleYorumaGore) {
                ((FragmentKayitListeleYorumaGore) fragment).filterRequest(isSiralamayiOzellestir, categoryName);
            }
        }
    }

    /**
     * On the first call t is still null, because onResume has not run yet, so a tracker is created
     * here with advertising id collection on. Modes not listed, such as the profile modes,
     * featured, ACTIVITY_KAC_KALORI and 0, use the default category.
     */
    private void trackingEvent() {
        if (t == null) {
            t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
            t.setScreenName(this.getClass().getSimpleName());
            t.enableAdvertisingIdCollection(true);
        }

        String category = "Genel Kategori";
        switch (whichActivity) {
            case ACTIVITY_VIDEOLAR:
            case ACTIVITY_VIDEOLAR_CATEGORY:
                category = "Video Kategori";
                break;
            case ACTIVITY_TARIFLER:
            case ACTIVITY_TARIFLER_CATEGORY:
                category = "Tarif Kategori";
                break;
            case ACTIVITY_MENULER:
            case ACTIVITY_MENULER_CATEGORY:
                category = "Menu Kategori";
                break;
            case ACTIVITY_ARAMA:
                category = "Arama Ekranı";
                break;
            case ACTIVITY_CONTEST:
                category = "Yarışma Kategori";
                break;
            case ACTIVITY_LISTELE:
                category = "Liste Kategori";
                break;
            case ACTIVITY_BLOG:
                category = "Blog Kategori";
                break;
        }

        // This changes the catSlug field itself, so the title lookup and the analytics label
        // afterwards both see "Genel".
        if (catSlug == null || catSlug.equalsIgnoreCase("")) catSlug = "Genel";
        t.send(new HitBuilders.EventBuilder().setCategory(category)
                .setAction("Kategori Listelendi")
                .setLabel(catSlug)
                .build());


        // requireNonNull throws when the fragment has no activity. The Firebase event is named
        // after the trimmed category, and the bundle uses catSlug as both key and value.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(Objects.requireNonNull(getActivity()));
        Bundle bundleEvent = new Bundle();
        bundleEvent.putString("Kategori Listelendi", "Kategori Listelendi");
        bundleEvent.putString(catSlug, catSlug);
        firebaseAnalytics.logEvent(category.trim(), bundleEvent);
    }

    /**
     * Returns the current search box text, trimmed; it is read from the view each time and not
     * cached.
     */
    public String getLastSearchedString() {
        return etSearch.getText().toString().trim();
    }

    private void loadNoktaAdBanners() {
    }
}
