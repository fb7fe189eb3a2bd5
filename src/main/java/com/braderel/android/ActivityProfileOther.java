/*
 * Shows another user's profile and lets a logged-in viewer follow or unfollow that user and share
 * the profile link. onPostCreate reads the user id from the launching intent and sends a
 * profileHomeDataV2 request, plus a token-bound nonCachedProfileHomeData request when the isLogin
 * preference is set. Their callbacks fill the header, the social links and the ArrayList fields
 * that back the RecyclerView adapters. A top grid swaps among three adapters by selectedTab and a
 * lower grid between two by selectedTakipTab. Follow state lives in isFollowing and followerCount,
 * which the follow callbacks update locally after a success result.
 */
package com.braderel.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volleynyt.toolbox.NetworkImageView;
import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.adapters.AdapterGenericRv;
import com.braderel.android.adapters.AdapterPaylasim;
import com.braderel.android.adapters.AdapterProfilTarifDefteri;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.models.ShareAction;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.Takipci;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.models.responses.ResponseNonCachedProfil;
import com.braderel.android.models.responses.ResponseProfile;
import com.braderel.android.models.responses.ResponseProfileHomeData;
import com.braderel.android.models.responses.ResponseTakip;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Passes itself to setOnClickListener, so clicks on every registered view arrive in onClick below,
 * which first lets BaseActivity handle the click and then dispatches by view id. The fonts, the
 * snackbar type constants and the createViews, setListeners, setFonts and createCallBacks steps
 * are inherited from BaseActivity and overridden here.
 */
public class ActivityProfileOther extends BaseActivity {

    /**
     * Alias of this, used for transitions and the preferences editor. onDestroy sets it to null,
     * so any path that uses it must run before destruction.
     */
    Context mContext = this;
    /**
     * Top grid tab: 1 shows gonderilenTariflerDataList, 2 shows imageSizes and 3 shows
     * tarifDefteriDataList. selectEnYeniPage styles and fills the tab this names, and the show-all
     * click reads it to choose which screen to open next.
     */
    int selectedTab = 1;
    /**
     * Lower grid tab: 1 shows takipEdilenlerDataList (the following list) and 2 shows
     * takipcilerDataList (the followers list). Only onClick changes it. The profile callback draws
     * tab 1 without touching it, which matches its starting value.
     */
    int selectedTakipTab = 1;
    /**
     * Decides whether a tap on tv_TakipEt sends an unfollow (true) or a follow (false). It is set
     * from the nonCached response and flipped only after a follow or unfollow request reports
     * success, so this flag and the button text always change together.
     */
    boolean isFollowing = false;
    /**
     * Set when the nonCached response has a null follow flag. The profile callback then leaves
     * tv_TakipEt hidden instead of showing it, whichever of the two responses arrives first.
     */
    boolean isOwnProfile = false;
    AdapterSiralama adapterSiralama;
    ArrayList<SiralaAction> actions = new ArrayList<SiralaAction>();
    /**
     * Follower count shown in tv_UserFollower. It is parsed from the profile response and then
     * moved by one on each successful follow or unfollow instead of being fetched again. With a
     * server count of "12", a successful follow shows "13 Takipçi" and a later unfollow shows "12
     * Takipçi". It stays 0 when the server sends an empty string.
     */
    int followerCount = 0;

    Toolbar toolbar;
    String userId;
    String username;

    /**
     * Built in createCallBacks during onCreate. onPostCreate and the retry paths hand them to
     * ServiceOperations.serviceReq, so they must exist before onPostCreate runs.
     */
    ServiceCallback callbackNonCached;
    ServiceCallback callbackTakipEt;
    ServiceCallback callbackTakibiBirak;
    ServiceCallback callbackProfilHomeData;
    LinearLayout ll_UserInfoContainer;
    LinearLayout ll_TarifDefteriList;
    LinearLayout ll_GonderdigiTariflerList;
    NetworkImageView iv_Profile;

    TextView tv_TarifYorumlariAlt;
    TextView tv_TarifYorumlariUst;
    TextView tv_BekleyenTariflerAlt;
    TextView tv_BekleyenTariflerUst;
    TextView tv_DenedigiTariflerAlt;
    TextView tv_DenedigiTariflerUst;
    LinearLayout ll_BekleyenTarifler, ll_DenedigiTarifler, ll_TarifYorumlari, ll_KayitYok;
    TextView tv_UserName, tv_UserFollower, tv_UserCity, tv_HepsiniGosterUsers, tv_UserPostCount;
    TextView tv_TakipEt;
    View spUserGender, spUserCity, spUserPostCount;
    LinearLayout ll_HepsiniGosterUsers, ll_KayitlarLoading, ll_KayitlarLoadingTakip, ll_TakipYok, ll_UserTakipciler, ll_UserTakipEdilenler, ll_TakipEdilenlerList, ll_TakipciList;

    LinearLayout ll_HepsiniGosterUserTakipci;
    TextView tv_HepsiniGosterUserTakipci, tv_UserTakipcilerUst, tv_UserTakipcilerAlt, tv_UserTakipEdilenlerUst, tv_UserTakipEdilenlerAlt;


    CVNoRecord cv_NoRecord, cv_NoRecordTakip;
    ImageView ivKayitlarLoading, ivKayitlarLoadingTakip, ivGirisYapiniz;
    ProgressBar pb_TakipEt;
    TextView tvHepsiniGosterUsers, tvHepsiniGosterUserTakipci;
    RelativeLayout rlHepsiniGosterContainerUsers, rlHepsiniGosterTakipciContainer;


    ResponseTakip responseTakip;
    ResponseProfile responseProfile;
    ResponseProfileHomeData responseProfileHomeData;
    /**
     * Backs adapterProfilFotolarRv, the photos tab, and is filled from getProfileUserPhotos.
     * saveDataToSharedPref casts every element to UserPhotos, so only that type may be added here.
     */
    ArrayList<Object> imageSizes = new ArrayList<>();
    /**
     * These lists are handed by reference to the AdapterGenericRv instances in
     * setProfilTopRecycler, and the callbacks append to them in place. Assigning a new list to one
     * of these fields would leave its adapter showing the old list.
     */
    ArrayList<Object> tarifDefteriDataList = new ArrayList<>();
    ArrayList<Object> gonderilenTariflerDataList = new ArrayList<>();
    ArrayList<Object> takipEdilenlerDataList = new ArrayList<>();
    ArrayList<Object> takipcilerDataList = new ArrayList<>();
    ListView listView;

    int lastScrollY;

    RecyclerView rvProfilTop, rvProfilTakip;

    /**
     * A social field is stored only when the profile response has a non-empty value, and otherwise
     * stays null; onClick checks for that before opening a link. takipEden and takipEdilen hold
     * the raw count strings shown in the lower tab headers.
     */
    String facebook, twitter, instagram, gplus, website, takipEden, takipEdilen;
    LinearLayout llFacebook, llTwitter, llInstagram, llGplus, llWebSite, llSocialMediaWrapper;


    int actionType;
    /**
     * Analytics tracker, fetched in onResume. trackingEvent sends nothing while it is null, so a
     * profile response handled before the first onResume records no profile-view event.
     */
    Tracker t;
    StickyScrollView svProfilList;
    AlertDialog.Builder builderSingle;
    AdapterGenericRv adapterGenericRv;
    AdapterGenericRv adapterProfilFotolarRv, adapterProfilTariflerRv;
    AdapterGenericRv adapterTakipciRv, adapterTakipEdilenRv;
    AdapterProfilTarifDefteri adapter;
    AdapterPaylasim adapterShare;
    /**
     * Share message, built from the display name and the share URL when the share menu item is
     * picked. showShareOptions treats null or empty as not ready and shows a wait message instead
     * of the dialog.
     */
    String shareText;

    @Override
    protected void onResume() {
        // Each resume sets the screen name again (the class's simple name), turns on advertising
        // id collection and sends one screen-view hit. Returning to this screen from a child
        // activity therefore counts as another view.
        t = ((ApplicationClass) getApplication())
                .getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialized before the layout is set, so the ShareDialog built later in shareOnFacebook
        // can use the SDK.
        FacebookSdk.sdkInitialize(getApplicationContext());

        setContentView(R.layout.activity_profile_other);

        // The order matters. createViews assigns the view fields that setListeners and setFonts
        // use, and createCallBacks must run before onPostCreate sends requests that carry these
        // callbacks.
        createViews();
        setListeners();
        setFonts();
        createCallBacks();

        setToolbarOptions();
    }

