/*
 * Shows one recipe's detail page and drives everything on it: the header image or video, the
 * recipe text in a WebView, user photos, related recipes, rating, notebook membership, private
 * notes, sharing and ads. The recipe id comes from the fragment arguments. onViewCreated builds
 * the ServiceCallback fields and then sends two requests, the detail data and the per-user dynamic
 * data, whose callbacks fill the views and shared fields such as responseTarifVideoMenu and
 * responseIsFavorited. Notebook changes are drawn on screen first and then repeated or rolled back
 * from the service answer, with the RecipeBookBottom sheet kept in step. Leaving may first show a
 * loaded interstitial, and its dismissal finishes the activity.
 */
package com.braderel.android.ui.recipedetail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volleynyt.toolbox.NetworkImageView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterBenzerTarifler;
import com.braderel.android.adapters.AdapterPaylasim;
import com.braderel.android.adapters.AdapterTarifResimler;
import com.braderel.android.customviews.CVNoteTaker;
import com.braderel.android.customviews.CVProgress;
import com.braderel.android.customviews.ForegroundLinearLayout;
import com.braderel.android.customviews.MobilliumTextView;
import com.braderel.android.manager.exoplayer.ExoPlayerManager;
import com.braderel.android.models.PostImage;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.models.responses.ResponseIsFavorited;
import com.braderel.android.models.responses.ResponseKayitDetayAllData;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.utils.FullScreenHelper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import java.util.ArrayList;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ActivityWebView;
import com.braderel.android.models.responses.ResponseRate;
import com.braderel.android.models.responses.ResponseUrlToPostId;
import com.braderel.android.models.responses.ResponseUrlToUserId;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.ui.DataManager;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.events.DeftereEkleEvent;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.util.Log;
import androidx.core.content.ContextCompat;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.fragments.FragmentTarifDefteriList;
import com.braderel.android.requests.DeftereEkleCikarRequest;
import com.braderel.android.requests.RequestAddToDefter;
import com.braderel.android.ui.recipedetail.videohelper.VideoFragment;
import java.util.List;
import android.content.Context;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import com.amazon.device.ads.DTBAdResponse;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.braderel.android.utils.ads.AdsHelper;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;
import com.afollestad.materialdialogs.DialogAction;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.braderel.android.ActivityGridViewGallery;
import com.braderel.android.ActivityIletisim;
import com.braderel.android.ActivityProfileMy;
import com.braderel.android.ActivityUploadTarifPhoto;
import com.braderel.android.requests.RequestCreateDefter;
import com.braderel.android.utils.events.RecipeEvent;
import com.braderel.android.utils.helper.LiveBus;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.Window;
import android.widget.Button;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.gms.appinvite.AppInviteInvitation;
import com.braderel.android.ActivityTaslakTarifFotoEkle;
import com.braderel.android.BaseActivity;
import com.braderel.android.requests.RequestEdit;
import android.Manifest;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.WindowManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.snackbar.Snackbar;
import com.braderel.android.utils.ColoredSnackBar;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebViewClient;
import com.braderel.android.requests.RequestRate;

/**
 * Implements CustomVideoEventListener so ExoPlayerManager can report playback events to it. Every
 * one of those hooks is empty here; the screen reacts to the player through Player.Listener
 * instances instead.
 */
