/*
 * Starts the process-wide services once in onCreate, then serves the rest of the app through
 * static members that read what onCreate set up. onCreate stores the instance and application
 * context, builds the shared preferences, Gson, event bus and Volley holders, and starts
 * localization and the data-binding image component from injected fields. It then starts Parse,
 * subscribes to a push channel, configures RevenueCat and registers the lifecycle callbacks.
 * Session state lives as keys in the default SharedPreferences: login flag, token, profile JSON,
 * author flag and blocked ids. Most helpers reach those preferences through the static context, so
 * they expect onCreate to have run.
 */
package com.braderel.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.EditText;

import com.braderel.android.models.Comment;
import com.braderel.android.models.Kesfet;
import com.braderel.android.models.NotificationBase;
import com.braderel.android.models.User;
import com.braderel.android.models.responses.ResponseProfile;
import com.braderel.android.utils.ApplicationLifecycleHandler;
import com.braderel.android.utils.MyVolley;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.parse.Parse;
import com.parse.ParseInstallation;
import com.parse.ParsePush;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.squareup.otto.Bus;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

import app.billing.RevenueCatHelper;
import app.di2.ActivityState;
import app.di2.HiltApplication;
import app.logging.FileUtils;
import app.premium.state.PremiumStateManager;
import app.ui.base.ActivityLifecycleTracker;

/**
 * The application: Hilt injects the fields below (AppComponent.injectApplicationClass), and the
 * static members serve the legacy screens (preferences, event bus, Gson, Volley, analytics,
 * session state).
 */
public class ApplicationClass extends HiltApplication {

    // Placeholders, as for the other credentials in the tree.
    private static final String PARSE_APPLICATION_ID = "nyt-parse-app-id";
    private static final String PARSE_CLIENT_KEY = "nyt-parse-client-key";
    private static final String PARSE_SERVER = "https://parse.recipes.example/parse/";
    /**
     * onCreate subscribes every installation to this push channel.
     */
    private static final String PARSE_CHANNEL = "genel_duyuru";
    private static final String REVENUECAT_API_KEY = "nyt-revenuecat-api-key";
    /**
     * Property id passed to GoogleAnalytics.newTracker; every TrackerName value gets a tracker for
     * this same id.
     */
    private static final String GA_TRACKING_ID = "UA-00000000-1";

    /**
     * Preference keys used below; isLogin and getUserTokenId also read "isLogin", "token" and
     * "user_id" as inline literals.
     */
    private static final String KEY_PROFILE = "profileInfo";
    private static final String KEY_IS_AUTHOR = "isAuthor";
    private static final String KEY_FIRST_TIME_OPEN = "isFirstTimeOpen";
    private static final String KEY_BLOCKED_USERS = "blockedUserIds";
    private static final String KEY_PARSE_INSTALLATION_ID = "parseInstallationId";

    /**
     * Keys mTrackers; with a single value, getTracker builds at most one tracker per process.
     */
    public enum TrackerName {
        APP_TRACKER
    }

    // Set by Hilt (app.di2.ApplicationClass_MembersInjector).
    public app.session.PreferenceManager preferenceManager;
    /**
     * Raw Provider: onCreate casts its result to ImageViewBindingsComponentBuilder, so it must
     * supply that type or startup fails with a ClassCastException.
     */
    public Provider bindingComponentProvider;
    public FileUtils fileUtils;
    public RevenueCatHelper revenueCatHelper;
    public PremiumStateManager premiumStateManager;

    // Written by app.di2.ActivityLifecycleTracker, read through ActivityState.
    public static WeakReference<Activity> currentActivityReference;
    public static boolean activityResumed = false;
    public static final ActivityState activityState = new ActivityState();

    /**
     * One editor is shared by every static writer, and each write below ends in commit(), which
     * saves synchronously on the calling thread.
     */
    public static SharedPreferences mSharedPrefs;
    public static SharedPreferences.Editor mPrefsEditor;
    /**
     * Public and reassignable; getGson builds a new one whenever this is null.
     */
    public static Gson gson;
    public static boolean use_nokta_ads = false;
    public static boolean shouldUpdateParse = false;
    public static Set<Integer> sliderCounter = new HashSet<>();
    public static Set<Integer> topAnnouncementCounter = new HashSet<>();
    public static Set<Integer> bottomAnnouncementCounter = new HashSet<>();

