/*
 * Shows another user's profile: it reads the user id, name and an optional author JSON from the
 * intent, paints the cached name and avatar at once, then asks the service for profile home data
 * and, when logged in, for the non-cached part (counts and follow state). The two callbacks fill
 * the header views and post the recipe and collection JSON to the tab fragments over the event
 * bus. Follow and unfollow change the follower count before the reply and roll it back on failure.
 * createViews sends the first requests before listeners and the toolbar exist, and onPostCreate
 * builds the four tabs, whose popular and photo pages load on first selection.
 */
package com.braderel.android;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.braderel.android.adapters.AdapterPaylasim;
import com.braderel.android.fragments.otherprofile.FragmentOtherProfileListFoto;
import com.braderel.android.fragments.otherprofile.FragmentOtherProfileListPopularTarif;
import com.braderel.android.fragments.otherprofile.FragmentOtherProfileListTarif;
import com.braderel.android.fragments.otherprofile.FragmentProfileListDefter;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.models.Author;
import com.braderel.android.models.ShareAction;
import com.braderel.android.models.responses.ResponseNonCachedProfil;
import com.braderel.android.models.responses.ResponseProfile;
import com.braderel.android.models.responses.ResponseProfileHomeData;
import com.braderel.android.models.responses.ResponseTakip;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceError;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;
import com.braderel.android.utils.events.ProfileDefterOthersDataEvent;
import com.braderel.android.utils.events.ProfileFotoOthersDataEvent;
import com.braderel.android.utils.events.ProfilePopulerTarifOthersDataEvent;
import com.braderel.android.utils.events.ProfileTarifOthersDataEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Extends BaseActivity, whose onClick, snack bar type constants and lifecycle hooks (createViews,
 * setListeners, setFonts, createCallBacks) this class overrides and calls through to with super
 * first.
 */
public class ActivityProfileOtherNew extends BaseActivity {

    /**
     * Points at this activity; onDestroy nulls it, and both the search menu intent and
     * takipciListele use it as the context.
     */
    Context mContext = this;

    boolean firstCreated = true;

    // response models
    ResponseNonCachedProfil responseNonCachedProfil;
    /**
     * Profile section of the last successful callbackProfil reply; menu actions and sharing check
     * it for null, because it stays null until that reply is parsed.
     */
    ResponseProfile responseProfile;
    /**
     * Whole reply of profileHomeDataV3, kept so getProfileHomeData can hand it to tab fragments
     * that are created after the events were posted.
     */
    ResponseProfileHomeData responseProfileHomeData;
    /**
     * Parsed body of the latest follow or unfollow reply; only its result field is read, in the
     * follow callbacks.
     */
    ResponseTakip responseTakip;
    /**
     * Author parsed from the "authorModel" intent extra; setInitData shows its name and avatar
     * until callbackProfil replaces them.
     */
    Author authorTemp;

    // callbacks
    ServiceCallback callbackTakipEt;
    /**
     * Reply handler for the unfollow request; on failure it undoes the decrement that
     * takipBirakRequest made up front.
     */
    ServiceCallback callbackTakibiBirak;
    /**
     * Reply handler for nonCachedProfileHomeData, which is only requested when the "isLogin"
     * preference is true; it sets the follow state.
     */
    ServiceCallback callbackNonCached;
    /**
     * Reply handler for profileHomeDataV3; it fills the header and feeds the recipe and collection
     * tabs.
     */
    ServiceCallback callbackProfil;

    // views
    LinearLayout llSocialMediaWrapper, llSocialMedia,
            llSocialLocation, llFollowerContainer, llFollowingContainer;
    ImageView ivProfile, ivTakip, ivFacebookLogo,
            ivTwitterLogo, ivInstagramLogo, ivGplusLogo, ivWebSiteLogo;
    TextView tvFollowingCount, tvFollowerCount, tvPostCount,
            tvUserHeadLine, tvUserCity,
            tvUserName, tvRedButton, tvUserInstagramUrl;
    /**
     * Follow toggle; onClick makes it unclickable while a follow request is in flight, and both
     * follow callbacks make it clickable again in every branch.
     */
    RelativeLayout llRedButton;
    View spUserSocial;
    /**
     * Spinner shown as indeterminate while a follow or unfollow request runs, and hidden again by
     * the matching callback.
     */
    private ProgressBar progressBar9;
    ListView listView;
    AlertDialog.Builder builderSingle;
    AdapterPaylasim adapterShare;
    Rect scrollBounds;

    // views
    private CollapsingToolbarLayout collapsing_toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private AdapterViewPager viewPagerAdapter;

    /**
     * Following count string from callbackProfil, kept as the raw unformatted number.
     */
    String takipEdilen;
    /**
     * Follower count string as first shown, taken from whichever profile callback wrote the
     * follower view.
     */
    String takipEden;
    /**
     * Analytics tracker, assigned in every onResume; initShareEvent sends its share event through
     * it.
     */
    Tracker t;
    /**
     * Set to "refresh" just before the edit-profile screen opens; onResume sees it, reloads the
     * profile once and blanks it again.
     */
    String refreshActive;
    /**
     * System clipboard service, fetched in onCreate; the copy-link share option writes to it, and
     * the change listener is attached to it.
     */
    ClipboardManager myClipBoard;
    MenuItem action_search;
    Toolbar toolbar;
    /**
     * Text for every share target: display name, fixed phrase and share URL, built only by the
     * share menu action; showShareOptions refuses to open while it is empty.
     */
    String shareText;

    /**
     * First the "userId" intent extra, then overwritten by the user id in the profile reply; every
     * request path and the collection event use the current value.
     */
    String userId;
    String username;
    String twitter;
    String facebook;
    String instagram;
    String gplus;
    /**
     * Social and web links are stored only when the reply has a non-empty value; an empty value on
     * a refresh hides the icon but leaves the old string here.
     */
    String website;

    // boolean
    boolean checkProfile = false;
    boolean checkTarifler = false;
    boolean isFollowing = false;
    /**
     * Set when the non-cached reply carries no follow flag at all, which the code takes to mean
     * the viewer is looking at their own profile.
     */
    boolean isOwnProfile = false;
    /**
     * One-shot guards: the popular and photo tabs each send their first page request only on their
     * first selection.
     */
    boolean canMakePopularReq = true;
    boolean canMakePhotoReq = true;

    /**
     * Returns the current userId, which is the intent value until callbackProfil replaces it with
     * the id from the server.
     */
    public String getProfileUserId() {
        return userId;
    }

    /**
     * The flag makes registration idempotent, so a second onResume without a pause cannot attach
     * the same listener twice.
     */
    private void RegPrimaryClipChanged() {
        if (bHasClipChangedListener) return;
        myClipBoard.addPrimaryClipChangedListener(mPrimaryClipChangedListener);
        bHasClipChangedListener = true;
    }
    /**
     * Removes the listener only if it was added, so onPause before any onResume is harmless.
     */
    private void UnRegPrimaryClipChanged() {
        if (!bHasClipChangedListener) return;
        myClipBoard.removePrimaryClipChangedListener(mPrimaryClipChangedListener);
        bHasClipChangedListener = false;
    }

