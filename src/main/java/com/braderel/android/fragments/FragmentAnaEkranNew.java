/*
 * Drives the home screen. It fetches the home payload through ServiceOperations, passes it to the
 * header view and saves its ad and app settings into shared preferences. Once the user nears the
 * bottom of a nested scroll view, it loads a paged item list into a RecyclerView. Two
 * ServiceCallback objects carry the responses back: callback handles the home payload and unlocks
 * refresh and the list, and callbackKesfet appends list pages with banner rows between items. A
 * scroll listener counts slider and announcement impressions once per page index, in sets on
 * ApplicationClass that onPause clears. Order matters: callbacks are built in onCreateView before
 * the first request, and the Otto bus subscription taken in onCreate is released in onDestroy.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterKesfetRv;
import com.braderel.android.adapters.BaseAdapter;
import com.braderel.android.customviews.CVAnaEkranHeader;
import com.braderel.android.customviews.CustomNestedScrollView;
import com.braderel.android.models.Kesfet;
import com.braderel.android.models.responses.ResponseHomePage;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.AnasayfaYenileEvent;
import com.braderel.android.utils.events.BildirimCountEvent;
import com.braderel.android.utils.events.DeftereEkleEvent;
import com.braderel.android.utils.events.MainScrollToTopEvent;
import com.braderel.android.utils.events.ProfileUpdateEvent;
import com.braderel.android.utils.events.RefreshTarifGonderEvent;
import com.braderel.android.utils.loading.AVLoadingIndicatorView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements the adapter's load listener (makeRequest) and the scroll view's clamp listener
 * (onClamped), so both views call back into this fragment.
 */
public class FragmentAnaEkranNew extends BaseFragment implements BaseAdapter.OnLoadListener, CustomNestedScrollView.OnClampListener {


    ProgressBar progressBar1;
    int adPos = 0;
    View viewCover;
    LinearLayout llLoadingBar, llReload;
    AdapterKesfetRv adapter;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    int visibleItemCount, totalItemCount, pastVisiblesItems;
    CVAnaEkranHeader cvAnaEkranHeader;
    Tracker t;
    /**
     * Item list handed to the adapter at creation; callbackKesfet checks its size to hide the list
     * when nothing is in it.
     */
    ArrayList<Object> kesfetArrayList = new ArrayList<>();
    /**
     * Last page asked for through makeRequest; it stays 0 until then, and steps back by one when a
     * later page fails so the reload bar retries that page.
     */
    int pagination = 0;
    AVLoadingIndicatorView loadingIndicatorView;
    public CustomNestedScrollView scrollview;
    float top = 0f;
    /**
     * Version names turned into doubles by joining every part after the first into the fraction,
     * e.g. 2.5.1 becomes 2.51.
     */
    double currentVersion, responseVersion;
    /**
     * currentVersionName starts at "0" so versionControl still has a comparable value if the
     * package lookup fails.
     */
    private String responseVersionName, currentVersionName = "0";
    boolean nested = false;
    public Rect scrollBounds;
    private boolean loading = true;
    /**
     * True until the scroll listener requests the first list page; it also decides whether a home
     * reload resets pagination.
     */
    boolean firstTime = true;
    /**
     * Set only after a home payload parses, so the scroll listener never reads responseHomePage
     * before it exists.
     */
    boolean canloadKesfet = false;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Menu optionsMenu;
    /**
     * Spacing for banner rows in the list; starts at 5 and is replaced by home_kesfet_ad_freq from
     * each successful home payload.
     */
    private int adFrequency = 5;
    ResponseHomePage responseHomePage;
    /**
     * isAtBottom is rewritten on every scroll event and read by onClamped to decide whether to
     * flash the progress indicator.
     */
    boolean isClamped = false, isAtBottom = false;
    private boolean adViewParsingDone = false;
    /**
     * noktaAdsReadyToLoad needs both flags true; homePageDataLoaded is set after a successful
     * payload, and isFragmentVisible follows onCreateView, onResume and onPause.
     */
    private boolean homePageDataLoaded = false;
    private boolean isFragmentVisible = false;


