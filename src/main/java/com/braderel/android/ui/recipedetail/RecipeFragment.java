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

public class RecipeFragment extends BaseFragment
        implements View.OnClickListener, CustomVideoEventListener {
    private static final String TAG = "RecipeFragment";
    View ratingClick, bottomSheet;
    NestedScrollView svKayitDetay;
    private CoordinatorLayout content_recipe;
    RelativeLayout rlYapCekYolla, mainContainer, rlThumbnailContainer, rlYorumlar;
    Dialog dialogRate;
    TarifVideoMenu responseTarifVideoMenu;
    private YouTubePlayerView youTubePlayerView;
    WebView webView;
    NotOpenBrowserClient wvClient;
    Tracker t;
    private ResponseIsFavorited responseIsFavorited;
    String externalUrl = "", selectedDefterId;
    AlertDialog.Builder builderSingle;
    BottomSheetBehavior behavior;
    private ImageView ivPlayIcon, ivDummyImage;
    private RecipeBookBottom fragmentBottomDefter;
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
    private AdManagerInterstitialAd mInterstitialAd;
    private ExoPlayerManager mExoPlayerManager;
    private LinearLayout llMainLayout;
    RelativeLayout rlAdKayitContainer;
    ProgressBar progressBarAds;
    private YouTubePlayer player;
    private FrameLayout flNoktaAdContainer;

    // FULLSCREEN
    private ImageButton ibFullScreen;
    private PlayerView playerView, fullScreenPlayerView;
    private boolean isPlayingVideo = false;
    // FULLSCREEN

    private boolean isCompleteAdPlaying = false;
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

    private int lastShareIndex = 0;

    /**
     * Counts eligible interstitial show failures, capped at 2 in
     * onAdFailedToShowFullScreenContent.
     */
    int canTryAdAgain = 0;
    String selectedTarifId = "", shareText = "", shareTextTwitter = "", IsPostAddedToFavOrig = "",
            IsPostAddedToFavFake = "",tarifDetayString = "", nonCachedString = "", tarifUrl = "",selectedTarifName;
    String tarifAllDetayString;
    Boolean dialogRateValue = true;
    Float rateCount, rateCountUser;

    boolean isPhotosExist = false;
    boolean cancloseActivity = true;
    int closeCounter = 0;
    boolean screenFlag = false,
            isVideoFullScreen = false, canclose = true,isAddAfterCreate = false;
    ForegroundLinearLayout llTarifResimleriTum;


    // ----------- TARİF TANIMLAMALARI --------------
    public ProgressDialog pd;
    TarifVideoMenu tempData;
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

    ArrayList<PostImage> tarifResimList = new ArrayList<>();
    ArrayList<UserPhotos> imageSizes;
    ArrayList<TarifVideoMenu> benzerTarifList = new ArrayList<>();

    // Bottom sheet states
    private final int STATE_HIDDEN = 0;
    private final int STATE_EXPANDED = 1;
    private final int STATE_COLLAPSED = 2;
    private int BOTTOM_STATE = 0;
    private int BOTTOM_OLD_STATE = 0;

    private boolean canShowCreateMessage = false;
    String tarifModel = "";
    boolean bHasClipChangedListener = false;
    private boolean isYorumlarDone = false;
    boolean isVideoPlayingInWebView = false;
    boolean isGooglePolicyRight = true;
    boolean tagonLoaded = false;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    public Handler progressHandler = new Handler();
    /**
     * The loader can be shown through this runnable before initViews has run, or after the views
     * are gone, hence the null check.
     */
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
            // This callback comes from the clipboard service, possibly when no view can show a
            // message. Any failure is logged instead of being thrown.
            try {
                showSnackBar("Paylaşım bağlantısı panoya kopyalandı.", false, "", 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    FullScreenContentCallback interstitialEventListener = new FullScreenContentCallback() {
        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // Only failures with error code 3 are counted, and the counter stops at 2, so
            // canTryAdAgain always stays in the range 0 to 2.
            if (adError.getCode() == 3 && canTryAdAgain < 2) {
                canTryAdAgain++;
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // canclose is set again on dismiss below, so a later close attempt is not blocked if
            // the ad is shown and then closed.
            canclose = true;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            canclose = true;
            // Dismissing the interstitial closes the whole host activity, not just this fragment.
            // The transition override must follow finish() so the slide animation applies to this
            // exit.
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
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Player callbacks can arrive after the fragment is detached, when its views must not
            // be touched.
            if (isAdded()) {
                if (playbackState == Player.STATE_READY) {
                    playerView.setVisibility(View.VISIBLE);
                    // The listener removes itself on the first READY state, so the player view is
                    // revealed and the layout requested only once. Later state changes, including
                    // end or pause, no longer reach this listener.
                    mExoPlayerManager.getPlayer().removeListener(this);
                    llMainLayout.requestLayout();
                }

                // The screen is kept on only while playback is actually running. An ended, idle or
                // paused player lets it sleep.
                if (playbackState == Player.STATE_ENDED || playbackState == Player.STATE_IDLE || !playWhenReady) {
                    playerView.setKeepScreenOn(false);
                } else {
                    playerView.setKeepScreenOn(true);
                }
            }
        }
    };

    private boolean isYoutubePlayerViewInitialized = false;

    private AbstractYouTubePlayerListener youTubePlayerListener = new AbstractYouTubePlayerListener() {

        @Override
        public void onReady(@NonNull YouTubePlayer youTubePlayer) {
            isYoutubePlayerViewInitialized = true;
            player = youTubePlayer;
            // The player may become ready after the user has already asked to play. In that case
            // the pending YouTube video is loaded here, from 0 seconds, but only on the web-view
            // path and once the recipe data has arrived.
            if (isPlayingVideo && responseTarifVideoMenu != null && isVideoPlayingInWebView) {
                player.loadVideo(responseTarifVideoMenu.getYoutube_id(), 0);
                llMainLayout.requestLayout();
            }
        }
    };

    private YouTubePlayerFullScreenListener fullScreenListener = new YouTubePlayerFullScreenListener() {

        @Override
        public void onYouTubePlayerEnterFullScreen() {
            // Entering YouTube full screen locks the activity to landscape. Exiting locks it to
            // portrait rather than restoring the previous orientation.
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
        // Both register methods only toggle the flag. Calling one twice in a row leaves the same
        // state as calling it once.
        if (!bHasClipChangedListener) {
            bHasClipChangedListener = true;
        }
    }

    private void UnRegPrimaryClipChanged() {
        if (bHasClipChangedListener) {
            bHasClipChangedListener = false;
        }
    }

    public static RecipeFragment newInstance(String selectedTarifId) {
        RecipeFragment fragment = new RecipeFragment();
        Bundle args = new Bundle();
        // The id goes into the arguments bundle rather than a field so that it survives the system
        // re-creating the fragment.
        args.putString("selectedTarifId", selectedTarifId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recipe, container, false);
        ApplicationClass.sendScreenView("Tarif Detay", "RecipeFragment");
        initViews(view);
        initListener();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so the YouTube view is set up only after the
        // detail request has been sent. A play request made before the player is ready is picked
        // up in onReady.
        initializeYoutubePlayerView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createCallBacks();
        DetayReq();
        // The interstitial is prepared only when the alternative ad setup is turned off.
        if (!ApplicationClass.use_nokta_ads){
            setIntersitialAdFormula2();
        }

        showOylaDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is only valid for instances made through newInstance. Without arguments,
        // getArguments() returns null and this line throws. A missing id falls back to "".
        selectedTarifId = getArguments().getString("selectedTarifId", "");
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private void showDefterFragment() {
        try {
            // The bottom sheet is added only when the back stack is empty, so repeated taps do not
            // stack duplicate copies. Popping it empties the stack again.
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
        // This hint can be set before the fragment is attached, so the title is only changed when
        // a context exists.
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
}
