/*
 * Builds and fills a home-screen header: a featured slider, top and bottom announcement pagers, a
 * grid of up to eight cards that shows one of three recent lists, shortcut tiles, and two ad
 * slots. A host calls setKayitData with a home-page response. On the first call this runs init and
 * setListeners to inflate the layout and wire taps, then fillLists picks the card views and
 * placeData rebuilds the lists, adapters and selected card tab. Pager scroll callbacks post a
 * view-count URL once per position, tracked in collections held on ApplicationClass, and page
 * selection is reported to the registered listener. Taps swap in fragments through the hosting
 * activity, and makeReq resolves a link to a profile, recipe or web page.
 */
package com.braderel.android.customviews;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.android.volleynyt.toolbox.NetworkImageView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ActivityWebView;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterAnnouncementFragment;
import com.braderel.android.adapters.AdapterFeaturedTariflerFragment;
import com.braderel.android.fragments.FragmentAnaEkranNew;
import com.braderel.android.fragments.FragmentFeaturedTarifler;
import com.braderel.android.fragments.FragmentKategoriler;
import com.braderel.android.fragments.FragmentKesfet;
import com.braderel.android.fragments.FragmentMainBugunNePisirsem;
import com.braderel.android.fragments.kayitlistele.FragmentKayitListeleViewPager;
import com.braderel.android.models.Announcement;
import com.braderel.android.models.SliderAd;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.responses.ResponseHomePage;
import com.braderel.android.models.responses.ResponseUrlToPostId;
import com.braderel.android.models.responses.ResponseUrlToUserId;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.oguzhandongul.viewpagerindicator.CirclePageIndicator;
import com.parse.Parse;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The same list objects are handed to the adapters in init, and again when placeData rebuilds the
 * adapters. placeData clears and refills these lists in place rather than replacing them with new
 * ones.
 */
public class CVAnaEkranHeader extends LinearLayout implements View.OnClickListener, NestedScrollingChild {

    private static final Log log = LogFactory.getLog(CVAnaEkranHeader.class);
    /**
     * Set by the two-argument constructor and replaced in setKayitData with the fragment's
     * activity. onClick and makeReq cast it to the hosting activity types, so it must be such an
     * activity when they run.
     */
    Context mContext;
    //variables...
    CirclePageIndicator mIndicator;
    CirclePageIndicator mIndicatorAnnouncement;
    CirclePageIndicator mIndicatorAnnouncementTop;
    public ViewPager mPager;
    public ViewPager mPagerAnnouncementTop;
    public ViewPager mPagerAnnouncement;
    AdapterFeaturedTariflerFragment mAdapter;
    AdapterAnnouncementFragment mAnnouncementTopAdapter;
    AdapterAnnouncementFragment mAnnouncementAdapter;
    LinearLayout llEnYeniTarifler;
    TextView tvEnYeniTariflerUst;
    TextView tvEnYeniTariflerAlt;
    TextView tvEnYeniMenulerUst;
    TextView tvEnYeniMenulerAlt;
    TextView tvEnYeniVideolarUst;
    TextView tvEnYeniVideolarAlt;
    TextView tvEnYeniTum;
    TextView tvKesfetTitle;
    TextView tvDiscover, tvBugunNePisirsem;
    LinearLayout llEnYeniVideolar;
    LinearLayout llEnYeniMenuler;
    ForegroundLinearLayout llEnYeniTum, rlBugunNePisirsem, rlDiscover;
    ImageView ivDummyImage;
    CVKayit cvKayit1, cvKayit2, cvKayit3, cvKayit4, cvKayit5, cvKayit6, cvKayit7, cvKayit8;
    TextView tvTariflerText;
    TextView tvVideolarText;
    TextView tvMenulerText;
    TextView tvKesfetText;
    LinearLayout llTarifler, llVideolar, llMenuler, llTrend, llBlog, llList, llKacKalori, llNePisirsem;
    FrameLayout flNoktaAdContainerTop, flNoktaAdContainerMid;
    LinearLayout rlAdKayitContainerTop;
    RelativeLayout rlAdContainerMid;
    /**
     * featuredTarifList feeds the top slider and, once placeData has run, holds lastItemMarker.
     * The three recent lists feed the card grid one at a time, chosen by selectedEnYeni.
     */
    ArrayList<TarifVideoMenu> featuredTarifList = new ArrayList<>();
    ArrayList<TarifVideoMenu> recentVideoList = new ArrayList<>();
    ArrayList<TarifVideoMenu> recentMenuList = new ArrayList<>();
    ArrayList<TarifVideoMenu> recentTarifList = new ArrayList<>();

    /**
     * Backing lists for the top and bottom announcement pagers; placeData refills each in response
     * order.
     */
    ArrayList<Announcement> featuredAnnouncementTopList = new ArrayList<>();
    ArrayList<Announcement> featuredAnnouncementList = new ArrayList<>();

    /**
     * Entry flagged with setLastItem(true). placeData appends it after the filtered slider posts
     * and before any ads or deep links are inserted by index.
     */
    TarifVideoMenu lastItemMarker;
    private AdManagerAdView mAdViewTop;
    LinearLayout llMainContainerKesfet;
    @SuppressWarnings("unused")
    private Menu optionsMenu;
    private AdManagerAdView adViewMid;
    private RelativeLayout rlAnnouncementTop, rlAnnouncement;
    ProgressBar progressBarAnnounce;
    /**
     * Card views in display order, with index 0 holding cvKayit1. fillLists builds it with exactly
     * maxRecipe entries, or none when maxRecipe lies outside 1..8.
     */
    ArrayList<CVKayit> cvKayitList = new ArrayList<>();
    /**
     * Selects the recent list the card grid shows: 1 for recentTarifList, 2 for recentVideoList, 3
     * for recentMenuList. The same value is passed as whichActivity when the show-all tile is
     * tapped.
     */
    int selectedEnYeni = 1;
    FragmentAnaEkranNew fragmentAnaEkranNew;
    ScrollView svAnaEkran;
    FragmentKayitListeleViewPager fragmentKayitListele;
    MaxAdView maxAdViewTop;
    MaxAdView maxAdViewMid;
    Fragment fragment;
    ServiceCallback callback;
    FragmentManager childFragmentManager;
    /**
     * Number of card slots; it stays 8 until init reads and clamps the stored preference.
     */
    int maxRecipe = 8;
    ResponseHomePage responseHomePage;
    NetworkImageView ivAnnounceButton, ivAnnounceTopButton;
    private CVAnaEkranHeaderListener listener;
    private boolean isAnimationRun = false;
    /**
     * Set to true at the end of every placeData call, even when the response was null.
     */
    boolean isAlreadyOpened = false;
    boolean isCreated = false;
    /**
     * Copied in by setKayitData. When true, placeData pushes new items into the existing slider
     * fragments, rebuilds the slider adapter, and then clears the flag.
     */
    boolean isRefresh = false;

    /**
     * Guards the one-time inflation and listener wiring in setKayitData. It is set only when init
     * reaches its end without an exception.
     */
    boolean isInited = false;

    Announcement announcement;

    /**
     * responseVersion is derived in placeData from the latest Android version string in the
     * response's app config.
     */
    double currentVersion, responseVersion;

    /**
     * Delegates to whichever top announcement adapter init or placeData installed last, so the
     * index counts that adapter's list.
     */
    public Announcement getIndexOfTopAnnouncement(Integer index) {
        return mAnnouncementTopAdapter.getAnnouncementAtIndex(index);
    }

    public Announcement getIndexOfBottomAnnouncement(Integer index) {
        return mAnnouncementAdapter.getAnnouncementAtIndex(index);
    }