    private static ApplicationClass instance;
    private static Context context;
    private static Bus eventBus;
    private static MyVolley myVolley;
    /**
     * Kept only in memory: it starts true on each process start and is never written to
     * preferences.
     */
    private static boolean uploadActivityToastEnable = true;
    /**
     * Both stay 0 until calculateScreenWidth runs, which onCreate does last; rotation does not
     * refresh them unless that method is called again.
     */
    private static int screenWidth;
    private static int screenHeight;

    /**
     * Read and written only inside the synchronized getTracker, which guards this HashMap.
     */
    private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so that sendScreenView and getFcmToken, which return early on
        // a null instance, work for the rest of the process.
        instance = this;
        context = getApplicationContext();

        // Built eagerly here; getmSharedPrefs rebuilds the pair only while these static fields are
        // still null.
        mSharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        mPrefsEditor = mSharedPrefs.edit();
        // The injected preferences and raw-file reader set up the strings every screen reads first.
        app.localization.LocalizationManager.INSTANCE.initialize(preferenceManager, fileUtils);
        // Data-bound rows load their images through the component that the injected builder makes.
        androidx.databinding.DataBindingUtil.setDefaultComponent(((app.di2.ImageViewBindingsComponentBuilder) bindingComponentProvider.get()).build());
        // Created eagerly; getGson and getEventBus fall back to creating them only if these fields
        // are null.
        gson = new Gson();
        eventBus = new Bus();

