/*
 * Runs the home screen: one RecyclerView whose adapter shows a CVAnaEkranHeader row filled from
 * the "homePageDataV4" response, followed by paged "kesfet" items with banner rows between them.
 * onCreateView builds the views, creates both callbacks and then requests the home page. Its
 * callback checks the server's version name against the installed one, adds the header, copies ad
 * and app settings into shared preferences and resets paging. The adapter then calls makeRequest
 * for each page, and callbackKesfet appends the items. Event-bus subscriptions refetch the home
 * page or scroll to the top, and swipe-to-refresh is off until the first home page response
 * arrives.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterKesfetRv;
import com.braderel.android.adapters.BaseAdapter;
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

/**
 * Description:
 * -- Dashboard ekranını kontrol eden fragmentdir
 * Dashboard ekranı listeden oluşmaktadır
 */
public class FragmentAnaEkran extends BaseFragment implements BaseAdapter.OnLoadListener {

    //progress anim
    AVLoadingIndicatorView loadingIndicatorView;
    RecyclerView recyclerView;
    LinearLayout llLoadingBar, llReload;
    ProgressBar progressBar1;
    CVAnaEkranHeader cvAnaEkranHeader;
    private Menu optionsMenu;
    //Servis callbacks
    ServiceCallback callback, callbackKesfet;

    //Variables
    Activity mActivity = getActivity();
    private boolean isAnimationRun = false;
    boolean isAlreadyOpened = false;
    boolean isCreated = false;
    /**
     * Set to true by swipe refresh and by AnasayfaYenileEvent. It is passed to the header's
     * setKayitData so the header can tell a first load from a refresh.
     */
    boolean isRefresh = false;
    int adPos = 0;

    // Recycler Vars
    AdapterKesfetRv adapter;
    /**
     * Backing list handed to the adapter in createViews. Rows are added through the adapter, not
     * through this field.
     */
    ArrayList<Object> kesfetArrayList = new ArrayList<>();
    /**
     * Last kesfet page requested. Each home page response resets it to 0, makeRequest sets it to
     * the requested page, and a failed page above 1 steps it back by one.
     */
    int pagination = 0;
    private boolean loading = true;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Decimal forms of the server's and the installed version names, built by joining every part
     * after the first into the fraction.
     */
    double responseVersion, currentVersion;
    /**
     * The raw version names compared in versionControl. The installed name stays "0" if the
     * package lookup fails.
     */
    private String responseVersionName, currentVersionName = "0";
    // Swipe refreshView elements
    private SwipeRefreshLayout mSwipeRefreshLayout;
    // Layout Managers
    LinearLayoutManager layoutManager;

    /**
     * 146 dp converted to pixels for this display in onCreateView.
     */
    float top = 0;
    boolean nested = false;

    //Data Models
    ResponseHomePage responseHomePage;

    boolean firstTime = true;
    /**
     * Becomes true only after a home page response is parsed without an exception.
     */
    boolean canloadKesfet = false;

    /**
     * Spacing of banner rows in each kesfet page. It starts at 5 and is replaced by the server's
     * home_kesfet_ad_freq on each home page response.
     */
    private int adFrequency = 5;

    /**
     * Fetched again on every onResume. trackingEvent skips sending while it is still null.
     */
    Tracker t;

