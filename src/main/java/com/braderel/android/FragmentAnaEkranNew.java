/*
 * Home screen fragment that loads the home data, fills the header view and pages in a list of
 * Kesfet items with ad placeholders. onCreateView reads the installed version name and sends
 * "homePageDataV3" to callback. On success, callback fills the header, stores the ad settings in
 * preferences and may show an update dialog. It also sets canloadKesfet, which lets the outer
 * scroll listener ask for the first page. callbackKesfet appends each page to kesfetArrayList,
 * which the adapter shares, and the list's scroll listener asks for later pages. Event-bus
 * subscriptions live from onCreate to onDestroy; they reload the data or scroll to the top.
 */
package com.braderel.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterAnasayfa;
import com.braderel.android.customviews.CVAnaEkranHeader;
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
import com.parse.ParseInstallation;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FragmentAnaEkranNew extends BaseFragment {

    /**
     * Replaced in onAttach. Later used for preferences, for starting the store activity and for
     * the toast.
     */
    Activity mActivity = getActivity();
    NestedScrollView scrollview;
    RecyclerView recyclerView;
    CVAnaEkranHeader cvAnaEkranHeader;
    ServiceCallback callback, callbackKesfet;
    ProgressBar progressBar1;
    ResponseHomePage responseHomePage;
    LinearLayoutManager layoutManager;
    LinearLayout llLoadingBar, llReload;
    /**
     * Filled by the list scroll listener on each scroll, to decide whether the last item is in
     * view.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    AdapterAnasayfa adapter;
    AVLoadingIndicatorView loadingIndicatorView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean isAnimationRun = false;
    /**
     * isRefresh is passed to the header with each response. Once a pull refresh or
     * AnasayfaYenileEvent sets it, nothing here clears it.
     */
    boolean isAlreadyOpened = false, isCreated = false, isRefresh = false;
    /**
     * Minor parts are joined after the dot, so "2.3.1" becomes 2.31. versionControl compares the
     * name strings, not these doubles.
     */
    double responseVersion, currentVersion;
    private String responseVersionName, currentVersionName = "0";
    /**
     * Increased once per successful Kesfet response, giving that response's ad placeholder its id.
     */
    int adPos = 0;
    ArrayList<Kesfet> kesfetArrayList = new ArrayList<Kesfet>();
    /**
     * Page number of the last Kesfet request. makeListRequest raises it before sending, and a
     * failed page after the first lowers it again.
     */
    int pagination = 0;
    /**
     * Gates the list scroll listener. It is cleared when a page is requested and set again only
     * when a response brings at least 10 items, so a short page ends paging.
     */
    private boolean loading = true;
    /**
     * 146dp in pixels, set in onCreateView. The header is measured against this offset from the
     * top of the screen.
     */
    float top = 0;
    /**
     * nested tells whether the RecyclerView takes nested scrolling. firstTime holds until the
     * outer scroll asks for the first page. canloadKesfet is set once home data has arrived.
     */
    boolean nested = false, firstTime = true, canloadKesfet = false;
    private Menu optionsMenu;
    /**
     * Given to the adapter when it is built, as an int copied by value. The home response later
     * replaces it here, which changes where callbackKesfet inserts ads.
     */
    private int adFrequency = 5;

    @Override
    public void onResume() {
        // Sends a screen-view hit named after this class each time the fragment resumes.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }


    @Override
    public void onDestroy() {

        // Pairs with the register in onCreate. refreshMain is cleared when the screen is
        // destroyed.
        ApplicationClass.getEventBus().unregister(FragmentAnaEkranNew.this);
        try {
            // Kept in a try so that a failure here still lets super.onDestroy run.
            ApplicationClass.getmPrefsEditor(getActivity()).putBoolean("refreshMain", false).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view1 = inflater.inflate(R.layout.fragment_anaekran_new,
                container, false);
        setHasOptionsMenu(true);
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            currentVersionName = pInfo.versionName;
            // Example: versionName "2.3.1" splits into 2, 3 and 1, the minor parts join to "31",
            // and currentVersion becomes 2.31.
            String[] versionString = pInfo.versionName.split("\\.");
            String versionDetail = "";
            for (int i = 1; i < versionString.length; i++) {
                versionDetail += versionString[i];
            }
            currentVersion = Double.parseDouble(versionString[0] + "." + versionDetail);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Views and listeners must exist before a response can arrive. createCallBacks must run
        // before the request, which passes callback.
        createViews(view1);
        setListeners();

        createCallBacks();
        ServiceOperations.serviceReq(getActivity(), "homePageDataV3", null, callback);

        // 146dp scaled by the display density; at a density of 3.0, top is 438 pixels.
        top = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 146, getResources().getDisplayMetrics());

        return view1;
    }

    public boolean isLogin() {
        // A user counts as logged in when a non-empty token is stored in shared preferences.
        if (ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "").equals("")) {
            return false;
        } else
            return true;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            getActivity().getIntent().getFlags();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For a logged-in user, tags the Parse installation with the stored user id and gender,
        // then saves it in the background.
        if (isLogin()) {
            ParseInstallation.getCurrentInstallation().put("userId", ApplicationClass.getmSharedPrefs(getActivity()).getString("user_id", ""));
            ParseInstallation.getCurrentInstallation().put("gender", ApplicationClass.getmSharedPrefs(getActivity()).getString("gender", ""));
            ParseInstallation.getCurrentInstallation().saveInBackground();
        }
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From here until onDestroy, the @Subscribe methods below receive bus events.
        ApplicationClass.getEventBus().register(FragmentAnaEkranNew.this);
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);
        scrollview = (NestedScrollView) v.findViewById(R.id.scrollview);
        loadingIndicatorView = (AVLoadingIndicatorView) v.findViewById(R.id.avloadingIndicatorView);
        recyclerView = (RecyclerView) v.findViewById(R.id.my_recycler_view);
        llLoadingBar = (LinearLayout) v.findViewById(R.id.llLoadingBar);
        llReload = (LinearLayout) v.findViewById(R.id.llReload);
        progressBar1 = (ProgressBar) v.findViewById(R.id.progressBar1);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.mSwipeRefreshLayoutHome);
        // Stays disabled until the first home response. The callback then enables it and attaches
        // refreshListener.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        cvAnaEkranHeader = (CVAnaEkranHeader) v.findViewById(R.id.cvAnaEkranHeader);


        // The adapter shares kesfetArrayList. callbackKesfet changes that list in place and then
        // calls notifyDataSetChanged.
        adapter = new AdapterAnasayfa(kesfetArrayList, adFrequency, getActivity());


        // nested starts false, so the outer NestedScrollView scrolls while the header is visible.
        recyclerView.setNestedScrollingEnabled(nested);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
        // Keeps up to 100 recycled views of view type 2.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(2, 100);


    }

    protected void setListeners() {
        super.setListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Example: first visible item 15 plus 5 visible items reaches a total of 20 and
                // asks for the next page. Clearing loading first means repeated scroll events send
                // one request.
                if (loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    loading = false;

                    makeListRequest();
                    Log.v("...", "Last Item Wow !");
                }
            }
        });

        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int[] coords = {0, 0};
                cvAnaEkranHeader.getLocationOnScreen(coords);
                // The header's bottom edge on screen minus top. Zero or less means the header has
                // moved above the offset.
                int absoluteBottom = coords[1] + cvAnaEkranHeader.getHeight() - (int) top;
                if (oldScrollY < scrollY) { // aşağı
                    // When the header moves past the offset, the RecyclerView takes over
                    // scrolling.
                    if (absoluteBottom <= 0 && !nested) {
                        Log.d("SCROLL", "ASAGI TRUE");
                        recyclerView.setNestedScrollingEnabled(true);
                        nested = true;
                        if (firstTime) {
                        }
                    }
                } else {
                    // Scrolling up with the header back at or below the offset gives scrolling
                    // back to the outer view.
                    if (absoluteBottom >= 0 && nested) {
                        Log.d("SCROLL", "YUKARI FALSE");
                        recyclerView.setNestedScrollingEnabled(false);
                        nested = false;
                    }
                }
                // Runs once, after home data with show_kesfet 1 has arrived, when the content's
                // bottom comes near the visible bottom.
                if (firstTime && canloadKesfet && responseHomePage.getApp_config().getShow_kesfet() == 1) {
                    View view = (View) scrollview.getChildAt(scrollview.getChildCount() - 1);
                    // Example: child bottom 3000, view height 1800 and scrollY 500 give a diff of
                    // 700. With a screen height of 1920 and top 438, 700 ≤ 1482, so the first page
                    // is requested.
                    int diff = (view.getBottom() - (scrollview.getHeight() + scrollview.getScrollY()));
                    if (diff <= ApplicationClass.getScreenHeight() - top) {
                        recyclerView.setMinimumHeight(0);
                        makeListRequest();
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                        // Fixes the list height to the area below the offset plus 20 pixels, for
                        // example 1920 - 438 + 20 = 1502, so the list scrolls its own items.
                        params.height = ApplicationClass.getScreenHeight() - (int) top + 20;
                        recyclerView.requestLayout();
                        // From now on, pages are requested by the list scroll listener.
                        firstTime = false;
                    }
                }
            }
        });

        llReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a failed page, pagination was already lowered, so this asks for the same
                // page again.
                llReload.setVisibility(View.GONE);
                if (responseHomePage.getApp_config().getShow_kesfet() == 1) {
                    makeListRequest();
                }
            }
        });
    }


    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {

            makeRefresh();
        }
    };

    private void makeRefresh() {

        // Skipped when the fragment is not attached.
        if (getActivity() != null) {
            isRefresh = true;
            // If the stored isConnected flag is false (it defaults to true), other screens are
            // also told to refresh through the bus.
            if (!ApplicationClass.getmSharedPrefs(mActivity).getBoolean("isConnected", true)) {
                ApplicationClass.getEventBus().post(new RefreshTarifGonderEvent(true));
                ApplicationClass.getEventBus().post(new DeftereEkleEvent());
                ApplicationClass.getEventBus().post(new ProfileUpdateEvent());
            }
            // Stays disabled until callback enables it again, so a second pull cannot start
            // another request while one is running.
            mSwipeRefreshLayout.setEnabled(false);
            ServiceOperations.serviceReq(getActivity(), "homePageDataV3", null, callback);
        }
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

                try {
                    ((ActivityMainFragmentHolder) getActivity()).stopAnim();
                } catch (Exception e1) {

                }
                // Records the time of each home response, whether it succeeded or failed.
                ApplicationClass.mPrefsEditor.putLong("lastRefreshTime", System.currentTimeMillis()).commit();
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
                if (e == null) {
                    // A response that comes after the user left the screen is dropped: the update
                    // dialog and the header's child fragments need the activity.
                    if (getActivity() == null)
                        return;

                    responseHomePage = ApplicationClass.gson.fromJson(result, ResponseHomePage.class);

                    responseVersionName = responseHomePage.getApp_config().getLatestAndroidVersion();
                    // Parsed the same way as the installed version: "3.0.2" becomes 3.02.
                    String[] versionString = responseHomePage.getApp_config().getLatestAndroidVersion().split("\\.");
                    String versionDetail = "";
                    for (int i = 1; i < versionString.length; i++) {
                        versionDetail += versionString[i];
                    }
                    responseVersion = Double.parseDouble(versionString[0] + "." + versionDetail);
                    versionControl();
                    // The header receives the whole response and the child fragment manager.
                    cvAnaEkranHeader.setKayitData(responseHomePage, getChildFragmentManager(), FragmentAnaEkranNew.this, isRefresh);
                    if (responseHomePage != null) {
                        try {
                            // Resets adCounter to 1 and stores the server's ad settings for other
                            // screens. An exception skips the remaining writes and is only logged.
                            ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putInt("adCounter", 1).commit();
                            ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putInt("adFrequency", responseHomePage.getAd_config().getInterstitial_frequency()).commit();
                            ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putInt("firstShow", responseHomePage.getAd_config().getFirst_interstitial_and()).commit();
                            ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putInt("topAdFrequency", responseHomePage.getAd_config().getPostdetail_topad_freq_and()).commit();
                            ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putInt("show_detailed_search", responseHomePage.getApp_config().getShow_detailed_search()).commit();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // Sets where ads go in Kesfet pages that arrive later.
                        adFrequency = responseHomePage.getAd_config().getHome_kesfet_ad_freq();
                    }
                    if (ApplicationClass.isLogin())
                        ApplicationClass.getEventBus().post(new BildirimCountEvent());
                    isAlreadyOpened = true;
                    // Lets the outer scroll listener request the first page.
                    canloadKesfet = true;

                    // Until the first Kesfet request the next one asks for page 1. A refresh keeps
                    // the pages already asked for, so paging goes on after them.
                    if (firstTime)
                        pagination = 0;
                    // With show_kesfet 0 the list is hidden. The scroll and reload paths also
                    // check show_kesfet before asking for a page.
                    if (responseHomePage.getApp_config().getShow_kesfet() == 0) {
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // "Retry" starts the home request again through makeRefresh. "StopProgress"
                    // only hides the loading indicators. Any other message leaves the screen as it
                    // is.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        makeRefresh();
                    } else if(e.getMessage().equalsIgnoreCase("StopProgress")){
                        try {
                            llLoadingBar.setVisibility(View.GONE);
                            progressBar1.setIndeterminate(false);
                            ((ActivityMainFragmentHolder) getActivity()).stopAnim();
                        } catch (Exception e1) {

                        }
                    }
                }

            }
        };
        callbackKesfet = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                // The loading row is hidden on success and on failure.
                progressBar1.setIndeterminate(false);
                llLoadingBar.setVisibility(View.GONE);
                if (e == null) {

                    // The result is parsed as a JSON array of Kesfet.
                    ArrayList<Kesfet> sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<Kesfet>>() {
                    }.getType());

                    // Only one placeholder is made per response, and that same object is inserted
                    // at every slot the loop picks.
                    Kesfet adView = new Kesfet();

                    adView.setIsAdView(true);

                    adView.setIsAdLoaded(false);
                    adView.setId("" + adPos++);

                    kesfetArrayList.addAll(sorguList);
                    // Ads are inserted, and paging turned back on, only when a full page of 10
                    // came back.
                    if (sorguList.size() >= 10) {
                        loading = true;
                        // Walks the whole list, earlier pages included, and its size grows as ads
                        // go in. Example with adFrequency 5: slots 6, 12, 18 and so on (multiples
                        // of 6 above 3) get an ad unless one is already there. The first page of
                        // 10 gets one ad at 6. The second page adds ads at 12 and 18.
                        for (int i = 0; i < kesfetArrayList.size(); i++) {


                            Kesfet current = kesfetArrayList.get(i);

                            if (i > adFrequency - 2) {
                                if (i % (adFrequency + 1) == 0) {
                                    if (!current.isAdView())
                                        kesfetArrayList.add(i, adView);
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    // When a page after the first fails, the reload row appears and the counter
                    // steps back, so a retry asks for the same page.
                    if (pagination > 1) {
                        llReload.setVisibility(View.VISIBLE);
                        pagination--;
                    }
                }
                // The list stays hidden while it holds no items.
                if (kesfetArrayList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        };
    }

    private void makeListRequest() {
        String query = "kesfet?";
        // The counter rises before sending, so the first call asks for page 1. per_page=10 matches
        // the full-page check of 10 in callbackKesfet.
        pagination++;
        if (pagination > 0) {
            progressBar1.setIndeterminate(true);
            llLoadingBar.setVisibility(View.VISIBLE);
        }
        query += "day_before=7&per_page=10&page=" + pagination;
        ServiceOperations.serviceReq(getActivity(), query, null, callbackKesfet);
    }

    @Override
    public void onCreateOptionsMenu (Menu menu, MenuInflater inflater){
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first leaves only this fragment's items in the menu.
        menu.clear();
        inflater.inflate(R.menu.fragment_anaekran, menu);
        optionsMenu = menu;

        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.VISIBLE);
        ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(true);
    }

    private void saveDataToSharedPref(String resultProfileString) {
        ApplicationClass.getmPrefsEditor(getActivity()).putString("profileInfo",
                resultProfileString);
        ApplicationClass.getmPrefsEditor(getActivity()).commit();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public static int randInt() {
        // NOTE: Usually this should be a field rather than a method
        // variable so that it is not re-seeded every call.
        Random rand = new Random();

        // returns 0, 1 or 2
        int x = rand.nextInt(3);

        return x;
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onAttach(Activity activity) {
        // Stored before super.onAttach. The store intent and the toast use this reference.
        mActivity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
    }


    /**
     * Builds the update dialog. The positive button opens the store through startUpdateIntent, and
     * the negative button only closes the dialog.
     */
    private void openAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                getActivity());
        // set title
        alertDialogBuilder.setTitle("G\u00fcncelleme Bulundu");
        // set icon
        alertDialogBuilder.setIcon(getActivity().getResources().getDrawable(R.drawable.ic_launcher));
        // set dialog message
        alertDialogBuilder
                .setMessage("Cihaz\u0131n\u0131z i\u00e7in yeni bir g\u00fcncelleme var! \u015eimdi y\u00fcklemek istiyor musunuz?")
                .setPositiveButton("Evet",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                startUpdateIntent();
                                dialog.cancel();
                            }
                        });

        alertDialogBuilder.setNegativeButton("Daha Sonra",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    /**
     * Tries the store app's market URI first, then the store web page. If no activity handles
     * either, a toast is shown.
     */
    public void startUpdateIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.braderel.android"));
        if (!MyStartActivity(intent)) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                    + "com.braderel.android"));
            if (!MyStartActivity(intent)) {
                Toast.makeText(
                        mActivity,
                        "Cihaz\u0131n\u0131zda Google Play uygulamas\u0131 y\u00fckl\u00fc de\u011fildir. "
                                + "Uygulamay\u0131 g\u00fcncellemek i\u00e7in l\u00fctfen y\u00fckleyiniz.",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns false only on ActivityNotFoundException; any other exception is thrown on to the
     * caller.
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
        // The dialog appears only when the server's version name is strictly newer than the
        // installed one.
        if (compareVersions(responseVersionName, currentVersionName) > 0) {
            openAlert();
        }
    }

    /**
     * Compares part by part as integers, with missing parts counted as 0. "2.10" against "2.9"
     * gives 1, because 10 > 9, and "2.3" against "2.3.0" gives 0. A part that is not a number
     * throws NumberFormatException.
     */
    private static int compareVersions(String a, String b) {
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
        // Reloads the home data as a refresh. Unlike makeRefresh, it does not check for an
        // attached activity and does not disable the swipe refresh.
        isRefresh = true;
        ServiceOperations.serviceReq(getActivity(), "homePageDataV3", null, callback);
    }

    @Subscribe
    public void onScrollEvent(MainScrollToTopEvent event) {
        // Resets both scroll positions and gives scrolling back to the outer view, as when the
        // header comes back into view.
        scrollview.scrollTo(0, 0);
        recyclerView.setNestedScrollingEnabled(false);
        nested = false;
        recyclerView.smoothScrollToPosition(0);
    }

    public void openProfilDetay(String tag) {
        // Opens a profile fragment through the holder activity, with the tag passed as the userId
        // argument.
        FragmentUsersProfil fragmentUsersProfil = new FragmentUsersProfil();
        Bundle bundle = new Bundle();
        bundle.putString("userId", tag);
        fragmentUsersProfil.setArguments(bundle);
        ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentUsersProfil);

    }
}