public class RecipeFragment extends BaseFragment
        implements View.OnClickListener, CustomVideoEventListener {
    private static final String TAG = "RecipeFragment";
    View ratingClick, bottomSheet;
    NestedScrollView svKayitDetay;
    private CoordinatorLayout content_recipe;
    RelativeLayout rlYapCekYolla, mainContainer, rlThumbnailContainer, rlYorumlar;
    /**
     * Rebuilt on each addRateAndPhoto call, which also points the ratingBar1 to ratingBar5 fields
     * at that dialog's star views, so callbackRate always re-enables the stars of the latest
     * dialog.
     */
    Dialog dialogRate;
    /**
     * Post detail taken from the detail response. It is null until the detail callback parses an
     * answer and null again after onDestroyView, which is why many readers check it first.
     */
    TarifVideoMenu responseTarifVideoMenu;
    private YouTubePlayerView youTubePlayerView;
    WebView webView;
    NotOpenBrowserClient wvClient;
    Tracker tracker;
    private ResponseIsFavorited responseIsFavorited;
    /**
     * externalUrl holds the last link intercepted by NotOpenBrowserClient, and the url-to-id
     * callbacks open it in ActivityWebView when the service answers with id "0". selectedDefterId
     * is the notebook of the latest add or remove, and the retry and rollback paths read it back.
     */
    String externalUrl = "", selectedDefterId;
    AlertDialog.Builder builderSingle;
    /**
     * Behavior of the notebook bottom sheet, set up in initViews; bottomSheetMethod,
     * hideDefterFragment and the back key drive it.
     */
    BottomSheetBehavior behavior;
    private ImageView ivPlayIcon, ivDummyImage;
    /**
     * Created in showDefterFragment. The notebook callbacks push selection changes and the
     * re-serialised collection list into it.
     */
    private RecipeBookBottom fragmentBottomDefter;
    /**
     * Private note editor; callbackNonCached fills it with the stored note, and its listener in
     * initListener reports save and delete steps.
     */
    private CVNoteTaker cvNoteTaker;
    ViewTreeObserver viewTreeObserver;

    // NOKTA BANNER
    private AdManagerAdView mAdViewTop;
    private FrameLayout flNoktaAdContainerTop;
    RelativeLayout rlAdKayitContainerTop;

    // NOKTA BANNER MID
    private AdManagerAdView mAdViewMid;
    private FrameLayout flNoktaAdContainerMid;
    LinearLayout rlAdKayitContainerMid;

    // NOKTA BANNER ALTER
    private AdManagerAdView mAdViewAlter;
    private FrameLayout flNoktaAdContainerAlter;
    RelativeLayout rlAdKayitContainerAlter;
    ProgressBar progressBarAdsAlter;
    // NOKTA BANNER

    private AdManagerAdView mAdView;
    /**
     * Set only when initAd finishes loading an ad; displayInterstitial shows it while canclose is
     * false.
     */
    private AdManagerInterstitialAd mInterstitialAd;
    /**
     * Created in initPlayButtonState only for HLS or MP4 videos. It stays null for videos played
     * through the YouTube view and for recipes without video, so the pause and release paths check
     * it first.
     */
    private ExoPlayerManager mExoPlayerManager;
    private LinearLayout llMainLayout;
    RelativeLayout rlAdKayitContainer;
    ProgressBar progressBarAds;
    /**
     * The YouTube player handed over in onReady; null until the YouTube view reports ready.
     */
    private YouTubePlayer player;
    private FrameLayout flNoktaAdContainer;

    // FULLSCREEN
    private ImageButton ibFullScreen;
    private PlayerView playerView, fullScreenPlayerView;
    /**
     * Set when the header image is tapped; onReady reads it to start the YouTube video if the tap
     * came before the player was ready.
     */
    private boolean isPlayingVideo = false;
    // FULLSCREEN

    private boolean isCompleteAdPlaying = false;
    /**
     * isCompleteAdPlaying and isNoktaImaAdReady start false here.
     */
    private boolean isNoktaImaAdReady = false;

    // RESİM BANNER
    private NetworkImageView ivResim1, ivResim2, ivResim3, ivResim4;
    private TextView tvResim1, tvResim2, tvResim3, tvResim4, tvResimYok, tvTumResimler;
    private ImageView ivTarifVideoMenuImage;
    private LinearLayout llResimContainerUst, llResimContainerAlt;
    // RESİM BANNER

    private ImageView imageAuthor;
    private TextView tvAuthorName, tvNotEkle, tvDefterSayi, tvKacKisilik, tvKacKisilikDeger, tvHazirlama, tvHazirlamaDeger,tvTarifResimlerNotFound,
            tvPisirme, tvPisirmeDeger, tvDeftereEkle, tvTarifName;
    private MenuItem commentIcon, screenIcon, editIcon, noteIcon;

    CVProgress ivContentLoading;

    private Dialog fullScreenVideoDialog;
    private FullScreenHelper fullScreenHelper;
    private String playerContentUrl;
    private EditText etDialog;
    private Spinner spDialog;
    private CheckBox checkBox3;

    /**
     * Share index that onRequestPermissionsResult replays through initShareEvent.
     */
    private int lastShareIndex = 0;

    /**
     * Counts interstitial show failures with error code 3; the check in interstitialEventListener
     * stops it at 2.
     */
    int canTryAdAgain = 0;
    /**
     * selectedTarifId comes from the arguments and is trimmed in each request URL. The two
     * IsPostAddedToFav strings hold "true" or "false" rather than booleans, and
     * setDeftereEkleViewProps compares them as text.
     */
    String selectedTarifId = "", shareText = "", shareTextTwitter = "", IsPostAddedToFavOrig = "",
            IsPostAddedToFavFake = "",tarifDetayString = "", nonCachedString = "", tarifUrl = "",selectedTarifName;
    String tarifAllDetayString;
    /**
     * Gate for rateRequest. It is false while a rating request is in flight, and callbackRate sets
     * it back to true on any answer.
     */
    Boolean dialogRateValue = true;
    /**
     * rateCount is the recipe's average rating from the dynamic data. rateCountUser is the user's
     * own rating, from the same data or from the last star tapped, and it pre-fills the rate
     * dialog.
     */
    Float rateCount, rateCountUser;

    boolean isPhotosExist = false;
    /**
     * finishOrShowAds and the back key read cancloseActivity and closeCounter. With their starting
     * values, true and 0, a back press closes the screen directly.
     */
    boolean cancloseActivity = true;
    int closeCounter = 0;
    /**
     * screenFlag is the cooking-mode state that keepScreenOn toggles and that is passed to the
     * photo upload screen. isAddAfterCreate is set by makeCreateReq and consumed once by
     * callbackNonCached.
     */
    boolean screenFlag = false,
            isVideoFullScreen = false, canclose = true,isAddAfterCreate = false;
    ForegroundLinearLayout llTarifResimleriTum;


    // ----------- TARİF TANIMLAMALARI --------------
    public ProgressDialog pd;
    TarifVideoMenu tempData;
    /**
     * Whole parsed detail response. Photos, related recipes, app config and tracking data are all
     * read from it.
     */
    ResponseKayitDetayAllData responseKayitDetayAllData;
    AdapterPaylasim adapterPaylasim;
    AdapterTarifResimler adapterTarifResimler;
    AdapterBenzerTarifler adapterBenzerTarifler;

    // ----------- SERVICECALLBACK TANIMLAMALARI --------------
    ServiceCallback callback, callbackCreate, callBackUrlToPostId, callBackUrlToUserId, callbackRate,
            callbackNonCached, callbackDefterEkleCikar;

    // ---------- VIEW TANIMLAMALARI, ListView, TextView ---------
    RecyclerView rvTarifResimler, rvBenzerTarifler;
    ImageView ivResimlerLoading, ivDeftereEkleStar, ivYapCekYollaIcon;
    TextView tvYapCekYolla, tvBenzerTitle, tvYorumlar;
    LinearLayout llContainerResimler, llBenzerListContainer, llTopInfoContainer, llDeftereEkle,
            llNotEkleContainer, llKackisilik, llHazirlama, llPisirme;
    RelativeLayout llContentParent;
    ConstraintLayout clContainerRate;
    MobilliumTextView tvPuanla;
    RatingBar recipeRate;
    ImageView ratingBar1, ratingBar2, ratingBar3, ratingBar4, ratingBar5;
    FrameLayout frContainer, flVideo;

    /**
     * DetayReq clears both lists before each request so that a retried load does not duplicate
     * entries. imageSizes is only created in fillImages, when the post has user photos.
     */
    ArrayList<PostImage> tarifResimList = new ArrayList<>();
    ArrayList<UserPhotos> imageSizes;
    ArrayList<TarifVideoMenu> benzerTarifList = new ArrayList<>();

    // Bottom sheet states
    private final int STATE_HIDDEN = 0;
    private final int STATE_EXPANDED = 1;
    private final int STATE_COLLAPSED = 2;
    private int BOTTOM_STATE = STATE_HIDDEN;
    private int BOTTOM_OLD_STATE = 0;

    /**
     * True only between makeCreateReq and the next non-retry answer in callbackDefterEkleCikar, so
     * just the add that follows a new notebook shows the "created" message.
     */
    private boolean canShowCreateMessage = false;
    String tarifModel = "";
    boolean bHasClipChangedListener = false;
    /**
     * Set once the detail callback has written the comment count; the comments row and menu item
     * ignore taps before that.
     */
    private boolean isYorumlarDone = false;
    /**
     * True when the video must play through the YouTube view instead of ExoPlayer;
     * initPlayButtonState decides it.
     */
    boolean isVideoPlayingInWebView = false;
    /**
     * Cleared together with the YouTube-view choice. When the response has no app config, a false
     * value suppresses every banner.
     */
    boolean isGooglePolicyRight = true;
    boolean tagonLoaded = false;

    /**
     * DetayReq posts runnable with a 1000 ms delay and the detail callback removes it, so the
     * loading view appears only when the answer takes more than one second.
     */
    public Handler progressHandler = new Handler();
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (ivContentLoading != null) {
                ivContentLoading.show();
            }
        }
    };

    // ------------------PRIMARYCLIP ------------------------
    ClipboardManager.OnPrimaryClipChangedListener mPrimaryClipChangedListener
            = new ClipboardManager.OnPrimaryClipChangedListener() {
        @Override
        public void onPrimaryClipChanged() {
            // Shows a confirmation snackbar on clipboard changes; any failure in showing it is
            // printed and dropped.
            try {
                showSnackBar("Paylaşım bağlantısı panoya kopyalandı.", false, "", 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Attached to each loaded interstitial in initAd. Dismissal is where the screen actually
     * closes: it finishes the activity with the left-to-right transition. Callers that have shown
     * the ad therefore leave the finish to this callback.
     */
    FullScreenContentCallback interstitialEventListener = new FullScreenContentCallback() {
        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // Only error code 3 raises canTryAdAgain, at most to 2; other codes leave it alone.
            if (adError.getCode() == 3 && canTryAdAgain < 2) {
                canTryAdAgain++;
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // Showing sets canclose back to true, as displayInterstitial also does, so the same ad
            // is not offered again.
            canclose = true;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            canclose = true;
            requireActivity().finish();
            requireActivity().overridePendingTransition(R.anim.left_to_right_in,
                    R.anim.left_to_right_exit);
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
        }
    };

    ///////////----------------------------YOUTUBE COMPANION----------------------------

    private Player.Listener mEventListener = new Player.Listener() {
        // Added to the ExoPlayer when the header image is tapped. On STATE_READY the player view
        // becomes visible and the main layout is measured again. The screen stays awake only while
        // playback is wanted and the state is neither ended nor idle.
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (isAdded()) {
                if (playbackState == Player.STATE_READY) {
                    playerView.setVisibility(View.VISIBLE);
                    // The listener stays attached, so later state changes, including end or
                    // pause, still reach it.
                    llMainLayout.requestLayout();
                }

                // Example: paused in STATE_READY, with playWhenReady false, lets the screen sleep;
                // playing while in STATE_BUFFERING keeps it on.
                if (playbackState == Player.STATE_ENDED || playbackState == Player.STATE_IDLE || !playWhenReady) {
                    playerView.setKeepScreenOn(false);
                } else {
                    playerView.setKeepScreenOn(true);
                }
            }
        }
    };

    /**
     * Set in onReady. showYoutubePlayerView loads a video only once this is true.
     */
    private boolean isYoutubePlayerViewInitialized = false;

    /**
     * Registered on youTubePlayerView in initializeYoutubePlayerView.
     */
    private AbstractYouTubePlayerListener youTubePlayerListener = new AbstractYouTubePlayerListener() {

        @Override
        public void onReady(@NonNull YouTubePlayer youTubePlayer) {
            isYoutubePlayerViewInitialized = true;
            player = youTubePlayer;
            // Covers a header tap made before the YouTube player was ready. showYoutubePlayerView
            // skipped loadVideo in that case, so the video is started here from second 0.
            if (isPlayingVideo && responseTarifVideoMenu != null && isVideoPlayingInWebView) {
                player.loadVideo(responseTarifVideoMenu.getYoutube_id(), 0);
                llMainLayout.requestLayout();
            }
        }
    };

    /**
     * Rotates the activity and lets FullScreenHelper hide or restore the app bar and tab layout it
     * was built with in initializeYoutubePlayerView.
     */
    private YouTubePlayerFullScreenListener fullScreenListener = new YouTubePlayerFullScreenListener() {

        @Override
        public void onYouTubePlayerEnterFullScreen() {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            fullScreenHelper.enterFullScreen();
        }

        @Override
        public void onYouTubePlayerExitFullScreen() {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            fullScreenHelper.exitFullScreen();
        }
    };
    ///////////----------------------------YOUTUBE COMPANION----------------------------

    private void RegPrimaryClipChanged() {
        // Only records the registration in bHasClipChangedListener. onResume calls it, and
        // UnRegPrimaryClipChanged clears the flag from onPause.
        if (!bHasClipChangedListener) {
            bHasClipChangedListener = true;
        }
    }

    private void UnRegPrimaryClipChanged() {
        if (bHasClipChangedListener) {
            bHasClipChangedListener = false;
        }
    }

    /**
     * Stores the recipe id under "selectedTarifId"; onCreate reads it back with "" as the default.
     */
    public static RecipeFragment newInstance(String selectedTarifId) {
        RecipeFragment fragment = new RecipeFragment();
        Bundle args = new Bundle();
        args.putString("selectedTarifId", selectedTarifId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up and click listeners attached here. Network work waits for
        // onViewCreated, where createCallBacks runs first.
        View view = inflater.inflate(R.layout.fragment_recipe, container, false);
        ApplicationClass.sendScreenView("Tarif Detay", "RecipeFragment");
        initViews(view);
        initListener();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, when addYoutubePlayerView has already made youTubePlayerView,
        // so the lifecycle observer and listeners attach to an existing view.
        initializeYoutubePlayerView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // createCallBacks must come before DetayReq: the request methods pass the callback fields,
        // and those are null until this call.
        createCallBacks();
        DetayReq();
        // Interstitials are preloaded only when nokta ads are off; with them on, the leave paths
        // finish without one.
        if (!ApplicationClass.use_nokta_ads){
            setIntersitialAdFormula2();
        }

        // Counts this opening toward the periodic rate-the-app prompt.
        showOylaDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key gives an empty id.
        selectedTarifId = getArguments().getString("selectedTarifId", "");
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private void showDefterFragment() {
        try {
            // The sheet fragment is added only while the back stack is empty, and it gets
            // nonCachedString as it is at that moment. This runs from initViews, before the
            // dynamic data arrives, so the notebook list reaches the sheet later through
            // updateDefterList.
            if (getFragmentManager().getBackStackEntryCount() == 0) {
                fragmentBottomDefter = RecipeBookBottom.newInstance(nonCachedString);
                fragmentBottomDefter.setBaseFragment(RecipeFragment.this);
                getFragmentManager().beginTransaction()
                        .add(R.id.bottom_sheet, fragmentBottomDefter, "BottomFragment")
                        .addToBackStack(null)
                        .commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Called by the hosting pager as pages change. A page that becomes visible clears the
        // action bar title through BaseActivity.
        if (isVisibleToUser) {
            if (getContext() != null) {
                setActionBarTitle("");
            }
        } else {
            // Pause any playing video when the page is no longer visible
            if (mExoPlayerManager != null) {
                mExoPlayerManager.pause();
            }

            if(player != null){
                player.pause();
            }
        }
    }


    @Override
    protected void createCallBacks() {
        // Builds every shared ServiceCallback in one place. A successful notebook creation does
        // not add the recipe by itself: when isAddAfterCreate is set, it asks for the dynamic post
        // data again, and callbackNonCached then adds the recipe to the newest collection.
        callbackCreate = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException serviceException) {
                try {
                    if (serviceException == null) {
                        if (isAddAfterCreate) {
                            ServiceOperations.serviceReq(getContext(), "get_dynamic_post_data/" + selectedTarifId.trim() + "?nyt_user=" + ApplicationClass.getUserTokenId(), null, callbackNonCached);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        // Answer to the detail request from DetayReq. It first cancels the delayed loading view.
        // On success it parses the JSON and fills the header, info rows, web content, photo tiles,
        // related list, DataManager entries and ad slots. A "Retry" failure sends DetayReq again;
        // other failures only leave the loading view hidden.
        callback = new ServiceCallback() {
            @Override
            public void done(String jsonData, ServiceException lastException) {
                progressHandler.removeCallbacks(runnable);
                if (ivContentLoading != null)
                    ivContentLoading.hide();
                if (null == lastException) {
                    tarifDetayString = jsonData;
                    try {
                        // Parsing errors are only printed. responseTarifVideoMenu then keeps
                        // whatever value it had, and the check below treats null as an unreadable
                        // recipe.
                        responseKayitDetayAllData = ApplicationClass.getGson().fromJson(tarifDetayString, ResponseKayitDetayAllData.class);
                        responseTarifVideoMenu = responseKayitDetayAllData.getPostDetail();
                        tarifUrl = responseTarifVideoMenu.getLink();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // A missing post detail or any error_data removes the author, notebook and
                    // photo-upload click handlers, so those taps cannot act on absent data, and
                    // tells the user the recipe cannot be read.
                    if (responseTarifVideoMenu == null || responseTarifVideoMenu.getError_data() != null) {
                        try {
                            imageAuthor.setOnClickListener(null);
                            tvAuthorName.setOnClickListener(null);
                            llDeftereEkle.setOnClickListener(null);
                            rlYapCekYolla.setOnClickListener(null);
                            if (getContext() != null)
                                showSnackBar("Bu tarif okunamıyor, yayından kalkmış olabilir.", false, "", 0);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        clContainerRate.setVisibility(View.VISIBLE);
                        if (responseTarifVideoMenu == null || responseTarifVideoMenu.getError_data() != null) {
                            Glide.with(requireActivity()).load("http://cdn.recipes.example/wp-content/assets/app/viewflow_slider_noimage.jpg").into(ivTarifVideoMenuImage);
                        } else {
                            Animation animationFade = new AlphaAnimation(1f, 0f);
                            animationFade.setInterpolator(new DecelerateInterpolator());
                            animationFade.setDuration(500);
                            animationFade.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    ivDummyImage.setVisibility(View.INVISIBLE);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            setEditIcon();
                            String urlString = "";
                            int screenWidth = ApplicationClass.getScreenWidth();
                            try {
                                // The header picks the image size by screen width: a 480 px screen
                                // gets the large size and a 1080 px screen the nytfull size. Any
                                // missing level in that getter chain throws, and the featured
                                // image's source URL is used instead.
                                if (screenWidth < 500) {
                                    urlString = responseTarifVideoMenu.getFeatured_image().getAttachment_meta().getSizes().getLarge().getUrl();
                                } else if (screenWidth >= 500) {
                                    urlString = responseTarifVideoMenu.getFeatured_image().getAttachment_meta().getSizes().getNytfull().getUrl();
                                }

                            } catch (Exception ex) {
                                urlString = responseTarifVideoMenu.getFeatured_image().getSource();
                            }

                            try {
                                // ivDummyImage covers the slot while the bitmap loads. Once the
                                // bitmap is ready the 500 ms fade runs, and its end listener makes
                                // the cover invisible. Returning false from both listener methods
                                // lets Glide carry on to the target.
                                Glide.with(requireActivity())
                                        .asBitmap()
                                        .load(urlString)
                                        .apply((new RequestOptions()).placeholder(R.drawable.im_record_placeholder_slider))
                                        .listener(new RequestListener<Bitmap>() {

                                            @Override
                                            public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                if (ivDummyImage != null)
                                                    ivDummyImage.startAnimation(animationFade);
                                                return false;
                                            }

                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                e.printStackTrace();
                                                return false;
                                            }
                                        })
                                        .into(new BitmapImageViewTarget(ivTarifVideoMenuImage) {
                                            @Override
                                            protected void setResource(Bitmap res) {
                                                ivTarifVideoMenuImage.setImageBitmap(res);
                                            }
                                        });
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        try {
                            // The avatar is center-cropped by Glide and then wrapped in a circular
                            // RoundedBitmapDrawable. An error while wrapping leaves the view as it
                            // was.
                            RequestOptions requestOptions = new RequestOptions().centerCrop();
                            Glide.with(requireActivity())
                                    .asBitmap()
                                    .load(responseTarifVideoMenu.getAuthor().getAvatar())
                                    .apply(requestOptions)
                                    .into(new BitmapImageViewTarget(imageAuthor) {
                                        @Override
                                        protected void setResource(Bitmap res) {
                                            try {
                                                RoundedBitmapDrawable circularBitmapDrawable =
                                                        RoundedBitmapDrawableFactory.create(getActivity()
                                                                .getApplicationContext().getResources(), res);
                                                circularBitmapDrawable.setCircular(true);
                                                imageAuthor.setImageDrawable(circularBitmapDrawable);
                                            } catch (Exception ex) {

                                            }

                                        }
                                    });


                            tvTarifName.setText(responseTarifVideoMenu.getTitle());
                            // selectedTarifName is kept for the photo screens, the gallery extras
                            // and the edit dialog.
                            selectedTarifName = responseTarifVideoMenu.getTitle();
                            tvAuthorName.setText(responseTarifVideoMenu.getAuthor().getName());
                        } catch (Exception ex) {

                        }

                        // The serving text has "kişilik" removed and is trimmed, so "4 kişilik"
                        // shows as "4"; a null value shows empty.
                        if (responseTarifVideoMenu.getServing_number() != null) {
                            try {
                                tvKacKisilikDeger.setText(responseTarifVideoMenu.getServing_number().replace("kişilik", "").trim());
                            } catch (Exception ex) {
                                tvKacKisilikDeger.setText("");
                            }
                        } else {
                            if (getContext() != null) {

                                tvKacKisilikDeger.setText("");
                            }
                        }

                        try {
                            tvHazirlamaDeger.setText(responseTarifVideoMenu.getPrep_time());
                            tvPisirmeDeger.setText(responseTarifVideoMenu.getCook_time());
                            if (tempData == null || TextUtils.isEmpty(tempData.getContent())) {
                                // The recipe content is wrapped in a small HTML page with a fixed
                                // style sheet and loaded without a base URL. NotOpenBrowserClient
                                // handles links tapped inside it.
                                webView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"user-scalable=no\"/><meta http-equiv='Content-Type' content='text/html'; charset='UTF-8'; title='Example' /><style>li {color:#666569;} p {color:#666569; line-height: 150%;} a {color:#9b252e;}\nimg.size-full{width:100%; height:auto;} iframe{width:100%; height:auto;} img{display: inline; height: auto; max-width: 100%;}</style></head><body>" + responseTarifVideoMenu.getContent() + "</body></html>", null, "text/html; charset=UTF-8", null);
                            }
                            // Two share texts are built. The plain one goes to email, WhatsApp and
                            // the system chooser; the longer one, with a handle and hashtag, goes
                            // only to Twitter.
                            shareTextTwitter = responseTarifVideoMenu.getTitle() + " " + responseTarifVideoMenu.getLink() + " @ExampleUser" + " #examplerecipes";
                            shareText = responseTarifVideoMenu.getTitle() + " " + responseTarifVideoMenu.getLink();
                            tvDefterSayi.setText(responseTarifVideoMenu.getFav_count() + " kişinin defterinde");
                            // initPlayButtonState runs before the ad choice below because it may
                            // clear isGooglePolicyRight.
                            initPlayButtonState();

                            // The top info box is hidden only when serving count, preparation time
                            // and cooking time are all empty.
                            if ((TextUtils.isEmpty(responseTarifVideoMenu.getServing_number())) && (TextUtils.isEmpty(responseTarifVideoMenu.getPrep_time())) && (TextUtils.isEmpty(responseTarifVideoMenu.getCook_time()))) {
                                llTopInfoContainer.setVisibility(View.GONE);
                            }


                            // Menu posts have no timing or serving rows.
                            if (responseTarifVideoMenu.getType().equals("menu")) {
                                llPisirme.setVisibility(View.GONE);
                                llHazirlama.setVisibility(View.GONE);
                                llKackisilik.setVisibility(View.GONE);
                            }

                            // From here the comments row and the comments menu item react to taps.
                            isYorumlarDone = true;
                            tvYorumlar.setText("Yorumlar (" + responseKayitDetayAllData.getPostDetail().getComment_count() + ")");

                            // DataManager carries the photo count, recipe id, type and name for
                            // other screens to read. With a count of "0", the name is stored
                            // empty.
                            if (!responseKayitDetayAllData.getPostDetail().getUser_photo_count().contentEquals("0")){
                                if (!responseKayitDetayAllData.getPostDetail().getUser_photo_count().isEmpty())
                                    DataManager.put("deneyenlerCount", responseKayitDetayAllData.getPostDetail().getUser_photo_count());
                                else DataManager.put("deneyenlerCount", "");
                                DataManager.put("selectedTarifId", selectedTarifId);
                                DataManager.put("type", "kayit");
                                DataManager.put("selectedTarifName", selectedTarifName);
                            }
                            else {
                                DataManager.put("deneyenlerCount", "0");
                                DataManager.put("selectedTarifId", selectedTarifId);
                                DataManager.put("type", "kayit");
                                DataManager.put("selectedTarifName", "");
                            }

                            // Both branches store the same comment keys; only "count" differs,
                            // taking the real comment count when it is positive and 0 otherwise.
                            if (responseKayitDetayAllData.getPostDetail().getComment_count() > 0) {
                                DataManager.put("yorumlarString", "");
                                DataManager.put("selectedTarifId", selectedTarifId);
                                DataManager.put("count", responseTarifVideoMenu.getComment_count());
                                DataManager.put("commentType", 2);
                                DataManager.put("authorUrl", responseTarifVideoMenu.getAuthor().getAvatar());
                                DataManager.put("authorId", responseKayitDetayAllData.getPostDetail().getAuthor().getID());
                            } else {
                                DataManager.put("yorumlarString", "");
                                DataManager.put("selectedTarifId", selectedTarifId);
                                DataManager.put("count", 0);
                                DataManager.put("commentType", 2);
                                DataManager.put("authorUrl", responseTarifVideoMenu.getAuthor().getAvatar());
                                DataManager.put("authorId", responseKayitDetayAllData.getPostDetail().getAuthor().getID());
                            }
                            fillImages();
                            // Without related recipes the related section is hidden. The recipe
                            // image list is filled in either case.
                            if ((responseKayitDetayAllData.getRelated() != null) && (responseKayitDetayAllData.getRelated().size() != 0)) {
                                benzerTarifList.addAll(responseKayitDetayAllData.getRelated());
                                fillLists();
                            } else {
                                llBenzerListContainer.setVisibility(View.GONE);
                            }
                            // The post images are added after DetayReq has cleared the list, so a
                            // retried load shows each image once.
                            tarifResimList.addAll(responseKayitDetayAllData.getPostDetail().getPostImages());
                            fillTarifResimList();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    // Ad choice, in order. When the config is present and ads_disabled is false,
                    // nokta banners are used if use_nokta_ads is set and the Ad Manager views
                    // otherwise. When the config is absent, the same choice is made only while
                    // isGooglePolicyRight holds. Every other case, including ads_disabled true or
                    // null or a response that did not parse, hides all four ad containers.
                    if (responseKayitDetayAllData != null && responseKayitDetayAllData.getAppConfig() != null && responseKayitDetayAllData.getAppConfig().getAds_disabled() != null && ApplicationClass.use_nokta_ads && !responseKayitDetayAllData.getAppConfig().getAds_disabled()) {
                        loadNoktaAdBanners();
                    } else if (responseKayitDetayAllData != null && responseKayitDetayAllData.getAppConfig() != null && responseKayitDetayAllData.getAppConfig().getAds_disabled() != null && !responseKayitDetayAllData.getAppConfig().getAds_disabled()) {
                        setAdViews();
                    } else if (responseKayitDetayAllData != null && responseKayitDetayAllData.getAppConfig() == null && ApplicationClass.use_nokta_ads && isGooglePolicyRight) {
                        loadNoktaAdBanners();
                    } else if (responseKayitDetayAllData != null && responseKayitDetayAllData.getAppConfig() == null && !ApplicationClass.use_nokta_ads && isGooglePolicyRight) {
                        setAdViews();
                    } else {
                        rlAdKayitContainer.setVisibility(View.GONE);
                        rlAdKayitContainerAlter.setVisibility(View.GONE);
                        rlAdKayitContainerMid.setVisibility(View.GONE);
                        rlAdKayitContainerTop.setVisibility(View.GONE);
                    }

                } else {
                    // Only a "Retry" message repeats the request; other failures end here.
                    if (lastException.getMessage().equalsIgnoreCase("Retry")) {
                        DetayReq();
                    }
                }
            }
        };
        // Answer to the per-user dynamic data: rating, private note, notebook collections and
        // favourite count. The raw string goes into nonCachedString first and is serialised again
        // at the end, after the flags below have been set, so the bottom sheet receives the
        // updated state.
        callbackNonCached = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException serviceException) {
                if (null == serviceException) {
                    nonCachedString = result;
                    responseIsFavorited = ApplicationClass.getGson().fromJson(result, ResponseIsFavorited.class);
                    rateCount = responseIsFavorited.getPost_rate();
                    rateCountUser = responseIsFavorited.getUser_rate();
                    // A null or zero rating shows the rate prompt. Otherwise the bar shows the
                    // average and the text shows the rounded voter count, so 12.6 reads as 13.
                    if (rateCount == null || rateCount == 0)
                        tvPuanla.setText("Puanla");
                    else {
                        recipeRate.setRating(rateCount);
                        tvPuanla.setText(Math.round(responseIsFavorited.getRatings_users()) + " Oy");
                    }

                    cvNoteTaker.setData(selectedTarifId.trim(), responseIsFavorited.getOzel_not());
                    // Each collection the recipe is in gets its collection_info favorite flag set,
                    // which setDefterAddRemove counts later. One match is enough to set both flag
                    // strings to "true".
                    if (responseIsFavorited != null && responseIsFavorited.getCollections() != null) {
                        try {
                            for (int i = 0; i < responseIsFavorited.getCollections().size(); i++) {
                                if (responseIsFavorited.getCollections().get(i).is_favorited()) {
                                    responseIsFavorited.getCollections().get(i).getCollection_info().setFavorite(true);
                                    IsPostAddedToFavOrig = "true";
                                    IsPostAddedToFavFake = "true";
                                }
                            }
                            tvDefterSayi.setText(responseIsFavorited.getFav_count() + " kişinin defterinde");
                            if (responseTarifVideoMenu != null)
                                responseTarifVideoMenu.setFav_count("" + responseIsFavorited.getFav_count());
                            setDeftereEkleViewProps();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        // With no collection data, the label is only greyed.
                        tvDeftereEkle.setTextColor(getResources().getColor(R.color.nyt_dark_grey));
                    }
                    // Second half of the create-then-add flow. The newest collection is taken to
                    // be the last in the list: the add request goes out for it, and both of its
                    // favorite flags are set so the sheet shows it as selected.
                    if (isAddAfterCreate) {
                        makeAddReq(responseIsFavorited.getCollections().get(responseIsFavorited.getCollections().size() - 1).getCollection_info().getId());
                        responseIsFavorited.getCollections().get(responseIsFavorited.getCollections().size() - 1).getCollection_info().setFavorite(true);
                        responseIsFavorited.getCollections().get(responseIsFavorited.getCollections().size() - 1).setIs_favorited(true);
                        isAddAfterCreate = false;
                    }
                    try {
                        // Any failure while pushing the list, such as a null fragmentBottomDefter,
                        // finishes the activity.
                        nonCachedString = ApplicationClass.getGson().toJson(responseIsFavorited);
                        fragmentBottomDefter.updateDefterList(nonCachedString);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (getActivity() != null)
                            getActivity().finish();
                    }
                } else {
                    // A retry runs the whole DetayReq, which also repeats this request through
                    // requestForRate.
                    if (serviceException.getMessage().equalsIgnoreCase("Retry")) {
                        DetayReq();
                    }
                }
            }
        };
        // Shared by makeAddReq and its own retry. On success it posts DeftereEkleEvent on the
        // event bus and picks the message by canShowCreateMessage, which makeCreateReq set for the
        // add that follows a new notebook.
        callbackDefterEkleCikar = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException serviceException) {
                if (null == serviceException) {
                    try {
                        ApplicationClass.getEventBus().post(new DeftereEkleEvent());
                        if (canShowCreateMessage)
                            showSnackBar("Defter oluşturuldu, tarif deftere eklendi.", false, "", -1);
                        else showSnackBar("Tarif defterinize eklendi.", false, "", -1);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    if (serviceException.getMessage().equalsIgnoreCase("Retry")) {
                        // The "StopProgress" answer before it has rolled the selection back, so it
                        // is marked again and the same add is repeated.
                        try {
                            setDefterAddRemove(selectedDefterId, true);
                            fragmentBottomDefter.updateSelection(selectedDefterId);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        RequestAddToDefter request = new RequestAddToDefter(ApplicationClass.getmSharedPrefs(getContext()).getString("token", ""), "add", selectedTarifId, selectedDefterId);
                        ServiceOperations.serviceReq(getContext(), "tarifDefterim", request, callbackDefterEkleCikar);
                        return;
                    }
                    // On failure the notebook selection is rolled back, both here and in the
                    // bottom sheet.
                    try {
                        setDefterAddRemove(selectedDefterId, false);
                        fragmentBottomDefter.deselectCollection(selectedDefterId);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Reset after every response other than a retry so only the add that follows a
                // create shows the "created" message.
                canShowCreateMessage = false;
            }
        };

        // Answer to urlToPostId for a link tapped in the recipe text. Id "0" opens the link in
        // ActivityWebView. An id whose "post-" entry is already on ActivityStack closes this
        // screen. Any other id opens a new RecipeDetailActivity with the right-to-left transition.
        callBackUrlToPostId = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException serviceException) {
                if (serviceException == null) {

                    ResponseUrlToPostId responseUrlToPostId = ApplicationClass.gson.fromJson(result, ResponseUrlToPostId.class);
                    try {
                        if (responseUrlToPostId.getPost_id().equals("0")) {
                            Intent intent = new Intent(getContext(), ActivityWebView.class);
                            intent.putExtra("externalUrl", externalUrl);
                            startActivity(intent);
                        } else if (ActivityStack.isExist("post-" + responseUrlToPostId.getPost_id())) {
                            // With nokta ads the screen finishes at once. Otherwise
                            // displayInterstitial runs, and when it shows an ad the finish is left
                            // to onAdDismissedFullScreenContent.
                            if (ApplicationClass.use_nokta_ads || !displayInterstitial()) {
                                if (getActivity() != null)
                                    getActivity().finish();
                            }
                        } else {
                            Intent intent = new Intent(requireContext(), RecipeDetailActivity.class);
                            intent.putExtra("selectedTarifId", responseUrlToPostId.getPost_id());
                            startActivity(intent);
                            ((Activity) getContext()).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        };

        // Same scheme for profile links. Id "0" opens the web view. A user not yet on
        // ActivityStack gets ActivityProfileOtherNew, with this recipe's author serialised as
        // authorModel. An existing one finishes this screen.
        callBackUrlToUserId = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException serviceException) {
                if (serviceException == null) {

                    ResponseUrlToUserId responseUrlToUserId = ApplicationClass.gson.fromJson(result, ResponseUrlToUserId.class);
                    if (responseUrlToUserId.getUser_id().equals("0")) {
                        Intent intent = new Intent(getContext(), ActivityWebView.class);
                        intent.putExtra("externalUrl", externalUrl);
                        startActivity(intent);
                    } else if (!ActivityStack.isExist("user-" + responseUrlToUserId.getUser_id())) {
                        Intent intent = new Intent(getContext(), ActivityProfileOtherNew.class);
                        intent.putExtra("userId", responseUrlToUserId.getUser_id());
                        intent.putExtra("authorModel", ApplicationClass.getGson().toJson(responseTarifVideoMenu.getAuthor()));
                        startActivity(intent);
                    } else {
                        getActivity().finish();
                    }

                }
            }
        };
        callbackRate = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException serviceException) {
                // The rate dialog is allowed again as soon as any response arrives. The
                // confirmation snackbar is shown only for a parsed successful response.
                dialogRateValue = true;
                ResponseRate responseRate = serviceException == null ? ApplicationClass.getGson().fromJson(result, ResponseRate.class) : null;
                // An unparseable response is logged to Crashlytics. The stars below are made
                // clickable again in every case.
                if (serviceException != null) {
                    showSnackBar("Bir hata oluştu. Lütfen tekrar deneyiniz.", false, "", 1);
                } else if (responseRate == null) {
                    FirebaseCrashlytics.getInstance().log(result);
                    FirebaseCrashlytics.getInstance().recordException(new Exception("response rate is null"));
                } else {
                    showSnackBar("Puanlama yapıldı", false, "", 1);
                    // Example: a successful answer with post_rate 4.2 and 10 rating users sets the
                    // bar to 4.2 and the text to "10 Oy".
                    if (responseRate.getPost_rate() == null || responseRate.getPost_rate() == 0) {
                        tvPuanla.setText("Puanla");
                    } else {
                        recipeRate.setRating(responseRate.getPost_rate());
                        tvPuanla.setText(Math.round(responseRate.getRating_users()) + " Oy");
                    }
                }
                // The stars become clickable again after any rating response.
                ratingBar1.setClickable(true);
                ratingBar2.setClickable(true);
                ratingBar3.setClickable(true);
                ratingBar4.setClickable(true);
                ratingBar5.setClickable(true);
            }
        };

    }

    /**
     * Chooses how the header video plays, given a non-empty youtube_id. An HLS URL wins over an
     * MP4 URL, and either one is played by a new ExoPlayerManager bound to playerView. With
     * neither, playback goes through the YouTube view and isGooglePolicyRight is cleared. Without
     * a youtube_id no video is offered.
     */
    private void initPlayButtonState() {
        if (!TextUtils.isEmpty(responseTarifVideoMenu.getYoutube_id())) {
            if (responseTarifVideoMenu.getVideoInfo() != null && !TextUtils.isEmpty(responseTarifVideoMenu.getVideoInfo().getHLSUrl())) {
                ivPlayIcon.setVisibility(View.VISIBLE);
                mExoPlayerManager = ExoPlayerManager.newInstance(getContext(),playerView);
                mExoPlayerManager.setCustomVideoEventListener(this);
                isVideoPlayingInWebView = false;

                String videoUrl = responseTarifVideoMenu.getVideoInfo().getHLSUrl();

                // The media source is built, and the buffering listener added, before playerView
                // is bound to the player.
                prepareExoplayerManager(videoUrl, ExoPlayerManager.SourceType.HLS);

                playerView.setPlayer(mExoPlayerManager.getPlayer());

            } else if (responseTarifVideoMenu.getVideoInfo() != null && !TextUtils.isEmpty(responseTarifVideoMenu.getVideoInfo().getMP4Url())) {
                ivPlayIcon.setVisibility(View.VISIBLE);

                mExoPlayerManager = ExoPlayerManager.newInstance(getContext(),playerView);
                mExoPlayerManager.setCustomVideoEventListener(this);
                isVideoPlayingInWebView = false;

                String videoUrl = responseTarifVideoMenu.getVideoInfo().getMP4Url();
                prepareExoplayerManager(videoUrl, ExoPlayerManager.SourceType.MP4);

                playerView.setPlayer(mExoPlayerManager.getPlayer());


            } else {
                isVideoPlayingInWebView = true;
                isGooglePolicyRight = false;
                ivPlayIcon.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(responseTarifVideoMenu.getYoutube_id())) {
                }
            }
            initRecipePlayButtonListener();
        } else {

            // Menu posts hide the whole info box. Other posts hide the play icon and make flVideo
            // INVISIBLE, which keeps its space.
            if (responseTarifVideoMenu.getType().equals("menu")) {
                llTopInfoContainer.setVisibility(View.GONE);
            } else {
                ivPlayIcon.setVisibility(View.GONE);
                flVideo.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The header image doubles as the play button. The 16:9 height is applied before playback so
     * the slot takes the video's shape.
     */
    private void initRecipePlayButtonListener() {
        ivTarifVideoMenuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cvNoteTaker.makeNoteEditable(false);
                isPlayingVideo = true;
                ivPlayIcon.setVisibility(View.GONE);
                // ExoPlayer path: mEventListener is attached at tap time, the image is hidden, and
                // the custom play and pause buttons are set to the playing state before play().
                if (!isVideoPlayingInWebView) {
                    calculateImageHeightForVid();
                    mExoPlayerManager.getPlayer().addListener(mEventListener);
                    ivTarifVideoMenuImage.setVisibility(View.GONE);
                    ivPlayIcon.setVisibility(View.GONE);
                    playerView.setVisibility(View.VISIBLE);
                    playerView.findViewById(com.braderel.android.R.id.exo_pause).setVisibility(View.VISIBLE);
                    playerView.findViewById(com.braderel.android.R.id.exo_play).setVisibility(View.GONE);
                    mExoPlayerManager.play();
                } else {
                    calculateImageHeightForVid();
                    showYoutubePlayerView(responseTarifVideoMenu.getYoutube_id());
                }

                // Both paths end with the image INVISIBLE, which keeps its space in the layout
                // instead of collapsing it.
                ivTarifVideoMenuImage.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void showVideoErrorDialog() {
        // Cancelable error dialog whose one button dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(com.braderel.android.R.string.error_string);
        builder.setMessage(com.braderel.android.R.string.error_exoplayer_video_could_not_load);
        builder.setCancelable(true);
        builder.setPositiveButton(com.braderel.android.R.string.close_drawer, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
    private void showApiLevelDialog() {

        new MaterialDialog.Builder(getActivity())
                .title("Uyarı")
                .content("Android versiyonunuz eski olması sebebi ile video yüklenemedi.")
                .positiveText("Tamam")
                .onPositive((dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     *
     * @param manifestUri Video source
     * @param sourceType HLS or MP4
     */
    private void prepareExoplayerManager(String manifestUri, ExoPlayerManager.SourceType sourceType){
        // A stored "vast_tag" preference turns the source into an ads source with that tag as the
        // pre-roll. An empty or missing value builds the plain content source. The extra listener
        // shows the spinner inside playerView only in STATE_BUFFERING and hides it for every other
        // state.
        SharedPreferences sharedPrefs = ApplicationClass.getmSharedPrefs(getActivity());
        String prerollVastTag = sharedPrefs.getString("vast_tag","");

        if(TextUtils.isEmpty(prerollVastTag))
            mExoPlayerManager.buildMediaSource(manifestUri, sourceType);
        else
            mExoPlayerManager.buildAdsMediaSourceWithContent(manifestUri, prerollVastTag, sourceType);


        mExoPlayerManager.getPlayer().addListener(new Player.Listener() {
            @Override
            public void onEvents(Player player, Player.Events events) {
                Player.Listener.super.onEvents(player, events);

                int state = player.getPlaybackState();
                switch (state) {
                    case Player.STATE_BUFFERING:
                        playerView.findViewById(com.braderel.android.R.id.progress_bar_exo_player).setVisibility(View.VISIBLE);
                        break;

                    default:
                        playerView.findViewById(com.braderel.android.R.id.progress_bar_exo_player).setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Alternative to the YouTube view: hides the header image and play icon, then hands the
     * YouTube id to videoWebview. Nothing loads while responseTarifVideoMenu is null.
     */
    public void openWebViewVideo() {
        try {
            ivTarifVideoMenuImage.setVisibility(View.INVISIBLE);
            ivPlayIcon.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Error", e.getLocalizedMessage());
        }
        if (responseTarifVideoMenu != null)
            videoWebview(responseTarifVideoMenu.getYoutube_id());
    }

    public void videoWebview(String id) {
        flVideo.setVisibility(View.VISIBLE);

        // Replaces anything already in flVideo with a new VideoFragment for the given id.
        getFragmentManager().beginTransaction().replace(R.id.flVideo, new VideoFragment(id)).commit();
    }

    /**
     * Returns true only when a loaded ad exists and canclose is false, which the load callback in
     * initAd sets. After showing, canclose returns to true so this method does not show the same
     * ad again. Callers finish the activity themselves only when it returns false.
     */
    public boolean displayInterstitial() {
        // If Interstitial Ads are loaded, then show to the user, otherwise carry on as normal.
        if (!canclose && mInterstitialAd != null) {
            mInterstitialAd.show(this.requireActivity());
            canclose = true;
            return true;
        }else{
            return false;
        }
    }

    /**
     * Paints the notebook button from the IsPostAddedToFavFake string. "true" gives the filled
     * yellow star and "Defterde ekli"; "false" gives the empty grey star. Any other value, or a
     * detached fragment, changes nothing.
     */
    public void setDeftereEkleViewProps() {
        if (IsPostAddedToFavFake != null && getActivity()!=null) {
            if (IsPostAddedToFavFake.equals("true")) {
                tvDeftereEkle.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_sari));
                ivDeftereEkleStar.setImageResource(R.drawable.ic_full_star);
                ivDeftereEkleStar.setColorFilter(ContextCompat.getColor(getContext(), R.color.nyt_sari), android.graphics.PorterDuff.Mode.SRC_ATOP);
                tvDeftereEkle.setText("Defterde ekli");
            } else if (IsPostAddedToFavFake.equals("false")) {
                tvDeftereEkle.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey));
                ivDeftereEkleStar.setImageResource(R.drawable.ic_empty_star);
                ivDeftereEkleStar.setColorFilter(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey), android.graphics.PorterDuff.Mode.SRC_ATOP);
                tvDeftereEkle.setText("Deftere ekle");
            }
        }
    }

    /**
     * Sends one analytics event labelled "/<slug>/ u<authorId>-", so slug "mercimek" and author 42
     * give "/mercimek/ u42-". For video and menu posts, every event is sent as the opening event
     * under their own category. Only other posts get the cooking-mode, notebook and share events,
     * and an event name that is not matched falls through to the opening event.
     */
    private void trackingEvent(String event) {
        try {
            if (tracker != null) {
                String type = responseKayitDetayAllData.getPostDetail().getType();
                String category = "Tarif Detay";
                if (type.equalsIgnoreCase("video")) {
                    category = "Video Detay";
                } else if (type.equalsIgnoreCase("menu")) {
                    category = "Menu Detay";
                } else {
                    if (event.equalsIgnoreCase("mode_on")) {
                        tracker.send(new HitBuilders.EventBuilder().setCategory("Pişirme Modu")
                                .setAction("Pişirme Modu Açıldı")
                                .setLabel("/" + responseKayitDetayAllData.getPostDetail().getSlug() + "/ u"
                                        + responseKayitDetayAllData.getPostDetail().getAuthor().getID() + "-").build());
                        return;
                    }
                    if (event.equalsIgnoreCase("mode_off")) {
                        tracker.send(new HitBuilders.EventBuilder().setCategory("Pişirme Modu")
                                .setAction("Pişirme Modu Kapandı")
                                .setLabel("/" + responseKayitDetayAllData.getPostDetail().getSlug() + "/ u"
                                        + responseKayitDetayAllData.getPostDetail().getAuthor().getID() + "-").build());
                        return;
                    }
                    if (event.equalsIgnoreCase("add")) {
                        tracker.send(new HitBuilders.EventBuilder().setCategory("Deftere Ekleme")
                                .setAction("Deftere Eklendi")
                                .setLabel("/" + responseKayitDetayAllData.getPostDetail().getSlug() + "/ u"
                                        + responseKayitDetayAllData.getPostDetail().getAuthor().getID() + "-").build());
                        return;
                    }
                    if (event.equalsIgnoreCase("remove")) {
                        tracker.send(new HitBuilders.EventBuilder().setCategory("Deftere Ekleme")
                                .setAction("Defterden Kaldırıldı")
                                .setLabel("/" + responseKayitDetayAllData.getPostDetail().getSlug() + "/ u"
                                        + responseKayitDetayAllData.getPostDetail().getAuthor().getID() + "-").build());
                        return;
                    }
                    if (event.startsWith("share")) {
                        // "share-Facebook" becomes "Facebook" inside the action text.
                        String shareTarget = event.replace("share-", "");
                        tracker.send(new HitBuilders.EventBuilder().setCategory("Paylaş - Tarif")
                                .setAction("Tarif " + shareTarget + " ile Paylaşıldı")
                                .setLabel("/" + responseKayitDetayAllData.getPostDetail().getSlug() + "/ u"
                                        + responseKayitDetayAllData.getPostDetail().getAuthor().getID() + "-").build());
                        return;
                    }
                }
                tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction("Tarif Açıldı")
                        .setLabel("/" + responseKayitDetayAllData.getPostDetail().getSlug() + "/ u"
                                + responseKayitDetayAllData.getPostDetail().getAuthor().getID() + "-").build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a notebook add or remove to responseIsFavorited and to the button. defCount counts
     * collections marked favorite and is read before the target changes, so a removal counts the
     * notebook being removed. In two notebooks, removing one gives 2 and the button stays "added";
     * in only one, it gives 1 and the button reverts. The favourite total moves by one either way.
     */
    private void setDefterAddRemove(String defterId, boolean isFavAdd) {

        int defCount = 0;
        for (int i = 0; i < responseIsFavorited.getCollections().size(); i++) {
            if (responseIsFavorited.getCollections().get(i).getCollection_info().isFavorite()) {
                defCount++;
            }
            if (responseIsFavorited.getCollections().get(i).getCollection_info().getId().contentEquals(defterId)) {
                responseIsFavorited.getCollections().get(i).getCollection_info().setFavorite(isFavAdd);
            }
        }
        if (isFavAdd) {
            responseIsFavorited.setFav_count(responseIsFavorited.getFav_count() + 1);
            setDeftereEkle(true);
        } else {
            responseIsFavorited.setFav_count(responseIsFavorited.getFav_count() - 1);
            if (defCount > 1) {
                setDeftereEkle(true);
            } else {
                setDeftereEkle(false);
            }
        }
        // Flags FragmentTarifDefteriList to refresh after any membership change.
        FragmentTarifDefteriList.willBeUpdated = true;
    }

    /**
     * The count text here comes from responseIsFavorited, not from the recipe's fav_count.
     * Exceptions are printed and dropped.
     */
    private void setDeftereEkle(boolean isAdd) {
        try {
            if (isAdd) {
                tvDeftereEkle.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_sari));
                ivDeftereEkleStar.setImageResource(R.drawable.ic_full_star);
                ivDeftereEkleStar.setColorFilter(ContextCompat.getColor(getContext(), R.color.nyt_sari), android.graphics.PorterDuff.Mode.SRC_ATOP);
                tvDeftereEkle.setText("Defterde ekli");
                tvDefterSayi.setText(responseIsFavorited.getFav_count() + " kişinin defterinde");
            } else {
                tvDeftereEkle.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey));
                ivDeftereEkleStar.setImageResource(R.drawable.ic_empty_star);
                ivDeftereEkleStar.setColorFilter(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey), android.graphics.PorterDuff.Mode.SRC_ATOP);
                tvDeftereEkle.setText("Deftere ekle");
                tvDefterSayi.setText(responseIsFavorited.getFav_count() + " kişinin defterinde");
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Add made on screen first: the sheet selection and the button change before the request is
     * sent. callbackDefterEkleCikar repeats the request on Retry or rolls it back on other
     * failures. The sheet is hidden after 600 ms whatever the answer.
     */
    public void makeAddReq(String defterId) {
        selectedDefterId = defterId;
        fragmentBottomDefter.updateSelection(defterId);
        setDefterAddRemove(selectedDefterId, true);
        // The token comes from preferences, "" when absent.
        RequestAddToDefter request = new RequestAddToDefter(ApplicationClass.getmSharedPrefs(getContext()).getString("token", ""), "add", selectedTarifId, selectedDefterId);
        ServiceOperations.serviceReq(getContext(), "tarifDefterim", request, callbackDefterEkleCikar);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideDefterFragment();
            }
        }, 600);

        trackingEvent("add");
    }

    /**
     * Same scheme for removal, with its own callback instead of the shared one, so its success
     * message does not depend on the create flag.
     */
    public void makeRemoveReq(String defterId) {
        selectedDefterId = defterId;

        setDefterAddRemove(selectedDefterId, false);
        fragmentBottomDefter.deselectCollection(selectedDefterId);

        String sharedTokenString = ApplicationClass.getmSharedPrefs(getContext()).getString("token", "");
        DeftereEkleCikarRequest request = new DeftereEkleCikarRequest(sharedTokenString, "remove", selectedTarifId, selectedDefterId);
        ServiceOperations.serviceReq(getContext(), "tarifDefterim", request, new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                if (e == null) {
                    try {
                        ApplicationClass.getEventBus().post(new DeftereEkleEvent());
                        showSnackBar("Tarif defterinizden çıkarıldı.", false, "", -1);
                    } catch (Exception exc) { exc.printStackTrace(); }
                } else {
                    // On failure the removal already applied to the screen is undone: the
                    // collection is marked favorite again and reselected in the bottom sheet. A
                    // "Retry" message applies the removal again and repeats the same request.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        try {
                            setDefterAddRemove(selectedDefterId, false);
                            fragmentBottomDefter.deselectCollection(selectedDefterId);
                        } catch (Exception exc) { exc.printStackTrace(); }
                        // this is the anonymous callback itself, so the retried request's answer
                        // is handled by the same code.
                        ServiceOperations.serviceReq(getContext(), "tarifDefterim", request, this);
                        return;
                    }
                    try {
                        setDefterAddRemove(selectedDefterId, true);
                        fragmentBottomDefter.updateSelection(selectedDefterId);
                    } catch (Exception exc) { exc.printStackTrace(); }
                }
            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideDefterFragment();
            }
        }, 600);

        trackingEvent("remove");
    }

    private void loadNoktaAdBanners() {
        // The main banner goes to the upper slot when "position_tarifdetay_ads" is "ust", which is
        // also the default, and to the alternate slot otherwise; the unused slot is hidden. The
        // masthead-sized mid banner needs "show_tarifdetay_smartbanner", and the sticky banner is
        // handled on its own.
        if (ApplicationClass.getmSharedPrefs(getContext()).getString("position_tarifdetay_ads", "ust").contentEquals("ust")) {
            rlAdKayitContainerAlter.setVisibility(View.GONE);
            loadBanner("YOUR_RECIPE_BANNER_AD_UNIT_ID", requireContext().getResources().getDimensionPixelSize(R.dimen.banner_recipe_300_250_height), flNoktaAdContainer, mAdView, rlAdKayitContainer);
        } else {
            rlAdKayitContainer.setVisibility(View.GONE);
            loadBanner("YOUR_RECIPE_ALT_BANNER_AD_UNIT_ID", requireContext().getResources().getDimensionPixelSize(R.dimen.banner_recipe_300_250_height), flNoktaAdContainerAlter, mAdViewAlter, rlAdKayitContainerAlter);
        }

        if (ApplicationClass.getmSharedPrefs(getContext()).getBoolean("show_tarifdetay_smartbanner", false)) {
            loadBanner("YOUR_RECIPE_ALT_BANNER_AD_UNIT_ID", requireContext().getResources().getDimensionPixelSize(R.dimen.banner_recipe_masthead_height), flNoktaAdContainerMid, mAdViewMid, rlAdKayitContainerMid);
        } else {
            rlAdKayitContainerMid.setVisibility(View.GONE);
        }

        loadStickyBanner();
    }

    private void loadStickyBanner() {
        // Loads only when "show_tarifdetay_fixed_smartbanner" is true. The listener ignores every
        // outcome, so the sticky container is left as laid out.
        boolean showStickyBanner = ApplicationClass.getmSharedPrefs(getContext()).getBoolean("show_tarifdetay_fixed_smartbanner", false);
        FrameLayout stickyAdsContainer = getView().findViewById(R.id.frame_layout_sticky_ad);

        if (showStickyBanner) {
            AdsHelper.loadBannerAd(getResources().getDimensionPixelSize(R.dimen.banner_sticky_height), stickyAdsContainer, "YOUR_RECIPE_STICKY_BANNER_AD_UNIT_ID", requireContext(), new AdsHelper.AdOnLoadListener() {
                @Override
                public void onInterstitialAdLoaded(MaxInterstitialAd interstitialAd) {
                }

                @Override
                public void onInterstitialAdFailed() {
                }

                @Override
                public void onInterstitialAdShown() {
                }

                @Override
                public void onLoadSuccess(MaxAd maxAd) {
                }

                @Override
                public void onAmazonLoadFailed() {
                }

                @Override
                public void onLoadFailed() {

                }

                @Override
                public void onLoadAmazonSuccess(DTBAdResponse adResponse) {
                }
            });
        }
    }

    /**
     * adContainer receives the banner, adContainer2 is the Ad Manager view that is hidden once the
     * banner loads, and adContainer3 is the outer slot that is hidden on failure. progressBarAds,
     * the upper slot's spinner, is hidden on success whichever slot was passed.
     */
    public void loadBanner(String adUnitId, int adSize, ViewGroup adContainer, ViewGroup adContainer2, ViewGroup adContainer3) {
        AdsHelper.loadBannerAd(adSize, adContainer, adUnitId, requireContext(), new AdsHelper.AdOnLoadListener() {
            @Override
            public void onLoadSuccess(MaxAd maxAd) {
                progressBarAds.setVisibility(View.GONE);
                adContainer2.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                progressBarAds.invalidate();
            }

            @Override
            public void onAmazonLoadFailed() {


            }

            @Override
            public void onLoadFailed() {
                adContainer3.setVisibility(View.GONE);
            }

            @Override
            public void onInterstitialAdLoaded(MaxInterstitialAd interstitialAd) {
            }

            @Override
            public void onInterstitialAdFailed() {
            }

            @Override
            public void onInterstitialAdShown() {
            }

            @Override
            public void onLoadAmazonSuccess(DTBAdResponse adResponse) {

            }
        });
    }

    /**
     * AdManagerAdView yüksekliğini güncelleyen fonksiyon.
     **/
    private void setAdViewHeight(int height, ViewGroup adViewContainer) {
        try {
            // Sets a fixed pixel height on the container and asks for a new layout. A null
            // container or missing layout params is recorded to Crashlytics instead of crashing.
            ViewGroup.LayoutParams adViewLayoutParam = adViewContainer.getLayoutParams();
            adViewLayoutParam.height = height;
            adViewContainer.setLayoutParams(adViewLayoutParam);
            adViewContainer.requestLayout();
        } catch (NullPointerException npe) {
            FirebaseCrashlytics.getInstance().recordException(npe);

        }
    }

    /**
     * Ad Manager path, used when nokta ads are off. Slot choice matches loadNoktaAdBanners, with
     * the medium-rectangle size. A failed load hides the slot and its spinner; a successful one
     * stretches the view to full width and hides the spinner. The optional top and mid smart
     * banners follow their preference flags, and an exception skips everything after it.
     */
    private void setAdViews() {

        try {

            if (ApplicationClass.getmSharedPrefs(getContext()).getString("position_tarifdetay_ads", "ust").contentEquals("ust")) {
                rlAdKayitContainerAlter.setVisibility(View.GONE);
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                mAdView.setFocusable(false);
                mAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        rlAdKayitContainer.setVisibility(View.GONE);
                        progressBarAds.setIndeterminate(false);
                        progressBarAds.setVisibility(View.GONE);
                        super.onAdFailedToLoad(adError);
                    }

                    @Override
                    public void onAdLoaded() {
                        mAdView.setFocusable(false);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        mAdView.setLayoutParams(params);
                        progressBarAds.setIndeterminate(false);
                        progressBarAds.setVisibility(View.GONE);
                        super.onAdLoaded();
                    }
                });
                mAdView.loadAd(adRequest);
            } else {
                rlAdKayitContainer.setVisibility(View.GONE);
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                mAdViewAlter.setFocusable(false);
                mAdViewAlter.setAdSizes(AdSize.MEDIUM_RECTANGLE);
                mAdViewAlter.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        rlAdKayitContainerAlter.setVisibility(View.GONE);
                        progressBarAdsAlter.setIndeterminate(false);
                        progressBarAdsAlter.setVisibility(View.GONE);
                        super.onAdFailedToLoad(adError);
                    }

                    @Override
                    public void onAdLoaded() {
                        mAdViewAlter.setFocusable(false);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        mAdViewAlter.setLayoutParams(params);
                        progressBarAdsAlter.setIndeterminate(false);
                        progressBarAdsAlter.setVisibility(View.GONE);
                        super.onAdLoaded();
                    }
                });
                mAdViewAlter.loadAd(adRequest);
            }

            // The top banner reads the same preference as the nokta sticky banner.
            if (ApplicationClass.getmSharedPrefs(getContext()).getBoolean("show_tarifdetay_fixed_smartbanner", false)) {
                mAdViewTop.setFocusable(false);
                // The top banner's size, layout and listener are set in this branch, and its
                // request is sent here.
                mAdViewTop.setAdSizes(AdSize.SMART_BANNER);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                mAdViewTop.setLayoutParams(params);
                mAdViewTop.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        rlAdKayitContainerTop.setVisibility(View.GONE);
                        super.onAdFailedToLoad(adError);
                    }

                    @Override
                    public void onAdLoaded() {
                        mAdViewTop.setFocusable(false);
                        super.onAdLoaded();
                    }
                });
                mAdViewTop.loadAd(new AdManagerAdRequest.Builder().build());
            } else {
                rlAdKayitContainerTop.setVisibility(View.GONE);
            }

            if (ApplicationClass.getmSharedPrefs(getContext()).getBoolean("show_tarifdetay_smartbanner", false)) {
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                params.weight = 1;

                mAdViewMid.setLayoutParams(params);

                mAdViewMid.setFocusable(false);
                mAdViewMid.setAdSizes(AdSize.SMART_BANNER);
                mAdViewMid.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        rlAdKayitContainerMid.setVisibility(View.GONE);
                        super.onAdFailedToLoad(adError);
                    }

                    @Override
                    public void onAdLoaded() {
                        mAdViewMid.setFocusable(false);
                        // Once the mid banner has loaded, the WebView's top margin becomes the
                        // slot's height plus 10 dp so the recipe text starts below it.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
                                layoutParams.setMargins(0, rlAdKayitContainerMid.getHeight() + ApplicationClass.convertDpToPx(10), 0, 0);
                                webView.setLayoutParams(layoutParams);
                            }
                        });
                        super.onAdLoaded();
                    }
                });
                AdManagerAdRequest adRequest2 = new AdManagerAdRequest.Builder().build();
                mAdViewMid.loadAd(adRequest2);

            } else {
                rlAdKayitContainerMid.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Starts or restarts loading. It clears the related and image lists, arms the one-second
     * loading view, and sends the detail request followed by the dynamic data request. The same
     * detail endpoint is used whatever the login flag says; only a null selectedTarifId skips it.
     */
    public void DetayReq() {
        benzerTarifList.clear();
        tarifResimList.clear();

        progressHandler.postDelayed(runnable, 1000);

        if (selectedTarifId != null && !ApplicationClass.getmSharedPrefs(getContext()).getBoolean("isLogin", false)) {
            ServiceOperations.serviceReq(getContext(), "postDetailDataV4/" + selectedTarifId.trim(), null, callback);
        } else if (selectedTarifId != null && ApplicationClass.getmSharedPrefs(getContext()).getBoolean("isLogin", false)) {
            ServiceOperations.serviceReq(getContext(), "postDetailDataV4/" + selectedTarifId.trim(), null, callback);
        }

        requestForRate();
    }

    private void requestForRate(){
        // Per-user data keyed by the user token id and answered by callbackNonCached; the rating,
        // note and notebook state all come from here.
        ServiceOperations.serviceReq(getContext(), "get_dynamic_post_data/" + selectedTarifId.trim() + "?" + "nyt_user=" + ApplicationClass.getUserTokenId(), null, callbackNonCached);
    }


    private void initListener() {
        // Needs initViews to have run, since it wires the views found there to onClick, the note
        // taker and the player controls.
        imageAuthor.setOnClickListener(this);
        tvAuthorName.setOnClickListener(this);
        llDeftereEkle.setOnClickListener(this);
        tvNotEkle.setOnClickListener(this);
        rlYorumlar.setOnClickListener(this);
        rlYapCekYolla.setOnClickListener(this);
        tvPuanla.setOnClickListener(this);
        ratingClick.setOnClickListener(this);
        llTarifResimleriTum.setOnClickListener(this);

        ivResim1.setOnClickListener(this);
        ivResim2.setOnClickListener(this);
        ivResim3.setOnClickListener(this);
        ivResim4.setOnClickListener(this);

        llTarifResimleriTum.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.flat_button_dark));

        // pd is created by onNoteSaveClicked and cancelled in onNoteSaved or onNoteDeleted, so for
        // each save or delete onNoteSaveClicked must come first.
        cvNoteTaker.setListener(new CVNoteTaker.OnNoteTakingListener() {
            @Override
            public void onNoteSaved(EditText etNot) {
                hideKeyboardIfOpen(etNot);
                showSnackBar("Özel notunuz kaydedildi. Tarife bir sonraki girişinizde notunuz burada olacak.", false, "", 2);
                pd.cancel();
                svKayitDetay.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 200);
            }

            @Override
            public void onNoteDeleted(EditText etNot) {
                hideKeyboardIfOpen(etNot);
                showSnackBar("Özel notunuz silindi.", false, "", 2);
                pd.cancel();
                svKayitDetay.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 200);
                // After a delete, the note menu icon comes back for logged-in users.
                if (isLogin()) {
                    try {
                        noteIcon.setVisible(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNoteCancelClicked(EditText etNot) {
                hideKeyboardIfOpen(etNot);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 200);
            }

            @Override
            public void onNoteSaveClicked(EditText etNot) {
                hideKeyboardIfOpen(etNot);
                // An empty note counts as a delete, so only the progress text differs. The user
                // can cancel the dialog.
                if (TextUtils.isEmpty(etNot.getText().toString().trim())) {
                    pd = ProgressDialog.show(getContext(), null, "Notunuz siliniyor...");
                } else {
                    pd = ProgressDialog.show(getContext(), null, "Notunuz kaydediliyor...");
                }
                pd.setCancelable(true);
            }

            @Override
            public void onEditModeEnabled(EditText inputEditText) {


                // Video posts hide the video slot and the player while the note is being edited.
                if (responseKayitDetayAllData.getPostDetail().getType().contentEquals("video")) {

                    flVideo.setVisibility(View.GONE);
                    playerView.setVisibility(View.GONE);
                }

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.showSoftInput(cvNoteTaker.getEtNot(), InputMethodManager.SHOW_IMPLICIT);
            }

            @Override
            public void onNoteHidden(EditText inputEditText, boolean isHidden) {
                try {
                    if (noteIcon != null) {
                        // The note menu item is visible exactly while the note editor is hidden.
                        noteIcon.setVisible(isHidden);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Tam ekran butonuna basıldığında
        playerView.findViewById(R.id.ibFullScreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ekranı yatay moda al
                if (getActivity() != null) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                // Full screen builds a new full-screen dialog and moves the same player into its
                // view with PlayerView.switchTargetView, so playback continues there. Cancelling
                // the dialog, including through its own full-screen button, rotates back to
                // portrait and moves the player back into playerView.
                fullScreenVideoDialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                FrameLayout frameLayout = new FrameLayout(requireContext());
                View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_fullscreen_player, frameLayout);
                fullScreenPlayerView = view.findViewById(R.id.playerView);
                fullScreenVideoDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        PlayerView.switchTargetView(mExoPlayerManager.getPlayer(), fullScreenPlayerView, playerView);

                    }
                });

                fullScreenVideoDialog.addContentView(view,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));

                view.findViewById(R.id.exo_play).setOnClickListener(v1 -> {
                    mExoPlayerManager.play();
                    v1.setVisibility(View.GONE);
                    view.findViewById(R.id.exo_pause).setVisibility(View.VISIBLE);
                });
                view.findViewById(R.id.exo_pause).setOnClickListener(v1 -> {
                    mExoPlayerManager.pause();
                    v1.setVisibility(View.GONE);
                    view.findViewById(R.id.exo_play).setVisibility(View.VISIBLE);
                });
                fullScreenPlayerView.findViewById(R.id.ibFullScreen).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fullScreenVideoDialog.cancel();


                    }
                });

                fullScreenVideoDialog.show();

                // The switch happens after show(), once the dialog's view is attached.
                PlayerView.switchTargetView(mExoPlayerManager.getPlayer(), playerView, fullScreenPlayerView);
            }
        });

        // The inline buttons swap play and pause themselves before calling the manager, matching
        // what the header tap set up.
        playerView.findViewById(R.id.exo_play).setOnClickListener(view -> {
            playerView.findViewById(R.id.exo_pause).setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            mExoPlayerManager.play();
        });
        playerView.findViewById(R.id.exo_pause).setOnClickListener(view -> {
            playerView.findViewById(R.id.exo_play).setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            mExoPlayerManager.pause();
        });
    }


    /**
     * Looks up every view, sets up the WebView and the bottom sheet, adds the YouTube view and
     * adds the notebook sheet fragment. The options menu is requested here so that setEditIcon and
     * the menu cases have items to work on later.
     */
    private void initViews(View rootView) {
        setHasOptionsMenu(true);
        llMainLayout = (LinearLayout) rootView.findViewById(R.id.llMainLayout);
        content_recipe = (CoordinatorLayout) rootView.findViewById(R.id.content_recipe);

        webView = (WebView) rootView.findViewById(R.id.webView);
        // JavaScript is enabled for the recipe HTML. The app version code is appended straight
        // onto the default user agent, with no separator.
        webView.getSettings().setJavaScriptEnabled(true);
        String ua = webView.getSettings().getUserAgentString();
        // Append the app's version code to the user-agent
        webView.getSettings().setUserAgentString(ua + ApplicationClass.getVersionCode(requireActivity()));

        wvClient = new NotOpenBrowserClient();
        webView.setWebViewClient(wvClient);

        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);

        ivTarifVideoMenuImage = (ImageView) rootView.findViewById(R.id.ivTarifVideoMenuImage);
        cvNoteTaker = (CVNoteTaker) rootView.findViewById(R.id.cvNoteTaker);
        imageAuthor = (ImageView) rootView.findViewById(R.id.ivAuthorImage);
        tvTarifName = (TextView) rootView.findViewById(R.id.tvTarifName);
        tvNotEkle = (TextView) rootView.findViewById(R.id.tvNotEkle);
        tvAuthorName = (TextView) rootView.findViewById(R.id.tvAuthorName);
        tvDeftereEkle = (TextView) rootView.findViewById(R.id.tvDeftereEkle);
        tvDefterSayi = (TextView) rootView.findViewById(R.id.tvDefterSayi);
        tvKacKisilik = (TextView) rootView.findViewById(R.id.tvKacKisilik);
        tvKacKisilikDeger = (TextView) rootView.findViewById(R.id.tvKacKisilikDeger);
        tvHazirlama = (TextView) rootView.findViewById(R.id.tvHazirlama);
        tvHazirlamaDeger = (TextView) rootView.findViewById(R.id.tvHazirlamaDeger);
        tvPisirme = (TextView) rootView.findViewById(R.id.tvPisirme);
        tvPisirmeDeger = (TextView) rootView.findViewById(R.id.tvPisirmeDeger);
        llDeftereEkle = (LinearLayout) rootView.findViewById(R.id.llDeftereEkle);
        llBenzerListContainer = (LinearLayout) rootView.findViewById(R.id.llBenzerListContainer);
        llTopInfoContainer = rootView.findViewById(R.id.llTopInfoContainer);
        llContentParent = rootView.findViewById(R.id.llContentParent);
        ivDeftereEkleStar = (ImageView) rootView.findViewById(R.id.ivDeftereEkleStar);

        ivDummyImage = rootView.findViewById(R.id.ivDummyImage);
        ivPlayIcon = rootView.findViewById(R.id.ivPlayIcon);
        playerView = rootView.findViewById(R.id.playerView);
        playerView.setShutterBackgroundColor(Color.BLACK);
        ibFullScreen = rootView.findViewById(R.id.ibFullScreen);

        llPisirme= rootView.findViewById(R.id.llPisirme);
        llHazirlama= rootView.findViewById(R.id.llHazirlama);
        llKackisilik= rootView.findViewById(R.id.llKackisilik);
        mainContainer = rootView.findViewById(R.id.rlContainer);

        rlYorumlar = rootView.findViewById(R.id.rlYorumlar);
        tvYorumlar = rootView.findViewById(R.id.tvYorumlar);

        llTarifResimleriTum = rootView.findViewById(R.id.llTarifResimleriTum);
        tvTarifResimlerNotFound = rootView.findViewById(R.id.tvTarifResimlerNotFound);

        // Runs only after both header views have been found, since it sizes them.
        calculateImageHeight();
        rlThumbnailContainer = rootView.findViewById(R.id.rlThumbnailContainer);

        progressBarAds = (ProgressBar) rootView.findViewById(R.id.progressBarAds);
        progressBarAdsAlter = (ProgressBar) rootView.findViewById(R.id.progressBarAdsAlter);
        ivContentLoading = (CVProgress) rootView.findViewById(R.id.cvProgress);


        llResimContainerUst = (LinearLayout) rootView.findViewById(R.id.llResimContainerUst);
        llResimContainerAlt = (LinearLayout) rootView.findViewById(R.id.llResimContainerAlt);

        tvResimYok = rootView.findViewById(R.id.tvResimYok);
        tvResim1 = rootView.findViewById(R.id.tvResim1);
        tvResim2 = rootView.findViewById(R.id.tvResim2);
        tvResim3 = rootView.findViewById(R.id.tvResim3);
        tvResim4 = rootView.findViewById(R.id.tvResim4);

        ivResim1 = rootView.findViewById(R.id.ivResim1);
        ivResim2 = rootView.findViewById(R.id.ivResim2);
        ivResim3 = rootView.findViewById(R.id.ivResim3);
        ivResim4 = rootView.findViewById(R.id.ivResim4);

        llContainerResimler = rootView.findViewById(R.id.llContainerResimler);
        ivResimlerLoading = rootView.findViewById(R.id.ivResimlerLoading);

        rlYapCekYolla = rootView.findViewById(R.id.rlYapCekYolla);
        ivYapCekYollaIcon = rootView.findViewById(R.id.ivYapCekYollaIcon);
        tvYapCekYolla = rootView.findViewById(R.id.tvYapCekYolla);

        rlAdKayitContainer = rootView.findViewById(R.id.rlAdKayitContainer);
        rlAdKayitContainerAlter = rootView.findViewById(R.id.rlAdKayitContainerAlter);

        rlAdKayitContainerMid = rootView.findViewById(R.id.rlAdKayitContainerMid);
        rlAdKayitContainerTop = rootView.findViewById(R.id.rlAdKayitContainerTop);

        mAdView = rootView.findViewById(R.id.adView);
        mAdViewAlter = rootView.findViewById(R.id.adViewAlter);
        mAdViewTop = rootView.findViewById(R.id.adViewTop);
        mAdViewMid = rootView.findViewById(R.id.adViewMids);

        svKayitDetay = rootView.findViewById(R.id.svKayitDetay);

        tvBenzerTitle = rootView.findViewById(R.id.tvBenzerTitle);
        rvBenzerTarifler = rootView.findViewById(R.id.rvBenzerTarifler);
        rvTarifResimler = rootView.findViewById(R.id.rvTarifResimler);
        frContainer = rootView.findViewById(R.id.frContainer);
        flVideo = rootView.findViewById(R.id.flVideo);


        addYoutubePlayerView(rootView);

        tvPuanla = rootView.findViewById(R.id.tvPuanla);
        recipeRate = rootView.findViewById(R.id.recipeRate);
        ratingClick = rootView.findViewById(R.id.ratingClick);
        clContainerRate = rootView.findViewById(R.id.clContainerRate);

        flNoktaAdContainer = rootView.findViewById(R.id.flNoktaAdContainer);
        flNoktaAdContainerTop = rootView.findViewById(R.id.flNoktaAdContainerTop);
        flNoktaAdContainerMid = rootView.findViewById(R.id.flNoktaAdContainerMid);
        flNoktaAdContainerAlter = rootView.findViewById(R.id.flNoktaAdContainerAlter);

        bottomSheet = rootView.findViewById(R.id.bottom_sheet);
        // The sheet starts hidden with a 300 dp peek height. The callback keeps BOTTOM_STATE in
        // step, and hiding also fades out the dark scrim.
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setHideable(true);
        behavior.setPeekHeight(ApplicationClass.convertDpToPx(300));
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED){
                    BOTTOM_STATE = STATE_COLLAPSED;
                }else if (newState == BottomSheetBehavior.STATE_EXPANDED){
                    BOTTOM_STATE = STATE_EXPANDED;
                }else if (newState == BottomSheetBehavior.STATE_HIDDEN){
                    BOTTOM_STATE = STATE_HIDDEN;
                    if (isAdded())
                        changeBackground(true);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Adds the notebook sheet fragment last, after the sheet container and behavior exist.
        showDefterFragment();
    }

    private void addYoutubePlayerView(View rootView) {
        // The YouTube view is created in code, full width and invisible, and added to rlContainer;
        // showYoutubePlayerView makes it visible. Without an activity it is not created.
        if (getActivity() != null){

            RelativeLayout rlContainer = rootView.findViewById(R.id.rlContainer);

            youTubePlayerView = new YouTubePlayerView(getActivity());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            youTubePlayerView.setLayoutParams(params);
            youTubePlayerView.setVisibility(View.INVISIBLE);
            rlContainer.addView(youTubePlayerView);
        }
    }

    /**
     * Counts as logged in when a non-empty token is stored. Several checks in this class read the
     * "isLogin" preference flag instead.
     */
    public boolean isLogin() {
        String token = ApplicationClass.getmSharedPrefs(getContext()).getString("token", "");
        return !token.equals("");
    }

    /**
     * Animates frContainer's background over 300 ms. true fades the black_transparent scrim out
     * and makes the container ignore taps. false fades it in and turns a tap on it into
     * bottomSheetMethod, which hides the sheet.
     */
    private void changeBackground(boolean isOpen){
        int colorFrom, colorTo;
        if (isOpen) {
            colorFrom = ContextCompat.getColor(getContext(), R.color.black_transparent);
            colorTo = ContextCompat.getColor(getContext(), android.R.color.transparent);
            frContainer.setOnClickListener(null);
            frContainer.setClickable(false);
        }else{
            colorFrom = ContextCompat.getColor(getContext(), android.R.color.transparent);
            colorTo = ContextCompat.getColor(getContext(), R.color.black_transparent);
            frContainer.setClickable(true);
            frContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetMethod();
                }
            });
        }

        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                frContainer.setBackgroundColor((Integer) animator.getAnimatedValue());
            }
        });
        colorAnimation.setDuration(300);
        colorAnimation.start();
    }

    /**
     * Toggles the sheet from BOTTOM_STATE. Hidden goes to collapsed and shows the scrim; expanded
     * or collapsed go to hidden and bring the video slot and player back in front. BOTTOM_STATE
     * itself changes only in the sheet callback.
     */
    public void bottomSheetMethod() {
        if (BOTTOM_STATE == STATE_HIDDEN){
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            if (isAdded())
                changeBackground(false);
        }
        else if (BOTTOM_STATE == STATE_EXPANDED){
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            flVideo.bringToFront();
            playerView.bringToFront();
        }
        else if (BOTTOM_STATE == STATE_COLLAPSED){
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            flVideo.bringToFront();
            playerView.bringToFront();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Recomputes the 16:9 height for the new width before the base handling.
        calculateImageHeightForVid();

        super.onConfigurationChanged(newConfig);
    }

    private void calculateImageHeight() {
        try {
            // Gives the header image and its cover the same height so the fade shows no jump; a
            // 1080 px wide screen gives both 720 px.
            if (ivTarifVideoMenuImage != null && ivDummyImage != null) {
                // Image height is two thirds of the screen width
                int desiredImageHeight = ApplicationClass.calculateScreenWidth(getContext()) * 2 / 3;
                ViewGroup.LayoutParams layoutParams1 = ivTarifVideoMenuImage.getLayoutParams();
                layoutParams1.height = desiredImageHeight;
                ivTarifVideoMenuImage.setLayoutParams(layoutParams1);

                ViewGroup.LayoutParams layoutParams2 = ivDummyImage.getLayoutParams();
                layoutParams2.height = desiredImageHeight;
                ivDummyImage.setLayoutParams(layoutParams2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        // Handles clicks on the views registered in initListener. The gallery intent is created up
        // front, but the photo tiles and the all-photos row only put extras on it and navigate by
        // posting RecipeEvent(3) through tumDeneyenler.
        Intent intent = new Intent(getContext(), ActivityGridViewGallery.class);

        switch (v.getId()) {
            case R.id.ratingClick:
            case R.id.tvPuanla:
                addRateAndPhoto();
                break;
            case R.id.ivAuthorImage:
                // A tap on the author opens the user's own profile when the author id equals the
                // stored user_id. It opens a new profile screen when none for that user is on
                // ActivityStack, and otherwise leaves through finishOrShowAds.
                if (responseTarifVideoMenu != null && !TextUtils.isEmpty(responseTarifVideoMenu.getAuthor().getUsername())) {
                    String user_id = ApplicationClass.getmSharedPrefs(getContext()).getString("user_id", "");
                    if (responseTarifVideoMenu.getAuthor().getID().equals(user_id)) {
                        startActivity(new Intent(getContext(), ActivityProfileMy.class));
                    } else {
                        if (!ActivityStack.isExist("user-" + responseTarifVideoMenu.getAuthor().getID())) {
                            Intent intentProf = new Intent(getContext(), ActivityProfileOtherNew.class);
                            intentProf.putExtra("userId", responseTarifVideoMenu.getAuthor().getID());
                            intentProf.putExtra("authorModel", ApplicationClass.getGson().toJson(responseTarifVideoMenu.getAuthor()));
                            startActivity(intentProf);
                        } else {
                            finishOrShowAds();
                        }
                    }
                }

                break;
            case R.id.ivResim1:
                intent.putExtra("selectedTarifId", selectedTarifId);
                intent.putExtra("model", imageSizes.get(0));
                tumDeneyenler(3);
                break;
            case R.id.ivResim2:
                intent.putExtra("selectedTarifId", selectedTarifId);
                intent.putExtra("model", imageSizes.get(1));
                tumDeneyenler(3);
                break;
            case R.id.ivResim3:
                intent.putExtra("selectedTarifId", selectedTarifId);
                intent.putExtra("model", imageSizes.get(2));
                tumDeneyenler(3);
                break;
            case R.id.ivResim4:
                intent.putExtra("selectedTarifId", selectedTarifId);
                intent.putExtra("model", imageSizes.get(3));
                tumDeneyenler(3);
                break;

            case R.id.llTarifResimleriTum:
                intent.putExtra("selectedTarifId", selectedTarifId);
                intent.putExtra("type", "kayit");
                intent.putExtra("selectedTarifName", selectedTarifName);
                intent.putExtra("isPhotosExist", isPhotosExist);
                tumDeneyenler(3);
                break;
            case R.id.llDeftereEkle:
                // Notebook button. Guests get the register dialog, and a logged-in user whose
                // detail has not arrived gets a wait message. A user with exactly one notebook
                // toggles it directly with id "0"; users with more get the bottom sheet.
                if (!ApplicationClass.getmSharedPrefs(getContext()).getBoolean("isLogin", false)) {
                    if (ApplicationClass.canShowCrouton(getContext())) {
                        ApplicationClass.showRegisterDialog(getContext(), "");
                    }
                } else if (ApplicationClass.getmSharedPrefs(getContext()).getBoolean("isLogin", false) && responseTarifVideoMenu == null) {
                    if (ApplicationClass.canShowCrouton(getContext())) {
                        showSnackBar("Lütfen bekleyiniz...", false, "", 1);
                    }
                } else {
                    try {
                        if (fragmentBottomDefter.getDefterCount() == 1) {
                            if (responseIsFavorited.getCollections().get(0).is_favorited()) {
                                makeRemoveReq("0");
                                responseIsFavorited.getCollections().get(0).setIs_favorited(false);
                            } else {
                                makeAddReq("0");
                                responseIsFavorited.getCollections().get(0).setIs_favorited(true);
                            }
                        } else {
                            // The sheet only opens from STATE_HIDDEN. bringToFront keeps it drawn above
                            // sibling views.
                            if (BOTTOM_STATE == STATE_HIDDEN) {
                                bottomSheetMethod();
                                bottomSheet.bringToFront();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.rlYorumlar:
                if (isYorumlarDone)
                    openYorumlar();
                break;
            case R.id.rlYapCekYolla:
                // Photo upload needs the login flag and passes the cooking-mode state along.
                if (!ApplicationClass.getmSharedPrefs(getContext()).getBoolean("isLogin", false)) {
                    ApplicationClass.showRegisterDialog(getContext(), "");
                } else {
                    Intent mIntent = new Intent(getContext(), ActivityUploadTarifPhoto.class);
                    mIntent.putExtra("selectedTarifId", selectedTarifId);
                    mIntent.putExtra("screenFlag", screenFlag);
                    startActivity(mIntent);
                }
                break;
            case R.id.tvAuthorName:
                if (responseTarifVideoMenu != null && !TextUtils.isEmpty(responseTarifVideoMenu.getAuthor().getUsername())) {
                    String user_id = ApplicationClass.getmSharedPrefs(getContext()).getString("user_id", "");
                    if (responseTarifVideoMenu.getAuthor().getID().equals(user_id)) {
                        startActivity(new Intent(getContext(), ActivityProfileMy.class));
                    } else {
                        if (!ActivityStack.isExist("user-" + responseTarifVideoMenu.getAuthor().getID())) {
                            Intent intentProf = new Intent(getContext(), ActivityProfileOtherNew.class);
                            intentProf.putExtra("userId", responseTarifVideoMenu.getAuthor().getID());
                            intentProf.putExtra("authorModel", ApplicationClass.getGson().toJson(responseTarifVideoMenu.getAuthor()));
                            startActivity(intentProf);
                        } else {
                            finishOrShowAds();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    void tumDeneyenler(int screenType) {
        // Posts a RecipeEvent with the given screen type through LiveBus; the photo entries pass
        // 3.
        LiveBus.setAndSendSticky(new RecipeEvent(screenType));
    }

    public void openYorumlar() {
        ((RecipeDetailActivity) getContext()).setCurrentViewPager(1);
    }

    public void showAddDialog() {
        // Dialog for a new notebook. The positive button needs a non-blank name. Privacy is 1 when
        // checkBox3 is unchecked and 0 when it is checked, and it is sent as text. The form fields
        // are looked up after show(), when the custom view exists, and the keyboard is forced
        // open.
        final MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                .title("Yeni defter ekle")
                .customView(R.layout.dialog_defter_form, true)
                .positiveText("EKLE")
                .negativeText("VAZGEÇ")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (!etDialog.getText().toString().trim().equalsIgnoreCase("")) {

                            int privacy = 1;

                            if (!checkBox3.isChecked())
                                privacy = 1;
                            else
                                privacy = 0;

                            makeCreateReq(etDialog.getText().toString().trim(), privacy + "");
                            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        } else {
                            showSnackBar("Lütfen gerekli bilgileri giriniz", false, "", 0);
                        }
                        hideKeyboardIfOpen(etDialog);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        hideKeyboardIfOpen(etDialog);
                    }
                })
                .show();

        dialog.getCustomView();
        etDialog = (EditText) dialog.findViewById(R.id.etName);
        spDialog = (Spinner) dialog.findViewById(R.id.spPrivacy);
        checkBox3 = (CheckBox) dialog.findViewById(R.id.checkBox3);

        InputMethodManager inputMgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMgr != null) {
            inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public void makeCreateReq(String defterName, String privacyLevel) {
        // First step of create-then-add: sets the two flags, then callbackCreate,
        // callbackNonCached and makeAddReq finish the job in that order.
        isAddAfterCreate = true;
        canShowCreateMessage = true;
        RequestCreateDefter requestCreateDefter = new RequestCreateDefter(ApplicationClass.getmSharedPrefs(getContext()).getString("token", ""),
                "create", privacyLevel, defterName);
        ServiceOperations.serviceReq(getContext(), "defter" + "?nyt_user=" + ApplicationClass.getUserTokenId(), requestCreateDefter, callbackCreate);
    }

    private void finishOrShowAds() {


        // Leaves the screen unless a pending close count says to swallow this call. With
        // cancloseActivity true, as initialised, every call goes on: a ready interstitial is shown
        // and its dismissal finishes the activity; otherwise the activity finishes now.
        if (!cancloseActivity && closeCounter > 0) {
            closeCounter--;
            return;
        }

        if (!displayInterstitial()) {
            getActivity().finish();
        }
    }

    private void setIntersitialAdFormula2() {
        // Decides per opening whether to preload an interstitial, with defaults firstShow 3,
        // adFrequency 5 and adCounter 1. The stored counter goes 1, 2, 3; at 3 the first ad loads,
        // canFirstShow turns off and 1 is stored. After that the counter climbs to 5 and loads
        // again, so every fifth opening loads an ad.
        int firstShow = ApplicationClass.getmSharedPrefs(getContext()).getInt("firstShow", 3);
        boolean canFirstShow = ApplicationClass.getmSharedPrefs(getContext()).getBoolean("canFirstShow", true);
        int adFrequency = ApplicationClass.getmSharedPrefs(getContext()).getInt("adFrequency", 5);
        int adCounter = ApplicationClass.getmSharedPrefs(getContext()).getInt("adCounter", 1);

        if (canFirstShow && adCounter == firstShow) {
            initAd(null);

            ApplicationClass.getmPrefsEditor(getContext()).putBoolean("canFirstShow", false).commit();
            adCounter = 0;

        } else if (adCounter >= adFrequency) {

            initAd(null);
            adCounter = 0;

        }
        try {
            ApplicationClass.getmPrefsEditor(getContext()).putInt("adCounter", adCounter + 1).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Gives both header views a 16:9 height from the screen width, on the UI thread. 1080 px gives
     * 1080 × 9 / 16 = 607 px after integer division.
     */
    private void calculateImageHeightForVid() {

        try {
            if (ivTarifVideoMenuImage != null && ivDummyImage != null)

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int pixels = ApplicationClass.getScreenWidth() * 9 / 16;
                        ViewGroup.LayoutParams lp = ivTarifVideoMenuImage.getLayoutParams();
                        lp.height = pixels;
                        ivTarifVideoMenuImage.setLayoutParams(lp);

                        ViewGroup.LayoutParams lpDum = ivDummyImage.getLayoutParams();
                        lpDum.height = pixels;
                        ivDummyImage.setLayoutParams(lpDum);

                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The edit menu item shows only when the author id equals the stored user_id, ignoring case.
     * If the options menu does not exist yet, the catch absorbs the missing item.
     */
    private void setEditIcon() {
        try {
            if (responseTarifVideoMenu != null) {
                String user_id = ApplicationClass.getmSharedPrefs(getContext()).getString("user_id", "");
                if (responseTarifVideoMenu.getAuthor().getID().equalsIgnoreCase(user_id)) {
                    editIcon.setVisible(true);
                } else {
                    editIcon.setVisible(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isTablet(Context context) {
        // Large and extra-large screen layouts count as tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private void initAd(String nextPage) {
        // Loads an interstitial with the tablet or phone unit id. On load it attaches
        // interstitialEventListener and sets canclose to false, which is what arms
        // displayInterstitial. A failed load is only logged.
        try {
            String interstitialID = "";
            if (isTablet(requireActivity())) {
                interstitialID = getString(R.string.ad_interstitial_tablet_id);
            } else {
                interstitialID = getString(R.string.ad_interstitial_phone_id);
            }

            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            AdManagerInterstitialAd.load(requireActivity(), interstitialID, adRequest,
                    new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            mInterstitialAd = interstitialAd;
                            mInterstitialAd.setFullScreenContentCallback(interstitialEventListener);
                            canclose = false;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            Log.d("ERROR", "onAdFailedToLoad: " + loadAdError.getCode());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showOylaDialog() {

        // Counts openings and shows the rate prompt when the count modulo a step equals 7. The
        // step is 14 for up to 5 prompts shown, 28 below 10 and 100 after that. So prompts come at
        // counts 7, 21, 35 at first, then at 7, 35, 63, then at 7, 107, 207. Once "isInteract" is
        // true it never prompts.
        int dialogControlCounter = ApplicationClass.getmSharedPrefs(getContext()).getInt("dialogControlCounter", 0);
        int dialogShownCounter = ApplicationClass.getmSharedPrefs(getContext()).getInt("dialogShownCounter", 0);
        boolean isInteract = ApplicationClass.getmSharedPrefs(getContext()).getBoolean("isInteract", false);

        dialogControlCounter = dialogControlCounter + 1;
        ApplicationClass.getmPrefsEditor(getContext()).putInt("dialogControlCounter", dialogControlCounter);
        ApplicationClass.getmPrefsEditor(getContext()).commit();

        int counter = 0;

        if (dialogShownCounter <= 5)
            counter = 14;
        else if (dialogShownCounter > 5 && dialogShownCounter < 10)
            counter = 28;
        else if (dialogShownCounter >= 10)
            counter = 100;

        if (!isInteract && dialogControlCounter % counter == 7) {
            dialogShownCounter = dialogShownCounter + 1;
            ApplicationClass.getmPrefsEditor(getContext()).putInt("dialogShownCounter", dialogShownCounter);

            ApplicationClass.getmPrefsEditor(getContext()).commit();
            showLegacyRateDialog();
        }
    }

    private void showInAppReviewDialog() {
        // Asks Play for a review flow and launches it when the request succeeds while the fragment
        // is still added. If the fragment has been detached, "isInteract" is reset to false so the
        // prompt can come again.
        ReviewInfo[] reviewInfo = new ReviewInfo[1];

        ReviewManager manager = ReviewManagerFactory.create(requireActivity());

        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (isAdded() && task.isSuccessful()) {
                reviewInfo[0] = task.getResult();
                startReviewFlow(reviewInfo[0], manager);
            } else {
                if (!isAdded())
                    ApplicationClass.getmPrefsEditor(ApplicationClass.getContext()).putBoolean("isInteract", false).commit();
            }
        });

    }

    private void startReviewFlow(ReviewInfo reviewInfo, ReviewManager manager) {

        // Launches the flow with the ReviewInfo from the request.
        manager.launchReviewFlow(requireActivity(), reviewInfo).addOnCompleteListener(task -> {
            // Nothing to do once the review flow finishes.
        });
    }

    private void showLegacyRateDialog() {

        // The rate and contact buttons both set "isInteract", which stops showOylaDialog from
        // asking again; the close button only closes. Rating uses the in-app review above API 27
        // and the Play Store page otherwise.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Görüşlerinizi Önemsiyoruz");
        builder.setMessage("Uygulamamızdan memnun kaldıysanız Google Play üzerinden oylayabilir veya memnun kalmadığınız noktaları iletişime tıklayarak bize iletebilirsiniz.");

        builder.setPositiveButton("Oyla", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ApplicationClass.getmPrefsEditor(getContext()).putBoolean("isInteract", true);
                ApplicationClass.getmPrefsEditor(getContext()).commit();

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1)
                    showInAppReviewDialog();
                else
                    redirectToPlayStore();
            }
        });

        builder.setNeutralButton("İletişim", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getContext(), ActivityIletisim.class);
                intent.putExtra("type", "iletisim");
                startActivity(intent);

                ApplicationClass.getmPrefsEditor(getContext()).putBoolean("isInteract", true);
                ApplicationClass.getmPrefsEditor(getContext()).commit();
            }
        });

        builder.setNegativeButton("Kapat", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });


        final AlertDialog alertdialog = builder.create();
        alertdialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                try {
                    // The title and message colours are set by looking up the platform's internal
                    // view ids; a missing id is caught and leaves the default colours.
                    int textViewId = alertdialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null);
                    TextView tv = (TextView) alertdialog.findViewById(textViewId);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey));
                    textViewId = alertdialog.getContext().getResources().getIdentifier("android:id/message", null, null);
                    tv = (TextView) alertdialog.findViewById(textViewId);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (getContext() != null) {
                    alertdialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_red));
                    alertdialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_red));
                    alertdialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_red));
                }
            }
        });
        alertdialog.show();
    }

    private void redirectToPlayStore() {
        // Tries the store app's scheme first, then the web page. Only when neither can be handled
        // does a toast explain why.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.braderel.android"));
        if (!MyStartActivity(intent)) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.braderel.android"));
            if (!MyStartActivity(intent)) {
                Toast.makeText(getContext(), "Cihazınızda Google Play uygulaması yüklü değildir. Oylayabilmek için lütfen yükleyiniz.", Toast.LENGTH_SHORT).show();
            }
        }
    }



    /**
     * Returns false only when no activity can handle the intent; other exceptions still propagate.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        }
        catch (ActivityNotFoundException e) {
            return false;
        }
    }

    private void openLinkExternal(String url){
        // Hands the link to whatever app handles ACTION_VIEW; used for links marked to open
        // outside.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }


    public void fillLists() {
        // Builds the related grid when there are related recipes and hides the section otherwise.
        if (!benzerTarifList.isEmpty()) {
            setBenzerTarifler();
        } else {
            llBenzerListContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Fills up to four user photo tiles. With a photo count of "0" it shows the not-found text and
     * hides the photo area. Each tile uses the medium size and falls back to the thumbnail. On any
     * error the first tile falls back to a placeholder image, and tiles two to four are made
     * INVISIBLE. The first row shows from one photo and the second from three.
     */
    private void fillImages() {

        ivResimlerLoading.clearAnimation();
        ivResimlerLoading.setVisibility(View.GONE);


          if(!responseKayitDetayAllData.getPostDetail().getUser_photo_count().contentEquals("0")){
             tvTarifResimlerNotFound.setVisibility(View.GONE);
              llContainerResimler.setVisibility(View.VISIBLE);
              llTarifResimleriTum.setVisibility(View.VISIBLE);
              imageSizes = new ArrayList<>();
              imageSizes.addAll(responseKayitDetayAllData.getRecipeUserPhotos());
              tvResimYok.setVisibility(View.VISIBLE);


              if (imageSizes.size() > 0) {
                  isPhotosExist = true;
                  tvResimYok.setVisibility(View.GONE);
                  llResimContainerUst.setVisibility(View.VISIBLE);
                  ivResim1.setVisibility(View.VISIBLE);
                  try {
                      if (imageSizes.get(0).getAttachment_meta().getSizes().getMedium() != null) {
                          ivResim1.setImageUrl(imageSizes.get(0).getAttachment_meta().getSizes().getMedium().getUrl(), ApplicationClass.getMyVolley(getContext()).getImageLoader());
                      } else {
                          ivResim1.setImageUrl(imageSizes.get(0).getAttachment_meta().getSizes().getThumbnail().getUrl(), ApplicationClass.getMyVolley(getContext()).getImageLoader());
                      }
                  } catch (Exception e) {
                      ivResim1.setImageUrl("http://cdn.app-host.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg", ApplicationClass.getMyVolley(getContext()).getImageLoader());
                  }
                  tvResim1.setVisibility(View.VISIBLE);
                  tvResim1.setText(imageSizes.get(0).getAuthor().getName());
              } else {
                  llTarifResimleriTum.setVisibility(View.GONE);
              }
              if (imageSizes.size() > 1) {
                  ivResim2.setVisibility(View.VISIBLE);
                  try {
                      if (imageSizes.get(1).getAttachment_meta().getSizes().getMedium() != null) {
                          ivResim2.setImageUrl(imageSizes.get(1).getAttachment_meta().getSizes().getMedium().getUrl(), ApplicationClass.getMyVolley(getContext()).getImageLoader());
                      } else {
                          ivResim2.setImageUrl(imageSizes.get(1).getAttachment_meta().getSizes().getThumbnail().getUrl(), ApplicationClass.getMyVolley(getContext()).getImageLoader());
                      }
                      tvResim2.setVisibility(View.VISIBLE);
                      tvResim2.setText(imageSizes.get(1).getAuthor().getName());
                  } catch (Exception e) {
                      ivResim2.setVisibility(View.INVISIBLE);
                  }
              }
              if (imageSizes.size() > 2) {
                  llResimContainerAlt.setVisibility(View.VISIBLE);
                  try {
                      ivResim3.setVisibility(View.VISIBLE);
                      if (imageSizes.get(2).getAttachment_meta().getSizes().getMedium() != null) {
                          ivResim3.setImageUrl(imageSizes.get(2).getAttachment_meta().getSizes().getMedium().getUrl(), ApplicationClass.getMyVolley(getContext()).getImageLoader());
                      } else {
                          ivResim3.setImageUrl(imageSizes.get(2).getAttachment_meta().getSizes().getThumbnail().getUrl(), ApplicationClass.getMyVolley(getContext()).getImageLoader());
                      }
                      tvResim3.setVisibility(View.VISIBLE);
                      tvResim3.setText(imageSizes.get(2).getAuthor().getName());
                  } catch (Exception e) {
                      ivResim3.setVisibility(View.INVISIBLE);
                  }
              }
              if (imageSizes.size() > 3) {
                  ivResim4.setVisibility(View.VISIBLE);
                  try {
                      if (imageSizes.get(3).getAttachment_meta().getSizes().getMedium() != null) {
                          ivResim4.setImageUrl(imageSizes.get(3).getAttachment_meta().getSizes().getMedium().getUrl(), ApplicationClass.getMyVolley(getContext()).getImageLoader());
                      } else {
                          ivResim4.setImageUrl(imageSizes.get(3).getAttachment_meta().getSizes().getThumbnail().getUrl(), ApplicationClass.getMyVolley(getContext()).getImageLoader());
                      }

                      tvResim4.setVisibility(View.VISIBLE);
                      tvResim4.setText(imageSizes.get(3).getAuthor().getName());
                  } catch (Exception e) {
                      ivResim4.setVisibility(View.INVISIBLE);
                  }

              }
          }
        else{
              tvTarifResimlerNotFound.setVisibility(View.VISIBLE);
              llContainerResimler.setVisibility(View.GONE);
              llTarifResimleriTum.setVisibility(View.GONE);
          }



    }

    public void fillTarifResimList(){
        // Builds the recipe image list only when there are images.
        if (!tarifResimList.isEmpty()) {
            setTarifResimler();
        }
    }

    private void setBenzerTarifler(){
        try {

            // Two-column grid. Nested scrolling is off so the outer NestedScrollView does the
            // scrolling.
            adapterBenzerTarifler = new AdapterBenzerTarifler(benzerTarifList,getContext());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);

            rvBenzerTarifler.setLayoutManager(gridLayoutManager);
            rvBenzerTarifler.setAdapter(adapterBenzerTarifler);
            rvBenzerTarifler.setNestedScrollingEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setTarifResimler(){
        try {

            // Vertical list with nested scrolling off, for the same reason as the related grid.
            adapterTarifResimler = new AdapterTarifResimler(tarifResimList,getContext());
            LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());

            rvTarifResimler.setLayoutManager(gridLayoutManager);
            rvTarifResimler.setAdapter(adapterTarifResimler);
            rvTarifResimler.setNestedScrollingEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideDefterFragment(){
        // Hides the sheet; the sheet callback then updates BOTTOM_STATE and clears the scrim.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }


    /**
     * The casts assume the host activity is a BaseActivity.
     */
    private void setActionBarTitle(String title){
        ((BaseActivity)getActivity()).setActionBarProps(true);
        ((BaseActivity)getActivity()).setActionBarTitle(title);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu,inflater);
        // Keeps the menu items in fields, since setEditIcon, the note taker listener and onPause
        // change them later.
        inflater.inflate(R.menu.menu_tarif_detay, menu);

        screenIcon = menu.findItem(R.id.action_screen_tarif_detay);
        editIcon = menu.findItem(R.id.action_edit_tarif_detay);
        commentIcon= menu.findItem(R.id.action_comments_tarif_detay);
        noteIcon = menu.findItem(R.id.action_note_tarif_detay);
        screenIcon.setIcon(R.drawable.action_mode_cooking);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the menu items; the home button goes through finishOrShowAds so an interstitial
        // can come first.
        switch (item.getItemId()){
            case R.id.action_share_tarif_detay:{
                showShareOptions();
                return true;
            }
            case R.id.action_comments_tarif_detay:{
                if(isYorumlarDone){
                openYorumlar();
                }
                return true;
            }
            case R.id.action_screen_tarif_detay:{
                // Cooking mode follows the item's checked state and swaps the icon to match.
                if (item.isChecked())
                {keepScreenOn(false);
                    item.setChecked(false);
                    screenIcon.setIcon(R.drawable.action_mode_cooking);
                }
                else
                {keepScreenOn(true);
                    item.setChecked(true);
                    screenIcon.setIcon(R.drawable.action_mode_cooking_active);
                }
                return true;
            }
            case R.id.action_edit_tarif_detay:{
                showSelectionDialog(getContext());
                return true;
            }
            case R.id.action_note_tarif_detay:{

                // Logged-in users get the note editor, scrolled into view and focused 500 ms later
                // once the editor is laid out; video posts also hide the player. Guests get the
                // register dialog.
                if(isLogin()){
                    cvNoteTaker.show();
                    noteIcon.setVisible(false);
                    svKayitDetay.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            svKayitDetay.smoothScrollTo(0, llContentParent.getTop());
                            if(getContext() != null) {
                                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(cvNoteTaker.getEtNot(), InputMethodManager.SHOW_IMPLICIT);
                            }
                        }
                    }, 500);

                    try {
                        if(responseKayitDetayAllData.getPostDetail().getType().contentEquals("video")){
                            flVideo.setVisibility(View.GONE);
                            playerView.setVisibility(View.GONE);

                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                }else{
                    ApplicationClass.showRegisterDialog(getContext(), "");
                }

                return true;
            }
            case android.R.id.home:
                finishOrShowAds();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }



    public void showSelectionDialog(Context context){
        // Owner-only edit dialog with two options. Adding images opens ActivityTaslakTarifFotoEkle
        // with type 1. Editing reveals a request form; sending posts RequestEdit to "tarifDuzelt"
        // and hides the form behind a spinner. The answer shows an info dialog on success and
        // dismisses this dialog either way.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_edit_post_selection);

        TextView tvAddImage = (TextView) dialog.findViewById(R.id.tvAddImage);
        TextView tvEditPost = (TextView) dialog.findViewById(R.id.tvEditPost);
        LinearLayout llEditPost = (LinearLayout) dialog.findViewById(R.id.llEditPost);
        LinearLayout llAddImage = (LinearLayout) dialog.findViewById(R.id.llAddImage);
        TextView tvDialogWarning = (TextView) dialog.findViewById(R.id.tvDialogWarning);
        EditText etDialogWarning = (EditText) dialog.findViewById(R.id.etDialogWarning);
        Button btDialogWarn = (Button) dialog.findViewById(R.id.btDialogWarn);
        Button btDialogCancel = (Button) dialog.findViewById(R.id.btDialogCancel);
        RelativeLayout rlContainer  = (RelativeLayout) dialog.findViewById(R.id.rlContainer);
        ProgressBar progressBar3  = (ProgressBar) dialog.findViewById(R.id.progressBar3);

        ServiceCallback callbackWarn =  new ServiceCallback() {
            @Override
            public void done(String s, ServiceException e) {
                if(e == null){
                   openGeneralInfoDialog("Bilgilendirme","Değişiklik talebiniz alındı. Editörlerimiz en kısa zamanda isteğinizi gerçekleştirecektir.","Tamam");
                }
                dialog.dismiss();
            }
        };


        llEditPost.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                llEditPost.setVisibility(View.GONE);
                llAddImage.setVisibility(View.GONE);
                rlContainer.setVisibility(View.VISIBLE);


            }
        });
        llAddImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(), ActivityTaslakTarifFotoEkle.class);
                intent.putExtra("postID",selectedTarifId);
                intent.putExtra("postTitle",selectedTarifName);
                intent.putExtra("type",1);
                startActivity(intent);

                dialog.dismiss();

            }
        });

        btDialogCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                rlContainer.setVisibility(View.GONE);
                llEditPost.setVisibility(View.VISIBLE);
                llAddImage.setVisibility(View.VISIBLE);


            }
        });

        btDialogWarn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                String warning = etDialogWarning.getText().toString().trim();
                // A blank request is ignored.
                if(!TextUtils.isEmpty(warning)){
                    progressBar3.getIndeterminateDrawable().setColorFilter(0xFFCA303C, PorterDuff.Mode.MULTIPLY);
                    progressBar3.setIndeterminate(true);
                    progressBar3.setVisibility(View.VISIBLE);
                    rlContainer.setVisibility(View.GONE);
                    RequestEdit requestEdit = new RequestEdit(ApplicationClass.getmSharedPrefs(getContext()).getString("token", ""),selectedTarifId,warning);
                    ServiceOperations.serviceReq(context,"tarifDuzelt",requestEdit,callbackWarn);

                    InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(etDialogWarning.getWindowToken(), 0);
                }

            }
        });

        dialog.show();

    }

    public void openGeneralInfoDialog(String title, String message, String buttonText) {
        // Info dialog with a minimum width of six sevenths of the screen, so 1080 px gives 925 px.
        // It cannot be dismissed by touching outside.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View v = getLayoutInflater().inflate(R.layout.dialog_general_info, null);
        v.setMinimumWidth(ApplicationClass.getScreenWidth() * 6 / 7);
        TextView textView  = (TextView) v.findViewById(R.id.textView);
        textView.setText(message);

        builder.setView(v).setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setTitle(title);
        final AlertDialog alertdialog = builder.create();
        alertdialog.setOnShowListener( new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alertdialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_red));
            }
        });

        alertdialog.setCanceledOnTouchOutside(false);
        alertdialog.show();
        try {
            int textViewId = alertdialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null);
            TextView tv = (TextView) alertdialog.findViewById(textViewId);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey));
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    public void showShareOptions(){

        // Sharing waits until the detail has built shareText, then opens the system chooser.
        if(!TextUtils.isEmpty(shareText)) {



            shareOnDiger();


        }else{
            showSnackBar("Lütfen bekleyiniz..", false,"",0);

        }
    }


    /**
     * Maps a share index to its target and tracks it: 0 Facebook, 1 Twitter, 2 email, 3 WhatsApp,
     * 4 app invite, 5 copy link, 6 system chooser. onRequestPermissionsResult replays an index
     * from here.
     */
    private void initShareEvent(int i) {
        switch (i) {
            case 0:
            {
                shareOnFacebook();
                trackingEvent("share-Facebook");
                break;
            }
            case 1:
            {
                shareOnTwitter();
                trackingEvent("share-Twitter");
                break;
            }
            case 2:
            {
                shareOnEmail();
                trackingEvent("share-E-mail");
                break;
            }
            case 3:
            {
                try {
                    shareOnWhatsApp();
                    trackingEvent("share-Whatsapp");
                } catch (Exception e) {
                    e.printStackTrace();
                    showSnackBar("Cihazınızda Whatsapp uygulaması yüklü değildir.", false,"",1);
                }
                break;
            }
            case 4:{
                Intent intent = new AppInviteInvitation.IntentBuilder(responseKayitDetayAllData.getPostDetail().getTitle())
                        .setMessage(responseKayitDetayAllData.getPostDetail().getTitle())
                        .setDeepLink(Uri.parse(responseKayitDetayAllData.getPostDetail().getLink()))
                        .setCustomImage(Uri.parse(responseKayitDetayAllData.getPostDetail().getFeatured_image().getSource()))
                        .setCallToActionText("UYGULAMAYI AÇ")
                        .build();
                // Request code 1234 identifies this invite in the activity result.
                startActivityForResult(intent, 1234);

                trackingEvent("share-AppInvite");

                break;
            }
            case 5:
                {
                    // Copying the link changes the clipboard.
                    ClipData clip = ClipData.newPlainText("Url Kopyalandı", responseKayitDetayAllData.getPostDetail().getLink());
                    ClipboardManager clipboard = getContext() != null ? (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE) : null;
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }
                    trackingEvent("share-Kopyalama");
                    break;
                }
                case 6:
                {
                    shareOnDiger();
                    trackingEvent("share-Diger Secenekler");
                    break;
                }
            }
        }


    public void shareOnWhatsApp() {
        try {

            // Sends the plain share text straight to the WhatsApp package. When that app is
            // missing, startActivity throws and the snackbar explains.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setType("text/*");
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        } catch (Exception e) {
            showSnackBar("Cihazınızda Whatsapp uygulaması yüklü değildir.", false,"",1);

        }


    }
    public void shareOnDiger() {
        try {

            // Lets the system chooser pick any text-sharing app; failures are dropped silently.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Paylaş"));
        } catch (Exception e) {

        }


    }


    public void shareOnFacebook() {
        try {
            // The loading dialog shows while Glide fetches the featured image. The bitmap becomes
            // the share photo, with the recipe link as content URL.
            showLoading("Tarif Paylaşılıyor...");

            SharePhotoContent.Builder content = new SharePhotoContent.Builder()
                    .setContentUrl(Uri.parse(responseTarifVideoMenu.getLink()));

            ShareDialog shareDialog = new ShareDialog(requireActivity());

            Glide.with(this)
                    .asBitmap()
                    .load(responseTarifVideoMenu.getFeatured_image().getSource())
                    .into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            hideLoading();

                            SharePhoto photo = new SharePhoto.Builder()
                                    .setBitmap(resource)
                                    .build();

                            content.addPhoto(photo);

                            shareDialog.show(content.build(), ShareDialog.Mode.AUTOMATIC);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Lütfen telefonunuzda Facebook uygulamasının güncel sürümünün kurulu olduğundan emin olunuz.", false, "", 1);
        }
    }

    public void shareOnTwitter() {
        // Offers only image senders whose package or activity name contains "twitter". For each
        // match, the current header bitmap is written to external storage as a JPEG at quality 90
        // and shared through the FileProvider with the long share text. The first match is the
        // chooser's main intent and the rest are extras. With no match, remove(0) throws and the
        // catch shows the snackbar.
        try {
            List<Intent> targetedShareIntents = new ArrayList<>();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");
            List<ResolveInfo> resInfo = getActivity().getPackageManager().queryIntentActivities(share, 0);
            if (!resInfo.isEmpty()) {
                for (ResolveInfo info : resInfo) {
                    Intent targetedShare = new Intent(Intent.ACTION_SEND);
                    targetedShare.setType("image/jpeg");

                    if (info.activityInfo.packageName.toLowerCase().contains("twitter") || info.activityInfo.name.toLowerCase().contains("twitter")) {

                        String pathofBmp = Environment.getExternalStorageDirectory() + File.separator + "nyt" + selectedTarifId + ".jpeg";
                        File file = new File(pathofBmp);

                        try (OutputStream fOut = new FileOutputStream(file)) {
                            Bitmap bitmap = ((BitmapDrawable) ivTarifVideoMenuImage.getDrawable()).getBitmap();

                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
                            fOut.flush();
                        }

                        targetedShare.putExtra(Intent.EXTRA_TEXT, shareTextTwitter);
                        targetedShare.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", file));
                        
                        targetedShare.setPackage(info.activityInfo.packageName);
                        targetedShareIntents.add(targetedShare);
                    }
                }
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Uygulama seçiniz");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            }
        } catch (Exception e) {
            showSnackBar("Lütfen cihazınızda Twitter uygulamasının yüklü olduğundan emin olunuz.", false, "", 1);
        }
    }

    public void shareOnEmail() {
        // Writes the header bitmap to a fixed file on external storage and attaches it with read
        // permission granted, alongside the plain share text and a fixed subject.
        try {

            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "ornekmutfak.example aracılığıyla");

            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.setType("message/rfc822");

            String pathofBmp = Environment.getExternalStorageDirectory() + File.separator + "nyt.jpeg";
            File file = new File(pathofBmp);

            try (OutputStream fOut = new FileOutputStream(file)) {
                Bitmap bitmap = ((BitmapDrawable) ivTarifVideoMenuImage.getDrawable()).getBitmap();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
                fOut.flush();
            }

            // The attachment is passed through the same FileProvider used for Twitter.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", file));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(shareIntent, "E-posta gönder:"));
        } catch (Exception e) {
            showSnackBar("Bir hata oluştu. Lütfen tekrar deneyiniz.", false, "", 1);
        }
    }

    public void keepScreenOn(boolean status) {
        // Acts only when the state changes. The window keep-screen-on flag is added or cleared,
        // the change is tracked, and an indefinite snackbar explains it and is dismissed after 4
        // seconds.
        if (screenFlag != status) {
            screenFlag = status;
            try {

                String text = "";
                final Snackbar snackbar;
                if (status) {
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    text = "Yemek pişirme modu açıldı. Tarif açık kaldığı sürece ekranınız kapanmayacaktır.";
                    trackingEvent("mode_on");
                } else {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    text = "Yemek pişirme modu kapandı. Cihazınızı kullanmadığınızda ekranınız kapanacaktır.";
                    trackingEvent("mode_off");
                }

                snackbar = Snackbar.make(ivDeftereEkleStar,
                        text,
                        Snackbar.LENGTH_INDEFINITE);
                ColoredSnackBar.screen(snackbar).show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            snackbar.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 4000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        screenFlag = status;
    }

    private boolean isPermissionGiven() {
        // Asks for write storage permission with request code 365 and returns false while it is
        // not granted.
        final int writePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (writePermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (!listPermissionsNeeded.isEmpty()) {
            String[] permissions = new String[listPermissionsNeeded.size()];
            permissions = listPermissionsNeeded.toArray(permissions);
            ActivityCompat.requestPermissions(getActivity(), permissions, 365);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 365: {
                //permissions denied or controlled
                initShareEvent(lastShareIndex);
            }
        }
    }

    public void hideKeyboardIfOpen(View v) {
        // Needs a view that is attached to the window whose keyboard should close.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Snackbar anchored on the recipe title. Type 0 is alert, 1 info, 2 confirm and 3 login style
     * with restyled buttons. The final show() runs for every type, so types without a case, such
     * as -1, still appear with default styling. The action works only when login is true, and
     * "GİRİŞ YAP" restarts the app at login.
     */
    public void showSnackBar(String message, boolean login, final String buttonName, int messageType) {
        try {
            Snackbar snackbar;

            snackbar = Snackbar.make(tvTarifName,
                    message, Snackbar.LENGTH_LONG);
            if (login) {
                snackbar.setAction(buttonName, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (buttonName.equalsIgnoreCase("GİRİŞ YAP")) {
                            ActivityStack.restartAppFromLogin();
                        }
                    }
                });
                snackbar.setActionTextColor(Color.WHITE);
            }

            switch (messageType) {
                case 0:
                    ColoredSnackBar.alert(snackbar).show();
                    break;
                case 1:
                    ColoredSnackBar.info(snackbar).show();
                    break;
                case 2:
                    ColoredSnackBar.confirm(snackbar).show();
                    break;
                case 3:
                    View sbView = snackbar.getView();
                    Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) sbView;
                    //Change the buttons' background
                    for (int i = 0; i < snackBarLayout.getChildCount(); i++) {
                        final View childView = snackBarLayout.getChildAt(i);
                        if (childView instanceof Button) {
                            ((Button) childView).setBackgroundResource(R.drawable.snackbar_button);
                        }
                    }
                    ColoredSnackBar.login(snackbar).show();
                    break;
            }

            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        // Set screen name.
        tracker = ((ApplicationClass) getActivity().getApplication()).getTracker(
                ApplicationClass.TrackerName.APP_TRACKER);
        // Analytics screen view is sent on every resume, before the base call.
        tracker.setScreenName(getClass().getSimpleName());
        tracker.enableAdvertisingIdCollection(true);
        tracker.send(new HitBuilders.AppViewBuilder().build());

        super.onResume();
        RegPrimaryClipChanged();
        // The back key handler is installed only when nokta ads are off, so that back can go
        // through the interstitial path.
        if (!ApplicationClass.use_nokta_ads) {
            onBackPressing();
        }

    }

    private void onBackPressing() {
        // Catches back on the root view, which must be focusable in touch mode and focused. Back
        // is consumed on key up only: an open sheet is hidden first, and a second press leaves
        // through finishOrShowAds.
        if (getView() == null) {
            return;
        }
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (cancloseActivity || closeCounter <= 0) {
                        if (!isVideoFullScreen) {

                            // An open bottom sheet (BOTTOM_STATE not STATE_HIDDEN) is hidden first; only a
                            // second press with the sheet closed reaches finishOrShowAds.
                            if (BOTTOM_STATE != STATE_HIDDEN) {
                                {
                                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                                }
                            } else {
                                finishOrShowAds();
                            }
                        }
                    } else {
                        // A pending close count swallows this press and counts down.
                        closeCounter--;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player and its ads loader are released only here at destroy; onDestroyView releases
        // just the player.
        if (mExoPlayerManager != null) {
            mExoPlayerManager.releasePlayer();
            mExoPlayerManager.releaseAdsLoader();
        }
    }

    @Override
    public void onDestroyView() {
        // Each ad view is detached from its parent, destroyed and nulled in its own try, so one
        // failure does not skip the rest. Views and response objects are then nulled so late
        // callbacks find nothing to draw into.
        super.onDestroyView();
        try {
            if (mAdView != null) {
                if (mAdView.getParent() != null) {
                    ((ViewGroup) mAdView.getParent()).removeView(mAdView);
                }
            }
            mAdView.destroy();
            mAdView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (mAdViewAlter != null) {
                if (mAdViewAlter.getParent() != null) {
                    ((ViewGroup) mAdViewAlter.getParent()).removeView(mAdViewAlter);
                }
            }
            mAdViewAlter.destroy();
            mAdViewAlter = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (mAdViewTop != null) {
                if (mAdViewTop.getParent() != null) {
                    ((ViewGroup) mAdViewTop.getParent()).removeView(mAdViewTop);
                }
            }
            mAdViewTop.destroy();
            mAdViewTop = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (mAdViewMid != null) {
                if (mAdViewMid.getParent() != null) {
                    ((ViewGroup) mAdViewMid.getParent()).removeView(mAdViewMid);
                }
            }
            mAdViewMid.destroy();
            mAdViewMid = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        ivDummyImage = null;
        ivContentLoading = null;
        ivPlayIcon = null;
        imageAuthor = null;
        webView = null;
        responseKayitDetayAllData = null;
        responseTarifVideoMenu = null;
        ivDeftereEkleStar = null;
        if (mExoPlayerManager != null) {
            mExoPlayerManager.releasePlayer();
        }
    }


    @Override
    public void onPause() {
        // Leaving the screen turns cooking mode off, unchecks the menu item and tells the user
        // with a toast; any ExoPlayer playback pauses.
        if (screenFlag) {
            keepScreenOn(false);
            screenIcon.setChecked(false);
            Toast.makeText(getContext(), "Yemek Pişirme Modu Kapatıldı. Cihazınızı kullanmadığınızda ekran kapanacaktır.", Toast.LENGTH_LONG).show();
        }
        if (mExoPlayerManager != null) {
            mExoPlayerManager.pause();
        }
        super.onPause();
        UnRegPrimaryClipChanged();
    }

    public void addRateAndPhoto() {

        SharedPreferences sharedPreferences = ApplicationClass.getmSharedPrefs(getContext());
        boolean isLogin = sharedPreferences.getBoolean("isLogin", false);
        if (!isLogin) {
            ApplicationClass.showRegisterDialog(getContext(), "");
        } else {

            dialogRate = new Dialog(getActivity());
            dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogRate.setContentView(R.layout.dialog_rate);

            ratingBar1 = dialogRate.findViewById(R.id.rating1);
            ratingBar2 = dialogRate.findViewById(R.id.rating2);
            ratingBar3 = dialogRate.findViewById(R.id.rating3);
            ratingBar4 = dialogRate.findViewById(R.id.rating4);
            ratingBar5 = dialogRate.findViewById(R.id.rating5);
            ConstraintLayout addPhoto = dialogRate.findViewById(R.id.addPhoto);
            MobilliumTextView rateText = dialogRate.findViewById(R.id.rateText);
            ImageView ivClose = dialogRate.findViewById(R.id.ivClose);

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogRate.dismiss();
                }
            });

            rateListener(rateText);
            if (rateCountUser != null) {
                ratePoint(rateCountUser, rateText);
                rateInitStar(rateCountUser);
            }
            addPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent photoIntent = new Intent(getContext(), ActivityUploadTarifPhoto.class);
                    photoIntent.putExtra("selectedTarifId", selectedTarifId);
                    startActivity(photoIntent);
                }
            });
            dialogRate.show();

        }
    }

    public void ratePoint(float msg, MobilliumTextView rateText) {
        // Truncates the rating, so 4.6 gives 4 and its text. Values outside 1 to 5 leave the text
        // unchanged.
        switch ((int) msg) {
            case 1:
                rateText.setText("Olmadı");
                break;
            case 2:
                rateText.setText("Eh işte");
                break;
            case 3:
                rateText.setText("İyi oldu");
                break;
            case 4:
                rateText.setText("Güzel oldu");
                break;
            case 5:
                rateText.setText("Harika oldu");
                break;
        }
    }


    void rateInitStar(float value) {
        // Fills the first n stars and empties the rest, with n truncated the same way; values
        // outside 1 to 5 draw nothing.
        switch ((int) value) {
            case 1:
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                break;
            case 2:
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                break;
            case 3:
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                break;
            case 4:
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                break;
            case 5:
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                break;
        }

    }

    void rateListener(final MobilliumTextView rateText) {
        // Each star fills itself and those before it, then sends its value through rateRequest.
        ratingBar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                rateRequest(1, rateText);
            }
        });
        ratingBar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                rateRequest(2, rateText);
            }
        });
        ratingBar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                rateRequest(3, rateText);
            }
        });
        ratingBar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                rateRequest(4, rateText);
            }
        });
        ratingBar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                rateRequest(5, rateText);
            }
        });
    }

    void rateRequest(int id, MobilliumTextView rateText) {
        // Sends one rating at a time. It stores the value as the user's rating, shows its text and
        // makes the stars unclickable until callbackRate answers. A tap while a request is in
        // flight only shows a wait message.
        if (dialogRateValue) {
            float rate = Float.valueOf(id);
            rateCountUser = rate;
            RequestRate mRequestRate = new RequestRate(rate);
            ServiceOperations.serviceReq(getContext(), "nyt/v1/post/" + selectedTarifId.trim() + "/rate" + "?nyt_user=" + ApplicationClass.getUserTokenId(), mRequestRate, callbackRate);
            ratePoint(rate, rateText);
            dialogRateValue = false;
            ratingBar1.setClickable(false);
            ratingBar2.setClickable(false);
            ratingBar3.setClickable(false);
            ratingBar4.setClickable(false);
            ratingBar5.setClickable(false);
        } else {
            showSnackBar("Lütfen bekleyiniz", false, "", 0);
        }
    }

    private void initializeYoutubePlayerView() {
        // With an activity present, the helper gets the app bar and tab layout so full screen can
        // hide them, and the YouTube view gets the lifecycle observer and both listeners. The cast
        // expects a RecipeDetailActivity. With no activity, only a bare helper is made.
        RecipeDetailActivity activity = ((RecipeDetailActivity) getActivity());
        if (activity == null) {
            this.fullScreenHelper =
                    new FullScreenHelper(getActivity());

        } else {
            fullScreenHelper = new FullScreenHelper(getActivity(),
                    activity.findViewById(R.id.appbar_recipe_detail), activity.tabLayout);
            getLifecycle().addObserver(youTubePlayerView);
            youTubePlayerView.addYouTubePlayerListener(youTubePlayerListener);
            youTubePlayerView.addFullScreenListener(fullScreenListener);
        }

    }

    /**
     * The CustomVideoEventListener hooks are left empty.
     */
    @Override
    public void onVideoPlay() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVolumeChanged() {

    }

    @Override
    public void onVideoLoaded() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onVideoEnded() {

    }


    /**
     * Shows the YouTube view over the header. When the player is not ready yet, onReady starts the
     * video later using isPlayingVideo.
     */
    private void showYoutubePlayerView(String youtubeVideoKey) {
        try {
            ivTarifVideoMenuImage.setVisibility(View.INVISIBLE);
            ivPlayIcon.setVisibility(View.GONE);
        } catch (Exception ex) {
        }

        youTubePlayerView.setVisibility(View.VISIBLE);

        if (isYoutubePlayerViewInitialized) {
            player.loadVideo(youtubeVideoKey, 0);
        }
    }


    // Keeps link clicks inside the app: resolves profile and recipe links through the service
    class NotOpenBrowserClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Takes over every link in the recipe text and returns true, so the WebView itself
            // never navigates. Links marked "target=_blank" open outside the app, profile paths
            // are resolved through urlToUserId, and every other link through urlToPostId.
            externalUrl = url;
            if (externalUrl.contains("target=_blank")) {
                openLinkExternal(url);
            } else if (externalUrl.contains("www.braderel.com/u/")) {
                ServiceOperations.serviceReq(getActivity(), "urlToUserId/?url=" + Uri.encode(externalUrl), null, callBackUrlToUserId);
            } else
                ServiceOperations.serviceReq(getActivity(), "urlToPostId/?url=" + Uri.encode(externalUrl), null, callBackUrlToPostId);
            return true;
        }


        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

            // Either dialog button cancels the load, so a page with a certificate error is never
            // shown; when the fragment is detached nothing is shown.
            if (isAdded()) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(R.string.notification_error_ssl_cert_invalid);
                builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    public class JavaScriptInterface {

        /**
         * Opens the given URL with whatever app handles ACTION_VIEW.
         */
        public void viewExternalUrl(String url) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);

        }
    }
}