    // Extract parameters
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Runs after onCreate and onStart, so every view field and every callback is already set
        // when the requests below are sent. A missing userId extra leaves userId null, and string
        // concatenation then puts "null" into the request URLs and into the stack key.
        super.onPostCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            this.userId = intent.getStringExtra("userId");
            this.username = intent.getStringExtra("userName");
            Log.d("NYT\u00a0Servis", this.userId + " USER EKLENDI");
            // Registers under "user-" plus the id, so id 42 gives "user-42". onDestroy clears the
            // same key, so userId must not change while the activity lives.
            ActivityStack.addToActivityStack(new ActivityStackModel(this, "user-" + this.userId));
        }

        // Emptied before setProfilTopRecycler wraps them in new adapters, so both follow tabs
        // start with no entries until the profile response appends to them.
        takipcilerDataList.clear();
        takipEdilenlerDataList.clear();
        setProfilTopRecycler();


        // Shown as the header image until setImageUrl in the profile callback loads the avatar.
        iv_Profile.setDefaultImageResId(R.drawable.im_avatar_placeholder_medium);

        tv_UserTakipcilerAlt.setText("TAKİPÇİ");
        tv_UserTakipEdilenlerAlt.setText("TAKİP EDİLEN");

        tv_UserTakipcilerUst.setText("0");
        tv_UserTakipEdilenlerUst.setText("0");

        tvHepsiniGosterUsers.setText("GÖNDERDİĞİ TÜM TARİFLER");


        // One Animation object drives both loading spinners. INFINITE repetition keeps them
        // turning until the profile callback calls clearAnimation on each image.
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.action_item_rotate);
        rotation.setRepeatCount(Animation.INFINITE);
        // Software layers are set only on API 11 and above. Any exception from that step is
        // ignored, so the spinners still start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                ivKayitlarLoading.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                ivKayitlarLoadingTakip.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } catch (Exception e) {
            }
        }
        ivKayitlarLoading.startAnimation(rotation);
        ivKayitlarLoadingTakip.startAnimation(rotation);


        // Both branches send the same profileHomeDataV2 request with follow_per_page=8. The
        // token-bound nonCachedProfileHomeData request is added only when the isLogin preference
        // is true. Its answer decides the follow button text, so without it this class never sets
        // that text.
        if (!ApplicationClass.getmSharedPrefs(this).getBoolean("isLogin", false)) {
            ServiceOperations.serviceReq(this, "profileHomeDataV2?user_id=" + this.userId + "&follow_per_page=8", null, callbackProfilHomeData);
        } else {
            ServiceOperations.serviceReq(this, "profileHomeDataV2?user_id=" + this.userId + "&follow_per_page=8", null, callbackProfilHomeData);
            ServiceOperations.serviceReq(this, "nonCachedProfileHomeData?token=" + ApplicationClass.getmSharedPrefs(this).getString("token", "") + "&user_id=" + this.userId + "&follow_per_page=8", null, callbackNonCached);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fragment_usersprofile, menu);
        return true;
    }

    @Override
    public void setActionBarProps(boolean val) {
        // The argument is ignored: the base version always receives true. The title is cleared so
        // the toolbar shows no text over the profile.
        super.setActionBarProps(true);
        setActionBarTitle("");
    }

    private void setToolbarOptions() {
        //Create the toolbar
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Must run before the getSupportActionBar calls, so that the home-as-up settings below
        // apply to this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        setActionBarProps(true);
    }

    @Override
    protected void createViews() {
        // Binds every view field from activity_profile_other. No later method checks these fields
        // for null, so each id must exist in the layout.
        super.createViews();

        iv_Profile = (NetworkImageView) findViewById(R.id.ivProfile);
        svProfilList = (StickyScrollView) findViewById(R.id.svProfilList);
        llSocialMediaWrapper = (LinearLayout) findViewById(R.id.llSocialMediaWrapper);
        ll_UserInfoContainer = (LinearLayout) findViewById(R.id.llUserInfoContainer);

        tv_TarifYorumlariAlt = (TextView) findViewById(R.id.tvTarifYorumlariAlt);
        tv_TarifYorumlariUst = (TextView) findViewById(R.id.tvTarifYorumlariUst);
        tv_BekleyenTariflerAlt = (TextView) findViewById(R.id.tvBekleyenTariflerAlt);
        tv_BekleyenTariflerUst = (TextView) findViewById(R.id.tvBekleyenTariflerUst);
        tv_DenedigiTariflerAlt = (TextView) findViewById(R.id.tvDenedigiTariflerAlt);
        tv_DenedigiTariflerUst = (TextView) findViewById(R.id.tvDenedigiTariflerUst);
        ll_BekleyenTarifler = (LinearLayout) findViewById(R.id.llBekleyenTarifler);
        ll_DenedigiTarifler = (LinearLayout) findViewById(R.id.llDenedigiTarifler);
        ll_TarifYorumlari = (LinearLayout) findViewById(R.id.llTarifYorumlari);

        ll_TarifDefteriList = (LinearLayout) findViewById(R.id.llTarifDefteriList);
        ll_GonderdigiTariflerList = (LinearLayout) findViewById(R.id.llGonderdigiTariflerList);

        ll_KayitlarLoading = (LinearLayout) findViewById(R.id.llKayitlarLoading);
        ll_HepsiniGosterUsers = (LinearLayout) findViewById(R.id.llHepsiniGosterUsers);
        tvHepsiniGosterUsers = (TextView) findViewById(R.id.tvHepsiniGosterUsers);
        rlHepsiniGosterContainerUsers = (RelativeLayout) findViewById(R.id.rlHepsiniGosterContainerUsers);
        ivKayitlarLoading = (ImageView) findViewById(R.id.ivKayitlarLoading);
        ivGirisYapiniz = (ImageView) findViewById(R.id.ivGirisYapiniz);
        tv_TakipEt = (TextView) findViewById(R.id.tvTakipEt);

        tv_UserName = (TextView) findViewById(R.id.tvUserName);
        // tv_UserFollower is bound to the tvUserGender view. The profile and follow callbacks
        // write the "<count> Takipçi" text into it.
        tv_UserFollower = (TextView) findViewById(R.id.tvUserGender);
        tv_UserCity = (TextView) findViewById(R.id.tvUserCity);
        tv_UserPostCount = (TextView) findViewById(R.id.tvUserPostCount);

        ll_KayitYok = (LinearLayout) findViewById(R.id.llKayitYok);


        spUserGender = findViewById(R.id.spUserGender);
        spUserCity = findViewById(R.id.spUserCity);
        spUserPostCount = findViewById(R.id.spUserPostCount);


        llFacebook = (LinearLayout) findViewById(R.id.llFacebook);
        llTwitter = (LinearLayout) findViewById(R.id.llTwitter);
        llInstagram = (LinearLayout) findViewById(R.id.llInstagram);
        llGplus = (LinearLayout) findViewById(R.id.llGplus);
        llWebSite = (LinearLayout) findViewById(R.id.llWebSite);

        pb_TakipEt = (ProgressBar) findViewById(R.id.pbTakipEt);
        cv_NoRecord = (CVNoRecord) findViewById(R.id.cvNoRecordUsersProfile);

        ll_UserTakipEdilenler = (LinearLayout) findViewById(R.id.llUserTakipEdilenler);
        ll_UserTakipciler = (LinearLayout) findViewById(R.id.llUserTakipciler);
        ll_KayitlarLoadingTakip = (LinearLayout) findViewById(R.id.llKayitlarLoadingUserTakip);
        ll_TakipEdilenlerList = (LinearLayout) findViewById(R.id.llUserTakipEdilenlerList);
        ll_TakipciList = (LinearLayout) findViewById(R.id.llUserTakipciList);
        ivKayitlarLoadingTakip = (ImageView) findViewById(R.id.ivKayitlarLoadingUserTakip);
        ll_TakipYok = (LinearLayout) findViewById(R.id.llUserTakipYok);
        cv_NoRecordTakip = (CVNoRecord) findViewById(R.id.cvNoRecordUserTakip);

        ll_HepsiniGosterUserTakipci = (LinearLayout) findViewById(R.id.llHepsiniGosterUserTakipci);
        tv_HepsiniGosterUserTakipci = (TextView) findViewById(R.id.tvHepsiniGosterUserTakipci);
        tv_UserTakipEdilenlerUst = (TextView) findViewById(R.id.tvUserTakipEdilenlerUst);
        tv_UserTakipEdilenlerAlt = (TextView) findViewById(R.id.tvUserTakipEdilenlerAlt);
        tv_UserTakipcilerUst = (TextView) findViewById(R.id.tvUserTakipcilerUst);
        tv_UserTakipcilerAlt = (TextView) findViewById(R.id.tvUserTakipcilerAlt);
        rlHepsiniGosterTakipciContainer = (RelativeLayout) findViewById(R.id.rlHepsiniGosterUserTakipciContainer);

        rvProfilTop = (RecyclerView) findViewById(R.id.rvProfilTop);
        rvProfilTakip = (RecyclerView) findViewById(R.id.rvProfilTakip);
    }

    private void setProfilTopRecycler() {

        // Three adapters share rvProfilTop, and selectEnYeniPage swaps in the one for the selected
        // tab instead of rebuilding it, so each adapter keeps its own list. None of them is
        // attached here, so both grids stay empty until the first swap. Only the posts adapter has
        // its footer turned off.
        adapterProfilFotolarRv = new AdapterGenericRv(imageSizes, this);
        adapterGenericRv = new AdapterGenericRv(tarifDefteriDataList, this);
        adapterProfilTariflerRv = new AdapterGenericRv(gonderilenTariflerDataList, this);
        adapterProfilTariflerRv.setFooterVisible(false);
        RecyclerView.LayoutManager rvProfilTopLayoutManager = new GridLayoutManager(this, 2);
        rvProfilTop.setLayoutManager(rvProfilTopLayoutManager);
        // Nested scrolling is turned off so that the enclosing StickyScrollView does the scrolling
        // for this two-column grid.
        rvProfilTop.setNestedScrollingEnabled(false);


        // The lower grid gets its own pair of adapters, which selectEnYeniPageTakip swaps between,
        // with the same two-column layout and nested scrolling turned off.
        adapterTakipciRv = new AdapterGenericRv(takipcilerDataList, this);
        adapterTakipEdilenRv = new AdapterGenericRv(takipEdilenlerDataList, this);
        RecyclerView.LayoutManager rvProfilTakipLayoutManager = new GridLayoutManager(this, 2);
        rvProfilTakip.setLayoutManager(rvProfilTakipLayoutManager);
        rvProfilTakip.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setListeners() {
        // Each registered view sends its clicks to onClick, which needs a case for that view's id.
        // A view registered here without a matching case gets only what BaseActivity's onClick
        // does.
        super.setListeners();


        ll_BekleyenTarifler.setOnClickListener(this);
        ll_DenedigiTarifler.setOnClickListener(this);
        ll_TarifYorumlari.setOnClickListener(this);
        ll_HepsiniGosterUsers.setOnClickListener(this);
        tv_TakipEt.setOnClickListener(this);

        llFacebook.setOnClickListener(this);
        llTwitter.setOnClickListener(this);
        llInstagram.setOnClickListener(this);
        llGplus.setOnClickListener(this);
        llWebSite.setOnClickListener(this);

        ll_UserTakipEdilenler.setOnClickListener(this);
        ll_UserTakipciler.setOnClickListener(this);
        ll_HepsiniGosterUserTakipci.setOnClickListener(this);

    }

    @Override
    protected void setFonts() {
        super.setFonts();

        // Every tab label starts in NeoSans_Regular. The two select methods switch only the
        // selected tab's Alt label to NeoSans_StdMedium, and their reset methods switch it back.
        tv_BekleyenTariflerAlt.setTypeface(this.NeoSans_Regular);
        tv_BekleyenTariflerUst.setTypeface(this.NeoSans_Regular);
        tv_DenedigiTariflerAlt.setTypeface(this.NeoSans_Regular);
        tv_DenedigiTariflerUst.setTypeface(this.NeoSans_Regular);
        tv_TarifYorumlariAlt.setTypeface(this.NeoSans_Regular);
        tv_TarifYorumlariUst.setTypeface(this.NeoSans_Regular);

        tv_UserName.setTypeface(this.NeoSans_Regular);
        tvHepsiniGosterUsers.setTypeface(this.NeoSans_Regular);
        tv_TakipEt.setTypeface(this.NeoSans_StdMedium);
        tv_UserFollower.setTypeface(this.NeoSans_Regular);
        tv_UserCity.setTypeface(this.NeoSans_Regular);
        tv_UserName.setTypeface(this.NeoSans_Regular);
        tv_HepsiniGosterUserTakipci.setTypeface(this.NeoSans_Regular);
        tv_UserTakipEdilenlerUst.setTypeface(this.NeoSans_Regular);
        tv_UserTakipEdilenlerAlt.setTypeface(this.NeoSans_Regular);
        tv_UserTakipcilerUst.setTypeface(this.NeoSans_Regular);
        tv_UserPostCount.setTypeface(this.NeoSans_Regular);
        tv_UserTakipcilerAlt.setTypeface(this.NeoSans_Regular);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();

        // Reads the follow flag as a string. "true" means the viewer follows this user, any other
        // non-null value means not following, and null is taken as the viewer's own profile, so
        // the follow button is hidden. An exception while reading the parsed response is only
        // printed.
        callbackNonCached = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                if (e == null) {
                    ResponseNonCachedProfil response = ApplicationClass.getGson().fromJson(result, ResponseNonCachedProfil.class);
                    try {
                        if (response.getIs_loggedin_user_following() != null) {
                            if (response.getIs_loggedin_user_following().equals("true")) {
                                isFollowing = true;
                                tv_TakipEt.setText("TAKİBİ BIRAK");
                            } else {
                                isFollowing = false;
                                tv_TakipEt.setText("TAKİP ET");
                            }
                        } else {
                            isOwnProfile = true;
                            tv_TakipEt.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // A "Retry" failure in either callback re-sends both requests when logged in,
                    // except that profile data already received is not fetched again. Other
                    // errors are dropped without any message.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        if (!ApplicationClass.getmSharedPrefs(ActivityProfileOther.this).getBoolean("isLogin", false)) {
                            ServiceOperations.serviceReq(ActivityProfileOther.this, "profileHomeDataV2?user_id=" + userId + "&follow_per_page=8", null, callbackProfilHomeData);
                        } else {
                            if (responseProfileHomeData == null)
                                ServiceOperations.serviceReq(ActivityProfileOther.this, "profileHomeDataV2?user_id=" + userId + "&follow_per_page=8", null, callbackProfilHomeData);
                            ServiceOperations.serviceReq(ActivityProfileOther.this, "nonCachedProfileHomeData?token=" + ApplicationClass.getmSharedPrefs(ActivityProfileOther.this).getString("token", "") + "&user_id=" + userId + "&follow_per_page=8", null, callbackNonCached);
                        }
                    }
                }
            }
        };
        // Runs when a follow request ends. The button is re-enabled, the progress bar hidden and
        // the normal background restored before the result is checked, so the button is unlocked
        // on every outcome. A service error changes nothing else and shows nothing. A result other
        // than "success", or a parse exception, shows the generic error snackbar.
        callbackTakipEt = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                tv_TakipEt.setClickable(true);
                pb_TakipEt.setVisibility(View.GONE);
                tv_TakipEt.setBackgroundResource(R.drawable.button_takipet_selector);
                if (e == null) {
                    try {
                        responseTakip = ApplicationClass.getGson().fromJson(result, ResponseTakip.class);
                        if (responseTakip.getResult().equals("success")) {
                            followerCount = followerCount + 1;
                            tv_UserFollower.setText(followerCount + " Takipçi");
                            isFollowing = true;
                            tv_TakipEt.setText("TAKİBİ BIRAK");
                        } else {
                            showSnackBar("Bir hata oluştu. Lütfen tekrar deneyin.", false, "", TYPE_ALERT);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        showSnackBar("Bir hata oluştu. Lütfen tekrar deneyin.", false, "", TYPE_ALERT);
                    }
                }
            }
        };

        // Counterpart of callbackTakipEt for unfollow: a success subtracts one from followerCount.
        // Here a parse exception is only printed, with no snackbar.
        callbackTakibiBirak = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                tv_TakipEt.setClickable(true);
                pb_TakipEt.setVisibility(View.GONE);
                tv_TakipEt.setBackgroundResource(R.drawable.button_takipet_selector);

                if (e == null) {
                    try {
                        responseTakip = ApplicationClass.getGson().fromJson(result, ResponseTakip.class);
                        if (responseTakip.getResult().equals("success")) {
                            followerCount = followerCount - 1;
                            tv_UserFollower.setText(followerCount + " Takipçi");
                            isFollowing = false;
                            tv_TakipEt.setText("TAKİP ET");
                        } else {
                            showSnackBar("Bir hata oluştu. Lütfen tekrar deneyin.", false, "", TYPE_ALERT);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        };

        // Handles the profile home data, and the main spinner stops whatever the outcome. On
        // success the header, social links and three top lists are filled inside one try block, so
        // an exception there skips everything after it in that block. The follow-list part below
        // sits outside that block and runs only if the response object was assigned.
        callbackProfilHomeData = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                ivKayitlarLoading.clearAnimation();
                ll_KayitlarLoading.setVisibility(View.GONE);
                if (e == null) {
                    try {
                        // Assigned before any field is read, so the retry path in
                        // callbackNonCached treats the data as received even when a later step
                        // here throws.
                        responseProfileHomeData = ApplicationClass.getGson().fromJson(result, ResponseProfileHomeData.class);
                        responseProfile = responseProfileHomeData.getApiProfil();

                        // Must come after the assignment above, because trackingEvent reads the
                        // username and user id from responseProfile.
                        trackingEvent();
                        if (responseProfile.getFollow_counts().getFollowers().equals("")) {
                            spUserGender.setVisibility(View.GONE);
                            tv_UserTakipcilerUst.setText("0");
                        } else {
                            takipEden = responseProfile.getFollow_counts().getFollowers();
                            // Integer.parseInt throws on a non-numeric count, which ends the try
                            // block and leaves the rest of the header and the top lists unfilled.
                            // With "15", followerCount becomes 15 and the header reads "15
                            // Takipçi".
                            followerCount = Integer.parseInt(responseProfile.getFollow_counts().getFollowers());
                            tv_UserFollower.setText(responseProfile.getFollow_counts().getFollowers() + " Takipçi");
                            tv_UserTakipcilerUst.setText(takipEden);
                            spUserGender.setVisibility(View.GONE);
                        }

                        if (responseProfile.getFollow_counts().getFollowing().equals("")) {
                            spUserGender.setVisibility(View.GONE);
                            tv_UserTakipEdilenlerUst.setText("0");
                        } else {
                            takipEdilen = responseProfile.getFollow_counts().getFollowing();
                            tv_UserTakipEdilenlerUst.setText(takipEdilen);
                            spUserGender.setVisibility(View.GONE);
                        }

                        // An empty post count is shown as "0 Tarif". In both cases the post-count
                        // separator is made visible.
                        if (responseProfileHomeData.getCounts().getPost_counts().equals("")) {
                            spUserPostCount.setVisibility(View.VISIBLE);
                            tv_UserPostCount.setText("0 Tarif");
                        } else {
                            tv_UserPostCount.setText(responseProfileHomeData.getCounts().getPost_counts() + " Tarif");
                            spUserPostCount.setVisibility(View.VISIBLE);
                        }


                        // spUserCity is hidden when the city is empty or still contains "Seçiniz",
                        // and tv_UserCity is left without text. Otherwise the city name is written
                        // to tv_UserCity.
                        if (responseProfile.getDetails().getCity().equals("") || responseProfile.getDetails().getCity().contains("Seçiniz")) {
                            spUserCity.setVisibility(View.GONE);

                        } else {
                            tv_UserCity.setText(responseProfile.getDetails().getCity());

                        }


                        // The display name may carry HTML entities, so it is decoded with
                        // Html.fromHtml. username keeps the plain-text form, which is used in the
                        // no-record messages and passed to ActivityKayitListele.
                        tv_UserName.setText(Html.fromHtml(responseProfile.getDetails().getDisplay_name()));
                        username = Html.fromHtml(responseProfile.getDetails().getDisplay_name()).toString();
                        // The avatar is loaded through the app's Volley ImageLoader. The share
                        // methods later read iv_Profile's drawable as a BitmapDrawable in order to
                        // write it to a file.
                        iv_Profile.setImageUrl(responseProfile.getDetails().getAvatar_url(), ApplicationClass.getMyVolley(ActivityProfileOther.this).getImageLoader());

                        // Every social link follows the same rule. Null or empty hides its row.
                        // Any other value is stored for onClick, and both the row and
                        // llSocialMediaWrapper are shown. Nothing here hides the wrapper, so when
                        // there are no links its visibility comes from the layout.
                        if (responseProfile.getDetails().getTwitter() == null || responseProfile.getDetails().getTwitter().equals("")) {
                            llTwitter.setVisibility(View.GONE);
                        } else {
                            twitter = responseProfile.getDetails().getTwitter();
                            llTwitter.setVisibility(View.VISIBLE);
                            llSocialMediaWrapper.setVisibility(View.VISIBLE);
                        }

                        if (responseProfile.getDetails().getFacebook() == null || responseProfile.getDetails().getFacebook().equals("")) {
                            llFacebook.setVisibility(View.GONE);
                        } else {
                            facebook = responseProfile.getDetails().getFacebook();
                            llFacebook.setVisibility(View.VISIBLE);
                            llSocialMediaWrapper.setVisibility(View.VISIBLE);
                        }

                        if (responseProfile.getDetails().getInstagram() == null || responseProfile.getDetails().getInstagram().equals("")) {
                            llInstagram.setVisibility(View.GONE);
                        } else {
                            instagram = responseProfile.getDetails().getInstagram();
                            llInstagram.setVisibility(View.VISIBLE);
                            llSocialMediaWrapper.setVisibility(View.VISIBLE);
                        }

                        if (responseProfile.getDetails().getGplus() == null || responseProfile.getDetails().getGplus().equals("")) {
                            llGplus.setVisibility(View.GONE);
                        } else {
                            gplus = responseProfile.getDetails().getGplus();
                            llGplus.setVisibility(View.VISIBLE);
                            llSocialMediaWrapper.setVisibility(View.VISIBLE);
                        }

                        if (responseProfile.getDetails().getWebsite() == null || responseProfile.getDetails().getWebsite().equals("")) {
                            llWebSite.setVisibility(View.GONE);
                        } else {
                            website = responseProfile.getDetails().getWebsite();
                            llWebSite.setVisibility(View.VISIBLE);
                            llSocialMediaWrapper.setVisibility(View.VISIBLE);
                        }


                        // Shows the follow button unless callbackNonCached has already marked this
                        // as the viewer's own profile. If that response arrives later, that
                        // callback hides the button itself.
                        if (!isOwnProfile)tv_TakipEt.setVisibility(View.VISIBLE);
                        ll_UserInfoContainer.setVisibility(View.VISIBLE);

                        try {
                            setActionBarTitle("");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }


                        ArrayList<TarifVideoMenu> sorguListTarifDefteri = new ArrayList<>();
                        sorguListTarifDefteri = responseProfileHomeData.getProfileTarifDefteri();

                        // Entries are appended to the list that adapterGenericRv already holds, so
                        // the adapter sees them without being rebuilt.
                        for (int i = 0; i < sorguListTarifDefteri.size(); i++) {
                            tarifDefteriDataList.add(sorguListTarifDefteri.get(i));
                        }


                        // This visibility is provisional: selectEnYeniPage below sets
                        // rlHepsiniGosterContainerUsers again from the list of the tab it draws.
                        if (sorguListTarifDefteri.size() == 0) {
                            rlHepsiniGosterContainerUsers.setVisibility(View.GONE);
                        } else {
                            rlHepsiniGosterContainerUsers.setVisibility(View.VISIBLE);
                        }

                        for (int i = 0; i < responseProfileHomeData.getProfileUserPhotos().size(); i++) {
                            imageSizes.add(responseProfileHomeData.getProfileUserPhotos().get(i));
                        }
                        // Stores the photo list as JSON under AuthorProfilImagesGallery once it is
                        // filled. An element that is not a UserPhotos would throw here and end
                        // this try block.
                        saveDataToSharedPref(imageSizes);

                        ArrayList<TarifVideoMenu> sorguListTarifData = new ArrayList<>();


                        sorguListTarifData = responseProfileHomeData.getPosts();


                        for (int i = 0; i < sorguListTarifData.size(); i++) {
                            gonderilenTariflerDataList.add(sorguListTarifData.get(i));
                        }


                        // Always opens the posts tab once data arrives, whatever tab was selected
                        // before. It swaps adapterProfilTariflerRv into rvProfilTop so that the
                        // filled list appears.
                        selectedTab = 1;
                        selectEnYeniPage();


                    } catch (Exception exx) {
                        exx.printStackTrace();
                    }
                    // The follow-list spinner is stopped only when the service call itself
                    // succeeded. After a service error it keeps turning.
                    ivKayitlarLoadingTakip.clearAnimation();
                    ll_KayitlarLoadingTakip.setVisibility(View.GONE);


                    // Stops here if parsing never produced a response object, which also leaves
                    // both follow lists empty.
                    if (responseProfileHomeData == null) return;
                    ArrayList<Takipci> takipEdilenSorguList = new ArrayList<>();
                    // A non-empty following list is copied into takipEdilenlerDataList and tab 1
                    // is drawn, and selectEnYeniPageTakip then shows the show-all container
                    // because the list now has entries. For an empty list, the else branch draws
                    // tab 1, shows the no-record view and hides the container.
                    if (!responseProfileHomeData.getFollowing().isEmpty()) {
                        takipEdilenSorguList.addAll(responseProfileHomeData.getFollowing());
                        if (takipEdilenSorguList.size() > 0) {

                            for (int i = 0; i < takipEdilenSorguList.size(); i++) {
                                takipEdilenlerDataList.add(takipEdilenSorguList.get(i));
                            }
                        }

                        if (ActivityProfileOther.this != null) {
                            selectEnYeniPageTakip(1);
                        }


                        if (takipEdilenSorguList.size() == 0) {
                            rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
                            ll_TakipYok.setVisibility(View.VISIBLE);
                            try {
                                cv_NoRecordTakip.setData("Takip edilen kullanıcı bulunamadı", getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
                            } catch (Exception exx) {
                            }

                        } else {
                            rlHepsiniGosterTakipciContainer.setVisibility(View.VISIBLE);
                        }
                    } else {
                        selectEnYeniPageTakip(1);
                        ll_TakipYok.setVisibility(View.VISIBLE);
                        try {
                            cv_NoRecordTakip.setData("Takip edilen kullanıcı bulunamadı", getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
                        } catch (Exception exx) {
                        }
                        rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
                    }


                    // Followers are copied but not drawn. adapterTakipciRv is attached only when
                    // the user picks tab 2, and it then reads this already-filled list.
                    ArrayList<Takipci> takipciSorguList = new ArrayList<>();
                    if (!responseProfileHomeData.getFollowers().isEmpty()) {
                        takipciSorguList.addAll(responseProfileHomeData.getFollowers());
                        if (takipciSorguList.size() > 0) {
                            for (int i = 0; i < takipciSorguList.size(); i++) {
                                takipcilerDataList.add(takipciSorguList.get(i));
                            }
                        }
                    }
                } else {
                    // Each Retry failure sends fresh requests that carry this same callback, and
                    // nothing in this class limits the number of attempts.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        if (!ApplicationClass.getmSharedPrefs(ActivityProfileOther.this).getBoolean("isLogin", false)) {
                            ServiceOperations.serviceReq(ActivityProfileOther.this, "profileHomeDataV2?user_id=" + userId + "&follow_per_page=8", null, callbackProfilHomeData);
                        } else {
                            ServiceOperations.serviceReq(ActivityProfileOther.this, "profileHomeDataV2?user_id=" + userId + "&follow_per_page=8", null, callbackProfilHomeData);
                            ServiceOperations.serviceReq(ActivityProfileOther.this, "nonCachedProfileHomeData?token=" + ApplicationClass.getmSharedPrefs(ActivityProfileOther.this).getString("token", "") + "&user_id=" + userId + "&follow_per_page=8", null, callbackNonCached);
                        }
                    }
                }
            }
        };
    }

    @Override
    protected void setInitialValues() {
        super.setInitialValues();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int viewID = v.getId();
        switch (viewID) {
            case R.id.llFacebook:
                // The social fields stay null until the profile response arrives, so a tap before
                // then does nothing.
                if (facebook != null && !facebook.equals("")) {
                    openSocialMediaLink(facebook);
                }
                break;
            case R.id.llTwitter:
                if (twitter != null && !twitter.equals("")) {
                    openSocialMediaLink(twitter);
                }
                break;
            case R.id.llInstagram:
                if (instagram != null && !instagram.equals("")) {
                    openSocialMediaLink(instagram);
                }
                break;
            case R.id.llGplus:
                if (gplus != null && !gplus.equals("")) {
                    openSocialMediaLink(gplus);
                }
                break;
            case R.id.llWebSite:
                if (website != null && !website.equals("")) {
                    openSocialMediaLink(website);
                }
                break;
            case R.id.tvTakipEt:

                // Login here means a stored token that is not empty. Right after the request is
                // sent, the button is locked and given the focused background. The follow and
                // unfollow callbacks unlock it and restore the normal background.
                if (isLogin()) {
                    if (isFollowing) {
                        takipBirakRequest();
                        tv_TakipEt.setClickable(false);
                        tv_TakipEt.setBackgroundResource(R.drawable.button_takipet_focused_bg);
                    } else {
                        takipEtRequest();
                        tv_TakipEt.setClickable(false);
                        tv_TakipEt.setBackgroundResource(R.drawable.button_takipet_focused_bg);
                    }
                } else {
                    showSnackBar("Lütfen giriş yapınız.", false, "", TYPE_ALERT);
                }

                break;

            case R.id.llDenedigiTarifler:
                // Tapping the tab that is already selected does nothing. Otherwise the tab is
                // stored and drawn, and the show-all label changes to match its list.
                if (selectedTab != 1) {
                    if (gonderilenTariflerDataList != null) {
                        selectedTab = 1;
                        selectEnYeniPage();
                        tvHepsiniGosterUsers.setText("GÖNDERDİĞİ TÜM TARİFLER");
                    }
                }
                break;

            case R.id.llTarifYorumlari:
                if (selectedTab != 2) {
                    if (imageSizes != null) {
                        selectedTab = 2;
                        selectEnYeniPage();
                        tvHepsiniGosterUsers.setText("TÜM TARİF FOTOĞRAFLARI");
                    }
                }
                break;

            case R.id.llBekleyenTarifler:
                if (selectedTab != 3) {
                    if (tarifDefteriDataList != null) {
                        selectedTab = 3;
                        selectEnYeniPage();
                        tvHepsiniGosterUsers.setText("TÜM TARİF DEFTERİ");
                    }
                }
                break;
            case R.id.llHepsiniGosterUsers:
                // Each show-all target opens only when its list has entries. Posts go to
                // kayitListele, photos go to ActivityGridViewGallery with the user id and type
                // "profil", and the tarifDefteri list goes to tarifDefteriListele.
                if (selectedTab == 1) {
                    if (gonderilenTariflerDataList.size() != 0) {
                        kayitListele();
                    }
                } else if (selectedTab == 2) {
                    if (imageSizes.size() != 0) {
                        Intent intent = new Intent(this, ActivityGridViewGallery.class);
                        intent.putExtra("userId", userId);
                        intent.putExtra("type", "profil");
                        this.startActivity(intent);
                        ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                    }
                } else if (selectedTab == 3) {
                    if (tarifDefteriDataList.size() != 0) {
                        tarifDefteriListele();
                    }
                }
                break;
            case R.id.llUserTakipEdilenler:
                // Same pattern for the lower tabs: the new index is stored, selectEnYeniPageTakip
                // draws it and the show-all label is updated.
                if (selectedTakipTab != 1) {
                    if (takipEdilenlerDataList != null) {
                        selectedTakipTab = 1;
                        selectEnYeniPageTakip(selectedTakipTab);
                        tv_HepsiniGosterUserTakipci.setText("TÜM TAKİP EDİLENLER");
                    }
                }
                break;
            case R.id.llUserTakipciler:
                if (selectedTakipTab != 2) {
                    if (takipcilerDataList != null) {
                        selectedTakipTab = 2;
                        selectEnYeniPageTakip(selectedTakipTab);
                        tv_HepsiniGosterUserTakipci.setText("TÜM TAKİPÇİLER");
                    }
                }
                break;
            // The same type selects the list in ActivityUserListele.
            case R.id.llHepsiniGosterUserTakipci:
                if (selectedTakipTab == 1) {
                    if (takipEdilenlerDataList.size() != 0) {
                        takipciListele(FragmentTakipciListele.ACTIVITY_FOLLOWING);
                    }
                } else if (selectedTakipTab == 2) {
                    if (takipcilerDataList.size() != 0) {
                        takipciListele(FragmentTakipciListele.ACTIVITY_FOLLOWER);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {

        // Teardown unregisters from the app event bus, drops the response references, the posts
        // list and the context alias, and requests garbage collection. It then removes the "user-"
        // stack entry added in onPostCreate, before the base class finishes destruction.
        ApplicationClass.getEventBus().unregister(this);
        responseProfile = null;
        responseProfileHomeData = null;
        responseTakip = null;
        listView = null;
        gonderilenTariflerDataList = null;
        mContext = null;


        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();

        ActivityStack.clearThisActivity("user-" + this.userId);

        super.onDestroy();
    }

    // Action bar clicks
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home behaves like back and finishes with the left-to-right transition. Share does
        // nothing until the profile response has set responseProfile; after that it builds
        // shareText and opens the share picker. Any other item goes to the base class, whose
        // result is returned.
        boolean returnVal = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                break;
            case R.id.action_share:
                if (responseProfile != null) {

                    // With display name "Name", the text reads "Name profilini tavsiye ediyorum "
                    // followed by the share URL.
                    shareText = responseProfile.getDetails().getDisplay_name() + " profilini tavsiye ediyorum " + responseProfile.getShare_url();
                    showShareOptions();

                }
                break;
            default:
                returnVal = super.onOptionsItemSelected(item);
        }
        return returnVal;
    }


    @Override
    public void onBackPressed() {
        // Replaces the default back handling. super is not called; the activity is finished
        // directly and the left-to-right transition is played, the same as for the toolbar home
        // button.
        finish();
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
    }

    /**
     * Builds a long snackbar anchored on tv_BekleyenTariflerAlt, which only needs to be some view
     * in this layout so that Snackbar can find a parent. When hasButton is true, an action with
     * the given label and white text is added. Its listener does nothing beyond the dismissal that
     * Snackbar performs on an action click.
     */
    public void showSnackBar(String msg, boolean hasButton, String buttonName, int type) {
        Snackbar snackBar = Snackbar.make(this.tv_BekleyenTariflerAlt, msg, Snackbar.LENGTH_LONG);
        if (hasButton) {
            snackBar.setAction(buttonName, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            snackBar.setActionTextColor(Color.WHITE);
        }
        // TYPE_ALERT, TYPE_INFO and TYPE_CONFIRM choose the ColoredSnackBar styling. Any other
        // type leaves the default styling.
        switch (type) {
            case TYPE_ALERT:
                ColoredSnackBar.alert(snackBar).show();
                break;
            case TYPE_INFO:
                ColoredSnackBar.info(snackBar).show();
                break;
            case TYPE_CONFIRM:
                ColoredSnackBar.confirm(snackBar).show();
                break;
        }
        snackBar.show();

    }

    /**
     * Opens the full posts list and passes whichActivity 8, the user id and username. username
     * holds the plain display name once the profile response has set it, and the intent's userName
     * extra before that.
     */
    public void kayitListele() {
        Intent intent = new Intent(this, ActivityKayitListele.class);
        intent.putExtra("whichActivity", 8);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", username);
        this.startActivity(intent);
        overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);

    }

    /**
     * Opens the full tarifDefteri list for this user. Only the user id is passed.
     */
    public void tarifDefteriListele() {
        Intent intent = new Intent(this, ActivityUserDefterListele.class);
        intent.putExtra("userId", userId);
        this.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
    }

    /**
     * Draws the top tab named by selectedTab. resetAll first returns all three tabs to the
     * unselected style. The selected tab then gets the selected colors, medium typeface,
     * background and text size, its adapter is swapped into rvProfilTop, and either the no-record
     * view or the show-all container is shown, depending on list size. A selectedTab outside 1 to
     * 3 only resets the styling.
     */
    public void selectEnYeniPage() {
        if (ActivityProfileOther.this != null) {
            resetAll();
            switch (selectedTab) {
                case 1:
                    ll_KayitYok.setVisibility(View.GONE);
                    tv_DenedigiTariflerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tv_DenedigiTariflerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tv_DenedigiTariflerAlt.setTypeface(this.NeoSans_StdMedium);
                    ll_DenedigiTarifler.setBackgroundResource(R.color.enyeni_bgColor_Selected);
                    tv_DenedigiTariflerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.txtProfileTabsSelected));

                    // Passing false to swapAdapter lets RecyclerView keep the current item views
                    // rather than recycling them all when the adapter changes.
                    rvProfilTop.swapAdapter(adapterProfilTariflerRv, false);
                    int gtDataSize = gonderilenTariflerDataList.size();
                    if (gtDataSize == 0) {
                        ll_KayitYok.setVisibility(View.VISIBLE);
                        // The message begins with username, so it shows the display name once the
                        // profile response has set it.
                        cv_NoRecord.setData(username + " henüz tarif göndermedi.", getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
                        rlHepsiniGosterContainerUsers.setVisibility(View.GONE);
                    } else {
                        rlHepsiniGosterContainerUsers.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    ll_KayitYok.setVisibility(View.GONE);
                    tv_TarifYorumlariUst.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tv_TarifYorumlariAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tv_TarifYorumlariAlt.setTypeface(this.NeoSans_StdMedium);
                    ll_TarifYorumlari.setBackgroundResource(R.color.enyeni_bgColor_Selected);
                    tv_TarifYorumlariAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.txtProfileTabsSelected));

                    rvProfilTop.swapAdapter(adapterProfilFotolarRv, false);
                    int size = imageSizes.size();
                    if (size == 0) {
                        ll_KayitYok.setVisibility(View.VISIBLE);
                        cv_NoRecord.setData(username + " henüz fotoğraf göndermedi.", getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
                        rlHepsiniGosterContainerUsers.setVisibility(View.GONE);
                    } else {
                        rlHepsiniGosterContainerUsers.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:

                    ll_KayitYok.setVisibility(View.GONE);
                    tv_BekleyenTariflerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tv_BekleyenTariflerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tv_BekleyenTariflerAlt.setTypeface(this.NeoSans_StdMedium);
                    ll_BekleyenTarifler.setBackgroundResource(R.color.enyeni_bgColor_Selected);
                    tv_BekleyenTariflerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.txtProfileTabsSelected));

                    rvProfilTop.swapAdapter(adapterGenericRv, false);
                    int dataSize = tarifDefteriDataList.size();
                    if (dataSize == 0) {
                        ll_KayitYok.setVisibility(View.VISIBLE);
                        cv_NoRecord.setData("Defterde tarif bulunmuyor.", getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
                        rlHepsiniGosterContainerUsers.setVisibility(View.GONE);
                    } else {
                        rlHepsiniGosterContainerUsers.setVisibility(View.VISIBLE);
                    }
                    break;

            }
        }
    }

    /**
     * Draws the lower tab named by the argument, not by selectedTakipTab, so the profile callback
     * can draw tab 1 without changing the field. The show-all container and the no-record view are
     * both hidden first. Then one is shown: the no-record view with its message for an empty list,
     * and the container otherwise.
     */
    public void selectEnYeniPageTakip(int vSelectedEnYeniTakip) {
        if (ActivityProfileOther.this != null) {
            resetAllTakip();
            switch (vSelectedEnYeniTakip) {
                case 1:
                    rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
                    ll_TakipYok.setVisibility(View.GONE);
                    tv_UserTakipEdilenlerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tv_UserTakipEdilenlerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tv_UserTakipEdilenlerAlt.setTypeface(this.NeoSans_StdMedium);
                    ll_UserTakipEdilenler.setBackgroundResource(R.color.enyeni_bgColor_Selected);
                    tv_UserTakipEdilenlerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.txtProfileTabsSelected));

                    rvProfilTakip.swapAdapter(adapterTakipEdilenRv, false);
                    int tkpDataSize = takipEdilenlerDataList.size();
                    if (tkpDataSize == 0) {
                        ll_TakipYok.setVisibility(View.VISIBLE);
                        cv_NoRecordTakip.setData("Takip edilen kullanıcı bulunamadı", getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
                        rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
                    } else {
                        rlHepsiniGosterTakipciContainer.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
                    ll_TakipYok.setVisibility(View.GONE);
                    tv_UserTakipcilerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tv_UserTakipcilerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tv_UserTakipcilerAlt.setTypeface(this.NeoSans_StdMedium);
                    ll_UserTakipciler.setBackgroundResource(R.color.enyeni_bgColor_Selected);
                    tv_UserTakipcilerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.txtProfileTabsSelected));

                    rvProfilTakip.swapAdapter(adapterTakipciRv, false);
                    int tkp = takipcilerDataList.size();
                    if (tkp == 0) {
                        ll_TakipYok.setVisibility(View.VISIBLE);
                        cv_NoRecordTakip.setData("Takipçi Bulunamadı", getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
                        rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
                    } else {
                        rlHepsiniGosterTakipciContainer.setVisibility(View.VISIBLE);
                    }

                    break;
            }
        }
    }

    /**
     * Returns both lower tab labels to the unselected color, regular typeface, background and text
     * size. Any exception is printed, so drawing the selected tab can still go ahead.
     */
    public void resetAllTakip() {
        try {
            tv_UserTakipEdilenlerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));
            tv_UserTakipEdilenlerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
            tv_UserTakipcilerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
            tv_UserTakipcilerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));
            tv_UserTakipEdilenlerAlt.setTypeface(this.NeoSans_Regular);
            tv_UserTakipcilerAlt.setTypeface(this.NeoSans_Regular);
            ll_UserTakipEdilenler.setBackgroundResource(R.color.enyeni_bgColor);
            ll_UserTakipciler.setBackgroundResource(R.color.enyeni_bgColor);
            tv_UserTakipEdilenlerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.txtProfileTabs));
            tv_UserTakipcilerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.txtProfileTabs));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the stored social value as a URI with ACTION_VIEW. If startActivity throws, for
     * example because no installed app handles that URI, the error snackbar is shown instead.
     */
    public void openSocialMediaLink(String link) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(intent);
        } catch (Exception e) {
            showSnackBar("Hatalı bağlantı adresi.", false, "", TYPE_ALERT);
        }
    }

    /**
     * Unselected styling for the three top tabs. selectEnYeniPage calls it before styling one tab,
     * so only one tab looks selected at a time.
     */
    public void resetAll() {
        tv_DenedigiTariflerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
        tv_DenedigiTariflerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));
        tv_BekleyenTariflerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
        tv_BekleyenTariflerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));
        tv_TarifYorumlariAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
        tv_TarifYorumlariUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));


        tv_DenedigiTariflerAlt.setTypeface(this.NeoSans_Regular);
        tv_BekleyenTariflerAlt.setTypeface(this.NeoSans_Regular);
        tv_TarifYorumlariAlt.setTypeface(this.NeoSans_Regular);

        ll_TarifYorumlari.setBackgroundResource(R.color.enyeni_bgColor);
        ll_DenedigiTarifler.setBackgroundResource(R.color.enyeni_bgColor);
        ll_BekleyenTarifler.setBackgroundResource(R.color.enyeni_bgColor);

        tv_DenedigiTariflerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.txtProfileTabs));
        tv_BekleyenTariflerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.txtProfileTabs));
        tv_TarifYorumlariAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.txtProfileTabs));
    }

    /**
     * The loop casts each element to UserPhotos, so a list that holds any other type throws
     * ClassCastException here. The JSON is then built from the original list and put under
     * AuthorProfilImagesGallery.
     */
    private void saveDataToSharedPref(ArrayList<Object> list) {
        ArrayList<UserPhotos> temp = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            temp.add((UserPhotos) list.get(i));
        }

        String resultStringPhoto = ApplicationClass.gson.toJson(list);
        ApplicationClass.getmPrefsEditor(mContext).putString("AuthorProfilImagesGallery", resultStringPhoto);
        ApplicationClass.getmPrefsEditor(mContext).commit();
    }

    /**
     * Shows the progress bar and sends the follow request with the stored token and the profile's
     * user id. callbackTakipEt hides the bar again whatever the result.
     */
    public void takipEtRequest() {
        pb_TakipEt.setVisibility(View.VISIBLE);
        ServiceOperations.serviceReq(this, "follow?token=" + ApplicationClass.getmSharedPrefs(this).getString("token", "") + "&user_id=" + userId, null, callbackTakipEt);
    }

    /**
     * Unfollow counterpart, answered by callbackTakibiBirak, which hides the bar the same way.
     */
    public void takipBirakRequest() {
        pb_TakipEt.setVisibility(View.VISIBLE);
        ServiceOperations.serviceReq(this, "unfollow?token=" + ApplicationClass.getmSharedPrefs(this).getString("token", "") + "&user_id=" + userId, null, callbackTakibiBirak);
    }


    /**
     * Opens ActivityUserListele for this user. type is one of the FragmentTakipciListele
     * constants, chosen by the selected lower tab.
     */
    public void takipciListele(int type) {
        Intent intent = new Intent(this, ActivityUserListele.class);
        intent.putExtra("whichActivityTakip", type);
        intent.putExtra("userId", userId);
        this.startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);

    }

    /**
     * True when the stored token is not empty. This check is separate from the isLogin preference
     * that onPostCreate reads, so the two can differ if only one of them is set.
     */
    public boolean isLogin() {
       return !ApplicationClass.getmSharedPrefs(this).getString("token", "").equals("");
    }

    /**
     * Parses a year-month-day string and formats the same date as a two-digit day, a two-digit
     * month and a four-digit year, joined by dots. New SimpleDateFormat instances are made on each
     * call, so no formatter is shared between threads.
     */
    protected String changeDateFormat(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date myDate = null;
        try {
            myDate = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat finalFormat = new SimpleDateFormat("dd.MM.yyyy");
        return finalFormat.format(myDate);
    }

    /**
     * Parses a day.month.year string whose day may have one or two digits. It returns null when
     * parsing fails, after printing the exception.
     */
    protected Date getDateFromString(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("d.MM.yyyy");
        Date myDate = null;
        try {
            myDate = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return myDate;
    }

    /**
     * Inverse of getDateFromString: the day has no leading zero while the month keeps two digits.
     */
    protected String getStringFromDate(Date myDate) {
        SimpleDateFormat finalFormat = new SimpleDateFormat("d.MM.yyyy");
        return finalFormat.format(myDate);
    }

    /**
     * Sends a Profil event whose label joins the username and user id: username "cook" and id 7
     * give "/cook/ u7-". It sends nothing while the tracker has not been fetched.
     */
    private void trackingEvent() {
        if (t != null) {
            t.send(new HitBuilders.EventBuilder()
                    .setCategory("Profil")
                    .setAction("Profil Görüntülendi")
                    .setLabel("/" + responseProfile.getUsername() + "/ u" + responseProfile.getUser_id() + "-")
                    .build());
        }
    }

    /**
     * Shows a dialog of seven share targets through AdapterPaylasim. The click handler maps the
     * clicked position to a share method, so the order in which the actions are added must match
     * the case numbers; reordering only one of them sends taps to the wrong target. Without
     * shareText, a wait snackbar is shown instead.
     */
    public void showShareOptions() {

        if (!TextUtils.isEmpty(shareText)) {
            builderSingle = new AlertDialog.Builder(this);

            ShareAction actionFacebook = new ShareAction(R.drawable.ic_share_facebook, "Facebook");
            ShareAction actionTwitter = new ShareAction(R.drawable.ic_share_twitter, "Twitter");
            ShareAction actionEmail = new ShareAction(R.drawable.ic_share_email, "E-mail");
            ShareAction actionGPlus = new ShareAction(R.drawable.ic_share_gplus, "Google Plus");
            ShareAction actionWhatsapp = new ShareAction(R.drawable.ic_share_whatsapp, "Whatsapp");
            ShareAction actionCopyURL = new ShareAction(R.drawable.ic_share_url, "Bağlantıyı Kopyala");
            ShareAction actionDiger = new ShareAction(R.drawable.ic_share_sms, "Diğer...");

            ArrayList<ShareAction> actions = new ArrayList<>();


            actions.add(actionFacebook);
            actions.add(actionTwitter);
            actions.add(actionEmail);
            actions.add(actionGPlus);
            actions.add(actionWhatsapp);
            actions.add(actionCopyURL);
            actions.add(actionDiger);

            adapterShare = new AdapterPaylasim(this, R.layout.row_paylas_sirala, actions);

            builderSingle.setAdapter(adapterShare, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    switch (which) {
                        case 0:
                            shareOnFacebook();
                            break;

                        case 1:
                            shareOnTwitter();
                            break;

                        case 2:
                            shareOnEmail();
                            break;

                        // The Google+ and WhatsApp calls are guarded here because a missing target
                        // app makes startActivity throw. shareOnGPlus does not catch that itself,
                        // so its not-installed message comes from this catch.
                        case 3:
                            try {
                                shareOnGPlus();
                            } catch (Exception e) {
                                e.printStackTrace();
                                showSnackBar("Cihazınızda Google+ uygulaması yüklü değildir.", false, "", TYPE_INFO);
                            }
                            break;

                        case 4:
                            try {
                                shareOnWhatsApp();
                            } catch (Exception e) {
                                e.printStackTrace();
                                showSnackBar("Cihazınızda Whatsapp uygulaması yüklü değildir.", false, "", TYPE_INFO);
                            }
                            break;

                        case 5:
                            // Copies only the share URL, not shareText. The listener is added
                            // before setPrimaryClip so that this copy triggers the confirmation
                            // snackbar. It removes itself on its first call, so later clipboard
                            // changes made elsewhere show nothing.
                            final ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                            ClipData clip = ClipData.newPlainText("Url Kopyalandı", responseProfile.getShare_url());
                            clipboard.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
                                @Override
                                public void onPrimaryClipChanged() {
                                    clipboard.removePrimaryClipChangedListener(this);
                                    try{
                                        showSnackBar("Paylaşım bağlantısı panoya kopyalandı.", false, "", TYPE_CONFIRM);
                                    } catch (Exception e){
                                    e.printStackTrace();
                                }
                                }
                            });
                            clipboard.setPrimaryClip(clip);
                            break;

                        case 6:
                            shareOnDiger();
                            break;
                        default:
                            break;
                    }
                }
            });
            builderSingle.show();
        } else {
            showSnackBar("Lütfen bekleyiniz..", false, "", TYPE_ALERT);
        }

    }


    /**
     * Shares only the profile's share URL through the Facebook SDK dialog, and AUTOMATIC mode lets
     * the SDK choose how to show it. Any exception shows the message asking for an up-to-date
     * Facebook app.
     */
    public void shareOnFacebook() {
        try {
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(responseProfile.getShare_url()))
                    .build();
            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
        } catch (Exception ex) {
            ex.printStackTrace();
            showSnackBar("Lütfen telefonunuzda Facebook uygulamasının güncel sürümünün kurulu olduğundan emin olunuz.", false, "", TYPE_INFO);
        }

    }

    /**
     * Finds every activity that accepts an image/jpeg ACTION_SEND and keeps those whose package or
     * class name contains "twitter". For each match, the avatar bitmap is written as JPEG at
     * quality 90 to an external-storage file named from the user id. That file is exposed through
     * the FileProvider authority "<package>.provider" and sent with shareText to that package
     * only.
     */
    public void shareOnTwitter() {

        try {
            List<Intent> targetedShareIntents = new ArrayList<Intent>();
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("image/jpeg");
            List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
            if (!resInfo.isEmpty()) {
                for (ResolveInfo info : resInfo) {
                    Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
                    targetedShare.setType("image/jpeg");
                    if (info.activityInfo.packageName.toLowerCase().contains("twitter") || info.activityInfo.name.toLowerCase().contains("twitter")) {
                        String mPath = Environment.getExternalStorageDirectory() + File.separator + "nyt" + responseProfile.getUser_id() + ".jpeg";
                        File imageFile = new File(mPath);
                        OutputStream fout = null;
                        BitmapDrawable bitmapDrawable;
                        Bitmap bitmap;
                        bitmapDrawable = (BitmapDrawable) iv_Profile.getDrawable();
                        bitmap = bitmapDrawable.getBitmap();
                        fout = new FileOutputStream(imageFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
                        fout.flush();
                        fout.close();
                        targetedShare.putExtra(Intent.EXTRA_TEXT, shareText);
                        targetedShare.putExtra(Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", imageFile));
                        targetedShare.setPackage(info.activityInfo.packageName);
                        targetedShareIntents.add(targetedShare);
                    }
                }
                // The first targeted intent becomes the chooser's base, and the rest are offered
                // as initial intents. With no matching app the list is empty, remove(0) throws,
                // and the catch shows the message asking to install Twitter. The same message
                // follows any failure while writing the image.
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Uygulama seçiniz");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            }
        } catch (Exception e) {
            showSnackBar("Lütfen cihazınızda Twitter uygulamasının yüklü olduğundan emin olunuz.", false, "", TYPE_INFO);

        }
    }

    /**
     * The message/rfc822 type limits the chooser to apps that accept email. The avatar is written
     * to one fixed file name in external storage, replaced on each share, and attached through the
     * same FileProvider authority. Any failure shows the generic error snackbar.
     */
    public void shareOnEmail() {
        try {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.putExtra(Intent.EXTRA_SUBJECT,
                    "OrnekSite.example aracılığıyla");
            email.putExtra(Intent.EXTRA_TEXT, shareText);
            email.setType("message/rfc822");
            OutputStream fout = null;

            String mPath = Environment.getExternalStorageDirectory()
                    + File.separator + "nyt.jpeg";
            File imageFile = new File(mPath);
            Bitmap bitmap;
            BitmapDrawable bitmapDrawable = (BitmapDrawable) iv_Profile.getDrawable();
            bitmap = bitmapDrawable.getBitmap();
            fout = new FileOutputStream(imageFile);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
            fout.flush();
            fout.close();
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", imageFile);
            email.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(email, "E-posta gönder:"));

        } catch (Exception e) {
            showSnackBar("Bir hata oluştu. Lütfen tekrar deneyiniz.", false, "", TYPE_INFO);
        }
    }

    /**
     * Writes the avatar to the same per-user file name that shareOnTwitter uses. If writing fails,
     * the method returns without a message. The share intent is bound to the Google+ package, and
     * its startActivity sits outside any try, so a missing app throws to the caller in
     * showShareOptions.
     */
    public void shareOnGPlus() {
        File imageFile;
        try {
            String mPath = Environment.getExternalStorageDirectory() + File.separator + "nyt" + responseProfile.getUser_id() + ".jpeg";
            imageFile = new File(mPath);
            OutputStream fout = null;
            fout = new FileOutputStream(imageFile);
            Bitmap bitmap;
            BitmapDrawable bitmapDrawable = (BitmapDrawable) iv_Profile.getDrawable();
            bitmap = bitmapDrawable.getBitmap();

            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
            fout.flush();
            fout.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        Uri uri = Uri.parse("file://" + imageFile);

        Intent shareIntent = ShareCompat.IntentBuilder.from(this).setText(shareText).setType("image/jpeg").setStream(uri).getIntent().setPackage("com.google.android.apps.plus");

        startActivity(shareIntent);

    }

    public void shareOnWhatsApp() {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setType("text/*");
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        } catch (Exception e) {
            showSnackBar("Cihazınızda Whatsapp uygulaması yüklü değildir.", false, "", TYPE_INFO);
        }
    }

    /**
     * Plain-text share of shareText through the system chooser. Failures are ignored and show no
     * message.
     */
    public void shareOnDiger() {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Paylaş"));
        } catch (Exception e) {
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given view. The flag value 0 asks for
     * no special hide behavior.
     */
    public void hideKeyboardIfOpen(View view) {
        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