    /**
     * Reads straight from featuredTarifList, so indices also count inserted ads, deep links and
     * the end marker. ArrayList.get throws IndexOutOfBoundsException outside 0..size-1.
     */
    public TarifVideoMenu getIndexOfTarifVideoMenu(Integer index) {
        return featuredTarifList.get(index);
    }

    /**
     * This constructor leaves mContext unset; setKayitData fills it in later.
     */
    public CVAnaEkranHeader(Context context) {
        super(context);
    }

    /**
     * Layout-inflation constructor; it only records the context, and init inflates the child
     * layout later.
     */
    public CVAnaEkranHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

    }

    /**
     * Receives a page position and that entry's event label whenever one of the three pagers lands
     * on a new page. Each method is called from one pager's onPageSelected.
     */
    public interface CVAnaEkranHeaderListener {
        void onAnnoucementTopViewed(int position, String eventLabel);
        void onAnnoucementViewed(int position, String eventLabel);
        void onSliderAdsViewed(int position, String eventLabel);
    }

    /**
     * Must be set before the user swipes any pager, because the onPageSelected handlers call the
     * listener directly.
     */
    public void setCVAnaEkranHeaderListener(CVAnaEkranHeaderListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates customview_ana_header into this view, looks up child views, sizes the slider and
     * clamps maxRecipe. It then builds the three pager adapters with their scroll and selection
     * listeners, and configures or hides the Ad Manager banners. It needs childFragmentManager to
     * already hold the value passed to setKayitData. Its argument must be a FragmentAnaEkranNew,
     * because the visibility checks read that fragment's scrollBounds. Any exception is printed
     * and leaves isInited false.
     */
    public void init(Fragment fragment) {
        try {
            // The cached screen width is refreshed first because the slider height below is
            // derived from it.
            ApplicationClass.calculateScreenWidth(mContext);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            inflater.inflate(R.layout.customview_ana_header, this);

            llMainContainerKesfet = (LinearLayout) findViewById(R.id.llMainContainerKesfet);
            tvEnYeniTariflerUst = (TextView) findViewById(R.id.tvEnYeniTariflerUst);
            tvEnYeniTariflerAlt = (TextView) findViewById(R.id.tvEnYeniTariflerAlt);
            tvEnYeniVideolarUst = (TextView) findViewById(R.id.tvEnYeniVideolarUst);
            tvEnYeniVideolarAlt = (TextView) findViewById(R.id.tvEnYeniVideolarAlt);
            tvEnYeniMenulerUst = (TextView) findViewById(R.id.tvEnYeniMenulerUst);
            tvEnYeniMenulerAlt = (TextView) findViewById(R.id.tvEnYeniMenulerAlt);
            tvKesfetTitle = (TextView) findViewById(R.id.tvKesfetTitle);
            tvEnYeniTum = (TextView) findViewById(R.id.tvEnYeniTum);
            tvDiscover = (TextView) findViewById(R.id.tvDiscover);
            tvBugunNePisirsem = (TextView) findViewById(R.id.tvBugunNePisirsem);

            tvEnYeniTariflerUst = (TextView) findViewById(R.id.tvEnYeniTariflerUst);
            tvEnYeniTariflerAlt = (TextView) findViewById(R.id.tvEnYeniTariflerAlt);
            tvEnYeniVideolarUst = (TextView) findViewById(R.id.tvEnYeniVideolarUst);


            llEnYeniTarifler = (LinearLayout) findViewById(R.id.llEnYeniTarifler);
            llEnYeniVideolar = (LinearLayout) findViewById(R.id.llEnYeniVideolar);
            llEnYeniMenuler = (LinearLayout) findViewById(R.id.llEnYeniMenuler);
            llEnYeniTum = (ForegroundLinearLayout) findViewById(R.id.llEnYeniTum);
            rlBugunNePisirsem = (ForegroundLinearLayout) findViewById(R.id.rlBugunNePisirsem);
            rlDiscover = (ForegroundLinearLayout) findViewById(R.id.rlDiscover);

            ivDummyImage = (ImageView) findViewById(R.id.ivDummyImage);

            cvKayit1 = (CVKayit) findViewById(R.id.cvKayit1);
            cvKayit2 = (CVKayit) findViewById(R.id.cvKayit2);
            cvKayit3 = (CVKayit) findViewById(R.id.cvKayit3);
            cvKayit4 = (CVKayit) findViewById(R.id.cvKayit4);
            cvKayit5 = (CVKayit) findViewById(R.id.cvKayit5);
            cvKayit6 = (CVKayit) findViewById(R.id.cvKayit6);
            cvKayit7 = (CVKayit) findViewById(R.id.cvKayit7);
            cvKayit8 = (CVKayit) findViewById(R.id.cvKayit8);

            tvTariflerText = (TextView) findViewById(R.id.tvTariflerText);
            tvVideolarText = (TextView) findViewById(R.id.tvVideolarText);
            tvMenulerText = (TextView) findViewById(R.id.tvMenulerText);
            tvKesfetText = (TextView) findViewById(R.id.tvKesfetText);

            llTarifler = (LinearLayout) findViewById(R.id.llTarifler);
            llVideolar = (LinearLayout) findViewById(R.id.llVideolar);
            llMenuler = (LinearLayout) findViewById(R.id.llMenuler);
            llTrend = (LinearLayout) findViewById(R.id.llTrend);
            llBlog = (LinearLayout) findViewById(R.id.llBlog);
            llList = (LinearLayout) findViewById(R.id.llList);
            llKacKalori = (LinearLayout) findViewById(R.id.llKacKalori);
            llNePisirsem = (LinearLayout) findViewById(R.id.llNePisirsem);

            rlAnnouncementTop = (RelativeLayout) findViewById(R.id.rlAnnouncementTop);
            rlAnnouncement = (RelativeLayout) findViewById(R.id.rlAnnouncement);

            flNoktaAdContainerMid = findViewById(R.id.flNoktaAdContainerMid);
            flNoktaAdContainerTop = findViewById(R.id.flNoktaAdContainerTop);

            // The pager scroll listeners read scrollBounds from this fragment on every scroll
            // callback.
            fragmentAnaEkranNew = (FragmentAnaEkranNew) fragment;

            //slider configurations...
            mPager = (ViewPager) findViewById(R.id.pager);
            // The slider height is two thirds of the screen width, with integer division done
            // before the multiply. A 1080 px width gives 360 * 2 = 720 px, and a 1000 px width
            // gives 333 * 2 = 666 px.
            int pagerHeight = (((ApplicationClass.getScreenWidth() / 3) * 2));
            mPager.getLayoutParams().height = pagerHeight;

            // The stored card limit, default 8, is made even and kept within 0..8 by the steps
            // below.
            maxRecipe = ApplicationClass.getmSharedPrefs(getContext()).getInt("recent_recipe_limit", 8);
            // Odd values drop by one, so 7 becomes 6 and 5 becomes 4. Java's remainder is negative
            // for negative odd numbers, so -3 also matches and becomes -4.
            if (maxRecipe % 2 != 0)
                maxRecipe -= 1;

            // Tablets always get 8 slots. On other devices, values above 8 or below 0 fall back to
            // 8, so -4 and 10 both become 8. A value of 0 stays 0, which leaves no card slots at
            // all.
            if (ApplicationClass.isTablet(getContext()))
                maxRecipe = 8;
            else if (maxRecipe > 8 || maxRecipe < 0)
                maxRecipe = 8;

            // Built over the still-empty featuredTarifList; placeData fills the list later and
            // then notifies or rebuilds this adapter.
            mAdapter = new AdapterFeaturedTariflerFragment(childFragmentManager, featuredTarifList);
            mPager.setAdapter(mAdapter);

            //Bind the title indicator to the adapter
            mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
            mIndicator.setViewPager(mPager);
            // Scroll callbacks fire many times while paging. Each position's view URL is therefore
            // posted at most once, guarded by ApplicationClass.sliderCounter.
            mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    // Only entries that carry a non-empty view URL are counted.
                    if (mAdapter.getTarifVideoMenuAtIndex(position).getView_url() != null &&
                            !mAdapter.getTarifVideoMenuAtIndex(position).getView_url().isEmpty() &&
                            !ApplicationClass.sliderCounter.contains(position)) {
                        // getLocalVisibleRect fills scrollBounds with the pager's visible part and
                        // returns false when none of it is visible. The height check then requires
                        // the whole pager height to be on screen before the view is counted.
                        if (mPager.getLocalVisibleRect(fragmentAnaEkranNew.scrollBounds)) {
                            if (mPager.getLocalVisibleRect(fragmentAnaEkranNew.scrollBounds)) {
                                if (fragmentAnaEkranNew.scrollBounds.height() >= mPager.getHeight()) {
                                    ApplicationClass.sliderCounter.add(position);
                                    postToCounterApi(mAdapter.getTarifVideoMenuAtIndex(position).getView_url());
                                }
                            }
                        }
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    // Reports the newly selected slider position with that entry's event label.
                    // The position indexes featuredTarifList, so it counts inserted ads and deep
                    // links.
                    listener.onSliderAdsViewed(position, featuredTarifList.get(position).getEvent_label());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The bottom announcement pager follows the same pattern as the slider, with its own
            // adapter over featuredAnnouncementList.
            mPagerAnnouncement = (ViewPager) findViewById(R.id.pagerAnnouncement);
            mIndicatorAnnouncement = (CirclePageIndicator) findViewById(R.id.indicatorAnnouncement);

            mAnnouncementAdapter = new AdapterAnnouncementFragment(childFragmentManager,featuredAnnouncementList, new CVAnaEkranHeader(getContext()));
            mPagerAnnouncement.setAdapter(mAnnouncementAdapter);

            //Bind the title indicator to the adapter
            mIndicatorAnnouncement.setViewPager(mPagerAnnouncement);
            // Counts a bottom-announcement view once per position in
            // ApplicationClass.bottomAnnouncementCounter. It uses the same non-empty view URL and
            // full-visibility checks as the slider.
            mPagerAnnouncement.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    if (mAnnouncementAdapter.getAnnouncementAtIndex(position).getView_url() != null && !mAnnouncementAdapter.getAnnouncementAtIndex(position).getView_url().isEmpty()) {
                        if (!ApplicationClass.bottomAnnouncementCounter.contains(position)) {
                            if (mPagerAnnouncement.getLocalVisibleRect(fragmentAnaEkranNew.scrollBounds)) {
                                if (mPagerAnnouncement.getLocalVisibleRect(fragmentAnaEkranNew.scrollBounds)) {
                                    if (fragmentAnaEkranNew.scrollBounds.height() >= mPagerAnnouncement.getHeight()) {
                                        ApplicationClass.bottomAnnouncementCounter.add(position);
                                        postToCounterApi(mAnnouncementAdapter.getAnnouncementAtIndex(position).getView_url());
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    // Forwards the position, and the event label read from
                    // featuredAnnouncementList.
                    listener.onAnnoucementViewed(position, featuredAnnouncementList.get(position).getEvent_label());

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // The top announcement pager repeats the bottom pager's setup over
            // featuredAnnouncementTopList.
            mPagerAnnouncementTop = (ViewPager) findViewById(R.id.pagerAnnouncementTop);
            mIndicatorAnnouncementTop = (CirclePageIndicator) findViewById(R.id.indicatorAnnouncementTop);

            mAnnouncementTopAdapter = new AdapterAnnouncementFragment(childFragmentManager, featuredAnnouncementTopList, new CVAnaEkranHeader(getContext()));
            mPagerAnnouncementTop.setAdapter(mAnnouncementTopAdapter);

            //Bind the title indicator to the adapter
            mIndicatorAnnouncementTop.setViewPager(mPagerAnnouncementTop);
            // Top announcements use their own collection, topAnnouncementCounter, so the same
            // position number is counted once in each pager independently.
            mPagerAnnouncementTop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    if(mAnnouncementTopAdapter.getAnnouncementAtIndex(position).getView_url() != null && !mAnnouncementTopAdapter.getAnnouncementAtIndex(position).getView_url().isEmpty())
                    {
                        if(!ApplicationClass.topAnnouncementCounter.contains(position))
                        {
                            if(mPagerAnnouncementTop.getLocalVisibleRect(fragmentAnaEkranNew.scrollBounds))
                            {
                                if(mPagerAnnouncementTop.getLocalVisibleRect(fragmentAnaEkranNew.scrollBounds))
                                {
                                    if(fragmentAnaEkranNew.scrollBounds.height() >= mPagerAnnouncementTop.getHeight()) {
                                        ApplicationClass.topAnnouncementCounter.add(position);
                                        postToCounterApi(mAnnouncementTopAdapter.getAnnouncementAtIndex(position).getView_url());
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    // The position indexes featuredAnnouncementTopList, which placeData refills
                    // before rebuilding this pager's adapter.
                    listener.onAnnoucementTopViewed(position, featuredAnnouncementTopList.get(position).getEvent_label());

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // These containers are hidden when their Ad Manager banner fails to load.
            rlAdKayitContainerTop = (LinearLayout) findViewById(R.id.rlAdKayitContainerTop);
            rlAdContainerMid = (RelativeLayout) findViewById(R.id.rlAdContainerMid);
            mAdViewTop = (AdManagerAdView) findViewById(R.id.adViewTop);
            adViewMid = (AdManagerAdView) findViewById(R.id.adViewMid);
            // When use_nokta_ads is off, the two Ad Manager banners are configured here and loaded
            // at the end of placeData. When it is on, both are hidden and placeData does not load
            // them.
            if (!ApplicationClass.use_nokta_ads) {
                mAdViewTop.setFocusable(false);
                // The top slot uses the standard banner size and stretches across its row with
                // weight 1, centred.
                mAdViewTop.setAdSize(AdSize.BANNER);

                LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                adParams.gravity = Gravity.CENTER;
                adParams.weight = 1.0f;
                mAdViewTop.setLayoutParams(adParams);

                // A failed load hides the whole rlAdKayitContainerTop, not just the ad view.
                mAdViewTop.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        android.util.Log.d("nytads => ", "banner added - tarifler, videolar, menüler kırmızı alan altı");
                        mAdViewTop.setFocusable(false);
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        android.util.Log.d("nytads => ", "banner failed - tarifler, videolar, menüler kırmızı alan altı");
                        rlAdKayitContainerTop.setVisibility(GONE);
                        super.onAdFailedToLoad(adError);
                    }
                });

                adViewMid.setFocusable(false);
                // The middle slot uses the medium rectangle size, and a failed load hides
                // rlAdContainerMid.
                adViewMid.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adViewMid.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        android.util.Log.d("nytads => ", "banner added - yeni tarifler altı");
                        adViewMid.setFocusable(false);
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        android.util.Log.d("nytads => ", "banner failed - yeni tarifler altı");
                        rlAdContainerMid.setVisibility(GONE);
                        super.onAdFailedToLoad(adError);
                    }
                });
            } else {
                adViewMid.setVisibility(View.GONE);
                mAdViewTop.setVisibility(View.GONE);
            }

            // Reached only when every step above succeeded; any exception skips this line and is
            // printed.
            isInited = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends a view-count request for the URL. Every [timestamp] token is first replaced with the
     * current Unix time in whole seconds, so a currentTimeMillis of 12345678 puts 12345 in the
     * URL. URLs without the token are sent unchanged. Callers pass only non-empty URLs.
     */
    private void postToCounterApi(String url) {
        long longSerialTime = System.currentTimeMillis() / 1000;
        String strSerialTime = String.valueOf(longSerialTime);

        // String.replace substitutes every occurrence of the token, not just the first.
        if (url.contains("[timestamp]")) {
            String mainUrl = url.replace("[timestamp]", strSerialTime);
            ServiceOperations.serviceReqCounterApi(mContext, mainUrl);
        } else {
            ServiceOperations.serviceReqCounterApi(mContext, url);
        }
    }

    /**
     * Rebuilds all header content from a home-page response. It clears the six lists, refills them
     * from the response (leaving out items that isContentShouldRemove flags), and inserts slider
     * ads and deep links by index. It then refreshes or rebuilds the adapters, redraws the
     * selected card tab and requests the Ad Manager banners. Several stages sit in their own try
     * blocks, so a failure in one, such as the version parse, is printed and the later stages
     * still run.
     */
    public void placeData(ResponseHomePage responseHomePage) {
        try {
            featuredTarifList.clear();
            recentVideoList.clear();
            recentMenuList.clear();
            recentTarifList.clear();
            featuredAnnouncementTopList.clear();
            featuredAnnouncementList.clear();
            // The adapters are told about the cleared lists straight away, before refilling
            // starts.
            mAdapter.notifyDataSetChanged();
            mAnnouncementAdapter.notifyDataSetChanged();
            mAnnouncementTopAdapter.notifyDataSetChanged();
            // Splits the version on dots and joins every part after the first as the decimal part.
            // For example, 1.2.3 gives remaining part 23 and responseVersion 1.23, 2.10 gives 2.1,
            // and a single part 5 parses as 5.0.
            String[] versionAsString = responseHomePage.getApp_config().getLatestAndroidVersion().split("\\.");
            String versionRemainingPart = "";
            for (int i = 1; i < versionAsString.length; i++) {
                versionRemainingPart += versionAsString[i];
            }
            responseVersion = Double.parseDouble(versionAsString[0] + "." + versionRemainingPart);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Everything below needs a response. With null, only the clearing above has taken effect,
        // and isAlreadyOpened is still set.
        if (responseHomePage != null) {

            try {
                // Stores the interstitial frequency from the ad config under adFrequency. If this
                // fails, the exception is caught and the stored value stays as it was.
                ApplicationClass.getmPrefsEditor(mContext).putInt("adFrequency",responseHomePage.getAd_config().getInterstitial_frequency());
                ApplicationClass.getmPrefsEditor(mContext).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }



            // Slider posts keep response order; entries for which isContentShouldRemove returns
            // true are skipped.
            for (int i = 0; i < responseHomePage.getSliderPosts().size(); i++) {
                if(!ApplicationClass.isContentShouldRemove(responseHomePage.getSliderPosts().get(i)))
                    featuredTarifList.add(responseHomePage.getSliderPosts().get(i));

            }
            // The marker is appended before ads and deep links, so their indices address a list
            // that already ends with it. Posts A, B, C become A, B, C, marker; an ad at index 1
            // gives A, ad, B, C, marker; a deep link at index 0 then gives link, A, ad, B, C,
            // marker.
            lastItemMarker = new TarifVideoMenu();
            lastItemMarker.setLastItem(true);
            featuredTarifList.add(lastItemMarker);

            if (responseHomePage.getSliderAds() != null && responseHomePage.getSliderAds().size() > 0) {
                for (int i = 0; i < responseHomePage.getSliderAds().size(); i++) {
                    SliderAd sliderAd = responseHomePage.getSliderAds().get(i);
                    // Replaces %%TOKEN%% in the link with the stored token preference, or removes
                    // it when none is stored. The result becomes the slide's external URL.
                    String url = sliderAd.getLink().replace("%%TOKEN%%", ApplicationClass.getmSharedPrefs(mContext).getString("token", ""));

                    TarifVideoMenu tempTarifVideoMenu = new TarifVideoMenu();
                    tempTarifVideoMenu.setIsExternalUrl(true);
                    tempTarifVideoMenu.setExternalUrl(url);
                    tempTarifVideoMenu.setExternalTitle(sliderAd.getText());
                    tempTarifVideoMenu.setEvent_label(sliderAd.getEvent_label());
                    tempTarifVideoMenu.setExternal_browser(sliderAd.isExternal_browser());
                    tempTarifVideoMenu.setView_url(sliderAd.getView_url());

                    // Tablets get the tablet image URL and other devices the regular one.
                    if (ApplicationClass.isTablet(getContext())) {
                        tempTarifVideoMenu.setExternalImageUrl(sliderAd.getImg_url_tablet());
                    } else {
                        tempTarifVideoMenu.setExternalImageUrl(sliderAd.getImg_url());
                    }

                    // List.add(int, E) needs the index to lie in 0..size of the list at this
                    // moment. Each insertion shifts later entries right, so earlier insertions
                    // move where later indices land.
                    addCustomItemToPager(tempTarifVideoMenu, sliderAd.getIndex());
                }
            }

            // Deep-link slides are built like ads but flagged as deep links, without an event
            // label or external-browser setting. They are inserted after all ads.
            if (responseHomePage.getSliderDeepLink() != null && responseHomePage.getSliderDeepLink().size() > 0) {
                for (int i = 0; i < responseHomePage.getSliderDeepLink().size(); i++) {
                    SliderAd sliderAd = responseHomePage.getSliderDeepLink().get(i);
                    String url = sliderAd.getLink().replace("%%TOKEN%%", ApplicationClass.getmSharedPrefs(mContext).getString("token", ""));

                    TarifVideoMenu tempTarifVideoMenu = new TarifVideoMenu();
                    tempTarifVideoMenu.setDeepLink(true);
                    tempTarifVideoMenu.setExternalUrl(url);
                    tempTarifVideoMenu.setExternalTitle(sliderAd.getText());
                    tempTarifVideoMenu.setView_url(sliderAd.getView_url());

                    if (ApplicationClass.isTablet(getContext())) {
                        tempTarifVideoMenu.setExternalImageUrl(sliderAd.getImg_url_tablet());
                    } else {
                        tempTarifVideoMenu.setExternalImageUrl(sliderAd.getImg_url());
                    }

                    addCustomItemToPager(tempTarifVideoMenu, sliderAd.getIndex());
                }
            }

            // The recent lists keep response order, drop entries that isContentShouldRemove flags,
            // and reach the card grid through selectEnYeniPage.
            for (int i = 0; i < responseHomePage.getRecentVideos().size(); i++) {
                if(!ApplicationClass.isContentShouldRemove(responseHomePage.getRecentVideos().get(i)))
                    recentVideoList.add(responseHomePage.getRecentVideos().get(i));
            }

            for (int i = 0; i < responseHomePage.getRecentMenus().size(); i++) {
                if(!ApplicationClass.isContentShouldRemove(responseHomePage.getRecentMenus().get(i)))
                    recentMenuList.add(responseHomePage.getRecentMenus().get(i));
            }

            for (int i = 0; i < responseHomePage.getRecentPosts().size(); i++) {
                if(!ApplicationClass.isContentShouldRemove(responseHomePage.getRecentPosts().get(i)))
                    recentTarifList.add(responseHomePage.getRecentPosts().get(i));
            }

            // On refresh, each existing slider fragment gets its new item through refreshData, for
            // every list entry except the last. A fresh adapter then replaces the old one on the
            // pager, and isRefresh is cleared.
            if (isRefresh) {
                try {
                    for (int i = 0; i < (featuredTarifList.size() - 1); i++) {
                        ((FragmentFeaturedTarifler) mAdapter.getItem(i)).refreshData(featuredTarifList.get(i));
                        mAdapter.notifyDataSetChanged();
                    }
                    isRefresh = false;
                    // The new adapter is built over the same refilled featuredTarifList.
                    mAdapter = new AdapterFeaturedTariflerFragment(childFragmentManager, featuredTarifList);
                    mPager.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // On failure, isRefresh stays true, the current adapter is notified, and the
                    // refreshMain preference is written as false.
                    e.printStackTrace();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    ApplicationClass.getmPrefsEditor(getContext()).putBoolean("refreshMain", false).commit();
                }
            }

            // Returns the slider to its first page after the data change. A failure is printed and
            // also writes refreshMain as false.
            try {
                mAdapter.notifyDataSetChanged();
                mPager.setCurrentItem(0);
                if (mAdapter.getCount() > 0)
                    mPager.setCurrentItem(0);
            } catch (Exception e) {
                e.printStackTrace();
                ApplicationClass.getmPrefsEditor(getContext()).putBoolean("refreshMain", false).commit();
            }

            // Bottom announcements are marked as not top and added in response order. Adding at
            // index i onto the cleared list is the same as appending.
            if (responseHomePage.getAnnouncement() != null && responseHomePage.getAnnouncement().size() > 0) {
                for (int i = 0; i < responseHomePage.getAnnouncement().size(); i++) {
                    responseHomePage.getAnnouncement().get(i).setAnnouncementTop(false);
                    featuredAnnouncementList.add(i, responseHomePage.getAnnouncement().get(i));
                }
            }

            // With no bottom announcements the whole rlAnnouncement block is hidden. With exactly
            // one, only the dot indicator is hidden.
            if(featuredAnnouncementList.size() == 0)
            {
                rlAnnouncement.setVisibility(GONE);
            }
            else
            {
                // The rebuild and the page reset each sit in their own try, so a failed rebuild
                // still lets the pager be reset to its first page.
                try {
                    if (featuredAnnouncementList.size() == 1) {
                        mIndicatorAnnouncement.setVisibility(GONE);
                    }

                    // A new adapter is built over the refilled list and set on the pager,
                    // replacing the one from init.
                    mAnnouncementAdapter = new AdapterAnnouncementFragment(childFragmentManager, featuredAnnouncementList, new CVAnaEkranHeader(getContext()));
                    mPagerAnnouncement.setAdapter(mAnnouncementAdapter);
                    mAnnouncementAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mAnnouncementAdapter != null) {
                        mAnnouncementAdapter.notifyDataSetChanged();
                    }
                }

                // Moves the announcement pager back to its first page after the data change.
                try {
                    mAnnouncementAdapter.notifyDataSetChanged();
                    mPagerAnnouncement.setCurrentItem(0);
                    if (mAnnouncementAdapter.getCount() > 0)
                        mPagerAnnouncement.setCurrentItem(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Top announcements follow the same steps, flagged as top, using rlAnnouncementTop and
            // mIndicatorAnnouncementTop.
            if (responseHomePage.getAnnouncement_top() != null && responseHomePage.getAnnouncement_top().size() > 0) {
                for (int i = 0; i < responseHomePage.getAnnouncement_top().size(); i++){
                    responseHomePage.getAnnouncement_top().get(i).setAnnouncementTop(true);
                    featuredAnnouncementTopList.add(i, responseHomePage.getAnnouncement_top().get(i));
                }
            }

            if (featuredAnnouncementTopList.size() == 0) {
                rlAnnouncementTop.setVisibility(GONE);
            } else {
                try {
                    if (featuredAnnouncementTopList.size() == 1) {
                        mIndicatorAnnouncementTop.setVisibility(GONE);
                    }

                    mAnnouncementTopAdapter = new AdapterAnnouncementFragment(childFragmentManager, featuredAnnouncementTopList, new CVAnaEkranHeader(getContext()));
                    mPagerAnnouncementTop.setAdapter(mAnnouncementTopAdapter);
                    mAnnouncementTopAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (mAnnouncementTopAdapter != null) {
                        mAnnouncementTopAdapter.notifyDataSetChanged();
                    }
                }
                try {
                    mAnnouncementTopAdapter.notifyDataSetChanged();
                    mPagerAnnouncementTop.setCurrentItem(0);
                    if (mAnnouncementTopAdapter.getCount() > 0)
                        mPagerAnnouncementTop.setCurrentItem(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Redraws the card grid for the tab selected before this call (1 on first load), using
            // the refilled recent lists. It then requests both Ad Manager banners unless
            // use_nokta_ads is on.
            try {
                selectEnYeniPage(selectedEnYeni);
                if (!ApplicationClass.use_nokta_ads) {
                    AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
                    mAdViewTop.loadAd(request);
                    AdManagerAdRequest requestMid = new AdManagerAdRequest.Builder().build();
                    adViewMid.loadAd(requestMid);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Set even when responseHomePage was null and nothing was placed.
        isAlreadyOpened = true;
    }

    /**
     * Requests the top banner in two steps. A DTBAdRequest runs first, for a slot sized like the
     * MAX format. From either DTB callback, the MAX view is then loaded with the DTB response or
     * error attached as a local extra parameter. The MAX load therefore waits for the DTB request
     * to finish. The view joins flNoktaAdContainerTop only in onAdLoaded. Each call creates a new
     * MaxAdView and replaces the field.
     */
    public void loadNoktaAdTop() {
        maxAdViewTop = new MaxAdView("YOUR_MAX_TOP_BANNER_AD_UNIT_ID",getContext());
        // The height comes from the banner_height dimension, and the width fills the container.
        int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
        maxAdViewTop.setLayoutParams(new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            heightPx));

        maxAdViewTop.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                android.util.Log.d("maxAdView", "onAdLoaded: ");
                // Clears the container first so a reload does not stack views, then makes the
                // container visible.
                flNoktaAdContainerTop.removeAllViews();
                flNoktaAdContainerTop.setVisibility(View.VISIBLE);
                flNoktaAdContainerTop.addView(maxAdViewTop);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                android.util.Log.d("maxAdView", "onAdLoadFailed: ");
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                android.util.Log.d("maxAdView", "onAdDisplayed: ");
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                android.util.Log.d("maxAdView", "onAdDisplayFailed: ");

            }

            @Override
            public void onAdClicked(MaxAd ad) {
                android.util.Log.d("maxAdView", "onAdClicked: ");

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                android.util.Log.d("maxAdView", "onAdHidden: ");

            }

            @Override
            public void onAdExpanded(MaxAd ad) {
                android.util.Log.d("maxAdView", "onAdExpanded: ");

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                android.util.Log.d("maxAdView", "onAdCollapsed: ");

            }
        });
        // Devices that AppLovinSdkUtils judges to be tablets, from the Parse application context,
        // use the leaderboard size; others use the standard banner size. The DTB slot gets the
        // same width and height.
        final AppLovinSdkUtils.Size maxSize;
            if (AppLovinSdkUtils.isTablet(Parse.getApplicationContext())) {
                maxSize = MaxAdFormat.LEADER.getSize();
            } else {
                maxSize = MaxAdFormat.BANNER.getSize();
            }
        final DTBAdSize dtbAdSize = new DTBAdSize(maxSize.getWidth(), maxSize.getHeight(), "YOUR_AMAZON_SLOT_UUID");

        DTBAdRequest adLoader = new DTBAdRequest();
        adLoader.setSizes(dtbAdSize);

        // Both outcomes load the MAX banner. Failure attaches the error under amazon_ad_error, and
        // success attaches the response under amazon_ad_response.
        adLoader.loadAd(new DTBAdCallback() {
            @Override
            public void onFailure(AdError adError) {
                android.util.Log.d("DTBAdCallback", "onFailure: ");
                maxAdViewTop.setLocalExtraParameter("amazon_ad_error", adError );
                maxAdViewTop.loadAd();
            }

            @Override
            public void onSuccess(DTBAdResponse dtbAdResponse) {
                android.util.Log.d("DTBAdCallback", "onSuccess: ");

                maxAdViewTop.setLocalExtraParameter("amazon_ad_response", dtbAdResponse);
                maxAdViewTop.loadAd();
            }
        });
    }

    /**
     * Runs the same two-step load as loadNoktaAdTop for the middle slot. banner_mid_height sets
     * the view height, and flNoktaAdContainerMid receives the view once it loads. Its callbacks
     * log nothing.
     */
    public void loadNoktaAdMid() {
        maxAdViewMid = new MaxAdView("YOUR_MAX_MID_BANNER_AD_UNIT_ID",getContext());
        int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_mid_height);
        maxAdViewMid.setLayoutParams(new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            heightPx));

        maxAdViewMid.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

                flNoktaAdContainerMid.removeAllViews();
                flNoktaAdContainerMid.setVisibility(View.VISIBLE);
                flNoktaAdContainerMid.addView(maxAdViewMid);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }
        });

        // The size is picked by the same tablet check as the top slot.
        final AppLovinSdkUtils.Size maxSize;
            if (AppLovinSdkUtils.isTablet(Parse.getApplicationContext())) {
                maxSize = MaxAdFormat.LEADER.getSize();
            } else {
                maxSize = MaxAdFormat.BANNER.getSize();
            }
        final DTBAdSize dtbAdSize = new DTBAdSize(maxSize.getWidth(), maxSize.getHeight(), "YOUR_AMAZON_SLOT_UUID");

        DTBAdRequest adLoader = new DTBAdRequest();
        adLoader.setSizes(dtbAdSize);

        adLoader.loadAd(new DTBAdCallback() {
            @Override
            public void onFailure(AdError adError) {
                maxAdViewMid.setLocalExtraParameter("amazon_ad_error", adError );
                maxAdViewMid.loadAd();
            }

            @Override
            public void onSuccess(DTBAdResponse dtbAdResponse) {

                maxAdViewMid.setLocalExtraParameter("amazon_ad_response", dtbAdResponse);
                maxAdViewMid.loadAd();
            }
        });
    }

    /**
     * Entry point for the host fragment; a null response is ignored entirely. Otherwise it stores
     * the response, fragment manager, fragment, the fragment's activity as mContext, and the
     * refresh flag, then makes the header visible. It runs init and setListeners once, then
     * fillLists and placeData on every call. The order matters: init needs childFragmentManager
     * and mContext already set, and fillLists needs the card views and the clamped maxRecipe from
     * init. placeData ends in selectEnYeniPage, which reads cvKayitList.
     */
    public void setKayitData(ResponseHomePage responseHomePage, FragmentManager childFragmentManager,
                             Fragment fragment, boolean isRefresh) {
        if (responseHomePage != null) {
            this.responseHomePage = responseHomePage;
            this.childFragmentManager = childFragmentManager;
            this.fragment = fragment;
            this.mContext = fragment.getActivity();
            this.isRefresh = isRefresh;
            setVisibility(View.VISIBLE);
            if (!isInited) {
                init(fragment);
                setListeners();
            }
            fillLists();
            placeData(this.responseHomePage);
        }
    }

    /**
     * Routes taps on every tab, tile and shortcut to onClick, and gives the three
     * ForegroundLinearLayout tiles the flat_button_dark foreground. It uses the views found by
     * init, so it must run after it. An exception is printed and leaves any later listeners unset.
     */
    public void setListeners() {
        try {
            llEnYeniTarifler.setOnClickListener(this);
            llEnYeniTum.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.flat_button_dark));
            llEnYeniVideolar.setOnClickListener(this);
            llEnYeniMenuler.setOnClickListener(this);
            llEnYeniTum.setOnClickListener(this);
            rlBugunNePisirsem.setOnClickListener(this);
            rlDiscover.setOnClickListener(this);
            rlBugunNePisirsem.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.flat_button_dark));
            rlDiscover.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.flat_button_dark));
            llTarifler.setOnClickListener(this);
            llVideolar.setOnClickListener(this);
            llMenuler.setOnClickListener(this);
            llTrend.setOnClickListener(this);
            llBlog.setOnClickListener(this);
            llList.setOnClickListener(this);
            llKacKalori.setOnClickListener(this);
            llNePisirsem.setOnClickListener(this);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the screen size bucket is large or extra large. Masking screenLayout keeps
     * only the size bits, whose values rise from small through normal and large to extra large.
     * init and placeData call ApplicationClass.isTablet rather than this method.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Maps each tapped view id to a navigation or a tab change. Navigation builds a fresh
     * fragment, sometimes with a whichActivity argument, and hands it to the host through
     * setFragmenHandler, so mContext must be an ActivityMainFragmentHolder. The three tab ids only
     * redraw the grid.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        Bundle bundle = new Bundle();
        switch (id) {
            // The show-all tile opens the list pager for the selected tab, passing selectedEnYeni
            // (1, 2 or 3) as whichActivity; any other value does nothing.
            case R.id.llEnYeniTum:
                fragmentKayitListele = new FragmentKayitListeleViewPager();
                switch (selectedEnYeni) {
                    case 1:
                        bundle.putInt("whichActivity", 1);
                        fragmentKayitListele.setArguments(bundle);
                        ((ActivityMainFragmentHolder) mContext).setFragmenHandler(fragmentKayitListele);
                        break;
                    case 2:
                        bundle.putInt("whichActivity", 2);
                        fragmentKayitListele.setArguments(bundle);
                        ((ActivityMainFragmentHolder) mContext).setFragmenHandler(fragmentKayitListele);
                        break;
                    case 3:
                        bundle.putInt("whichActivity", 3);
                        fragmentKayitListele.setArguments(bundle);
                        ((ActivityMainFragmentHolder) mContext).setFragmenHandler(fragmentKayitListele);
                        break;
                    default:
                        break;
                }
                break;
            // These three shortcut tiles open the category fragment with whichActivity 5, 6 and 7
            // respectively.
            case R.id.llTarifler:
                FragmentKategoriler fragmentKategoriler = new FragmentKategoriler();
                bundle.putInt("whichActivity", 5);
                fragmentKategoriler.setArguments(bundle);
                ((ActivityMainFragmentHolder) mContext).setFragmenHandler(fragmentKategoriler);
                break;
            case R.id.llVideolar:
                fragmentKategoriler = new FragmentKategoriler();
                bundle.putInt("whichActivity", 6);
                fragmentKategoriler.setArguments(bundle);
                ((ActivityMainFragmentHolder) mContext).setFragmenHandler(fragmentKategoriler);
                break;
            case R.id.llMenuler:
                fragmentKategoriler = new FragmentKategoriler();
                bundle.putInt("whichActivity", 7);
                fragmentKategoriler.setArguments(bundle);
                ((ActivityMainFragmentHolder) mContext).setFragmenHandler(fragmentKategoriler);
                break;
            case R.id.llTrend:
                FragmentKesfet fragmentKesfet = new FragmentKesfet();
                ((ActivityMainFragmentHolder) mContext).setFragmenHandler(fragmentKesfet);
                break;
            // These tiles open the list pager with whichActivity 13, 12 and 14 respectively.
            case R.id.llBlog:
                fragmentKayitListele = new FragmentKayitListeleViewPager();
                bundle.putInt("whichActivity", 13);
                fragmentKayitListele.setArguments(bundle);
                ((ActivityMainFragmentHolder) mContext).setFragmenHandler(fragmentKayitListele);
                break;
            case R.id.llList:
                fragmentKayitListele = new FragmentKayitListeleViewPager();
                bundle.putInt("whichActivity", 12);
                fragmentKayitListele.setArguments(bundle);
                ((ActivityMainFragmentHolder) mContext).setFragmenHandler(fragmentKayitListele);
                break;
            case R.id.llKacKalori:
                fragmentKayitListele = new FragmentKayitListeleViewPager();
                bundle.putInt("whichActivity", 14);
                fragmentKayitListele.setArguments(bundle);
                ((ActivityMainFragmentHolder) mContext).setFragmenHandler(fragmentKayitListele);
                break;
            // Tapping the tab that is already selected, or any tab before a response has been
            // stored, leaves the grid unchanged.
            case R.id.llEnYeniTarifler:
                if (selectedEnYeni != 1 && responseHomePage != null) {
                    selectedEnYeni = 1;
                    try {
                        selectEnYeniPage(selectedEnYeni);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.llEnYeniVideolar:
                if (selectedEnYeni != 2 && responseHomePage != null) {
                    selectedEnYeni = 2;
                    try {
                        selectEnYeniPage(selectedEnYeni);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.llEnYeniMenuler:
                if (selectedEnYeni != 3 && responseHomePage != null) {
                    selectedEnYeni = 3;
                    try {
                        selectEnYeniPage(selectedEnYeni);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Two different views open the same fragment type here, as llTrend and rlDiscover do
            // for FragmentKesfet.
            case R.id.llNePisirsem:
                FragmentMainBugunNePisirsem fragmentMainBugunNePisirsem = new FragmentMainBugunNePisirsem();
                ((ActivityMainFragmentHolder) mContext).setFragmenHandler(fragmentMainBugunNePisirsem);
                break;
            case R.id.rlBugunNePisirsem:
                FragmentMainBugunNePisirsem fragmentMainBugunNePisirsemRL = new FragmentMainBugunNePisirsem();
                ((ActivityMainFragmentHolder) mContext).setFragmenHandler(fragmentMainBugunNePisirsemRL);
                break;
            case R.id.rlDiscover:
                FragmentKesfet fragmentKesfetRL = new FragmentKesfet();
                ((ActivityMainFragmentHolder) mContext).setFragmenHandler(fragmentKesfetRL);
                break;
            default:
                break;
        }
    }

    /**
     * Returns all six tab labels to the dark grey colour and sets the three lower labels to the
     * txtProfileTabs size in sp, undoing the highlight from selectEnYeniPage. Does nothing until
     * mContext is set.
     */
    public void resetAll() {
        if (mContext != null) {
            try {
                tvEnYeniTariflerUst.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_dark));
                tvEnYeniTariflerAlt.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_dark));
                tvEnYeniVideolarUst.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_dark));
                tvEnYeniVideolarAlt.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_dark));
                tvEnYeniMenulerUst.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_dark));
                tvEnYeniMenulerAlt.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_dark));
                tvEnYeniTariflerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, (mContext.getResources().getInteger(R.integer.txtProfileTabs)));
                tvEnYeniVideolarAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, (mContext.getResources().getInteger(R.integer.txtProfileTabs)));
                tvEnYeniMenulerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, (mContext.getResources().getInteger(R.integer.txtProfileTabs)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Highlights tab whichOne in red, sets the show-all label and hides all eight cards, then
     * binds and shows the first cardCount items of the matching list in order. Each inner switch
     * enters at cardCount and falls through every lower case: cardCount 3 fills slots 2, 1 and 0,
     * and cardCount 0 leaves every card hidden. A whichOne outside 1..3 only resets the labels and
     * leaves the cards as they were.
     */
    public void selectEnYeniPage(int whichOne) {
        resetAll();
        switch (whichOne) {
            case 1:
                // The upper and lower labels of the chosen tab both turn red, after resetAll has
                // greyed all six.
                tvEnYeniTariflerUst.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_red));
                tvEnYeniTariflerAlt.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_red));
                tvEnYeniTum.setText("TÜM YENİ TARİFLER");
                // cardCount is the smaller of the list size and maxRecipe. With 10 recipes and
                // maxRecipe 6, cardCount is 6. With 3 recipes, cardCount is 3. Because cardCount
                // never exceeds maxRecipe, cvKayitList (filled to maxRecipe entries by fillLists)
                // always has a slot for every index used below.
                int cardCount = recentTarifList.size() > maxRecipe ? maxRecipe : recentTarifList.size();
                // Hiding all eight before showing the new set clears cards left over from a longer
                // list, such as when switching from 8 items to 5.
                hideAllCvs();
                switch (cardCount) {
                    case 8:
                        cvKayitList.get(7).setKayitData(recentTarifList.get(7), true);
                        cvKayitList.get(7).setVisibility(VISIBLE);
                    case 7:
                        cvKayitList.get(6).setKayitData(recentTarifList.get(6), true);
                        cvKayitList.get(6).setVisibility(VISIBLE);
                    case 6:
                        cvKayitList.get(5).setKayitData(recentTarifList.get(5), true);
                        cvKayitList.get(5).setVisibility(VISIBLE);
                    case 5:
                        cvKayitList.get(4).setKayitData(recentTarifList.get(4), true);
                        cvKayitList.get(4).setVisibility(VISIBLE);
                    case 4:
                        cvKayitList.get(3).setKayitData(recentTarifList.get(3), true);
                        cvKayitList.get(3).setVisibility(VISIBLE);
                    case 3:
                        cvKayitList.get(2).setKayitData(recentTarifList.get(2), true);
                        cvKayitList.get(2).setVisibility(VISIBLE);
                    case 2:
                        cvKayitList.get(1).setKayitData(recentTarifList.get(1), true);
                        cvKayitList.get(1).setVisibility(VISIBLE);
                    case 1:
                        cvKayitList.get(0).setKayitData(recentTarifList.get(0), true);
                        cvKayitList.get(0).setVisibility(VISIBLE);
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                tvEnYeniVideolarUst.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_red));
                tvEnYeniVideolarAlt.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_red));
                tvEnYeniTum.setText("TÜM YENİ VİDEOLAR");
                // Same fill for recentVideoList. cardCount reuses the variable declared in case 1,
                // because the whole switch body is one scope.
                cardCount = recentVideoList.size() > maxRecipe ? maxRecipe : recentVideoList.size();
                hideAllCvs();
                switch (cardCount) {
                    case 8:
                        cvKayitList.get(7).setKayitData(recentVideoList.get(7), true);
                        cvKayitList.get(7).setVisibility(VISIBLE);
                    case 7:
                        cvKayitList.get(6).setKayitData(recentVideoList.get(6), true);
                        cvKayitList.get(6).setVisibility(VISIBLE);
                    case 6:
                        cvKayitList.get(5).setKayitData(recentVideoList.get(5), true);
                        cvKayitList.get(5).setVisibility(VISIBLE);
                    case 5:
                        cvKayitList.get(4).setKayitData(recentVideoList.get(4), true);
                        cvKayitList.get(4).setVisibility(VISIBLE);
                    case 4:
                        cvKayitList.get(3).setKayitData(recentVideoList.get(3), true);
                        cvKayitList.get(3).setVisibility(VISIBLE);
                    case 3:
                        cvKayitList.get(2).setKayitData(recentVideoList.get(2), true);
                        cvKayitList.get(2).setVisibility(VISIBLE);
                    case 2:
                        cvKayitList.get(1).setKayitData(recentVideoList.get(1), true);
                        cvKayitList.get(1).setVisibility(VISIBLE);
                    case 1:
                        cvKayitList.get(0).setKayitData(recentVideoList.get(0), true);
                        cvKayitList.get(0).setVisibility(VISIBLE);
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                tvEnYeniMenulerUst.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_red));
                tvEnYeniMenulerAlt.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_red));
                tvEnYeniTum.setText("TÜM YENİ MENÜLER");
                // Same fill for recentMenuList.
                cardCount = recentMenuList.size() > maxRecipe ? maxRecipe : recentMenuList.size();
                hideAllCvs();
                switch (cardCount) {
                    case 8:
                        cvKayitList.get(7).setKayitData(recentMenuList.get(7), true);
                        cvKayitList.get(7).setVisibility(VISIBLE);
                    case 7:
                        cvKayitList.get(6).setKayitData(recentMenuList.get(6), true);
                        cvKayitList.get(6).setVisibility(VISIBLE);
                    case 6:
                        cvKayitList.get(5).setKayitData(recentMenuList.get(5), true);
                        cvKayitList.get(5).setVisibility(VISIBLE);
                    case 5:
                        cvKayitList.get(4).setKayitData(recentMenuList.get(4), true);
                        cvKayitList.get(4).setVisibility(VISIBLE);
                    case 4:
                        cvKayitList.get(3).setKayitData(recentMenuList.get(3), true);
                        cvKayitList.get(3).setVisibility(VISIBLE);
                    case 3:
                        cvKayitList.get(2).setKayitData(recentMenuList.get(2), true);
                        cvKayitList.get(2).setVisibility(VISIBLE);
                    case 2:
                        cvKayitList.get(1).setKayitData(recentMenuList.get(1), true);
                        cvKayitList.get(1).setVisibility(VISIBLE);
                    case 1:
                        cvKayitList.get(0).setKayitData(recentMenuList.get(0), true);
                        cvKayitList.get(0).setVisibility(VISIBLE);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inserts into featuredTarifList at the given position, shifting that entry and all later ones
     * one place right; the index must lie in 0..size.
     */
    private void addCustomItemToPager(TarifVideoMenu tarifVideoMenu, int index) {
        featuredTarifList.add(index, tarifVideoMenu);
    }

    /**
     * Collects the first maxRecipe card views. The switch enters at maxRecipe and falls through
     * down to cvKayit1, adding in descending order, and the reverse makes the order ascending.
     * With maxRecipe 6 it adds 6, 5, 4, 3, 2, 1 and ends as cvKayit1 to cvKayit6; values outside
     * 1..8 leave the list empty. It reads the card fields, so it must run after init.
     */
    public void fillLists() {
        cvKayitList.clear();
        switch (maxRecipe) {
            case 8:
                cvKayitList.add(cvKayit8);
            case 7:
                cvKayitList.add(cvKayit7);
            case 6:
                cvKayitList.add(cvKayit6);
            case 5:
                cvKayitList.add(cvKayit5);
            case 4:
                cvKayitList.add(cvKayit4);
            case 3:
                cvKayitList.add(cvKayit3);
            case 2:
                cvKayitList.add(cvKayit2);
            case 1:
                cvKayitList.add(cvKayit1);
                break;
            default:
                break;
        }
        Collections.reverse(cvKayitList);
    }

    /**
     * Hides all eight card views directly, including any beyond maxRecipe that cvKayitList does
     * not hold.
     */
    void hideAllCvs() {
        cvKayit1.setVisibility(GONE);
        cvKayit2.setVisibility(GONE);
        cvKayit3.setVisibility(GONE);
        cvKayit4.setVisibility(GONE);
        cvKayit5.setVisibility(GONE);
        cvKayit6.setVisibility(GONE);
        cvKayit7.setVisibility(GONE);
        cvKayit8.setVisibility(GONE);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Recomputes the slider height from a freshly measured screen width using the same two-thirds
     * rule as init, and writes only the layout params' height. Exceptions, such as one from
     * calling this before init has set mPager, are printed.
     */
    public void resize() {
        try {
            ApplicationClass.calculateScreenWidth(getContext());
            int pagerHeight = ((ApplicationClass.getScreenWidth() / 3) * 2);
            mPager.getLayoutParams().height = pagerHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a link by asking the backend which profile or post it points to. URLs containing
     * the profile path go to urlToUserId and all others to urlToPostId, each with the URL encoded
     * as a query parameter. A returned id of "0" opens the link in ActivityWebView; any other id
     * opens the profile or recipe screen with a slide-in transition. On a service error, only the
     * progress bar is hidden. mContext must be a BaseActivity.
     */
    public void makeReq(String url) {
        // Created on first use and reused; it is set to indeterminate and shown until the service
        // callback hides it.
        if (progressBarAnnounce == null)
            progressBarAnnounce = new ProgressBar(getContext());
        progressBarAnnounce.setIndeterminate(true);
        progressBarAnnounce.setVisibility(View.VISIBLE);

        String mainUrl = url;
        android.util.Log.d("WEBX", "Replaced url: " + mainUrl);

        // The whole URL is matched as a substring, so the profile path can appear anywhere in it.
        if (mainUrl.contains("www.recipesite.example/u/")) {
            // Before encoding, /soru-cevap/ is collapsed to a single slash, so a path
            // a/soru-cevap/b is looked up as a/b. The web-view fallback still receives the
            // unmodified URL.
            ServiceOperations.serviceReq(mContext, "urlToUserId/?url=" + Uri.encode(mainUrl.replace("/soru-cevap/", "/")), null, new ServiceCallback() {
                @Override
                public void done(String jsonResponseString, ServiceException error) {
                    try {
                        progressBarAnnounce.setIndeterminate(false);
                        progressBarAnnounce.setVisibility(View.GONE);
                        if (error == null) {
                            // An id of "0" opens the link itself in the web view; any other id is
                            // passed to the profile activity as userId.
                            ResponseUrlToUserId responseUrlToUserId = ApplicationClass.gson.fromJson(jsonResponseString, ResponseUrlToUserId.class);                            if (responseUrlToUserId.getUser_id().equals("0")) {
                                Intent intent = new Intent(mContext, ActivityWebView.class);
                                intent.putExtra("externalUrl", mainUrl);
                                ((BaseActivity) mContext).startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), ActivityProfileOtherNew.class);
                                intent.putExtra("userId", responseUrlToUserId.getUser_id());
                                ((BaseActivity) mContext).startActivity(intent);
                                ((BaseActivity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // The post lookup wraps parsing and the id comparison in their own try, so a response
            // that fails either step also falls back to opening the link in the web view.
            ServiceOperations.serviceReq(mContext, "urlToPostId/?url=" + Uri.encode(mainUrl), null, new ServiceCallback() {
                @Override
                public void done(String jsonResponseString, ServiceException error) {
                    try {
                        progressBarAnnounce.setIndeterminate(false);
                        progressBarAnnounce.setVisibility(View.GONE);
                        if (error == null) {
                            try {
                                ResponseUrlToPostId responseUrlToPostId = ApplicationClass.getGson().fromJson(jsonResponseString, ResponseUrlToPostId.class);
                                if (responseUrlToPostId.getPost_id().equals("0")) {
                                    Intent intent = new Intent(mContext, ActivityWebView.class);
                                    intent.putExtra("externalUrl", mainUrl);
                                    ((BaseActivity) mContext).startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getContext(), RecipeDetailActivity.class);
                                    // The post id is passed as selectedTarifId to
                                    // RecipeDetailActivity.
                                    intent.putExtra("selectedTarifId", responseUrlToPostId.getPost_id());
                                    ((BaseActivity) mContext).startActivity(intent);
                                    ((BaseActivity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Intent intent = new Intent(mContext, ActivityWebView.class);
                                intent.putExtra("externalUrl", mainUrl);
                                ((BaseActivity) mContext).startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }
}