    @Override
    public void onResume() {
        isFragmentVisible = true;
        // The tracker is fetched here, so t stays null until the first resume; the page-number
        // tracking event depends on this field.
        t = ((ApplicationClass) getActivity().getApplication()).getTracker(
                ApplicationClass.TrackerName.APP_TRACKER);

        ApplicationClass.sendScreenView("Ana Ekran","FragmentAnaEkranNew");
        // Token diagnostics are read from shared preferences into one Firebase event; missing keys
        // fall back to 0, "undefined" and "".
        int token_error_count = ApplicationClass.getmSharedPrefs(requireActivity()).getInt("token_error_count", 0);
        String token_save_state = ApplicationClass.getmSharedPrefs(requireActivity()).getString("token_save_state", "undefined");
        Bundle bundle = new Bundle();
        bundle.putString("token_save_state", token_save_state);
        bundle.putInt("token_error_count", token_error_count);
        String token_cause_of_error = ApplicationClass.getmSharedPrefs(requireContext()).getString("cause_of_error", "");
        bundle.putString("cause_of_error", token_cause_of_error);
        bundle.putBoolean("gcm_availability", ApplicationClass.isGooglePlayServicesAvailable(requireActivity()));
        // The token id and the installation id are added only when present, so the set of keys in
        // the event varies.
        if (ApplicationClass.isLogin()) {
            bundle.putString("user_token_id", ApplicationClass.getUserTokenId());
        }
        String installationId = ApplicationClass.getInstallationId();
        if (!installationId.isEmpty()) {
            bundle.putString("installation_id", installationId);
        }
        bundle.putString("device_info", ApplicationClass.getUserAgent());
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        mFirebaseAnalytics.logEvent("token_state_event", bundle);
        // Screen name and advertising-id collection are set on the tracker before the app view hit
        // is sent, so that hit carries both.
        t.setScreenName(this.getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());

        super.onResume();
    }