    /**
     * Sets the screen name to this class's simple name and sends a screen view hit on every
     * resume, not just the first one.
     */
    @Override
    public void onResume() {
        t = ((ApplicationClass) getActivity().getApplication())
                .getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        // [Analytics - Screen name]
        t.setScreenName(this.getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        //  [Analytics - Build screenview]
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    /**
     * Pairs with the register in onCreate. Without it a destroyed fragment would still
     * receive AnasayfaYenileEvent and MainScrollToTopEvent.
     */
    @Override
    public void onDestroy() {
        //unregister eventbus
        ApplicationClass.getEventBus().unregister(this);
        try {
            // Clears the "refreshMain" flag when the fragment goes away. A failure here is only
            // printed, so super.onDestroy still runs.
            ApplicationClass.getmPrefsEditor(getActivity()).putBoolean("refreshMain", false).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    // View create root 0f fragment
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_anaekran, container, false);

        this.setHasOptionsMenu(true);
        try {
            // If NameNotFoundException is thrown, currentVersion stays 0 and currentVersionName
            // stays "0", so any server version above that offers the update.
            String version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            currentVersionName = version;
            String[] split = version.split("\\.");
            String fraction = "";
            for (int i = 1; i < split.length; i++)
                fraction += split[i];
            // Every part after the first is joined into the fraction: "3.4.1" gives 3 + "." + "41"
            // = 3.41, and "3.10" gives 3.10. versionControl compares the version names part by
            // part.
            currentVersion = Double.parseDouble(split[0] + "." + fraction);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The order matters: setListeners needs llReload from createViews, and the home page
        // request below needs the callback that createCallBacks makes.
        createViews(rootView);
        setListeners();
        createCallBacks();


        //run servis
        ServiceOperations.serviceReq(getActivity(), "homePageDataV4", null, callback);

        // Pixel height taken from 146 dp. At a density of 2.0 it is 292 pixels.
        top = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 146,
                getResources().getDisplayMetrics());

        //trackerı set et
        ((ActivityMainFragmentHolder) getActivity()).setTracker(t);
        return rootView;
    }

    /**
     * A login counts as present only when a non-empty token is stored. A missing key reads as ""
     * and gives false.
     */
    public boolean isLogin() {
        return !ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "").equals("");
    }

    // ActivityCreated
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        try {
            getActivity().getIntent().getFlags();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // For a logged-in user, copies the stored user_id and gender onto the current Parse
        // installation and saves it in the background. Missing values go up as empty strings.
        if (isLogin()) {
            ParseInstallation.getCurrentInstallation().put("userId",
                    ApplicationClass.getmSharedPrefs(getActivity()).getString("user_id", ""));
            ParseInstallation.getCurrentInstallation().put("gender",
                    ApplicationClass.getmSharedPrefs(getActivity()).getString("gender", ""));
            ParseInstallation.getCurrentInstallation().saveInBackground();
        }

        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Register eventbus
        ApplicationClass.getEventBus().register(this);
    }

    @Override
    protected void createViews(View rootView) {
        // Runs once per view creation and binds every view field that the callbacks and listeners
        // use later.
        super.createViews(rootView);

        loadingIndicatorView = (AVLoadingIndicatorView) rootView.findViewById(R.id.avloadingIndicatorView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.my_recycler_view);

        llLoadingBar = (LinearLayout) rootView.findViewById(R.id.llLoadingBar);
        llReload = (LinearLayout) rootView.findViewById(R.id.llReload);
        progressBar1 = (ProgressBar) rootView.findViewById(R.id.progressBar1);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.mSwipeRefreshLayoutHome);

        // Kept disabled until the home page callback enables it and attaches refreshListener, so
        // no refresh can start before the first response.
        mSwipeRefreshLayout.setEnabled(false);

        // Set the color scheme of the SwipeRefreshLayout by providing 3 color resource ids
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets this fragment as its OnLoadListener, so reaching the end of the list
        // calls makeRequest with the next page. Paging starts at page 0 and listens to
        // recyclerView's scrolling.
        adapter = new AdapterKesfetRv(kesfetArrayList, getActivity(), this);
        adapter.setInitPage(0);
        adapter.setPaginationEnabled(true);
        adapter.setPaginationListener(recyclerView);
        adapter.setRect_ad_unit_id(getString(R.string.ad_arsiv_id));
        // Lets the adapter hold the header row that the home page callback adds through
        // setHeaderLayout.
        adapter.setCanShowHeader(true);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void setListeners() {
        super.setListeners();

        // The reload row hides itself and asks for the page after pagination, but only when the
        // home page config has show_kesfet set to 1. If no home page has loaded yet,
        // responseHomePage is null and the exception is caught and printed.
        llReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llReload.setVisibility(View.GONE);
                try {
                    if (responseHomePage.getApp_config().getShow_kesfet() == 1)
                        makeRequest(pagination + 1);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Installed on the swipe layout by the home page callback, not in createViews.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            makeRefresh();
        }
    };

    /**
     * Does nothing once the fragment is detached. If the "isConnected" preference is false (it
     * defaults to true), it also posts three events so that the recipe-send, notebook and profile
     * screens refresh. Swipe is disabled until the home page callback enables it again.
     */
    private void makeRefresh() {
        if (getActivity() != null) {
            isRefresh = true;
            if (!ApplicationClass.getmSharedPrefs(mActivity).getBoolean("isConnected", true)) {
                ApplicationClass.getEventBus().post(new RefreshTarifGonderEvent(true));
                ApplicationClass.getEventBus().post(new DeftereEkleEvent());
                ApplicationClass.getEventBus().post(new ProfileUpdateEvent());
            }
            mSwipeRefreshLayout.setEnabled(false);
            ServiceOperations.serviceReq(getActivity(), "homePageDataV4", null, callback);
        }
    }

    // Set fonts to elements
    @Override
    protected void setFonts() {
        super.setFonts();
    }

    // Create servis callbacks
    @Override
    protected void createCallBacks() {
        super.createCallBacks();

        //Homepage servis callback
        callback = new ServiceCallback() {

            // Runs for every home page request: the first load, swipe refresh, AnasayfaYenileEvent
            // and the "Retry" path.
            @Override
            public void done(final String response, ServiceException e) {
                //stop progress
                try {
                    ((ActivityMainFragmentHolder) getActivity()).stopAnim();
                } catch (Exception ex) {

                }
                // Records when the home page was last fetched, whether the request succeeded or
                // failed.
                ApplicationClass.mPrefsEditor.putLong("lastRefreshTime", System.currentTimeMillis()).commit();

                // Stops the spinner and turns swipe on for success and failure alike. Setting the
                // same listener again on every response has no extra effect.
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setOnRefreshListener(refreshListener);

                // A parse failure or a missing field anywhere in this branch is caught at the end.
                // The steps after the failing one are skipped.
                if (e == null) {
                    try {
                        //Servis cevabını modele parse edelim
                        responseHomePage = ApplicationClass.gson.fromJson(response, ResponseHomePage.class);

                        //gelen versiyon uygunlugunu kontrol edelim
                        String version = responseHomePage.getApp_config().getLatestAndroidVersion();
                        // Parsed the same way as the installed version in onCreateView, for
                        // example "3.4.1" gives 3.41.
                        responseVersionName = version;
                        String[] split = version.split("\\.");
                        String fraction = "";
                        for (int i = 1; i < split.length; i++)
                            fraction += split[i];
                        responseVersion = Double.parseDouble(split[0] + "." + fraction);

                        //yeni versiyon varsa güncelleme uyarısı göster
                        versionControl();

                        // The header layout is set only while no header view has been captured.
                        // The listener keeps the CVAnaEkranHeader and hands it the response along
                        // with the current isRefresh.
                        if (cvAnaEkranHeader == null) {
                            adapter.setHeaderLayout(R.layout.customview_ana_header_container, new BaseAdapter.OnHeaderAddedListener() {
                                @Override
                                public void onHeaderAdded(View v) {
                                    cvAnaEkranHeader = (CVAnaEkranHeader) v.findViewById(R.id.cvAnaEkranHeader);
                                    cvAnaEkranHeader.setKayitData(responseHomePage, getChildFragmentManager(), FragmentAnaEkran.this, isRefresh);
                                }
                            });
                        }

                        // Redraws the list so a newly set header row appears.
                        adapter.notifyDataSetChanged();

                        if (responseHomePage != null) {

                            try {
                                // Resets adCounter to 1 on each home page load, then copies the
                                // server's ad and app settings into preferences for other screens.
                                // Each value is committed on its own.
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

                                // Takes the Android entry of the primary interstitial source.
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putString("primary_interstitial_source", responseHomePage.getAd_config().getPrimary_interstitial_source().getAndroid()).commit();
                                //get welvatec available ads
                                boolean is_tagon_active = false;
                                boolean tarif_detay_banner = false;

                                try {
                                    ArrayList<String> ads = responseHomePage.getAd_config().getWelvatec_available_ads().getAndroid();
                                    if (!ads.isEmpty() && ads.contains("interstitial"))
                                        is_tagon_active = true;
                                    // The isEmpty check is redundant with contains, but either way
                                    // the flag turns true only when the exact string is in the
                                    // list.
                                    if (!ads.isEmpty() && ads.contains("tarif_detay_banner"))
                                        tarif_detay_banner = true;
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putBoolean("is_tagon_active", is_tagon_active).commit();
                                ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putBoolean("tarif_detay_banner", tarif_detay_banner).commit();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }


                            try {
                                // Writes under the same key as the int stored above, this time as
                                // a boolean that is true only when the server sends 1, so this
                                // entry replaces that one.
                                ApplicationClass.getmPrefsEditor(getActivity()).putBoolean("gunluk_menu_bildirimi", responseHomePage.getApp_config().getGunluk_menu_bildirimi() == 1).commit();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // Read outside the try above, so a missing ad config throws here and
                            // the outer catch skips everything after it, including the paging
                            // reset.
                            adFrequency = responseHomePage.getAd_config().getHome_kesfet_ad_freq();
                        }
                        //Bildirim count u manuel olarak update etmek lazım
                        if (ApplicationClass.isLogin())
                            ApplicationClass.getEventBus().post(new BildirimCountEvent());

                        // Marks that at least one home page response has been handled.
                        isAlreadyOpened = true;

                        //lazyloading günün kesfetini yükle
                        canloadKesfet = true;
                        // Restarts paging, so the reload row's next request after a fresh home
                        // page is page 1.
                        pagination = 0;

                        //kesfet aktif değilse listeyi gizle
                        if (responseHomePage.getApp_config().getShow_kesfet() == 0) {
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // A "Retry" message re-runs the full refresh. "StopProgress" only stops the
                    // host's animation. Any other error message leaves the screen as it is, with
                    // swipe already enabled above.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        makeRefresh();
                    } else if (e.getMessage().equalsIgnoreCase("StopProgress")) {
                        //stop progress
                        try {
                            ((ActivityMainFragmentHolder) getActivity()).stopAnim();
                        } catch (Exception ex) {

                        }
                    }
                }
            }

        };


        //günün kesfeti callback
        callbackKesfet = new ServiceCallback() {

            @Override
            public void done(final String response, ServiceException e) {

                // Removes the adapter's loading row before any result is added, on success and on
                // failure alike.
                if (adapter != null)
                    adapter.hideLoadingItem();


                if (e == null) {
                    try {
                        //Servis cevabını modele parse edelim
                        List<Kesfet> recipes = ApplicationClass.getGson().fromJson(response, new TypeToken<List<Kesfet>>() {
                        }.getType());


                        // Rows are appended in order, and a banner row follows item i when i >
                        // adFrequency - 2 and i % (adFrequency + 1) == 0. With adFrequency 5, only
                        // i = 6 qualifies in a 10-item page, so the banner comes after the seventh
                        // item. With 3, i = 4 and i = 8 qualify. The count restarts with every
                        // page.
                        for (int i = 0; i < recipes.size(); i++) {
                            adapter.addItem(recipes.get(i), adapter.getItemCount());
                            if (i > adFrequency - 2 && (i % (adFrequency + 1)) == 0) {
                                // Appends the banner row at the current end of the list, right
                                // after item i.
                                adapter.addBannerItem(adapter.getItemCount(), -3);
                            }
                        }

                        // Matches the per_page=10 in makeListRequest: a short page is taken as the
                        // last one and stops further paging, and a full page keeps paging on.
                        if (recipes.size() < 10) {
                            adapter.setPaginationEnabled(false);
                        } else {
                            adapter.setPaginationEnabled(true);
                        }

                        //Gösterilecek kayıt yoksa uyar
                        if (adapter.getItemCount() == 0) {
                            try {
                                ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Görüntülenecek kayıt bulunamadı.", false, "", 0);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // Only pages after the first show the reload row. The counter steps back one
                    // so it again points at the last page that loaded. The reload row itself
                    // asks for the page after it.
                    if (pagination > 1) {
                        // Page 1 failing leaves the counter at 1 and shows no reload row, so the
                        // list simply stops growing.
                        llReload.setVisibility(View.VISIBLE);
                        pagination--;
                    }
                }
                // The home page header is a row of this RecyclerView, so it is hidden only when
                // the adapter has no rows at all, header included, after any response.
                if (adapter.getItemCount() == 0) {
                    recyclerView.setVisibility(View.GONE);
                }

            }

        };

    }

    private void makeListRequest(int page) {
        // Asks for ten kesfet items from the last seven days for the given page, then logs an
        // analytics paging event labeled with the page number.
        String url = "kesfet?day_before=7&per_page=10&page=" + page;
        ServiceOperations.serviceReq(getActivity(), url, null, callbackKesfet);
        trackingEvent(page + "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clears the menu before inflating this fragment's entries so they replace whatever is
        // there instead of adding to it. It also makes the host show its search view and tabs.
        menu.clear();
        inflater.inflate(R.menu.fragment_anaekran, menu);

        optionsMenu = menu;

        try {
            ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.VISIBLE);
            ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Stores the JSON under "profileInfo". The put and the commit each fetch the editor through
     * getmPrefsEditor.
     */
    private void saveDataToSharedPref(String jsonData) {
        ApplicationClass.getmPrefsEditor(getActivity()).putString("profileInfo", jsonData);
        ApplicationClass.getmPrefsEditor(getActivity()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        return super.onOptionsItemSelected(item);
    }

    /**
     * Makes a new Random on each call and returns 0, 1 or 2.
     */
    public static int randInt() {
        Random rand = new Random();
        return rand.nextInt(3);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onAttach(Activity activity) {
        // mActivity starts out as whatever getActivity returns during construction. It is replaced
        // here and then used by makeRefresh, the update Toast and MyStartActivity.
        mActivity = activity;
        super.onAttach(activity);
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
    }

    private void openAlert() {
        // Both buttons close the dialog. Only the positive one first starts the store intent.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Güncelleme Bulundu");
        builder.setIcon(getActivity().getResources().getDrawable(com.braderel.android.R.drawable.ic_launcher));
        builder.setMessage("Cihazınız için yeni bir güncelleme var! Şimdi yüklemek istiyor musunuz?");

        builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // yüklemeye yönlendir
                startUpdateIntent();
                dialog.cancel();
            }
        });

        builder.setNegativeButton("Daha Sonra", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //daha sonra seçilerek dialog kapatılıyor.

                dialog.cancel();
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Tries the store app's market URI first, then the store's web page in a browser, and shows a
     * Toast only when neither can be opened.
     */
    public void startUpdateIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //Try Google play
        intent.setData(Uri.parse("market://details?id=com.braderel.android"));
        if (!MyStartActivity(intent)) {
            //Market (Google play) app seems not installed, let's try to open a webbrowser
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.braderel.android"));
            if (!MyStartActivity(intent)) {
                //Well if this also fails, we have run out of options, inform the user.
                Toast.makeText(mActivity, "Cihazınızda Google Play uygulaması yüklü değildir. Uygulamayı güncellemek için lütfen yükleyiniz.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reports false only when no activity can handle the intent. Any other exception is not
     * caught.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            mActivity.startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the update dialog only when FragmentAnaEkranNew.compareVersions returns a positive
     * value for the server's name against the installed one. It runs after every successful home
     * page parse, refreshes included.
     */
    public void versionControl() {
        if (FragmentAnaEkranNew.compareVersions(responseVersionName, currentVersionName) > 0) {
            openAlert();
        }
    }


    //AnasayfaYenileEvent ana sayfa verisinin yeniden yüklenmesini tetikler
    @Subscribe
    public void onTestEvent(AnasayfaYenileEvent event) {
        // Reloads the home page through the same callback as swipe refresh, but does not disable
        // swipe or post the other refresh events.
        isRefresh = true;
        ServiceOperations.serviceReq(getActivity(), "homePageDataV4", null, callback);
    }

    //listeyi en başa kaydırır
    @Subscribe
    public void onScrollEvent(MainScrollToTopEvent event) {
        // Clears the nested flag before scrolling to the first row, which is the header when one
        // exists.
        nested = false;
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Sent only when the tracker has been set in onResume. Requests made before the first resume
     * go unlogged.
     */
    private void trackingEvent(String sayfa) {
        if (t != null)
            t.send(new HitBuilders.EventBuilder()
                    .setAction("Keşfet Sayfalama")
                    .setLabel("Sayfa " + sayfa)
                    .setCategory("Davranış")
                    .build());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // header henüz eklenmemiş olabilir
        if (cvAnaEkranHeader == null) {
            return;
        }
        // Both orientations resize the header. An undefined orientation does nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            cvAnaEkranHeader.resize();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            cvAnaEkranHeader.resize();
        }
    }

    /**
     * Entry point for the adapter's paging. It stores the page so the reload row and the failure
     * path in callbackKesfet can work from it.
     */
    @Override
    public void makeRequest(int pagination) {
        this.pagination = pagination;
        makeListRequest(pagination);
    }
}