        // FirebaseInitProvider does this on a device; it is repeated here for hosts that start no providers.
        com.google.firebase.FirebaseApp.initializeApp(this);
        // FacebookInitProvider (declared in the manifest) does this on a device; repeated for the same hosts.
        com.facebook.FacebookSdk.sdkInitialize(this);
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(PARSE_APPLICATION_ID)
                .clientKey(PARSE_CLIENT_KEY)
                .server(PARSE_SERVER)
                .build());
        // getCurrentInstallation depends on Parse.initialize, which is why it follows it.
        ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        // The save runs asynchronously; onCreate does not wait for it or check its result.
        installation.saveInBackground();
        // commit() writes synchronously on the main thread, so the id is in preferences before any
        // screen starts.
        getmPrefsEditor(this).putString(KEY_PARSE_INSTALLATION_ID, installation.getInstallationId()).commit();
        // The injected store gets a copy only when injection set it; otherwise the default
        // preferences are the only place this id is kept.
        if (preferenceManager != null) {
            preferenceManager.setParseInstallationId(installation.getInstallationId());
        }
        ParsePush.subscribeInBackground(PARSE_CHANNEL);

        // Configured before initStatus, so the premium state manager finds Purchases ready when it
        // asks.
        Purchases.configure(new PurchasesConfiguration.Builder(this, REVENUECAT_API_KEY).build());
        if (premiumStateManager != null) {
            premiumStateManager.initStatus();
        }

        // Two activity trackers from different packages are registered, then one handler that also
        // receives configuration and memory callbacks through registerComponentCallbacks.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        registerActivityLifecycleCallbacks(new app.di2.ActivityLifecycleTracker());
        ApplicationLifecycleHandler lifecycleHandler = new ApplicationLifecycleHandler();
        registerActivityLifecycleCallbacks(lifecycleHandler);
        registerComponentCallbacks(lifecycleHandler);

        // Created eagerly; getMyVolley builds one from the caller's application context only if
        // this is still null.
        myVolley = new MyVolley(this);
        // Caches the display size in pixels for getScreenWidth and getScreenHeight.
        calculateScreenWidth(this);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Fallback for calls made before onCreate: it uses the caller's application context, not the
     * caller, so an Activity passed in is not held by the static field. Once the preferences
     * exist, ctx is ignored and may even be null.
     */
    public static SharedPreferences getmSharedPrefs(Context ctx) {
        if (mSharedPrefs == null) {
            mSharedPrefs = PreferenceManager.getDefaultSharedPreferences(ctx.getApplicationContext());
            mPrefsEditor = mSharedPrefs.edit();
        }
        return mSharedPrefs;
    }

    /**
     * Called only for its side effect of creating the editor, so the editor returned is never
     * null.
     */
    public static SharedPreferences.Editor getmPrefsEditor(Context ctx) {
        getmSharedPrefs(ctx);
        return mPrefsEditor;
    }

    public static Bus getEventBus() {
        if (eventBus == null) {
            eventBus = new Bus();
        }
        return eventBus;
    }

    public static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public static MyVolley getMyVolley(Context ctx) {
        if (myVolley == null) {
            myVolley = new MyVolley(ctx.getApplicationContext());
        }
        return myVolley;
    }

    /**
     * Synchronized so two threads asking at once share one tracker. Each new tracker has
     * advertising-id collection turned on before it is cached.
     */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        Tracker tracker = mTrackers.get(trackerId);
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(GA_TRACKING_ID);
            tracker.enableAdvertisingIdCollection(true);
            mTrackers.put(trackerId, tracker);
        }
        return tracker;
    }

    /**
     * Does nothing before onCreate sets instance. The screen name stays set on the shared tracker
     * after the hit is sent, so later hits from it carry the same name until another call replaces
     * it.
     */
    public static void sendScreenView(String screenName, String className) {
        if (instance == null) {
            return;
        }
        Tracker tracker = instance.getTracker(TrackerName.APP_TRACKER);
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * A missing key means signed out. Reads through the static context, so unless the preferences
     * already exist it needs onCreate to have run.
     */
    public static boolean isLogin() {
        return getmSharedPrefs(context).getBoolean("isLogin", false);
    }

    /**
     * "<user id>-<last 6 characters of the token>", empty when no one is signed in.
     */
    public static String getUserTokenId() {
        // Example: user_id "42" and token "abcdefghij" give "42-efghij". A 3-character token "abc"
        // gives Math.max(0, -3) = 0, so the whole token: "42-abc". A token with no user id gives
        // "-efghij".
        String token = getmSharedPrefs(context).getString("token", "");
        String userId = getmSharedPrefs(context).getString("user_id", "");
        if (TextUtils.isEmpty(token)) {
            return "";
        }
        return userId + "-" + token.substring(Math.max(0, token.length() - 6));
    }

    public static ResponseProfile getProfileResponse() {
        // Null when nothing is stored; a stored string that is not valid JSON for ResponseProfile
        // makes Gson throw.
        String json = getmSharedPrefs(context).getString(KEY_PROFILE, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return getGson().fromJson(json, ResponseProfile.class);
    }

    public static void setProfileResponse(String json) {
        // Stores the JSON as given; getProfileResponse parses it again on each call, so nothing is
        // cached.
        getmPrefsEditor(context).putString(KEY_PROFILE, json).commit();
    }

    /**
     * 1 for an author, 0 for a member, -1 while unknown.
     */
    public static int isAuthor() {
        // The -1 default holds until setAuthor is first called.
        return getmSharedPrefs(context).getInt(KEY_IS_AUTHOR, -1);
    }

    /**
     * Takes the profile's is_author ("true" for an author).
     */
    public static void setAuthor(String isAuthor) {
        // Case-insensitive: "TRUE" and "true" give 1; anything else, null included, gives 0
        // because equalsIgnoreCase(null) is false.
        getmPrefsEditor(context).putInt(KEY_IS_AUTHOR, "true".equalsIgnoreCase(isAuthor) ? 1 : 0).commit();
    }

    /**
     * True on the first call only; later calls return false.
     */
    public static boolean isFirstTimeOpen() {
        // The flag persists, so true comes back only on the first call ever made on this install,
        // not once per launch.
        boolean first = getmSharedPrefs(context).getBoolean(KEY_FIRST_TIME_OPEN, true);
        if (first) {
            getmPrefsEditor(context).putBoolean(KEY_FIRST_TIME_OPEN, false).commit();
        }
        return first;
    }

    public static String getVersionCode(Context ctx) {
        try {
            // Returns the integer versionCode as text, or "" when the package is not found.
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getUserAgent() {
        // Space-separated: device kind, Android release, manufacturer, model, version code. The
        // kind is "AndroidTablet" when isTablet is true.
        String device = isTablet(context) ? "AndroidTablet" : "Android";
        return device + " " + Build.VERSION.RELEASE + " " + Build.MANUFACTURER + " " + Build.MODEL
                + " " + getVersionCode(context);
    }

    public static String getInstallationId() {
        // Read live from Parse on each call, not from the copy onCreate stores in preferences.
        return ParseInstallation.getCurrentInstallation().getInstallationId();
    }

    public static String getFcmToken() {
        // Empty string, never null, when there is no instance, no injected preference store, or no
        // stored token.
        if (instance == null || instance.preferenceManager == null) {
            return "";
        }
        String token = instance.preferenceManager.getFirebaseToken();
        return token == null ? "" : token;
    }

    public static void saveIDToParseDB(String userId, String gender) {
        // The save is asynchronous and its result is not checked.
        ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        installation.put("user_id", userId);
        installation.put("gender", gender);
        installation.saveInBackground();
    }

    public static void removeIDToParseDB() {
        // Clears by writing empty strings rather than removing the keys, so both fields remain on
        // the installation with empty values.
        ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        installation.put("user_id", "");
        installation.put("gender", "");
        installation.saveInBackground();
    }

    public static boolean isGooglePlayServicesAvailable(Activity activity) {
        // Any status other than SUCCESS counts as unavailable, including those the user could fix
        // by updating.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
    }

    public static void setUploadActivityToastEnable(boolean enable) {
        uploadActivityToastEnable = enable;
    }

    public static boolean isUploadActivityToastEnable() {
        return uploadActivityToastEnable;
    }

    public static void saveBlockedUserId(String userId) {
        // Copies the stored set before adding, because SharedPreferences requires that the set it
        // returns is not modified. Adding an id already present changes nothing.
        Set<String> blocked = new HashSet<>(getmSharedPrefs(context).getStringSet(KEY_BLOCKED_USERS, new HashSet<String>()));
        blocked.add(userId);
        getmPrefsEditor(context).putStringSet(KEY_BLOCKED_USERS, blocked).commit();
    }

    /**
     * True when the content comes from a user that the user has blocked.
     */
    public static boolean isContentShouldRemove(Object content) {
        // The id field is chosen by type, tested in this order; for NotificationBase the target
        // user id is used. Any other type, or a Kesfet without an author, leaves null and so
        // returns false.
        String userId = null;
        if (content instanceof Comment) {
            userId = ((Comment) content).getUser_id();
        } else if (content instanceof User) {
            userId = ((User) content).getUser_id();
        } else if (content instanceof NotificationBase) {
            userId = ((NotificationBase) content).getTarget_user_id();
        } else if (content instanceof Kesfet && ((Kesfet) content).getAuthor() != null) {
            userId = ((Kesfet) content).getAuthor().getID();
        }
        if (userId == null) {
            return false;
        }
        // Read fresh on each call; when no ids are stored, nothing is removed.
        return getmSharedPrefs(context).getStringSet(KEY_BLOCKED_USERS, new HashSet<String>()).contains(userId);
    }

    public static boolean canShowCrouton(Context ctx) {
        if (ctx == null) {
            return false;
        }
        // Non-Activity contexts always pass; an Activity passes only while it is not finishing,
        // which keeps dialogs off a closing window.
        return !(ctx instanceof Activity) || !((Activity) ctx).isFinishing();
    }

    public static boolean isTablet(Context ctx) {
        // Size LARGE or XLARGE counts as a tablet; the mask strips the other screenLayout bits
        // before comparing.
        return (ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int calculateScreenWidth(Context ctx) {
        // Uses the display metrics of the context passed in; onCreate passes the application.
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        return screenWidth;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    /**
     * The screen height less the status bar.
     */
    public static int getContentScreenHeight(Activity activity) {
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Looks up the status bar height by name among the platform resources; if it is not found
        // the id is 0 and the full height is returned. Example: 2400 px tall with a 63 px bar
        // gives 2337.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height -= activity.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    public static int convertDpToPx(int dp) {
        // The cast truncates: 10 dp at density 2.625 is 26.25 px, returned as 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Asks a guest to sign in; the positive button opens the sign-in screen.
     */
    public static void showRegisterDialog(final Context ctx, String message) {
        // Skips when the context is null or is a finishing Activity; a null or empty message falls
        // back to the built-in text.
        if (!canShowCrouton(ctx)) {
            return;
        }
        // The positive button starts ActivityGiris from the same context the dialog was shown in.
        new AlertDialog.Builder(ctx)
                .setMessage(TextUtils.isEmpty(message) ? "Bu işlem için giriş yapmalısınız." : message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ctx.startActivity(new Intent(ctx, ActivityGiris.class)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * The report choice for a post (type 0), a photo (1), a comment (2) or a user (3).
     */
    public static void showSelectionDialog(Context ctx, int type, String id, String link) {
        // Guests get the sign-in prompt instead of the report dialog.
        if (!isLogin()) {
            showRegisterDialog(ctx, "");
            return;
        }
        showDialog(ctx, type, id);
    }

    public static void showDialog(Context ctx, int type, String id, Typeface titleFont, Typeface textFont) {
        showDialog(ctx, type, id);
    }

    public static void showDialog(Context ctx, int type, String id) {
        if (!canShowCrouton(ctx)) {
            return;
        }
        new AlertDialog.Builder(ctx)
                .setMessage("Bu içeriği şikayet etmek istiyor musunuz?")
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void showEditDialog(Context ctx, String text, String commentId) {
        if (!canShowCrouton(ctx)) {
            return;
        }
        // The EditText starts filled with the given text.
        EditText editText = new EditText(ctx);
        editText.setText(text);
        new AlertDialog.Builder(ctx)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
