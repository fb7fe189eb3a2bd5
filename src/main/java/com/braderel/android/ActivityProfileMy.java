/*
 * Shows the signed-in user's own profile: a header filled from one profile request, four tabbed
 * lists, and edit, follower, search and share actions. onCreate leads through createViews to
 * firstRequest, and callbackProfil fills the header, stores the response, then calls makeRequests
 * for the photo and recipe lists. The two comment tabs request their first page only when first
 * selected, and requestNewPage fetches later pages. Every list result reaches its tab fragment as
 * an event on the application event bus rather than through a direct call. refreshActive marks a
 * trip to the edit screen so onResume reloads the profile and tells the fragments to clear.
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
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.braderel.android.adapters.AdapterPaylasim;
import com.braderel.android.fragments.myprofile.FragmentMyProfileListTarif;
import com.braderel.android.fragments.myprofile.FragmentProfileListFoto;
import com.braderel.android.fragments.myprofile.FragmentProfileListGelenYorum;
import com.braderel.android.fragments.myprofile.FragmentProfileListYorum;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.models.ShareAction;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.responses.ResponseProfile;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;
import com.braderel.android.utils.events.ProfileFotoDataEvent;
import com.braderel.android.utils.events.ProfileGelenYorumDataEvent;
import com.braderel.android.utils.events.ProfileMyClearDataEvent;
import com.braderel.android.utils.events.ProfileTarifDataEvent;
import com.braderel.android.utils.events.ProfileYorumDataEvent;
import com.braderel.android.utils.events.RefreshHeaderEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivityProfileMy extends BaseActivity
{
    /**
     * Set to this activity in the constructor and nulled in onDestroy, so calls through it are
     * valid only while the activity is alive.
     */
    Context mContext;
    ResponseProfile responseProfile;
    /**
     * refreshActive holds "refresh" while the edit screen is open; the social fields, takipEden,
     * takipEdilen and userId stay null until callbackProfil fills them from the response.
     */
    String shareText, twitter, facebook, gplus, instagram, website, takipEden, takipEdilen, userName, refreshActive, userId;
    MenuItem action_search;

    /**
     * Both tab indexes are reset to 1 by makeRequests each time the profile loads.
     */
    int selectedTab = 1;
    int selectedTakipTab = 1;
    int actionType;

    /**
     * Set to true only after callbackYorumlar has posted a successful result.
     */
    boolean isYorumlarDone = false;
    /**
     * True until the first page of the matching comment tab has been requested; onTabSelected
     * reads these to request each first page once.
     */
    boolean canMakeMyCommentReq = true;
    boolean canMakeMyRecipeCommentReq = true;

    ArrayList<SiralaAction> actions;

    AdapterPaylasim adapterShare;
    AlertDialog.Builder builderSingle;
    /**
     * Built in createCallBacks; each one turns a service result into the event that its tab
     * fragment listens for.
     */
    ServiceCallback callbackGelenYorumlar, callbackYorumlar, callbackFotograf, callbackTarifler, callbackProfil;
    boolean firstCreated = true;
    boolean firstCommentLoaded = true;
    /**
     * checkTarifler turns true once the recipe list has an answer, whether from the service, from
     * an error, or from the empty list posted for non-authors.
     */
    boolean checkProfile = false;
    boolean checkTakipci = false;
    boolean checkTarifler = false;
    boolean flag = true;
    int lastVertical = 0;
    Toolbar toolbar;
    long milis;
    Rect scrollBounds;
    ListView listView;
    ImageView ivProfile, ivTwitterLogo, ivFacebookLogo, ivGplusLogo, ivInstagramLogo, ivWebSiteLogo;
    TextView tvFollowingCount, tvFollowerCount, tvUserName, tvRedButton, tvUserCity, tvUserHeadLine, tvPostCount;
    LinearLayout llSocialMediaWrapper, llFollowerContainer, llFollowingContainer, llRedButton;
    View spUserSocial;


    /**
     * Runs before any Context exists, so only plain fields are set here; views are looked up later
     * in createViews.
     */
    public ActivityProfileMy()
    {
        super();
        mContext = this;
        actions = new ArrayList<>();
    }

    /**
     * Returns null until callbackProfil has parsed a profile.
     */
    public String getProfileUserId()
    {
        return userId;
    }

    /**
     * On the first resume refreshActive is still null, so nothing reloads; after a return from the
     * edit screen it is "refresh" and the profile is fetched again.
     */
    @Override
    protected void onResume()
    {
        if (refreshActive != null && refreshActive.equals("refresh"))
        {
            refreshProfile();
            // Cleared right away so that a later resume without an edit does not reload again.
            refreshActive = "";
        }

        // Reports a screen view under the class's simple name each time the activity comes to the
        // front.
        Tracker t = ((ApplicationClass) getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(this.getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());

        super.onResume();

    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The Facebook SDK is initialised before any layout or share dialog uses it.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_profile_my_new);

        getIntent();

        // Registered here and removed by class name in onDestroy.
        ActivityStack.addToActivityStack(new ActivityStackModel(this, this.getClass().getName()));

        // createViews already builds the callbacks and sends the profile request; the second
        // createCallBacks call below replaces the callback objects, while the request already sent
        // keeps the instance it was given.
        createViews();
        setListeners();
        setFonts();
        createCallBacks();
        setToolbarOptions();
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so the tab and pager views from the layout exist by now.
        initTabLayout();
    }

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.fragment_myprofile, menu);
        // Kept so onTabSelected can show the search item on the recipes tab only; it is null until
        // the menu has been inflated.
        action_search = menu.findItem(R.id.action_search);
        return true;
    }

    /**
     * Ignores the argument and always asks the base class for the back button.
     */
    @Override
    public void setActionBarProps(boolean showBackButton)
    {
        super.setActionBarProps(true);
    }

    private void setToolbarOptions()
    {
        // The title stays "..." until callbackProfil replaces it with "@" and the username.
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);

        setActionBarTitle("...");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setActionBarProps(true);
    }

    @Override
    protected void createViews()
    {
        // Besides the view lookups, this sends the first profile request, so the callbacks are
        // built just before firstRequest needs callbackProfil.
        super.createViews();

        ivProfile = (ImageView) findViewById(R.id.ivProfile);
        llSocialMediaWrapper = (LinearLayout) findViewById(R.id.llSocialMedia);
        llFollowerContainer = (LinearLayout) findViewById(R.id.llFollowerContainer);
        llFollowingContainer = (LinearLayout) findViewById(R.id.llFollowingContainer);

        tvFollowingCount = (TextView) findViewById(R.id.tvFollowingCount);
        tvFollowerCount = (TextView) findViewById(R.id.tvFollowerCount);
        tvUserHeadLine = (TextView) findViewById(R.id.tvUserHeadline);
        tvUserCity = (TextView) findViewById(R.id.tvUserCity);
        tvPostCount = (TextView) findViewById(R.id.tvPostCount);
        tvUserName = (TextView) findViewById(R.id.tvUserName);

        tvRedButton = (TextView) findViewById(R.id.tvRedButton);
        llRedButton = (LinearLayout) findViewById(R.id.llRedButton);
        spUserSocial = findViewById(R.id.spUserSocial);
        ivFacebookLogo = (ImageView) findViewById(R.id.ivFacebookLogo);
        ivTwitterLogo = (ImageView) findViewById(R.id.ivTwitterLogo);
        ivGplusLogo = (ImageView) findViewById(R.id.ivGplusLogo);
        ivInstagramLogo = (ImageView) findViewById(R.id.ivInstagramLogo);
        ivWebSiteLogo = (ImageView) findViewById(R.id.ivWebSiteLogo);

        scrollBounds = new Rect();

        createCallBacks();
        firstRequest();
        firstCreated = false;
    }

    @Override
    protected void setListeners()
    {
        super.setListeners();
        // The activity is the click listener for each of these views; onClick routes by view id.
        llRedButton.setOnClickListener(this);
        llFollowingContainer.setOnClickListener(this);
        llFollowerContainer.setOnClickListener(this);
        ivFacebookLogo.setOnClickListener(this);
        ivTwitterLogo.setOnClickListener(this);
        ivInstagramLogo.setOnClickListener(this);
        ivGplusLogo.setOnClickListener(this);
        ivWebSiteLogo.setOnClickListener(this);
        ivProfile.setOnClickListener(this);
    }

    @Override
    protected void setFonts()
    {
        super.setFonts();
    }

    /**
     * All five callbacks post their result to the event bus instead of touching the fragments; on
     * failure most post an empty string so the listening fragment can stop waiting.
     */
    @Override
    protected void createCallBacks()
    {
        super.createCallBacks();

        // Received comments: posts the raw JSON on success, "" on a service error.
        callbackGelenYorumlar = new ServiceCallback()
        {
            @Override
            public void done(String result, ServiceException exception)
            {
                if (exception == null)
                {
                    try
                    {
                        ApplicationClass.getEventBus().post(new ProfileGelenYorumDataEvent(result));

                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    ApplicationClass.getEventBus().post(new ProfileGelenYorumDataEvent(""));
                }
            }

        };

        // Written comments: same shape as the callback above, plus it marks isYorumlarDone after a
        // successful post.
        callbackYorumlar = new ServiceCallback()
        {
            @Override
            public void done(String result, ServiceException exception)
            {
                if (exception == null)
                {
                    try
                    {
                        ApplicationClass.getEventBus().post(new ProfileYorumDataEvent(result));

                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    isYorumlarDone = true;
                }
                else
                {
                    ApplicationClass.getEventBus().post(new ProfileYorumDataEvent(""));
                }
            }

        };

        // Photos: unlike the other list callbacks, the error branch posts result as it arrived
        // rather than "".
        callbackFotograf = new ServiceCallback()
        {
            @Override
            public void done(String result, ServiceException exception)
            {
                if (exception == null)
                {
                    try
                    {
                        ApplicationClass.getEventBus().post(new ProfileFotoDataEvent(result));

                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    ApplicationClass.getEventBus().post(new ProfileFotoDataEvent(result));
                }
            }

        };

        // Recipes: posts the JSON, or "" on error.
        callbackTarifler = new ServiceCallback()
        {
            @Override
            public void done(String result, ServiceException exception)
            {
                if (exception == null)
                {
                    try
                    {
                        ApplicationClass.getEventBus().post(new ProfileTarifDataEvent(result));

                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    ApplicationClass.getEventBus().post(new ProfileTarifDataEvent(""));
                }

                // Set in both branches, so it only means an answer came back, not that it held
                // data.
                checkTarifler = true;
            }

        };

        // Parses the profile, fills the whole header, then starts the list requests. Any exception
        // in the steps below jumps to the catch, leaving the later header fields unset and
        // skipping makeRequests.
        callbackProfil = new ServiceCallback()
        {
            @Override
            public void done(String result, ServiceException exception)
            {
                if (exception == null)
                {
                    try
                    {
                        responseProfile = ApplicationClass.getGson().fromJson(result, ResponseProfile.class);
                        setActionBarTitle("@" + responseProfile.getUsername());

                        // The raw JSON is stored app-wide and RefreshHeaderEvent is posted for
                        // other screens that show the profile header.
                        ApplicationClass.setProfileResponse(result);
                        ApplicationClass.getEventBus().post(new RefreshHeaderEvent());

                        ApplicationClass.setAuthor(responseProfile.getIs_author());

                        // Both getmPrefsEditor calls are assumed to hand back the same editor;
                        // otherwise the commit would not include this value.
                        ApplicationClass.getmPrefsEditor(ActivityProfileMy.this).putString("user_id", responseProfile.getUser_id());
                        ApplicationClass.getmPrefsEditor(ActivityProfileMy.this).commit();

                        // Each count shows "0" when empty and otherwise is grouped by
                        // formatFollower, e.g. "12345" shows as "12.345".
                        if (TextUtils.isEmpty(responseProfile.getPost_count()))
                            tvPostCount.setText("0");
                        else
                        {
                            tvPostCount.setText(formatFollower(responseProfile.getPost_count()));
                        }

                        if (responseProfile.getFollow_counts().getFollowers().equals(""))
                            tvFollowerCount.setText("0");
                        else
                        {
                            takipEden = responseProfile.getFollow_counts().getFollowers();
                            tvFollowerCount.setText(formatFollower(takipEden));
                        }

                        if (responseProfile.getFollow_counts().getFollowing().equals(""))
                            tvFollowingCount.setText("0");
                        else
                        {
                            takipEdilen = responseProfile.getFollow_counts().getFollowing();
                            tvFollowingCount.setText(formatFollower(takipEdilen));
                        }

                        // An empty city, or one that still holds the "Seçiniz" choice, shows the
                        // "Konum yok" text instead.
                        if (responseProfile.getDetails().getCity().equals("") || responseProfile.getDetails().getCity().contains("Seçiniz"))
                            tvUserCity.setText("Konum yok");
                        else
                            tvUserCity.setText(responseProfile.getDetails().getCity());

                        // Becomes true if at least one of the five links below is non-empty; the
                        // wrapper row is hidden when none is.
                        boolean isSocialMedia = false;

                        if (responseProfile.getDetails().getTwitter() != null && !responseProfile.getDetails().getTwitter().equals(""))
                        {
                            ivTwitterLogo.setVisibility(View.VISIBLE);
                            twitter = responseProfile.getDetails().getTwitter();
                            isSocialMedia = true;
                        }
                        else
                        {
                            ivTwitterLogo.setVisibility(View.GONE);
                        }

                        if (responseProfile.getDetails().getFacebook() != null && !responseProfile.getDetails().getFacebook().equals(""))
                        {
                            ivFacebookLogo.setVisibility(View.VISIBLE);
                            facebook = responseProfile.getDetails().getFacebook();
                            isSocialMedia = true;
                        }
                        else
                        {
                            ivFacebookLogo.setVisibility(View.GONE);
                        }

                        if (responseProfile.getDetails().getInstagram() != null && !responseProfile.getDetails().getInstagram().equals(""))
                        {
                            ivInstagramLogo.setVisibility(View.VISIBLE);
                            instagram = responseProfile.getDetails().getInstagram();
                            isSocialMedia = true;
                        }
                        else
                        {
                            ivInstagramLogo.setVisibility(View.GONE);
                        }

                        if (responseProfile.getDetails().getGplus() != null && !responseProfile.getDetails().getGplus().equals(""))
                        {
                            ivGplusLogo.setVisibility(View.VISIBLE);
                            gplus = responseProfile.getDetails().getGplus();
                            isSocialMedia = true;
                        }
                        else
                        {
                            ivGplusLogo.setVisibility(View.GONE);
                        }

                        if (responseProfile.getDetails().getWebsite() != null && !responseProfile.getDetails().getWebsite().equals(""))
                        {
                            ivWebSiteLogo.setVisibility(View.VISIBLE);
                            website = responseProfile.getDetails().getWebsite();
                            isSocialMedia = true;
                        }
                        else
                        {
                            ivWebSiteLogo.setVisibility(View.GONE);
                        }

                        if (isSocialMedia)
                            llSocialMediaWrapper.setVisibility(View.VISIBLE);
                        else
                            llSocialMediaWrapper.setVisibility(View.GONE);

                        tvUserName.setText(Html.fromHtml(responseProfile.getDetails().getDisplay_name()));

                        // When the "use_pass" preference is set, the avatar is loaded with an HTTP
                        // Basic Authorization header built from a fixed username and password.
                        if (ApplicationClass.getmSharedPrefs(mContext).getBoolean("use_pass", false))
                        {
                            String auth = "Basic " + Base64.encodeToString(String.format("%s:%s", "YOUR_USERNAME", "YOUR_PASSWORD").getBytes(), Base64.DEFAULT);

                            GlideUrl glideUrl = new GlideUrl(responseProfile.getDetails().getAvatar_url(), new LazyHeaders.Builder()
                                    .addHeader("Authorization", auth)
                                    .build());

                            Glide.with(ActivityProfileMy.this).load(glideUrl).centerCrop().circleCrop().into(ivProfile);
                        }
                        else
                        {
                            Glide.with(ActivityProfileMy.this).load(responseProfile.getDetails().getAvatar_url()).centerCrop().circleCrop().into(ivProfile);
                        }

                        // The headline view is hidden rather than left empty; it is never made
                        // visible again here, so a later refresh with a headline leaves it hidden.
                        if (!TextUtils.isEmpty(responseProfile.getDetails().getAuthor_headline()))
                            tvUserHeadLine.setText(responseProfile.getDetails().getAuthor_headline());
                        else
                            tvUserHeadLine.setVisibility(View.GONE);

                        // userId is set before makeRequests, which builds the photo URL from it.
                        userId = responseProfile.getUser_id();
                        ApplicationClass.saveIDToParseDB(userId, responseProfile.getDetails().getGender());

                        makeRequests();
                        checkProfile = true;
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    // On a failed profile request every tab receives an empty answer, since
                    // makeRequests will not run.
                    ApplicationClass.getEventBus().post(new ProfileYorumDataEvent(""));
                    ApplicationClass.getEventBus().post(new ProfileFotoDataEvent(result));
                    ApplicationClass.getEventBus().post(new ProfileTarifDataEvent(""));
                    ApplicationClass.getEventBus().post(new ProfileGelenYorumDataEvent(""));
                    // A "Retry" message sends the profile request again through refreshProfile,
                    // which also clears the tabs.
                    if (exception.getMessage().equalsIgnoreCase("Retry"))
                    {
                        refreshProfile();
                    }
                }
            }
        };
    }

    /**
     * Locale.GERMAN groups thousands with a dot: "1234567" becomes "1.234.567". A value that is
     * not a number or does not fit an int throws NumberFormatException.
     */
    private String formatFollower(String originalValue)
    {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.GERMAN);
        return format.format(Integer.parseInt(originalValue));
    }

    @Override
    protected void setInitialValues()
    {
        super.setInitialValues();
    }

    /**
     * Each of the three edit entry points sets refreshActive before starting the edit screen so
     * that onResume reloads the profile on return.
     */
    @Override
    public void onClick(View v)
    {
        super.onClick(v);

        switch (v.getId())
        {
            case R.id.ivEditImage:
                Intent intent = new Intent(this, ActivityEditProfile.class);
                refreshActive = "refresh";
                startActivity(intent);
                break;
            case R.id.llFollowerContainer:
                takipciListele(FragmentTakipciListele.ACTIVITY_FOLLOWER);
                break;
            case R.id.llFollowingContainer:
                takipciListele(FragmentTakipciListele.ACTIVITY_FOLLOWING);
                break;
            // Each social icon opens only a non-empty link; callbackProfil hides the icons whose
            // links are empty.
            case R.id.ivFacebookLogo:
                if (facebook != null && !facebook.equals(""))
                    openSocialMediaLink(facebook);

                break;
            case R.id.ivTwitterLogo:
                if (twitter != null && !twitter.equals(""))
                    openSocialMediaLink(twitter);

                break;
            case R.id.ivInstagramLogo:
                if (instagram != null && !instagram.equals(""))
                    openSocialMediaLink(instagram);

                break;
            case R.id.ivGplusLogo:
                if (gplus != null && !gplus.equals(""))
                    openSocialMediaLink(gplus);

                break;
            case R.id.ivWebSiteLogo:
                if (website != null && !website.equals(""))
                    openSocialMediaLink(website);

                break;
            case R.id.llRedButton:
                Intent intent2 = new Intent(this, ActivityEditProfile.class);
                refreshActive = "refresh";
                startActivity(intent2);
                break;
            case R.id.ivProfile:
                Intent intent3 = new Intent(this, ActivityEditProfile.class);
                refreshActive = "refresh";
                startActivity(intent3);
                break;

        }
    }

    /**
     * The try keeps a failure during cleanup from skipping super.onDestroy.
     */
    @Override
    protected void onDestroy()
    {
        try
        {
            // Unregisters this activity from the application event bus, then drops its references
            // and removes it from ActivityStack by class name.
            ApplicationClass.getEventBus().unregister(this);
            responseProfile = null;
            listView = null;
            mContext = null;
            System.runFinalization();
            Runtime.getRuntime().gc();
            System.gc();
            ActivityStack.clearThisActivity(this.getClass().getName());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                return true;
            case R.id.action_edit_profile:
                Intent intent3 = new Intent(this, ActivityEditProfile.class);
                refreshActive = "refresh";
                startActivity(intent3);
                return true;
            case R.id.action_search:
                Intent intent = new Intent(mContext, ActivityKayitListele.class);
                // whichActivity 9 selects the search mode of the list screen; userId is null if
                // the profile has not loaded yet.
                intent.putExtra("whichActivity", 9);
                intent.putExtra("userId", userId);
                intent.putExtra("userName", userName);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                return true;
            case R.id.action_share:
                // shareText is built only after the profile has loaded; before that the item does
                // nothing.
                if (responseProfile != null)
                {
                    shareText = responseProfile.getDetails().getDisplay_name() + " profilini tavsiye ediyorum " + responseProfile.getShare_url();
                    showShareOptions();
                }
                return true;
            case R.id.action_settings:
                startActivity(new Intent(this, ActivityBildirimAyar.class));
                overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                return true;
            // commentType 0 opens received comments and 1 opens written comments.
            case R.id.action_comments_in:
                Intent intent2 = new Intent(this, ActivityYorumlar.class);
                intent2.putExtra("commentType", 0);
                startActivity(intent2);
                overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                return true;
            case R.id.action_comments_out:
                Intent intent4 = new Intent(this, ActivityYorumlar.class);
                intent4.putExtra("commentType", 1);
                startActivity(intent4);
                overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Closes with the same left-to-right animation as the home button.
     */
    @Override
    public void onBackPressed()
    {
        finish();
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
    }

    /**
     * Shows a snackbar; style 0 = alert, 1 = info, 2 = confirm.
     */
    public void showSnackBar(String message, boolean useAction, String actionTxt, int style)
    {
        // tvFollowerCount only serves as the anchor from which the snackbar finds a parent layout
        // to attach to.
        final Snackbar snackbar = Snackbar.make(tvFollowerCount, message, Snackbar.LENGTH_LONG);
        if (useAction)
        {
            // The action listener is empty, so pressing the action only dismisses the snackbar.
            snackbar.setAction(actionTxt, new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {

                }
            });
            snackbar.setActionTextColor(Color.WHITE);
        }

        // A style outside the three constants skips the coloring and falls through to the plain
        // show below.
        switch (style)
        {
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
     * A link that no installed app can open makes startActivity throw, and the user sees the "bad
     * link" snackbar instead.
     */
    public void openSocialMediaLink(String link)
    {
        try
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e)
        {
            showSnackBar("Hatalı bağlantı adresi.", false, "", TYPE_ALERT);
        }
    }

    /**
     * With no stored token no profile request is sent, so the header and tabs stay empty.
     */
    public void firstRequest()
    {
        if (!TextUtils.isEmpty(ApplicationClass.getmSharedPrefs(ActivityProfileMy.this).getString("token", "")))
        {
            ServiceOperations.serviceReq(ActivityProfileMy.this, "apiProfil?nyt_user=" + ApplicationClass.getUserTokenId(), null, callbackProfil);
        }
    }

    /**
     * Called only from callbackProfil, after userId and responseProfile are set; the photos use
     * page 1 at 18 per page, and recipes are requested only for authors.
     */
    public void makeRequests()
    {
        try
        {
            selectedTab = 1;
            selectedTakipTab = 1;

            ServiceOperations.serviceReq(this,
                    "profileUserPhotos/" + userId + "/?filter[posts_per_page]=18&filter[page]=1",
                    null, callbackFotograf);

            // is_author is compared as text, so only the string "true" in any letter case counts.
            if (responseProfile.getIs_author().equalsIgnoreCase("true"))
            {
                ServiceOperations.serviceReq(this,
                        "myPosts?nyt_user=" + ApplicationClass.getUserTokenId() + "&posts_per_page=18&page=1&nytorderby=date",
                        null, callbackTarifler);

            }
            else
            {
                // Non-authors get a serialized empty list, which Gson writes as "[]", so the
                // recipes tab still receives an answer.
                ApplicationClass.getEventBus().post(new ProfileTarifDataEvent(ApplicationClass.getGson().toJson(new ArrayList<>())));
                checkTarifler = true;
            }

        } catch (Exception e)
        {
            // A failure here, for example while responseProfile is null, closes the screen.
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Only authors get a request; for others the flag stays true, so each later selection of tab 2
     * comes back here.
     */
    private void makeMyCommentsReq()
    {
        try
        {
            if (responseProfile.getIs_author().equalsIgnoreCase("true"))
            {
                String url = "myComments?nyt_user=" + ApplicationClass.getUserTokenId() + "&per_page=20&page=1" + "&type=my_comments";
                ServiceOperations.serviceReq(this, url, null, callbackGelenYorumlar);
                // Cleared only after the request was sent, which stops the tab from asking for
                // page 1 again.
                canMakeMyCommentReq = false;
            }
            else
            {
                checkTarifler = true;
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The flag is cleared before sending, with no author check, so tab 3 asks once for every user.
     */
    private void makeMyRecipeCommentsReq()
    {
        canMakeMyRecipeCommentReq = false;
        String url = "myComments?nyt_user=" + ApplicationClass.getUserTokenId() + "&per_page=20&page=1" + "&type=my_recipe_comments";
        ServiceOperations.serviceReq(this, url, null, callbackYorumlar);
    }

    /**
     * ProfileMyClearDataEvent tells the tab fragments to empty their lists; the reply then runs
     * makeRequests again for photos and recipes. The two comment-tab flags are not reset here.
     */
    public void refreshProfile()
    {
        ServiceOperations.serviceReq(this, "apiProfil?nyt_user=" + ApplicationClass.getUserTokenId(), null, callbackProfil);
        ApplicationClass.getEventBus().post(new ProfileMyClearDataEvent());
    }

    /**
     * type is passed on as "whichActivityTakip", choosing the follower or the following list;
     * userId is that of this profile.
     */
    public void takipciListele(int type)
    {
        Intent mIntent = new Intent(this, ActivityUserListele.class);
        mIntent.putExtra("whichActivityTakip", type);
        mIntent.putExtra("userId", userId);
        startActivity(mIntent);
        ((Activity) mContext).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);

    }

    /**
     * Same token check as firstRequest: logged in means a non-empty "token" preference.
     */
    public boolean isLogin()
    {
        return !ApplicationClass.getmSharedPrefs(this).getString("token", "").equals("");
    }

    /**
     * Converts a dashed year-month-day string to day.month.year with dots and zero-padded day and
     * month.
     */
    protected String changeDateFormat(String originalDate)
    {
        SimpleDateFormat oldSdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try
        {
            date = oldSdf.parse(originalDate);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }

        SimpleDateFormat newSdf = new SimpleDateFormat("dd.MM.yyyy");
        return newSdf.format(date);

    }

    /**
     * The single d accepts days with or without a leading zero; on a parse failure the trace is
     * printed and null is returned.
     */
    protected Date getDateFromString(String strDate)
    {
        Date date = null;
        SimpleDateFormat newSdf = new SimpleDateFormat("d.MM.yyyy");
        try
        {
            date = newSdf.parse(strDate);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Writes the day without a leading zero and the month with one, so day 7 of March becomes
     * "7.03." followed by the year.
     */
    protected String getStringFromDate(Date date)
    {
        SimpleDateFormat newSdf = new SimpleDateFormat("d.MM.yyyy");
        return newSdf.format(date);

    }

    /**
     * Shows a six-item share dialog once shareText exists, otherwise a "please wait" snackbar.
     */
    public void showShareOptions()
    {
        if (!TextUtils.isEmpty(shareText))
        {
            builderSingle = new AlertDialog.Builder(this);
            ShareAction item1 = new ShareAction(R.drawable.ic_share_facebook, "Facebook");
            ShareAction item2 = new ShareAction(R.drawable.ic_share_twitter, "Twitter");
            ShareAction item3 = new ShareAction(R.drawable.ic_share_email, "E-mail");
            ShareAction item4 = new ShareAction(R.drawable.ic_share_whatsapp, "Whatsapp");
            ShareAction item5 = new ShareAction(R.drawable.ic_share_url, "Bağlantıyı Kopyala");
            ShareAction item6 = new ShareAction(R.drawable.ic_share_sms, "Diğer...");

            ArrayList<ShareAction> myShareActon = new ArrayList<ShareAction>();

            myShareActon.add(item1);
            myShareActon.add(item2);
            myShareActon.add(item3);
            myShareActon.add(item4);
            myShareActon.add(item5);
            myShareActon.add(item6);

            // The list order here fixes the which index used below: 0 Facebook, 1 Twitter, 2
            // e-mail, 3 WhatsApp, 4 copy link, 5 other; adding or moving an item means changing
            // the switch as well.
            adapterShare = new AdapterPaylasim(this, R.layout.row_paylas_sirala, myShareActon);
            builderSingle.setAdapter(adapterShare, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    switch (which)
                    {
                        case 0:
                            shareOnFacebook();
                            break;
                        case 1:
                            shareOnTwitter();
                            break;
                        case 2:
                            shareOnEmail();
                            break;
                        case 3:
                            try
                            {
                                shareOnWhatsApp();
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                                showSnackBar("Cihazınızda Whatsapp uygulaması yüklü değildir.", false, "", TYPE_INFO);
                            }
                            break;
                        case 4:
                            // The listener is added before setPrimaryClip so the resulting change
                            // event shows the confirmation, and it removes itself on the first
                            // event so it fires only once.
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("Url Kopyalandı", responseProfile.getShare_url());
                            clipboard.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener()
                            {
                                @Override
                                public void onPrimaryClipChanged()
                                {
                                    try
                                    {
                                        clipboard.removePrimaryClipChangedListener(this);
                                        showSnackBar("Paylaşım bağlantısı panoya kopyalandı.", false, "", TYPE_CONFIRM);
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            clipboard.setPrimaryClip(clip);
                            break;

                        case 5:
                            shareOnDiger();
                            break;

                    }
                }

            });
            builderSingle.show();
        }
        else
            showSnackBar("Lütfen bekleyiniz..", false, "", TYPE_ALERT);
    }

    /**
     * Shares only the profile's share URL; ShareDialog.Mode.AUTOMATIC lets the SDK pick between
     * the installed app and its web dialog.
     */
    public void shareOnFacebook()
    {
        try
        {
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(responseProfile.getShare_url()))
                    .build();

            ShareDialog shareDialog = new ShareDialog(this);
            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);

        } catch (Exception e)
        {
            e.printStackTrace();
            showSnackBar("Lütfen telefonunuzda Facebook uygulamasının güncel sürümünün kurulu olduğundan emin olunuz.", false, "", TYPE_INFO);
        }
    }

    /**
     * Sends shareText with the current avatar as an image to each app whose package or activity
     * name contains "twitter".
     */
    public void shareOnTwitter()
    {
        try
        {
            List<Intent> shareIntents = new ArrayList<Intent>();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");
            // Lists every activity that accepts an image/jpeg send; if none exists, nothing is
            // shown and no message appears.
            List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
            if (!resInfo.isEmpty())
            {
                for (ResolveInfo info : resInfo)
                {
                    Intent shareFile = new Intent(Intent.ACTION_SEND);
                    shareFile.setType("image/jpeg");

                    if (info.activityInfo.packageName.toLowerCase().contains("twitter") ||
                            info.activityInfo.name.toLowerCase().contains("twitter"))
                    {
                        String root = Environment.getExternalStorageDirectory().toString();
                        // The avatar is written as a JPEG at quality 90 to external storage under
                        // a name that includes the user id, and each match writes the same file
                        // again.
                        String fileName = root + File.separator + "nyt" + responseProfile.getUser_id() + ".jpeg";
                        File imageFile = new File(fileName);
                        FileOutputStream outputStream = new FileOutputStream(imageFile);
                        try
                        {
                            ((BitmapDrawable) ivProfile.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                            outputStream.flush();
                        } finally
                        {
                            outputStream.close();
                        }

                        shareFile.putExtra(Intent.EXTRA_TEXT, shareText);
                        // The file is handed over through FileProvider with the authority
                        // "<package name>.provider", which must match the provider declared for
                        // this app.
                        shareFile.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", imageFile));
                        shareFile.setPackage(info.activityInfo.packageName);
                        shareIntents.add(shareFile);
                    }
                }
                // Throws when no Twitter app was found; the catch below then tells the user.
                Intent chooser = Intent.createChooser(shareIntents.remove(0), "Uygulama seçiniz");
                // The first match is the chooser's main intent and the rest are added as extra
                // choices; an empty list throws on remove(0).
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, shareIntents.toArray(new Parcelable[shareIntents.size()]));
                startActivity(chooser);
            }
        } catch (Exception e)
        {
            showSnackBar("Lütfen cihazınızda Twitter uygulamasının yüklü olduğundan emin olunuz.", false, "", TYPE_INFO);
        }
    }

    /**
     * Mails shareText with a fixed subject and the avatar attached, letting the user pick a mail
     * app.
     */
    public void shareOnEmail()
    {
        try
        {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "BradeRel.com aracılığıyla");
            emailIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            // message/rfc822 limits the chooser to apps that handle e-mail.
            emailIntent.setType("message/rfc822");

            String root = Environment.getExternalStorageDirectory().toString();
            // Unlike the Twitter path, the file name has no user id, so each e-mail share
            // overwrites the same file.
            String fileName = root + File.separator + "nyt" + ".jpeg";
            File imageFile = new File(fileName);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            try
            {
                ((BitmapDrawable) ivProfile.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                outputStream.flush();
            } finally
            {
                outputStream.close();
            }

            emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageFile));
            startActivity(Intent.createChooser(emailIntent, "E-posta gönder:"));
        } catch (Exception e)
        {
            showSnackBar("Bir hata oluştu. Lütfen tekrar deneyiniz.", false, "", TYPE_INFO);
        }
    }

    /**
     * Writes the avatar to the same user-id file as the Twitter path, then sends it with shareText
     * to the one package set below.
     */
    public void shareOnGPlus()
    {
        File imageFile;
        try
        {
            String root = Environment.getExternalStorageDirectory().toString();
            String fileName = root + File.separator + "nyt" + responseProfile.getUser_id() + ".jpeg";
            imageFile = new File(fileName);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            ((BitmapDrawable) ivProfile.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.JPEG, 90, outputStream);

            outputStream.flush();
            outputStream.close();

        } catch (Exception e)
        {
            e.printStackTrace();
            // If the image cannot be written, nothing is shared and the user sees no message.
            return;
        }

        // The image is passed as a plain file URI, not through FileProvider.
        Uri shareFile = Uri.parse("file://" + imageFile);
        Intent shareIntent = ShareCompat.IntentBuilder.from(this).setText(shareText).setType("image/jpeg").setStream(shareFile).getIntent()
                .setPackage("com.google.android.apps.plus");

        startActivity(shareIntent);
    }

    /**
     * Sends only shareText; if the app below is not installed, startActivity throws and this
     * method shows the snackbar itself.
     */
    public void shareOnWhatsApp()
    {
        try
        {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setType("text/*");
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        } catch (Exception e)
        {
            showSnackBar("Cihazınızda Whatsapp uygulaması yüklü değildir.", false, "", TYPE_INFO);
        }

    }

    /**
     * Plain-text send through the system chooser; any failure is ignored without a message.
     */
    public void shareOnDiger()
    {
        try
        {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Paylaş"));
        } catch (Exception e)
        {
        }
    }

    /**
     * Uses the given view's window token, so any view in the current window can close the
     * keyboard.
     */
    @Override
    public void hideKeyboardIfOpen(View tempView)
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tempView.getWindowToken(), 0);
    }

    /**
     * SHOW_IMPLICIT marks the request as implicit, so the system may decline to show the keyboard.
     */
    public void showKeyboard(EditText tempView)
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(tempView, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Builds the four tabs and the pager; the tab order and AdapterViewPager.getItem must stay in
     * step.
     */
    private void initTabLayout()
    {
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        viewPagerAdapter = new AdapterViewPager(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);

        TabLayout.Tab tab1 = tabLayout.newTab();
        TabLayout.Tab tab2 = tabLayout.newTab();
        TabLayout.Tab tab3 = tabLayout.newTab();
        TabLayout.Tab tab4 = tabLayout.newTab();

        tab1.setText("Tarifler");
        tab2.setText("Fotoğraflar");
        tab3.setText("Gelen Yorumlar");
        tab4.setText("Yapılan Yorumlar");

        // Tabs are added at fixed positions 0 to 3, matching the fragment positions in getItem.
        tabLayout.addTab(tab1, 0);
        tabLayout.addTab(tab2, 1);
        tabLayout.addTab(tab3, 2);
        tabLayout.addTab(tab4, 3);

        // Swipes on the pager move the tab indicator, and the tab listener below moves the pager
        // on taps.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // A limit of 5 covers all four pages, so every tab fragment is created early and kept
        // while the user switches tabs.
        viewPager.setOffscreenPageLimit(5);

        // Only tab taps and pager moves that change the selection reach this listener; a
        // reselected tab does nothing.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                try
                {
                    viewPager.setCurrentItem(tab.getPosition());
                    // Tabs 0 and 1 are filled by makeRequests(). Tabs 2 and 3 load their first
                    // page only when first selected, gated by the two canMake flags.
                    // Each of tabs 2 and 3 requests its first page only once.
                    if (tab.getPosition() == 2 && canMakeMyCommentReq)
                    {
                        makeMyCommentsReq();
                    }
                    else if (tab.getPosition() == 3 && canMakeMyRecipeCommentReq)
                    {
                        makeMyRecipeCommentsReq();
                    }
                    // If the options menu is not inflated yet, action_search is null and the
                    // exception is caught and printed.
                    if (tab.getPosition() == 0)
                        action_search.setVisible(true);
                    else
                        action_search.setVisible(false);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });
    }

    private AdapterViewPager viewPagerAdapter;

    /**
     * FragmentStatePagerAdapter creates a fresh fragment for each position it needs.
     */
    public class AdapterViewPager extends FragmentStatePagerAdapter
    {
        public AdapterViewPager(FragmentManager fragmentManager)
        {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position)
        {
            // Positions 0 to 3 map to recipes, photos, received comments and written comments.
            switch (position)
            {
                case 0:
                    return new FragmentMyProfileListTarif();
                case 1:
                    return new FragmentProfileListFoto();
                case 2:
                    return new FragmentProfileListGelenYorum();
                case 3:
                    return new FragmentProfileListYorum();
                // Positions outside 0 to 3 fall back to a photos fragment.
                default:
                    return new FragmentProfileListFoto();
            }
        }

        @Override
        public int getCount()
        {
            // Must equal the number of tabs added in initTabLayout.
            return 4;
        }
    }

    /**
     * Loads the next page; requestType 2 = recipes, 4 = photos, 5 = received comments, 6 = written comments.
     */
    public void requestNewPage(int requestType, int page)
    {
        // page is the last page already loaded, so page+1 is fetched: photos with page 2 request
        // filter[page]=3. Any other requestType leaves the URL empty.
        String url = "";

        if (requestType == 2)
        {
            // Recipes use 18 per page and the comment lists 20, matching the first-page requests.
            url = "myPosts?nyt_user=" + ApplicationClass.getUserTokenId() + "&posts_per_page=18" + "&page=" + (page + 1) + "&nytorderby=date";
        }
        else if (requestType == 5)
        {
            url = "myComments?nyt_user=" + ApplicationClass.getUserTokenId() + "&per_page=20&page=" + (page + 1) + "&type=my_comments";
        }
        else if (requestType == 6)
        {
            url = "myComments?nyt_user=" + ApplicationClass.getUserTokenId() + "&per_page=20&page=" + (page + 1) + "&type=my_recipe_comments";
        }
        else if (requestType == 4)
        {
            url = "profileUserPhotos/" + userId + "/?filter[posts_per_page]=18&filter[page]=" + (page + 1);
        }

        // A new callback is made for each call and keeps requestType, so concurrent page loads for
        // different tabs do not mix.
        ServiceOperations.serviceReq(ActivityProfileMy.this, url, null, new ServiceCallback()
        {
            @Override
            public void done(String result, ServiceException exception)
            {
                // The result is posted whether or not an exception was set; for an unknown
                // requestType no event is posted.
                if (requestType == 2)
                    ApplicationClass.getEventBus().post(new ProfileTarifDataEvent(result));
                else if (requestType == 5)
                    ApplicationClass.getEventBus().post(new ProfileGelenYorumDataEvent(result));
                else if (requestType == 6)
                    ApplicationClass.getEventBus().post(new ProfileYorumDataEvent(result));
                else if (requestType == 4)
                    ApplicationClass.getEventBus().post(new ProfileFotoDataEvent(result));
            }
        });

    }

    /**
     * Only valid after the profile response has arrived; before that responseProfile is null.
     */
    public String getUserName()
    {
        return responseProfile.getDetails().getDisplay_name();
    }
    
    @Override
    protected void onStop()
    {
        super.onStop();
        // Pauses this activity's Glide image requests when it stops.
        Glide.with(this).onStop();
    }
}