    /**
     * Runs every time the screen returns to the front: it reloads after an edit, sends a screen
     * view hit, then listens to the clipboard.
     */
    @Override
    protected void onResume() {
        // The null check covers the first resume, when no edit screen has been opened yet; the
        // reset after the refresh keeps later resumes from reloading again.
        if (refreshActive != null && refreshActive.equals("refresh")) {
            refreshProfile();
            refreshActive = "";
        }
        // The tracker is fetched again on each resume, so it always exists before any share can
        // run and send its event.
        t = ((ApplicationClass) getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(this.getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
        // Attached after super.onResume and removed in onPause, so clipboard notices only arrive
        // while the screen is in the foreground.
        RegPrimaryClipChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UnRegPrimaryClipChanged();
    }

    /**
     * Tracks whether mPrimaryClipChangedListener is currently attached to myClipBoard.
     */
    boolean bHasClipChangedListener = false;
    /**
     * Runs for every primary clip change reported while it is registered, not only the copy-link
     * share option; each one shows the same confirmation snack bar.
     */
    ClipboardManager.OnPrimaryClipChangedListener mPrimaryClipChangedListener = new
            ClipboardManager.OnPrimaryClipChangedListener() {
                public void onPrimaryClipChanged() {
                    try {
                        // Any exception from building or showing the snack bar is printed and
                        // dropped, so a clipboard event can never crash the activity.
                        showSnackBar("Paylaşım bağlantısı panoya kopyalandı.", false, "", TYPE_CONFIRM);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            };

    /**
     * The setup order matters: the views must exist before createViews sends requests whose
     * callbacks touch them, and the toolbar title is set last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init facebookSdk
        FacebookSdk.sdkInitialize(getApplicationContext());

        // set layout view
        setContentView(R.layout.activity_profile_other_new);

        // get intent values
        Intent intent = getIntent();
        // A null intent leaves userId null, so the first requests then go out with the literal
        // text "null" as the user id.
        if (intent != null) {
            userId = intent.getStringExtra("userId");
            username = intent.getStringExtra("userName");
            String authorModelJson = intent.getStringExtra("authorModel");
            // The author JSON is optional and only parsed when present, so setInitData shows a
            // placeholder only when the caller passed one.
            if (!TextUtils.isEmpty(authorModelJson))
                authorTemp = ApplicationClass.getGson().fromJson(authorModelJson, Author.class);
        }

        // add to activity stack
        ActivityStack.addToActivityStack(new ActivityStackModel(this, this.getClass().getName()));

        // for detecting clipboard changes
        myClipBoard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Besides finding views, createViews builds the callbacks, paints setInitData and sends
        // firstRequest, so network calls start here.
        createViews();
        setListeners();
        setFonts();
        // Called a second time, it replaces the callback fields with fresh objects; requests
        // already sent by createViews keep the instances they were given.
        createCallBacks();
        setToolbarOptions();

        // An absent "userName" extra would pass null to setTitle; blanking it shows an empty title
        // instead.
        if (TextUtils.isEmpty(username)) username = "";
        collapsing_toolbar.setTitle(username);
    }

    /**
     * The tabs are built after onCreate has finished, so the first profile requests may already be
     * answered before any tab fragment exists.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initTabLayout();
    }

    /**
     * The search item is kept in a field so the tab listener can show it only on the first tab.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.fragment_otherprofile, menu);
        action_search = menu.findItem(R.id.action_search);
        return true;
    }

    /**
     * Ignores its argument and always shows the action bar with an empty title, leaving the name
     * to the collapsing toolbar.
     */
    @Override
    public void setActionBarProps(boolean showActionBar) {
        super.setActionBarProps(true);
        setActionBarTitle("");
    }

    /**
     * Makes the layout toolbar the support action bar with an up arrow; android.R.id.home in
     * onOptionsItemSelected handles its tap.
     */
    private void setToolbarOptions() {
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setActionBarProps(true);
    }

    /**
     * Gives the header something to show before any reply arrives; callbackProfil later writes the
     * same views and the username field again.
     */
    private void setInitData() {
        if (authorTemp != null) {
            // Html.fromHtml turns entities in the name into plain characters, so username holds
            // readable text for the search intent.
            username = Html.fromHtml(authorTemp.getName()).toString();
            tvUserName.setText(Html.fromHtml(authorTemp.getName()));
            // The avatar is centre-cropped and then wrapped in a circular RoundedBitmapDrawable;
            // the Twitter and e-mail shares cast the image drawable back to that type to get the
            // bitmap.
            Glide.with(this).asBitmap().load(authorTemp.getAvatar())
                    .apply(new RequestOptions().transform(new CenterCrop()))
                    .into(new BitmapImageViewTarget(ivProfile) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ivProfile.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * Finds every header view, then builds the callbacks, shows the cached author and sends the
     * first requests, in that order, because those requests need the callbacks.
     */
    @Override
    protected void createViews() {
        super.createViews();
        // views
        ivProfile = (ImageView) findViewById(R.id.ivProfile);
        collapsing_toolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        llSocialMediaWrapper = (LinearLayout) findViewById(R.id.llSocialMediaWrapper);
        llSocialMedia = (LinearLayout) findViewById(R.id.llSocialMedia);
        llSocialLocation = (LinearLayout) findViewById(R.id.llSocialLocation);
        llFollowerContainer = (LinearLayout) findViewById(R.id.llFollowerContainer);
        llFollowingContainer = (LinearLayout) findViewById(R.id.llFollowingContainer);
        tvFollowingCount = (TextView) findViewById(R.id.tvFollowingCount);
        tvFollowerCount = (TextView) findViewById(R.id.tvFollowerCount);
        tvPostCount = (TextView) findViewById(R.id.tvPostCount);
        tvUserHeadLine = (TextView) findViewById(R.id.tvUserHeadline);
        tvUserCity = (TextView) findViewById(R.id.tvUserCity);
        tvUserName = (TextView) findViewById(R.id.tvUserName);
        tvRedButton = (TextView) findViewById(R.id.tvRedButton);
        tvUserInstagramUrl = (TextView) findViewById(R.id.tvUserInstagramUrl);
        llRedButton = (RelativeLayout) findViewById(R.id.llRedButton);
        spUserSocial = findViewById(R.id.spUserSocial);
        ivTakip = (ImageView) findViewById(R.id.ivTakip);

        ivFacebookLogo = (ImageView) findViewById(R.id.ivFacebookLogo);
        ivTwitterLogo = (ImageView) findViewById(R.id.ivTwitterLogo);
        ivGplusLogo = (ImageView) findViewById(R.id.ivGplusLogo);
        ivInstagramLogo = (ImageView) findViewById(R.id.ivInstagramLogo);
        ivWebSiteLogo = (ImageView) findViewById(R.id.ivWebSiteLogo);
        progressBar9 = (ProgressBar) findViewById(R.id.progressBar9);

        scrollBounds = new Rect();

        // even if you may think it is crazy
        // call callback functions here
        createCallBacks();

        // set initial data to be useful
        setInitData();

        // send requests
        firstRequest();

        firstCreated = false;
    }

    /**
     * Every header control routes its taps to this activity's onClick, which switches on the view
     * id.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        llRedButton.setOnClickListener(this);
        llFollowingContainer.setOnClickListener(this);
        llFollowerContainer.setOnClickListener(this);
        ivFacebookLogo.setOnClickListener(this);
        ivTwitterLogo.setOnClickListener(this);
        ivInstagramLogo.setOnClickListener(this);
        ivGplusLogo.setOnClickListener(this);
        ivWebSiteLogo.setOnClickListener(this);
        tvUserInstagramUrl.setOnClickListener(this);
    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }

    /**
     * Builds the four reply handlers; each one parses JSON with the shared Gson and updates views
     * directly.
     */
    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        // Applies the logged-in part of the profile: post count, follower count and whether the
        // viewer follows this user.
        callbackNonCached = new ServiceCallback() {
            @Override
            public void done(String returnData, ServiceException e) {
                if (e == null) {
                    responseNonCachedProfil = ApplicationClass.getGson().fromJson(returnData, ResponseNonCachedProfil.class);
                    try {
                        // An empty count string shows "0"; otherwise the number is grouped, so
                        // "12345" shows as "12.345". A non-numeric value throws, and the catch
                        // then skips every later step.
                        if (responseNonCachedProfil.getCounts().getPost_counts().equals("")) {
                            tvPostCount.setText("0");
                        } else {
                            tvPostCount.setText(formatFollower(responseNonCachedProfil.getCounts().getPost_counts()));
                        }
                        // Written unconditionally here; callbackProfil writes the follower view
                        // only while it is still blank or "...", so this value wins when both
                        // arrive.
                        if (responseNonCachedProfil.getFollow_counts().getFollowers().equals("")) {
                            tvFollowerCount.setText("0");
                        } else {
                            takipEden = responseNonCachedProfil.getFollow_counts().getFollowers();
                            tvFollowerCount.setText(formatFollower(takipEden));
                        }
                        // The flag arrives as a string: exactly "true" means following, and any
                        // other non-null value means not following; the button text and icon
                        // follow it.
                        if (responseNonCachedProfil.getIs_loggedin_user_following() != null) {
                            if (responseNonCachedProfil.getIs_loggedin_user_following().equals("true")) {
                                isFollowing = true;
                                tvRedButton.setText("Takiptesin");
                                ivTakip.setImageDrawable(ContextCompat.getDrawable(ActivityProfileOtherNew.this, R.drawable.ic_follow_tick));
                            } else {
                                isFollowing = false;
                                tvRedButton.setText("Takip Et");
                                ivTakip.setImageDrawable(ContextCompat.getDrawable(ActivityProfileOtherNew.this, R.drawable.ic_follow_plus));
                            }
                        } else {
                            // A missing flag leaves the follow button in its layout state and only
                            // marks the profile as the viewer's own.
                            isOwnProfile = true;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (e.getMessage().equalsIgnoreCase("Retry")) {
                    refreshProfile();
                }
            }
        };

        // Handles the follow reply; the button and spinner are reset first, so every outcome ends
        // with the button clickable again.
        callbackTakipEt = new ServiceCallback() {
            @Override
            public void done(String returnData, ServiceException e) {
                llRedButton.setClickable(true);
                progressBar9.setVisibility(View.GONE);
                progressBar9.setIndeterminate(false);
                if (e == null) {
                    try {
                        responseTakip = ApplicationClass.getGson().fromJson(returnData, ResponseTakip.class);

                        // Only a result of "success" confirms the follow; any other result shows
                        // an error and takes back the +1 that takipEtRequest already added.
                        if (responseTakip.getResult().equals("success")) {
                            isFollowing = true;
                            tvRedButton.setText("Takiptesin");
                            ivTakip.setImageDrawable(ContextCompat.getDrawable(ActivityProfileOtherNew.this, R.drawable.ic_follow_tick));
                        } else {
                            showSnackBar("Bir hata oluştu. Lütfen tekrar deneyin.", false, "", TYPE_ALERT);
                            // geri al follower count update
                            updateFollowerCount(false);
                        }
                    } catch (Exception ex) {
                        // Parsing failed, so the body is read again as a service error that may
                        // carry a message to show.
                        ex.printStackTrace();
                        try {
                            String temp = returnData;
                            // All square brackets are removed so that an error object wrapped in a
                            // JSON array parses as a single ServiceError; brackets inside the
                            // message text go too.
                            temp = temp.replace("[", "");
                            temp = temp.replace("]", "");
                            ServiceError serviceError = ApplicationClass.getGson().fromJson(temp, ServiceError.class);
                            showSnackBar(serviceError.getMessage(), false, "", TYPE_ALERT);
                            // geri al follower count update
                            updateFollowerCount(false);
                        } catch (Exception ex2) {
                            ex2.printStackTrace();
                            showSnackBar("Bir hata oluştu. Lütfen tekrar deneyin.", false, "", TYPE_ALERT);
                            // geri al follower count update
                            updateFollowerCount(false);
                        }
                    }
                } else {
                    // geri al follower count update
                    updateFollowerCount(false);
                }
            }
        };

        // Mirror of callbackTakipEt for unfollow: success switches the button to the follow state,
        // and every failure adds back the 1 that takipBirakRequest removed.
        callbackTakibiBirak = new ServiceCallback() {
            @Override
            public void done(String returnData, ServiceException e) {
                llRedButton.setClickable(true);
                progressBar9.setVisibility(View.GONE);
                progressBar9.setIndeterminate(false);
                if (e == null) {
                    try {
                        responseTakip = ApplicationClass.getGson().fromJson(returnData, ResponseTakip.class);

                        if (responseTakip.getResult().equals("success")) {
                            isFollowing = false;
                            tvRedButton.setText("Takip Et");
                            ivTakip.setImageDrawable(ContextCompat.getDrawable(ActivityProfileOtherNew.this, R.drawable.ic_follow_plus));
                        } else {
                            showSnackBar("Bir hata oluştu. Lütfen tekrar deneyin.", false, "", TYPE_ALERT);
                            // geri al follower count update
                            updateFollowerCount(true);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        try {
                            String temp = returnData;
                            temp = temp.replace("[", "");
                            temp = temp.replace("]", "");
                            ServiceError serviceError = ApplicationClass.getGson().fromJson(temp, ServiceError.class);
                            showSnackBar(serviceError.getMessage(), false, "", TYPE_ALERT);
                            // geri al follower count update
                            updateFollowerCount(true);
                        } catch (Exception ex2) {
                            ex2.printStackTrace();
                            showSnackBar("Bir hata oluştu. Lütfen tekrar deneyin.", false, "", TYPE_ALERT);
                            // geri al follower count update
                            updateFollowerCount(true);
                        }
                    }
                } else {
                    // geri al follower count update
                    updateFollowerCount(true);
                }
            }
        };

        // Applies the public profile: counts, location, social links, name, avatar and headline,
        // then posts the collection and recipe JSON to the tab fragments.
        callbackProfil = new ServiceCallback() {
            @Override
            public void done(String returnData, ServiceException e) {
                if (e == null) {
                    try {
                        responseProfileHomeData = ApplicationClass.getGson().fromJson(returnData, ResponseProfileHomeData.class);
                        // The header fields come from profile_data, while post counts, posts and
                        // collections are read from the outer reply.
                        responseProfile = responseProfileHomeData.getProfile_data();

                        if (responseProfile.getFollow_counts().getFollowers().equals("")) {
                            tvFollowerCount.setText("0");
                        } else {
                            // The follower view is only written while it still shows "" or "...",
                            // so a value already set by callbackNonCached or by a follow update is
                            // not replaced.
                            if (tvFollowerCount.getText().equals("") || tvFollowerCount.getText().equals("...")) {
                                takipEden = responseProfile.getFollow_counts().getFollowers();
                                tvFollowerCount.setText(formatFollower(takipEden));
                            }
                        }
                        // Unlike the follower count, the post count is always overwritten, so
                        // whichever profile reply arrives last decides it.
                        if (responseProfileHomeData.getCounts().getPost_counts().equals("")) {
                            tvPostCount.setText("0");
                        } else {
                            tvPostCount.setText(formatFollower(responseProfileHomeData.getCounts().getPost_counts()));
                        }

                        if (responseProfile.getFollow_counts().getFollowing().equals("")) {
                            tvFollowingCount.setText("0");
                        } else {
                            takipEdilen = responseProfile.getFollow_counts().getFollowing();
                            tvFollowingCount.setText(formatFollower(takipEdilen));
                        }

                        // These two flags decide the separator and wrapper visibility after all
                        // rows are handled.
                        boolean isLocationVisible = false;
                        boolean isSocialMediaVisible = false;

                        // The city row shows only for a non-empty value that does not contain
                        // "Seçiniz"; otherwise its text is cleared and the row hidden.
                        if (!responseProfile.getDetails().getCity().equals("") && !responseProfile.getDetails().getCity().contains("Seçiniz")) {
                            isLocationVisible = true;
                            tvUserCity.setText(responseProfile.getDetails().getCity());
                            llSocialLocation.setVisibility(View.VISIBLE);
                        } else {
                            tvUserCity.setText("");
                            llSocialLocation.setVisibility(View.GONE);
                        }

                        // Each link follows the same rule: non-null and non-empty makes the icon
                        // visible and stores the URL for onClick, and anything else hides the
                        // icon.
                        if (responseProfile.getDetails().getTwitter() != null && !responseProfile.getDetails().getTwitter().equals("")) {
                            isSocialMediaVisible = true;
                            ivTwitterLogo.setVisibility(View.VISIBLE);
                            twitter = responseProfile.getDetails().getTwitter();
                        } else {
                            ivTwitterLogo.setVisibility(View.GONE);
                        }
                        if (responseProfile.getDetails().getFacebook() != null && !responseProfile.getDetails().getFacebook().equals("")) {
                            isSocialMediaVisible = true;
                            ivFacebookLogo.setVisibility(View.VISIBLE);
                            facebook = responseProfile.getDetails().getFacebook();
                        } else {
                            ivFacebookLogo.setVisibility(View.GONE);
                        }
                        if (responseProfile.getDetails().getInstagram() != null && !responseProfile.getDetails().getInstagram().equals("")) {
                            isSocialMediaVisible = true;
                            ivInstagramLogo.setVisibility(View.VISIBLE);
                            instagram = responseProfile.getDetails().getInstagram();
                        } else {
                            ivInstagramLogo.setVisibility(View.GONE);
                        }
                        if (responseProfile.getDetails().getGplus() != null && !responseProfile.getDetails().getGplus().equals("")) {
                            isSocialMediaVisible = true;
                            ivGplusLogo.setVisibility(View.VISIBLE);
                            gplus = responseProfile.getDetails().getGplus();
                        } else {
                            ivGplusLogo.setVisibility(View.GONE);
                        }
                        // The web site also fills tvUserInstagramUrl, which shares the web icon's
                        // click case in onClick; without a site both are hidden.
                        if (responseProfile.getDetails().getWebsite() != null && !responseProfile.getDetails().getWebsite().equals("")) {
                            isSocialMediaVisible = true;
                            ivWebSiteLogo.setVisibility(View.VISIBLE);
                            website = responseProfile.getDetails().getWebsite();
                            tvUserInstagramUrl.setText(responseProfile.getDetails().getWebsite());
                        } else {
                            ivWebSiteLogo.setVisibility(View.GONE);
                            tvUserInstagramUrl.setVisibility(View.GONE);
                        }

                        // The separator only makes sense between two visible groups, so it needs
                        // both a location and at least one link.
                        if (isSocialMediaVisible && isLocationVisible) {
                            spUserSocial.setVisibility(View.VISIBLE);
                        } else {
                            spUserSocial.setVisibility(View.GONE);
                        }

                        // With neither a location nor a link the whole wrapper goes; with only a
                        // location, just the link row is hidden.
                        if (!isSocialMediaVisible && !isLocationVisible) {
                            llSocialMediaWrapper.setVisibility(View.GONE);
                        } else {
                            llSocialMediaWrapper.setVisibility(View.VISIBLE);
                            if (!isSocialMediaVisible) llSocialMedia.setVisibility(View.GONE);
                            else llSocialMedia.setVisibility(View.VISIBLE);
                        }

                        // The server's display name replaces the intent placeholder in both the
                        // stored username and the header.
                        username = Html.fromHtml(responseProfile.getDetails().getDisplay_name()).toString();
                        tvUserName.setText(Html.fromHtml(responseProfile.getDetails().getDisplay_name()));
                        Glide.with(ActivityProfileOtherNew.this).asBitmap().load(responseProfile.getDetails().getAvatar_url())
                                .apply(new RequestOptions().transform(new CenterCrop()))
                                .into(new BitmapImageViewTarget(ivProfile) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        RoundedBitmapDrawable circularBitmapDrawable =
                                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        ivProfile.setImageDrawable(circularBitmapDrawable);
                                    }
                                });

                        // An empty or null headline hides the view instead of leaving a blank
                        // line.
                        if (!TextUtils.isEmpty(responseProfile.getDetails().getAuthor_headline())) {
                            tvUserHeadLine.setText(responseProfile.getDetails().getAuthor_headline());
                        } else {
                            tvUserHeadLine.setVisibility(View.GONE);
                        }
                        // The id from the server replaces the intent value before the collection
                        // event is built with it.
                        userId = responseProfile.getUser_id();

                        // send to fragments
                        // tarif defteri
                        String json = ApplicationClass.getGson().toJson(responseProfileHomeData.getCollections());
                        ApplicationClass.getEventBus().post(new ProfileDefterOthersDataEvent(json, userId));

                        // tarifler
                        json = ApplicationClass.getGson().toJson(responseProfileHomeData.getPosts());
                        ApplicationClass.getEventBus().post(new ProfileTarifOthersDataEvent(json));

                        // Reached only when every step above succeeded; any exception jumps to the
                        // catch and leaves the rest of the header and both events unset.
                        checkProfile = true;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // On error, both tabs still get an event with an empty payload, so each
                    // listener receives a reply either way.
                    String json = "";
                    ApplicationClass.getEventBus().post(new ProfileTarifOthersDataEvent(json));
                    ApplicationClass.getEventBus().post(new ProfileDefterOthersDataEvent(json, userId));
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        refreshProfile();
                    }
                }
            }
        };
    }

    /**
     * Adds or removes one follower in the non-cached reply and shows the new value: "999" with
     * increase true becomes "1000" and is shown as "1.000".
     */
    private void updateFollowerCount(boolean increase) {
        try {
            // The count lives only in the non-cached reply; an empty or non-numeric value, or a
            // reply that has not arrived, raises an exception that the catch swallows, leaving the
            // view unchanged.
            if (responseProfile != null && (responseNonCachedProfil.getFollow_counts() != null)) {
                responseNonCachedProfil.getFollow_counts().
                        setFollowers("" + (Integer.parseInt(responseNonCachedProfil.getFollow_counts().getFollowers()) + (!increase ? -1 : 1)));
                tvFollowerCount.setText(formatFollower(responseNonCachedProfil.getFollow_counts().getFollowers()));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Parses the string as an int and groups it with German separators, so "1234567" becomes
     * "1.234.567". An empty, decimal or out-of-int-range string throws NumberFormatException;
     * callers check for "" or catch.
     */
    private String formatFollower(String follower) {
        return NumberFormat.getNumberInstance(Locale.GERMAN)
                .format(Integer.parseInt(follower));
    }

    @Override
    protected void setInitialValues() {
        super.setInitialValues();
    }

    /**
     * The base class sees the click first; the switch below then handles this screen's own view
     * ids.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // The social icons open their stored URL only when one was set by callbackProfil.
            case R.id.ivTwitterLogo:
                if (twitter != null && !twitter.equals(""))
                    openSocialMediaLink(twitter);
                break;
            case R.id.ivInstagramLogo:
                if (instagram != null && !instagram.equals(""))
                    openSocialMediaLink(instagram);
                break;
            case R.id.ivFacebookLogo:
                if (facebook != null && !facebook.equals(""))
                    openSocialMediaLink(facebook);
                break;
            case R.id.ivGplusLogo:
                if (gplus != null && !gplus.equals(""))
                    openSocialMediaLink(gplus);
                break;
            case R.id.ivWebSiteLogo:
            case R.id.tvUserInstagramUrl:
                if (website != null && !website.equals(""))
                    openSocialMediaLink(website);
                break;
            // Login means a non-empty stored token; the button stays unclickable until the
            // matching follow callback re-enables it, so a second tap cannot send a duplicate
            // request.
            case R.id.llRedButton:
                if (isLogin()) {
                    if (isFollowing) {
                        takipBirakRequest();
                        llRedButton.setClickable(false);
                    } else {
                        takipEtRequest();
                        llRedButton.setClickable(false);
                    }
                } else {
                    ApplicationClass.showRegisterDialog(this, "");
                }
                break;
            // Both count containers open the same user list screen; the constant tells it which
            // list to show.
            case R.id.llFollowerContainer:
                // The list type is passed on as whichActivityTakip.
                takipciListele(FragmentTakipciListele.ACTIVITY_FOLLOWER);
                break;
            case R.id.llFollowingContainer:
                takipciListele(FragmentTakipciListele.ACTIVITY_FOLLOWING);
                break;
        }
    }

    /**
     * Sends the follow request with the session token and target id, then adds one follower at
     * once so the count changes before the reply; callbackTakipEt takes it back on failure.
     */
    public void takipEtRequest() {
        progressBar9.setVisibility(View.VISIBLE);
        progressBar9.setIndeterminate(true);
        ServiceOperations.serviceReq(this, "follow?nyt_user=" + ApplicationClass.getUserTokenId()
                + "&user_id=" + userId, null, callbackTakipEt);

        updateFollowerCount(true);

    }

    /**
     * Same pattern as takipEtRequest: the count drops by one at once, and callbackTakibiBirak
     * restores it on failure.
     */
    public void takipBirakRequest() {
        progressBar9.setVisibility(View.VISIBLE);
        progressBar9.setIndeterminate(true);
        ServiceOperations.serviceReq(this, "unfollow?nyt_user=" + ApplicationClass.getUserTokenId()
                + "&user_id=" + userId, null, callbackTakibiBirak);

        updateFollowerCount(false);
    }

    /**
     * Unregisters from the event bus, drops references and removes this screen from the activity
     * stack before the base teardown.
     */
    @Override
    protected void onDestroy() {
        ApplicationClass.getEventBus().unregister(this);
        responseProfile = null;
        listView = null;
        mContext = null;
        ActivityStack.clearThisActivity(this.getClass().getName());
        super.onDestroy();
    }

    /**
     * Handles the toolbar menu; every branch except default consumes the event.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow finishes with the same left-to-right animation as the back key.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                return true;
            case R.id.action_block_user:
                // Block and report require a stored token; without a loaded profile they do
                // nothing, because the user id comes from the reply.
                String tokenIdBlock = ApplicationClass.getmSharedPrefs(this).getString("token", "");
                if (tokenIdBlock.isEmpty())
                    ApplicationClass.showRegisterDialog(ActivityProfileOtherNew.this, "");
                else {
                    if (responseProfile != null)
                        showBlockUserDialog(responseProfile.getUser_id(), ActivityProfileOtherNew.this);
                }
                return true;
            case R.id.action_report_user:
                String tokenIdN = ApplicationClass.getmSharedPrefs(this).getString("token", "");
                if (tokenIdN.isEmpty())
                    ApplicationClass.showRegisterDialog(ActivityProfileOtherNew.this, "");
                else {
                    if (responseProfile != null)
                        ApplicationClass.showDialog(ActivityProfileOtherNew.this, 3, responseProfile.getUser_id());
                }
                return true;
            case R.id.action_edit_profile:
                Intent editProfileIntent = new Intent(ActivityProfileOtherNew.this, ActivityEditProfile.class);
                // The flag is set before the edit screen starts, so onResume reloads the profile
                // on return.
                refreshActive = "refresh";
                startActivity(editProfileIntent);
                return true;
            case R.id.action_settings:
                startActivity(new Intent(ActivityProfileOtherNew.this, ActivityBildirimAyar.class));
                overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                return true;
            case R.id.action_comments_in:
                Intent intent = new Intent(ActivityProfileOtherNew.this, ActivityYorumlar.class);
                // commentType 0 and 1 open the same comments screen in its two modes.
                intent.putExtra("commentType", 0);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                return true;
            case R.id.action_comments_out:
                intent = new Intent(ActivityProfileOtherNew.this, ActivityYorumlar.class);
                intent.putExtra("commentType", 1);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                return true;
            case R.id.action_search:
                // whichActivity 8 with this user's id and name opens the record list for this
                // profile; the item is only visible on the first tab.
                intent = new Intent(mContext, ActivityKayitListele.class);
                intent.putExtra("whichActivity", 8);
                intent.putExtra("userId", userId);
                intent.putExtra("userName", username);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                return true;
            case R.id.action_share:
                if (responseProfile != null) {
                    // This local hides the username field and uses the raw display name, not the
                    // Html-decoded one, in the share text.
                    String username = responseProfile.getDetails().getDisplay_name();
                    shareText = username + " profilini tavsiye ediyorum " + responseProfile.getShare_url();
                    showShareOptions();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Back always finishes this screen, skipping the base implementation, to use the left-to-right
     * exit animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
    }

    /**
     * @param message         msg
     * @param isActionVisible -
     * @param type            0: alert, 1: info, 2: confirm
     */
    public void showSnackBar(String message, boolean isActionVisible, String actionMessage, int type) {
        // The snack bar is anchored to the follower count view, which exists for the whole life of
        // the screen.
        Snackbar snackbar = Snackbar.make(tvFollowerCount, message, Snackbar.LENGTH_LONG);
        if (isActionVisible) {
            // The action button, when shown, has an empty listener and only offers the given
            // label.
            snackbar.setAction(actionMessage, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            snackbar.setActionTextColor(Color.WHITE);
        }
        // TYPE_ALERT, TYPE_INFO and TYPE_CONFIRM choose the colour; any other type keeps default
        // styling and is shown by the call after the switch.
        switch (type) {
            case TYPE_ALERT:
                ColoredSnackBar.alert(snackbar).show();
                break;
            case TYPE_INFO:
                ColoredSnackBar.info(snackbar).show();
                break;
            case TYPE_CONFIRM:
                ColoredSnackBar.confirm(snackbar).show();
                break;
        }
        snackbar.show();
    }

    /**
     * Opens the stored string as a URI with ACTION_VIEW; a value that no installed app can open
     * throws and is reported with a snack bar.
     */
    public void openSocialMediaLink(String mediaLink) {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mediaLink));
            startActivity(browserIntent);
        } catch (Exception e) {
            showSnackBar("Hatalı bağlantı adresi.", false, "", TYPE_ALERT);
        }
    }

    /**
     * profileHomeDataV3 always goes out; the non-cached request follows only when the "isLogin"
     * preference is true, because it carries the session token.
     */
    public void firstRequest() {
        if (!ApplicationClass.getmSharedPrefs(this).getBoolean("isLogin", false)) {
            // only user requests
            ServiceOperations.serviceReq(
                    this,
                    "profileHomeDataV3?user_id=" + userId,
                    null,
                    callbackProfil);
        } else {
            // combine with private requests
            ServiceOperations.serviceReq(
                    this,
                    "profileHomeDataV3?user_id=" + userId,
                    null,
                    callbackProfil);

            ServiceOperations.serviceReq(this,
                    "nonCachedProfileHomeData?nyt_user=" + ApplicationClass.getUserTokenId()
                            + "&user_id=" + userId,
                    null,
                    callbackNonCached);
        }
    }

    /**
     * Sends the same requests as firstRequest; it runs after the edit screen returns and when a
     * callback gets a "Retry" error.
     */
    public void refreshProfile() {
        if (!ApplicationClass.getmSharedPrefs(this).getBoolean("isLogin", false)) {
            ServiceOperations.serviceReq(
                    this,
                    "profileHomeDataV3?user_id=" + userId,
                    null,
                    callbackProfil);
        } else {
            ServiceOperations.serviceReq(
                    this,
                    "profileHomeDataV3?user_id=" + userId,
                    null,
                    callbackProfil);

            ServiceOperations.serviceReq(this,
                    "nonCachedProfileHomeData?nyt_user=" + ApplicationClass.getUserTokenId()
                            + "&user_id=" + userId,
                    null,
                    callbackNonCached);
        }
    }

    /**
     * Opens the follower or following list for the current userId; type comes from the
     * FragmentTakipciListele constants.
     */
    public void takipciListele(int type) {
        Intent intent = new Intent(ActivityProfileOtherNew.this, ActivityUserListele.class);
        intent.putExtra("whichActivityTakip", type);
        intent.putExtra("userId", userId);
        startActivity(intent);
        ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
    }

    /**
     * Treats any non-empty stored token as logged in; a missing key returns the "" default and
     * counts as logged out.
     */
    public boolean isLogin() {
        SharedPreferences sharedPreferences = ApplicationClass.getmSharedPrefs(this);
        String token = sharedPreferences.getString("token", "");
        return !token.equals("");
    }

    /**
     * Reads "yyyy-MM-dd" and writes "dd.MM.yyyy" with default-locale formatters, so the year moves
     * to the end and dots replace hyphens.
     */
    protected String changeDateFormat(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dateObj = null;
        try {
            dateObj = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sdf = new SimpleDateFormat("dd.MM.yyyy");
        return sdf.format(dateObj);
    }

    /**
     * Parses day-first dotted dates where the day may have one digit; on a parse error it prints
     * the trace and returns null.
     */
    protected Date getDateFromString(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("d.MM.yyyy");
        Date dateObj = null;
        try {
            dateObj = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateObj;
    }

    /**
     * Writes the day without a leading zero and the month with two digits, the same pattern
     * getDateFromString reads.
     */
    protected String getStringFromDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("d.MM.yyyy");
        return sdf.format(date);
    }

    // SHARE START
    private int lastShareIndex = 0;

    /**
     * Builds a six-row dialog whose row order is the index that initShareEvent switches on;
     * without share text it shows a wait message instead.
     */
    public void showShareOptions() {
        if (!TextUtils.isEmpty(shareText)) {
            builderSingle = new AlertDialog.Builder(this);
            ShareAction facebook = new ShareAction(R.drawable.ic_share_facebook, "Facebook");
            ShareAction twitter = new ShareAction(R.drawable.ic_share_twitter, "Twitter");
            ShareAction email = new ShareAction(R.drawable.ic_share_email, "E-mail");
            ShareAction whatsapp = new ShareAction(R.drawable.ic_share_whatsapp, "Whatsapp");
            ShareAction url = new ShareAction(R.drawable.ic_share_url, "Bağlantıyı Kopyala");
            ShareAction diger = new ShareAction(R.drawable.ic_share_sms, "Diğer...");
            ArrayList<ShareAction> shareActions = new ArrayList<ShareAction>();
            shareActions.add(facebook);
            shareActions.add(twitter);
            shareActions.add(email);
            shareActions.add(whatsapp);
            shareActions.add(url);
            shareActions.add(diger);
            adapterShare = new AdapterPaylasim(this, R.layout.row_paylas_sirala, shareActions);
            builderSingle.setAdapter(adapterShare,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            lastShareIndex = which;
                            // The permission check runs for every row; if it prompts, the share
                            // resumes from onRequestPermissionsResult with the saved index.
                            if (isPermissionGiven()) {
                                initShareEvent(lastShareIndex);
                            }
                        }
                    });
            builderSingle.show();
        } else {
            showSnackBar("Lütfen bekleyiniz..", false, "", TYPE_ALERT);
        }
    }

    /**
     * Request code 365 is the one isPermissionGiven sends; the saved index then runs the chosen
     * share.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 365:
                initShareEvent(lastShareIndex);
        }
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE; when it is missing it starts the system prompt with code
     * 365 and returns false so the caller waits.
     */
    private boolean isPermissionGiven() {
        int readExternalStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (readExternalStorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 365);
            return false;
        }
        return true;
    }

    // birden fazla kullanım olacak kod üzerinde oynama
    private void initShareEvent(int lastShareIndex) {
        String socialName = "";
        switch (lastShareIndex) {
            // facebook
            case 0:
                shareOnFacebook();
                socialName = "Facebook ile ";
                break;
            //twitter
            case 1:
                shareOnTwitter();
                socialName = "Twitter ile ";
                break;
            //email
            case 2:
                shareOnEmail();
                socialName = "Mail ile ";
                break;
            //whatsapp
            case 3:
                // socialName is set only after the WhatsApp call returns, so an exception leaves
                // it empty.
                try {
                    shareOnWhatsApp();
                    socialName = "Whatsapp ile ";
                } catch (Exception e) {
                    e.printStackTrace();
                    showSnackBar("Cihazınızda Whatsapp uygulaması yüklü değildir.", false, "", TYPE_INFO);
                }
                break;
            // metin kopyalandı
            case 4:
                // Writing the clip makes the registered clipboard listener show its confirmation;
                // socialName stays "", so the event action reads "Profil Paylaşıldı".
                ClipData clip = ClipData.newPlainText("Url Kopyalandı", responseProfile.getShare_url());
                myClipBoard.setPrimaryClip(clip);
                break;
            // diger
            case 5:
                shareOnDiger();
                socialName = "Diger ile ";
                break;
        }
        // Sent for every index, using the tracker from onResume; a user named "cook" with id 42
        // gives the label "/cook/ u42-".
        t.send(new HitBuilders.EventBuilder()
                .setCategory("Paylaş - Profil")
                .setAction("Profil " + socialName + "Paylaşıldı")
                .setLabel("/" + responseProfile.getUsername() + "/" + " u" + responseProfile.getUser_id() + "-")
                .build());
    }

    /**
     * Shares only the profile share URL; AUTOMATIC mode lets the SDK pick the native app or a web
     * dialog, and any exception becomes an info snack bar.
     */
    public void shareOnFacebook() {
        try {
            // facebook share
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(responseProfile.getShare_url()))
                    .build();
            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Lütfen telefonunuzda Facebook uygulamasının güncel sürümünün kurulu olduğundan emin olunuz.", false, "", TYPE_INFO);
        }
    }

    /**
     * Finds every activity that accepts an image/jpeg send and keeps those whose package or class
     * name contains "twitter", giving each the text plus the avatar as a JPEG. With no match,
     * removing item 0 from the empty list throws and the install hint is shown.
     */
    public void shareOnTwitter() {
        try {
            List<Intent> targetShareIntents = new ArrayList<Intent>();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(shareIntent, 0);
            if (!resInfos.isEmpty()) {
                for (ResolveInfo info : resInfos) {
                    Intent targeted = new Intent(Intent.ACTION_SEND);
                    targeted.setType("image/jpeg");
                    if (info.activityInfo.packageName.toLowerCase().contains("twitter")
                            || info.activityInfo.name.toLowerCase().contains("twitter")) {
                        // Each matching target rewrites the same external file "nyt" + user id +
                        // ".jpeg" at quality 90.
                        String extr = Environment.getExternalStorageDirectory().toString();
                        String mPath = extr + File.separator + "nyt" + responseProfile.getUser_id() + ".jpeg";
                        File f = new File(mPath);
                        // The cast only works once Glide has set the circular drawable; otherwise
                        // the ClassCastException is caught and the snack bar shown.
                        Bitmap bitmap = ((RoundedBitmapDrawable) ivProfile.getDrawable()).getBitmap();
                        OutputStream fOut = new FileOutputStream(f);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
                        fOut.flush();
                        fOut.close();
                        targeted.putExtra(Intent.EXTRA_TEXT, shareText);
                        // The file is shared through a content URI from the app's
                        // "<package>.provider" FileProvider, so the receiving app can read it.
                        Uri imageUri =
                                FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", f);
                        targeted.putExtra(Intent.EXTRA_STREAM, imageUri);
                        targeted.setPackage(info.activityInfo.packageName);
                        targetShareIntents.add(targeted);
                    }
                }
                // The first Twitter intent becomes the chooser base and the rest are offered as
                // extra initial intents.
                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Uygulama seçiniz");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            }
        } catch (Exception e) {
            showSnackBar("Lütfen cihazınızda Twitter uygulamasının yüklü olduğundan emin olunuz.", false, "", TYPE_INFO);
        }
    }

    /**
     * The message/rfc822 type narrows the chooser to mail apps; the avatar is written to a fixed
     * "nyt.jpeg" and attached through the FileProvider.
     */
    public void shareOnEmail() {
        try {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "BradeRel.com aracılığıyla");
            emailIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            emailIntent.setType("message/rfc822");
            String extr = Environment.getExternalStorageDirectory().toString();
            String mPath = extr + File.separator + "nyt" + ".jpeg";
            File f = new File(mPath);
            Bitmap bitmap = ((RoundedBitmapDrawable) ivProfile.getDrawable()).getBitmap();
            OutputStream fOut = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
            fOut.flush();
            fOut.close();
            emailIntent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", f));
            startActivity(Intent.createChooser(emailIntent, "E-posta gönder:"));
        } catch (Exception ex) {
            showSnackBar("Bir hata oluştu. Lütfen tekrar deneyiniz.", false, "", TYPE_INFO);
        }
    }

    public void shareOnGPlus() {
        File f;
        try {
            String extr = Environment.getExternalStorageDirectory().toString();
            String mPath = extr + File.separator + "nyt" + responseProfile.getUser_id() + ".jpeg";
            f = new File(mPath);
            OutputStream fOut = new FileOutputStream(f);
            Bitmap bitmap = ((RoundedBitmapDrawable) ivProfile.getDrawable()).getBitmap();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Uri imageUri =
                Uri.parse("file://" + f);
        Intent shareIntent = ShareCompat.IntentBuilder
                .from(ActivityProfileOtherNew.this)
                .setText(shareText)
                .setType("image/jpeg")
                .setStream(imageUri)
                .getIntent()
                .setPackage("com.google.android.apps.plus");
        ActivityProfileOtherNew.this.startActivity(shareIntent);
    }

    /**
     * Sends plain text straight to the WhatsApp package; when the app is absent startActivity
     * throws and the info snack bar is shown.
     */
    public void shareOnWhatsApp() {
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.setType("text/*");
            shareIntent.setPackage("com.whatsapp");
            startActivity(shareIntent);
        } catch (Exception e) {
            showSnackBar("Cihazınızda Whatsapp uygulaması yüklü değildir.", false, "", TYPE_INFO);
        }
    }

    /**
     * Offers the share text to any app through the system chooser; any exception is ignored
     * without a message.
     */
    public void shareOnDiger() {
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "Paylaş"));
        } catch (Exception e) {
        }
    }
    // SHARE END

    // utils for keyboard
    @Override
    public void hideKeyboardIfOpen(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard as a mild request that the system may decline.
     */
    public void showKeyboard(EditText editText) {
        ((InputMethodManager) this.getSystemService(
                Context.INPUT_METHOD_SERVICE))
                .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Builds four tabs by hand and ties them to the pager in both directions; their positions must
     * match AdapterViewPager.getItem and the lazy-load checks below.
     */
    private void initTabLayout() {
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        viewPagerAdapter = new AdapterViewPager(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);

        TabLayout.Tab firstTab = tabLayout.newTab();
        TabLayout.Tab secondTAb = tabLayout.newTab();
        TabLayout.Tab thirdTab = tabLayout.newTab();
        TabLayout.Tab fourthTab = tabLayout.newTab();

        firstTab.setText("Tarifler");
        secondTAb.setText("Popüler Tarifler");
        thirdTab.setText("Fotoğraflar");
        fourthTab.setText("Tarif Defteri");

        tabLayout.addTab(firstTab, 0);
        tabLayout.addTab(secondTAb, 1);
        tabLayout.addTab(thirdTab, 2);
        tabLayout.addTab(fourthTab, 3);

        // Swipes on the pager move the tab indicator; the tab listener below moves the pager when
        // a tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // A limit of 5 is above the three off-screen pages, so all four fragments stay alive once
        // created and keep their loaded data.
        viewPager.setOffscreenPageLimit(5);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    viewPager.setCurrentItem(tab.getPosition());
                    // Tab 1 loads the first page of popular recipes (type 8) and tab 2 the first
                    // page of photos (type 3), each once; tabs 0 and 3 get their data from
                    // callbackProfil events instead.
                    if (tab.getPosition() == 1 && canMakePopularReq) {
                        requestNewPage(8, 0);
                        canMakePopularReq = false;
                    } else if (tab.getPosition() == 2 && canMakePhotoReq) {
                        requestNewPage(3, 0);
                        canMakePhotoReq = false;
                    }
                    // The search item only applies to the first tab; if the menu is not inflated
                    // yet, the exception goes to the catch below.
                    if (tab.getPosition() == 0) {
                        action_search.setVisible(true);
                    } else {
                        action_search.setVisible(false);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    finish();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * A state pager adapter, so pages that are destroyed keep only their saved state and are
     * created again from getItem.
     */
    public class AdapterViewPager extends FragmentStatePagerAdapter {

        public AdapterViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the user's recipes, 1 popular recipes, 2 photos and 3 collections;
            // default only exists to give every path a return value.
            switch (position) {
                // yemeklerim
                case 0:
                    return new FragmentOtherProfileListTarif();
                // popüler tarifler
                case 1:
                    return new FragmentOtherProfileListPopularTarif();
                // fotograf listesi
                case 2:
                    return new FragmentOtherProfileListFoto();
                case 3:
                    return new FragmentProfileListDefter();
                default:
                    return new FragmentOtherProfileListTarif();
            }
        }

        @Override
        public int getCount() {
            // Must equal the four tabs added in initTabLayout.
            return 4;
        }
    }

    /**
     * Builds a path for request type 1, 8, 3 or 7 with 18 items per page; page is zero-based, so
     * requestNewPage(8, 2) asks for
     * "posts?filter[posts_per_page]=18&nytorderby=defter&page=3&filter[author]=" followed by the
     * userId.
     */
    public void requestNewPage(int requestType, int page) {
        String path = "";
        if (requestType == 1) {
            path = "posts?filter[posts_per_page]=18" + "&page=" + (page + 1);
            path += "&filter[author]=" + userId;
        } else if (requestType == 8) {
            path = "posts?filter[posts_per_page]=18&nytorderby=defter" + "&page=" + (page + 1);
            path += "&filter[author]=" + userId;
        } else if (requestType == 3) {
            path = "profileUserPhotos/" + userId + "/?" + "filter[posts_per_page]=18" + "&filter[page]=" + (page + 1);
        } else if (requestType == 7) {
            path = "profileTarifDefteri/" + userId + "/?" + "filter[posts_per_page]=18" + "&page=" + (page + 1) + "&collection_id=0" + "&filter[author]=" + userId;
        }
        // The request type is copied into a local so the anonymous callback can decide which event
        // to post when the reply arrives.
        int finalRequestType = requestType;
        ServiceOperations.serviceReq(
                ActivityProfileOtherNew.this,
                path,
                null,
                new ServiceCallback() {
                    @Override
                    public void done(String returnData, ServiceException e) {
                        // The raw reply is posted unchanged in the event type matching the
                        // request, so each tab fragment parses its own data.
                        if (e == null) {
                            if (finalRequestType == 1) {
                                // normal profil "tariflerim"
                                ApplicationClass.getEventBus().post(new ProfileTarifOthersDataEvent(returnData));
                            } else if (finalRequestType == 8) {
                                // popüler tarifler
                                ApplicationClass.getEventBus().post(new ProfilePopulerTarifOthersDataEvent(returnData));
                            } else if (finalRequestType == 3) {
                                // fotoğraflar
                                ApplicationClass.getEventBus().post(new ProfileFotoOthersDataEvent(returnData));
                            } else if (finalRequestType == 7) {
                                // tarifdefteri
                                ApplicationClass.getEventBus().post(new ProfileDefterOthersDataEvent(returnData, userId));
                            }
                        } else {
                            // On error, the same event type is posted with an empty string, so the
                            // listener for that tab still gets a reply.
                            if (finalRequestType == 1) {
                                ApplicationClass.getEventBus().post(new ProfileTarifOthersDataEvent(""));
                            } else if (finalRequestType == 8) {
                                ApplicationClass.getEventBus().post(new ProfilePopulerTarifOthersDataEvent(""));
                            } else if (finalRequestType == 3) {
                                ApplicationClass.getEventBus().post(new ProfileFotoOthersDataEvent(""));
                            } else if (finalRequestType == 7) {
                                // tarifdefteri
                                ApplicationClass.getEventBus().post(new ProfileDefterOthersDataEvent("", userId));
                            }
                        }
                    }
                }
        );
    }

    /**
     * The profile as callbackProfil received it (null until then), for a tab page made after its
     * recipes and books were posted.
     */
    public ResponseProfileHomeData getProfileHomeData() {
        return responseProfileHomeData;
    }

    /**
     * Returns the display name as sent, without Html decoding; it reads responseProfile directly,
     * so it throws NullPointerException until callbackProfil has stored a profile.
     */
    public String getUserName() {
        return responseProfile.getDetails().getDisplay_name();
    }
}