    @Override
    public void onDestroy() {

        // Releases the Otto subscription taken in onCreate; without it the bus would keep
        // delivering events to this destroyed fragment.
        ApplicationClass.getEventBus().unregister(this);

        try {
            // Clears the refreshMain flag inside try because getActivity() may already be null
            // here; a failure is only logged.
            ApplicationClass.getmPrefsEditor(getActivity()).putBoolean("refreshMain", false).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_anaekran_new,
                container, false);
        isFragmentVisible = true;
        // Triggers onCreateOptionsMenu, which installs this screen's menu and shows the host's
        // search view and tabs.
        setHasOptionsMenu(true);

        try {
            final PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);

            currentVersionName = info.versionName;
            // Splits the version name at dots and glues every part after the first onto the
            // fraction: "3.4.12" gives 3 and "412", so currentVersion is 3.412.
            String[] versions = info.versionName.split("\\.");
            String newVersions = "";
            for (int i = 1; i < versions.length; i++) {
                newVersions = newVersions + versions[i];
            }
            currentVersion = Double.parseDouble(versions[0] + "." + newVersions);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Views must exist before setListeners wires them, and createCallBacks must run before the
        // request so that callback is not null when it is passed.
        createViews(view);
        setListeners();

        createCallBacks();
        ServiceOperations.serviceReq(getActivity(), "homePageDataV4",
                null, callback);


        // 146 dp converted to pixels; on a screen with density 2.0 this is 292.
        top = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 146, getResources()
                .getDisplayMetrics());
        ((ActivityMainFragmentHolder) getActivity()).setTracker(t);
        return view;
    }

    /**
     * Logged in means a non-empty stored token; a missing key reads as "" and so counts as logged
     * out.
     */
    public boolean isLogin() {
        return !ApplicationClass.getmSharedPrefs(getActivity()).getString(
                "token", "").equals("");
    }

    public static int randInt() {


        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        Random rand = new Random();

        // nextInt(3) gives 0, 1 or 2, and the trailing + 0 leaves that range unchanged; a new
        // Random is built on every call.
        return rand.nextInt((2) + 1) + 0;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            // Reads the intent flags inside try so an absent activity or intent is logged rather
            // than thrown.
            int intentFlags = getActivity().getIntent().getFlags();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers on the Otto bus so onTestEvent and onScrollEvent receive posts; onDestroy
        // undoes this.
        ApplicationClass.getEventBus().register(this);
    }

    @Override
    protected void createViews(View view) {
        super.createViews(view);
        viewCover = view.findViewById(R.id.viewCover);
        scrollview = (CustomNestedScrollView) view.findViewById(R.id.scrollview);
        loadingIndicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.avloadingIndicatorView);
        recyclerView = (RecyclerView) view.findViewById(R.id.my_recycler_view);
        llLoadingBar = (LinearLayout) view.findViewById(R.id.llLoadingBar);
        llReload = (LinearLayout) view.findViewById(R.id.llReload);
        progressBar1 = (ProgressBar) view.findViewById(R.id.progressBar1);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeRefreshLayoutHome);
        // Pull-to-refresh stays off until the first home response arrives; its callback enables it
        // and attaches refreshListener.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        cvAnaEkranHeader = (CVAnaEkranHeader) view.findViewById(R.id.cvAnaEkranHeader);
        // All three header impressions send the same analytics event, with the ad's URL as the
        // label.
        cvAnaEkranHeader.setCVAnaEkranHeaderListener(new CVAnaEkranHeader.CVAnaEkranHeaderListener() {
            @Override
            public void onSliderAdsViewed(int adId, String url) {
                trackingEvent("Görüntülenme", "Reklam", url);
            }

            @Override
            public void onAnnoucementViewed(int adId, String url) {
                trackingEvent("Görüntülenme", "Reklam", url);
            }

            @Override
            public void onAnnoucementTopViewed(int adId, String url) {
                trackingEvent("Görüntülenme", "Reklam", url);
            }
        });
        // The adapter gets this fragment as its load listener, so pagination requests come back
        // through makeRequest.
        adapter = new AdapterKesfetRv(kesfetArrayList, getActivity(), this);


        scrollview.setOnClampListener(this);
        // Pages start at 1; callbackKesfet switches paging off again when a page returns fewer
        // than 10 items.
        adapter.setInitPage(1);
        adapter.setPaginationEnabled(true);
        adapter.setPaginationListener(recyclerView);
        adapter.setRect_ad_unit_id(getString(R.string.ad_arsiv_id));
        adapter.setCanShowHeader(true);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Loads the list banner zone and both header ad slots. It is reached from the home callback
     * when the ad flag is on, or from noktaAdsReadyToLoad.
     */
    private void loadBanners() {
        loadListingNoktaBanner();

        cvAnaEkranHeader.loadNoktaAdMid();
        cvAnaEkranHeader.loadNoktaAdTop();
    }

    private void loadListingNoktaBanner() {
        adapter.setZoneID("da3f869b252f786b");
    }

    private FragmentManager.OnBackStackChangedListener getListener() {
        return new FragmentManager.OnBackStackChangedListener() {
            public void onBackStackChanged() {
                // getFragmentManager() returns null once the fragment is detached, which the check
                // below covers.
                FragmentManager manager = FragmentAnaEkranNew.this.getFragmentManager();

                if (manager != null) {
                    int backStackEntryCount = manager.getBackStackEntryCount();
                    // Logs the name of the newest back stack entry; an empty stack logs nothing.
                    if (backStackEntryCount >= 1) {
                        FragmentManager.BackStackEntry backEntry = manager.getBackStackEntryAt(backStackEntryCount - 1);
                        String str = backEntry.getName();
                        Log.i("TOP ON BACK STACK", str);
                    }
                }
            }
        };
    }

    /**
     * Looks up a fresh tracker on every call. Any exception, such as a null activity after detach,
     * is swallowed so tracking never breaks the caller.
     */
    private void trackingEvent(String action, String category, String label) {
        try {
            Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
            if (t != null) {
                t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
                Log.d(category, action + " => " + label);
            }
        } catch (Exception e) {
        }
    }


    protected void setListeners() {
        super.setListeners();
        // Nested scrolling lets the RecyclerView scroll inside the outer CustomNestedScrollView.
        ViewCompat.setNestedScrollingEnabled(recyclerView, true);
        viewCover.setOnTouchListener(new View.OnTouchListener() {
            float x;
            float y;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Remembers the raw screen position on touch down, for comparison on touch up.
                    case MotionEvent.ACTION_DOWN:
                        x = event.getRawX();
                        y = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // a tap (small movement) on the cover opens the first item
                        if (Math.abs(event.getRawX() - x) < 15
                                && Math.abs(event.getRawY() - y) < 15) {
                            // Any failure while reaching or clicking the first item is logged, and
                            // the tap is dropped.
                            try {
                                adapter.getFirstItem().performClick();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                }
                // Returns false, so this listener does not consume the touch.
                return false;
            }

        });
        // Captures the scroll view's hit rectangle once, when the listeners are set.
        scrollBounds = new Rect();
        scrollview.getHitRect(scrollBounds);

        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // One rectangle is reused for every visibility check below; each
                // getLocalVisibleRect call overwrites it with that view's visible part.
                Rect sliderBounds = new Rect();
                scrollview.getHitRect(sliderBounds);

                if (cvAnaEkranHeader.mPager != null) {

                    // A slider page counts as viewed only when the whole pager height is on
                    // screen; with a 600 px pager, 599 visible px is not enough.
                    if (cvAnaEkranHeader.mPager.getLocalVisibleRect(sliderBounds)) {

                        if (cvAnaEkranHeader.mPager.getLocalVisibleRect(sliderBounds)
                                && sliderBounds.height() >= cvAnaEkranHeader.mPager.getHeight()) {
                            Integer pageNumber = cvAnaEkranHeader.mPager.getCurrentItem();

                            // Each page index is counted once: it must not already be in the
                            // shared sliderCounter set, and its view_url must be non-empty. The
                            // sets are cleared in onPause, so a page can count again after a
                            // resume.
                            if (!ApplicationClass.sliderCounter.contains(pageNumber) && cvAnaEkranHeader.getIndexOfTarifVideoMenu(pageNumber).getView_url() != null &&
                                    !cvAnaEkranHeader.getIndexOfTarifVideoMenu(pageNumber).getView_url().isEmpty()) {
                                postToCounterApi(cvAnaEkranHeader.getIndexOfTarifVideoMenu(pageNumber).getView_url());
                                ApplicationClass.sliderCounter.add(pageNumber);
                            }
                        }
                    }

                }

                // The announcement pagers also need a non-empty adapter, so an empty pager is
                // skipped before its current item is read.
                if (cvAnaEkranHeader.mPagerAnnouncementTop != null && cvAnaEkranHeader.mPagerAnnouncementTop.getAdapter().getCount() > 0) {


                    if (cvAnaEkranHeader.mPagerAnnouncementTop.getLocalVisibleRect(sliderBounds)) {

                        if (cvAnaEkranHeader.mPagerAnnouncementTop.getLocalVisibleRect(sliderBounds)
                                && sliderBounds.height() >= cvAnaEkranHeader.mPagerAnnouncementTop.getHeight()) {
                            Integer pageNumber = cvAnaEkranHeader.mPagerAnnouncementTop.getCurrentItem();

                            if (!ApplicationClass.topAnnouncementCounter.contains(pageNumber) && cvAnaEkranHeader.getIndexOfTopAnnouncement(pageNumber).getView_url() != null &&
                                    !cvAnaEkranHeader.getIndexOfTopAnnouncement(pageNumber).getView_url().isEmpty()) {
                                postToCounterApi(cvAnaEkranHeader.getIndexOfTopAnnouncement(pageNumber).getView_url());
                                ApplicationClass.topAnnouncementCounter.add(pageNumber);
                            }
                        }
                    }

                }

                if (cvAnaEkranHeader.mPagerAnnouncement != null && cvAnaEkranHeader.mPagerAnnouncement.getAdapter().getCount() > 0) {


                    if (cvAnaEkranHeader.mPagerAnnouncement.getLocalVisibleRect(sliderBounds)) {

                        if (cvAnaEkranHeader.mPagerAnnouncement.getLocalVisibleRect(sliderBounds)
                                && sliderBounds.height() >= cvAnaEkranHeader.mPagerAnnouncement.getHeight()) {
                            Integer pageNumber = cvAnaEkranHeader.mPagerAnnouncement.getCurrentItem();

                            if (!ApplicationClass.bottomAnnouncementCounter.contains(pageNumber) && cvAnaEkranHeader.getIndexOfBottomAnnouncement(pageNumber).getView_url() != null &&
                                    !cvAnaEkranHeader.getIndexOfBottomAnnouncement(pageNumber).getView_url().isEmpty()) {
                                postToCounterApi(cvAnaEkranHeader.getIndexOfBottomAnnouncement(pageNumber).getView_url());
                                ApplicationClass.bottomAnnouncementCounter.add(pageNumber);
                            }
                        }
                    }

                }

                // Scroll-offset bands in pixels trigger one-off analytics for the top announcement
                // (1701 to 2400) and the lower one (above 2400). Each flag is cleared even when
                // there is no data, so each event fires at most once per fragment instance.
                if (scrollY > 1700 && scrollY <= 2400) {
                    if (isAnnoucementTopViewedScroll && responseHomePage != null && responseHomePage.getAnnouncement_top() != null
                            && !responseHomePage.getAnnouncement_top().isEmpty())
                        trackingEvent("Görüntülenme", "Reklam", responseHomePage.getAnnouncement_top().get(0).getEvent_label());
                    isAnnoucementTopViewedScroll = false;
                } else if (scrollY > 2400) {
                    if (isAnnoucementViewedScroll && responseHomePage != null && responseHomePage.getAnnouncement() != null
                            && !responseHomePage.getAnnouncement().isEmpty())
                        trackingEvent("Görüntülenme", "Reklam", responseHomePage.getAnnouncement().get(0).getEvent_label());
                    isAnnoucementViewedScroll = false;
                }

                // At the bottom, the scroll offset equals the content height minus the viewport
                // height, e.g. 4200 - 1800 = 2400.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    Log.i("TAG", "BOTTOM SCROLL");
                    viewCover.setVisibility(View.GONE);
                    isAtBottom = true;
                } else {
                    isAtBottom = false;
                }

                // This runs after the bottom check on every event, so the header's visibility
                // decides the cover's final state.
                if (cvAnaEkranHeader.getLocalVisibleRect(sliderBounds)) {
                    viewCover.setVisibility(View.VISIBLE);
                } else {
                    viewCover.setVisibility(View.GONE);
                }
                // The first list page loads once, when home data is in, the payload sets
                // show_kesfet to 1 and the space left below the viewport is at most one content
                // screen. E.g. content bottom 5000, viewport 1800 and scroll 2400 leave 800, which
                // loads when the screen height is 800 or more.
                if (firstTime) if (canloadKesfet)
                    if (responseHomePage.getApp_config().getShow_kesfet() == 1)
                        if (scrollview.getChildAt(scrollview.getChildCount() - 1).getBottom()
                                - (scrollview.getHeight() + scrollview.getScrollY()) <= ApplicationClass.getContentScreenHeight(getActivity())) {

                            // After the request, the list is given exactly one content screen of
                            // height and laid out again.
                            recyclerView.setMinimumHeight(0);
                            makeListRequest(1);
                            recyclerView.getLayoutParams().height = ApplicationClass
                                    .getContentScreenHeight(getActivity());
                            recyclerView.requestLayout();
                            firstTime = false;

                        }


            }
        });

        llReload.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Retries the page after the last one kept: callbackKesfet steps pagination back
                // on failure, so pagination + 1 is the failed page. Nothing is requested unless
                // the payload sets show_kesfet to 1.
                llReload.setVisibility(View.GONE);
                try {
                    if (responseHomePage.getApp_config().getShow_kesfet() == 1)
                        makeRequest(pagination + 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void postToCounterApi(String counterUrl) {
        // Replaces the [timestamp] placeholder with Unix seconds, e.g. 1234567890123 ms becomes
        // 1234567890; URLs without it are sent as they are.
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000L);
        if (counterUrl.contains("[timestamp]")) {
            counterUrl = counterUrl.replace("[timestamp]", timeStamp);
            ServiceOperations.serviceReqCounterApi(getContext(), counterUrl);
        } else {
            ServiceOperations.serviceReqCounterApi(getContext(), counterUrl);
        }

    }

    /**
     * Reloads the home payload. It does nothing without an activity, and it disables
     * pull-to-refresh until callback re-enables it.
     */
    private void makeRefresh() {
        if (getActivity() != null) {
            isRefresh = true;
            // When the stored isConnected flag is false (default true), bus events tell the other
            // screens to refresh too.
            if (!(ApplicationClass.getmSharedPrefs(mActivity)).getBoolean("isConnected", true)) {
                ApplicationClass.getEventBus().post(new RefreshTarifGonderEvent(true));
                ApplicationClass.getEventBus().post(new DeftereEkleEvent());
                ApplicationClass.getEventBus().post(new ProfileUpdateEvent());
            }
            mSwipeRefreshLayout.setEnabled(false);
            ServiceOperations.serviceReq(getActivity(), "homePageDataV4", null, callback);
        }
    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }


    ServiceCallback callback;
    ServiceCallback callbackKesfet;

    @Override
    protected void createCallBacks() {
        super.createCallBacks();

        // Handles every home payload response, whether it came from onCreateView, makeRefresh or
        // onTestEvent.
        callback = new ServiceCallback() {
            public void done(String response, ServiceException e) {
                try {
                    ((ActivityMainFragmentHolder) getActivity()).stopAnim();
                } catch (Exception e1) {

                }

                // Refresh state is reset on every outcome, success or error, so pull-to-refresh
                // becomes usable after the first response of any kind.
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
                if (e == null) {

                    try {
                        // Everything below shares one catch. A failure at any step, such as a
                        // version part that is not a number, skips every step after it, including
                        // setting canloadKesfet.
                        responseHomePage = ApplicationClass.gson.fromJson(response, ResponseHomePage.class);
                        responseVersionName = responseHomePage.getApp_config().getLatestAndroidVersion();
                        // Same dotted-to-double step as in onCreateView: "4.0.7" gives 4.07.
                        String[] versions = responseHomePage.getApp_config().getLatestAndroidVersion().split("\\.");
                        String newVersions = "";
                        for (int i = 1; i < versions.length; i++) {
                            newVersions = newVersions + versions[i];
                        }
                        responseVersion = Double.parseDouble(versions[0] + "." + newVersions);
                        versionControl();

                        try {
                            // The ad-integration flag is saved for other screens and mirrored into
                            // ApplicationClass.use_nokta_ads before banners load; a failure here
                            // only skips these steps.
                            ApplicationClass.getmPrefsEditor(requireActivity()).putBoolean("use_nokta_ads_integration", responseHomePage.getAd_config().isUse_nokta_ads_integration()).commit();
                            ApplicationClass.getmPrefsEditor(requireActivity()).putBoolean("init_veloxity", responseHomePage.getApp_config().isInitVeloxity()).commit();
                            ApplicationClass.use_nokta_ads = responseHomePage.getAd_config().isUse_nokta_ads_integration();

                            if (ApplicationClass.use_nokta_ads)
                                loadBanners();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                        homePageDataLoaded = true;

                        // The header receives the payload, a child fragment manager and isRefresh,
                        // which is true after makeRefresh or onTestEvent.
                        cvAnaEkranHeader.setKayitData(responseHomePage, getChildFragmentManager(), FragmentAnaEkranNew.this, isRefresh);

                        if (responseHomePage != null) {
                            try {
                                // adCounter is reset to 1 on each successful load, and the ad and
                                // app settings from the payload are saved for other screens. A
                                // missing nested object throws, which skips the rest of this block
                                // but not the steps after it.
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putInt("adCounter", 1).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putInt("adFrequency", responseHomePage.getAd_config().getInterstitial_frequency()).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putInt("firstShow", responseHomePage.getAd_config().getFirst_interstitial_and()).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putInt("show_notification", responseHomePage.getApp_config().getShow_notification()).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putInt("gunluk_menu_bildirimi", responseHomePage.getApp_config().getGunluk_menu_bildirimi()).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putInt("topAdFrequency", responseHomePage.getAd_config().getPostdetail_topad_freq_and()).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putInt("show_detailed_search", responseHomePage.getApp_config().getShow_detailed_search()).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putInt("archive_adFrequency", responseHomePage.getAd_config().getArchive_ad_freq()).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putInt("activity_adFrequency", responseHomePage.getAd_config().getActivity_ad_freq()).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putInt("recent_recipe_limit", responseHomePage.getApp_config().getRecent_recipe_limit()).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putBoolean("show_tarifdetay_smartbanner", responseHomePage.getAd_config().isShow_android_tarifdetay_abf_smartbanner()).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putBoolean("show_tarifdetay_fixed_smartbanner", responseHomePage.getAd_config().isShow_android_tarifdetay_fixed_smartbanner()).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putString("position_tarifdetay_ads", responseHomePage.getAd_config().getPostdetail_300250_position()).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putString("primary_interstitial_source", responseHomePage.getAd_config().getPrimary_interstitial_source().getAndroid()).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putString("vast_tag", responseHomePage.getAd_config().getVast_tag()).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putString("send_recipe_ad_img", responseHomePage.getAd_config().getSend_recipe_ad().getImg()).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putString("send_recipe_ad_url", responseHomePage.getAd_config().getSend_recipe_ad().getUrl()).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putString("create_recipe_ad_img", responseHomePage.getAd_config().getCreate_recipe_ad().getImg()).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putString("create_recipe_ad_url", responseHomePage.getAd_config().getCreate_recipe_ad().getUrl()).commit();
                                boolean is_tagon_active = false;
                                boolean tarif_detay_smallbanner = false;

                                // Both flags default to false and each becomes true only when the
                                // Android list of available ads names it; a missing list leaves
                                // both false.
                                try {
                                    ArrayList<String> available_welvatec_ads = responseHomePage.getAd_config().getWelvatec_available_ads().getAndroid();
                                    if (!available_welvatec_ads.isEmpty()) {
                                        if (available_welvatec_ads.contains("interstitial")) is_tagon_active = true;
                                    }

                                    if (!available_welvatec_ads.isEmpty()) {
                                        if (available_welvatec_ads.contains("tarif_detay_banner"))
                                            tarif_detay_smallbanner = true;
                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }

                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putBoolean("is_tagon_active", is_tagon_active).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putBoolean("tarif_detay_banner", tarif_detay_smallbanner).commit();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }

                            try {
                                // Also saves gunluk_menu_bildirimi as a boolean that is true only
                                // for value 1; this later write replaces the int stored above
                                // under the same key.
                                ApplicationClass.getmPrefsEditor(getActivity()).putBoolean("gunluk_menu_bildirimi", responseHomePage.getApp_config().getGunluk_menu_bildirimi() == 1).commit();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }

                            adFrequency = responseHomePage.getAd_config().getHome_kesfet_ad_freq();
                        }

                        // Asks for a fresh notification count only for logged-in users.
                        if (ApplicationClass.isLogin()) ApplicationClass.getEventBus().post(new BildirimCountEvent());
                        isAlreadyOpened = true;

                        canloadKesfet = true;

                        // A refresh keeps the pages already asked for, so the reload bar asks for
                        // the page after them and not page 1 again.
                        if (firstTime)
                            pagination = 0;
                        // show_kesfet 0 hides the list and any other value shows it, though the
                        // lazy load and the reload bar need exactly 1.
                        if (responseHomePage.getApp_config().getShow_kesfet() == 0)
                            recyclerView.setVisibility(View.GONE);
                        else
                            recyclerView.setVisibility(View.VISIBLE);


                        // While the screen is still at the top no scroll event has fired, so the
                        // first slider page is counted here under the same once-per-index rule.
                        if (scrollview.getScrollY() == 0) {
                            if (!ApplicationClass.sliderCounter.contains(0) && cvAnaEkranHeader.getIndexOfTarifVideoMenu(0).getView_url() != null &&
                                    !cvAnaEkranHeader.getIndexOfTarifVideoMenu(0).getView_url().isEmpty()) {
                                postToCounterApi(cvAnaEkranHeader.getIndexOfTarifVideoMenu(0).getView_url());
                                ApplicationClass.sliderCounter.add(0);
                            }
                        }

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                } else if (e.getMessage().equalsIgnoreCase("Retry")) {
                    // A Retry error reloads through makeRefresh, repeating until some other
                    // outcome arrives.
                    makeRefresh();

                } else if (e.getMessage().equalsIgnoreCase("StopProgress")) {

                    // A StopProgress error only stops the host's loading animation; any other
                    // error leaves the screen as it is.
                    try {
                        ((ActivityMainFragmentHolder) getActivity()).stopAnim();
                    } catch (Exception e1) {

                    }
                }
            }
        };

        // Handles each list page; the loading row is hidden first, whatever the outcome.
        callbackKesfet = new ServiceCallback() {
            public void done(String response, ServiceException e) {
                if (adapter != null) {
                    adapter.hideLoadingItem();
                }
                if (e == null) {
                    try {

                        // Parses the page as a list of Kesfet and appends it item by item at the
                        // end of the adapter.
                        ArrayList<Kesfet> kesfetList = ApplicationClass
                                .getGson()
                                .fromJson(
                                        response,
                                        new TypeToken<List<Kesfet>>() {
                                        }
                                                .getType());

                        Log.d("Adfrequency => ", adFrequency + "");
                        for (int i = 0; i < kesfetList.size(); i++) {
                            adapter.addItem(kesfetList.get(i), adapter.getItemCount());
                            // A banner follows item i when i > adFrequency - 2 and i %
                            // (adFrequency + 1) == 0, counted within the page. With 5, only i = 6
                            // qualifies in a 10-item page, so one banner follows the seventh item;
                            // with 0, every item is followed by one.
                            if (i > adFrequency - 2 && i % (adFrequency + 1) == 0) {
                                addAdViewInAdapter(ApplicationClass.use_nokta_ads);
                            }
                        }

                        // A page of fewer than 10 items is taken as the last one, matching
                        // per_page=10 in makeListRequest.
                        if (kesfetList.size() < 10) {
                            adapter.setPaginationEnabled(false);
                        } else {
                            adapter.setPaginationEnabled(true);
                        }
                        // The empty notice is shown only when the adapter holds no rows at all
                        // after the append.
                        if (adapter.getItemCount() == 0) {
                            try {
                                ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Görüntülenecek kayıt bulunamadı.", false, "", 0);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    // A failed first page shows no reload bar; for later pages the counter steps
                    // back so the bar retries the same page.
                    if (pagination > 1) {
                        llReload.setVisibility(View.VISIBLE);
                        pagination--;
                    }
                }

                // The list is hidden whenever kesfetArrayList is empty after either outcome.
                if (kesfetArrayList.size() == 0)
                    recyclerView.setVisibility(View.GONE);
            }
        };


    }

    /**
     * Appends a banner row at the current end of the adapter, with code -6 when the ad-integration
     * flag is on and -3 otherwise.
     */
    private void addAdViewInAdapter(boolean nokta_ad) {
        if (nokta_ad)
            adapter.addBannerItem(adapter.getItemCount(), -6);
        else
            adapter.addBannerItem(adapter.getItemCount(), -3);

    }

    /**
     * Set true by makeRefresh and onTestEvent, and passed to the header with each payload.
     */
    boolean isRefresh = false;

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        public void onRefresh() {
            makeRefresh();
        }
    };

    /**
     * Asks for one page of items from the last seven days, ten per page, and logs the page number
     * to analytics.
     */
    private void makeListRequest(int page) {
        String requestUrl = "kesfet?day_before=7&per_page=10&page="
                + page;
        ServiceOperations.serviceReq(getActivity(), requestUrl,
                null, callbackKesfet);

        trackingEvent(page + "");
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clears the menu before inflating so only this screen's items remain; the host is then
        // told to show its search view and tabs.
        menu.clear();
        inflater.inflate(R.menu.fragment_anaekran, menu);
        optionsMenu = menu;
        try {
            ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.VISIBLE);
            ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes profileInfo and commits it through a second getmPrefsEditor call.
     */
    private void saveDataToSharedPref(String profileInfo) {
        ApplicationClass.getmPrefsEditor(getActivity()).putString("profileInfo",
                profileInfo);
        ApplicationClass.getmPrefsEditor(getActivity()).commit();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Empties the three impression sets so the pagers' pages can be counted again on the next
     * visit.
     */
    public void resetCounters() {

        ApplicationClass.sliderCounter.clear();
        ApplicationClass.topAnnouncementCounter.clear();
        ApplicationClass.bottomAnnouncementCounter.clear();
    }

    @Override
    public void onPause() {
        isFragmentVisible = false;
        // Pausing both marks the fragment hidden and clears the impression sets.
        resetCounters();
        super.onPause();
    }

    /**
     * getActivity() is null while the fragment is being built, so this stays null until onAttach
     * stores the activity.
     */
    Activity mActivity = getActivity();

    @Override
    public void onAttach(Activity activity) {
        // Stored for startUpdateIntent and makeRefresh, which use it instead of getActivity().
        mActivity = activity;
        super.onAttach(activity);
    }

    /**
     * One-shot flags for the scroll-band announcement events. They are true from construction and
     * are cleared after the first pass through their band, and in onDestroyView.
     */
    public boolean isAnnoucementTopViewedScroll = true;
    public boolean isAnnoucementViewedScroll = true;
    private boolean isAnimationRun = false;


    @Override
    public void onDestroyOptionsMenu() {

        super.onDestroyOptionsMenu();
    }

    @Override
    public void onDestroyView() {
        // Clearing both flags here stops the band events from firing for the rest of this
        // instance's life.
        isAnnoucementViewedScroll = false;
        isAnnoucementTopViewedScroll = false;
        super.onDestroyView();
    }

    boolean isAlreadyOpened = false;

    boolean isCreated = false;


    /**
     * Yes opens the store page through startUpdateIntent; Later just closes the dialog.
     */
    private void openAlert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle("Güncelleme Bulundu");
        alert.setIcon(getActivity().getResources().getDrawable(
                R.drawable.ic_launcher));
        alert.setMessage("Cihazınız için yeni bir güncelleme var! Şimdi yüklemek istiyor musunuz?");
        alert.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                startUpdateIntent();
                dialog.cancel();
            }
        });
        alert.setNegativeButton("Daha Sonra",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
        alert.create().show();
    }

    public void startUpdateIntent() {
        // Tries the store app's market scheme first, then the web store page; the toast appears
        // only when neither has a handler.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id="
                + "com.braderel.android"));
        if (!MyStartActivity(intent)) {
            intent.setData(Uri
                    .parse("https://play.google.com/store/apps/details?id="
                            + "com.braderel.android"));
            if (!MyStartActivity(intent)) {
                Toast.makeText(mActivity,
                        "Cihazınızda Google Play uygulaması yüklü değildir. Uygulamayı güncellemek için lütfen yükleyiniz.",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reports whether some activity took the intent; only a missing handler is caught.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            mActivity.startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public void versionControl() {

        // An update check runs only when the server's version is strictly newer and the fragment
        // is still added, since getActivity() is cast to the host.
        if (compareVersions(responseVersionName, currentVersionName) > 0) {
            if (isAdded()) {
                ((ActivityMainFragmentHolder) getActivity()).checkForUpdate();
            }
        }
    }

    /** Compares dotted version names part by part, as numbers; FragmentAnaEkran uses it too. */
    static int compareVersions(String a, String b) {
        // Missing parts count as 0 and each part is compared as an int: "2.10" against "2.9" gives
        // 1, and "1.2" against "1.2.0" gives 0. A part that is not a number throws
        // NumberFormatException.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    @Subscribe
    public void onTestEvent(AnasayfaYenileEvent event) {
        // Bus-driven reload of the home payload; unlike makeRefresh, it leaves pull-to-refresh
        // enabled.
        isRefresh = true;
        ServiceOperations.serviceReq(getActivity(), "homePageDataV4",
                null, callback);
    }

    @Subscribe
    public void onScrollEvent(MainScrollToTopEvent event) {
        // Scrolls both the outer view and the list back to the top, and clears nested.
        scrollview.scrollTo(0, 0);
        nested = false;
        recyclerView.smoothScrollToPosition(0);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Uses the tracker set in onResume; before the first resume t is null and nothing is sent.
     */
    private void trackingEvent(String page) {
        if (t != null)
            t.send(new HitBuilders.EventBuilder()
                    .setAction("Keşfet Sayfalama")
                    .setLabel("Sayfa " + page)
                    .setCategory("Davranış")
                    .build());
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            cvAnaEkranHeader.resize();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            cvAnaEkranHeader.resize();
        }

    }

    @Override
    public void makeRequest(int pagination) {
        // Recording the page first lets callbackKesfet roll it back if the request fails.
        this.pagination = pagination;
        makeListRequest(pagination);
    }


    @Override
    public void onClamped(boolean clamped) {
        // Any pending dismiss is cancelled first, so repeated clamps at the bottom keep the
        // progress indicator up until 50 ms after the last one.
        timer.removeCallbacks(runnable);
        if (isAtBottom) {
            ServiceOperations.showProgress(getActivity());
            timer.postDelayed(runnable, 50);

        }
    }

    /**
     * Handler() binds to the looper of the thread that builds the fragment, so runnable runs on
     * that thread.
     */
    Handler timer = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            ServiceOperations.dismissProgress();
        }

    };

    /**
     * Banners load here only when the home payload is in and the fragment is visible. The home
     * callback also loads them when its payload turns the flag on, so either path can come second.
     */
    public void noktaAdsReadyToLoad() {
        if (homePageDataLoaded && isFragmentVisible) loadBanners();
    }

    /**
     * Callback type stored by setHomePageDataListener and returned by the getter.
     */
    public interface HomePageDataListener {
        void onHomePageDataLoaded();
    }

    private HomePageDataListener homePageDataListener;

    public HomePageDataListener getHomePageDataListener() {
        return homePageDataListener;
    }

    public void setHomePageDataListener(HomePageDataListener homePageDataListener) {
        this.homePageDataListener = homePageDataListener;
    }

    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    /**
     * Lets outside code set the visibility flag that noktaAdsReadyToLoad checks; onCreateView,
     * onResume and onPause also overwrite it.
     */
    public void setFragmentVisible(boolean fragmentVisible) {
        isFragmentVisible = fragmentVisible;
    }
}
