package com.braderel.android.ui.recipedetail;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volleynyt.toolbox.NetworkImageView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.customviews.CVNoteTaker;
import com.braderel.android.customviews.CVProgress;
import com.braderel.android.customviews.ForegroundLinearLayout;
import com.braderel.android.customviews.MobilliumTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Recipe detail screen that hosts the recipe web content, video players, ad slots and a bottom
 * sheet whose open state dims frContainer.
 */
public class RecipeFragment extends BaseFragment implements View.OnClickListener, CustomVideoEventListener {


    private PlayerView playerView;

    private ImageView ivDummyImage;

    private TextView tvTarifName, tvDeftereEkle, tvDefterSayi,
            tvKacKisilik, tvKacKisilikDeger, tvHazirlama, tvHazirlamaDeger,
            tvPisirme, tvPisirmeDeger, tvNotEkle, tvAuthorName, tvResimYok, tvResim1, tvResim2, tvResim3, tvResim4;

    ImageView ivDeftereEkleStar;

    private ImageButton ibFullScreen;

    private AdManagerAdView mAdView, mAdViewAlter, mAdViewTop, mAdViewMid;

    WebView webView;

    private LinearLayout llMainLayout,llResimContainerUst, llResimContainerAlt;

    private CoordinatorLayout content_recipe;

    RelativeLayout llContentParent, rlYapCekYolla, mainContainer, rlAdKayitContainer, rlAdKayitContainerAlter, rlAdKayitContainerTop, rlThumbnailContainer;

    LinearLayout llDeftereEkle, llTopInfoContainer, llContainerResimler, llBenzerListContainer, rlAdKayitContainerMid;

    LinearLayout llPisirme, llHazirlama, llKackisilik;

    private ImageView ivTarifVideoMenuImage;

    ImageView ivResimlerLoading, ivYapCekYollaIcon;

    CVProgress ivContentLoading;

    private NetworkImageView ivResim1, ivResim2, ivResim3, ivResim4;

    private ImageView ivPlayIcon;

    private ImageView imageAuthor;

    private CVNoteTaker cvNoteTaker;

    View bottomSheet;
    BottomSheetBehavior behavior;

    FrameLayout frContainer, flVideo;

    MobilliumTextView tvPuanla;

    TextView tvYapCekYolla, tvYorumlar, tvBenzerTitle;

    RatingBar recipeRate;
    View ratingClick;
    ConstraintLayout clContainerRate;

    RelativeLayout rlYorumlar;

    NestedScrollView svKayitDetay;

    private FrameLayout flNoktaAdContainer, flNoktaAdContainerTop, flNoktaAdContainerMid, flNoktaAdContainerAlter;

    RecyclerView rvBenzerTarifler, rvTarifResimler;

    private TextView tvTarifResimlerNotFound;

    ProgressBar progressBarAds, progressBarAdsAlter;


    NotOpenBrowserClient wvClient;

    /**
     * Mirrors the bottom sheet state: 0 hidden, 1 expanded, 2 collapsed. The int default of 0
     * matches the hidden state the sheet is put in by initViews.
     */
    private int BOTTOM_STATE ;

    ForegroundLinearLayout llTarifResimleriTum;

    private YouTubePlayerView youTubePlayerView;


    private void initViews(View rootView) {
        setHasOptionsMenu(true);
        llMainLayout = (LinearLayout) rootView.findViewById(R.id.llMainLayout);
        content_recipe = (CoordinatorLayout) rootView.findViewById(R.id.content_recipe);

        webView = (WebView) rootView.findViewById(R.id.webView);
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
        // The shutter covers the player surface until the first frame renders, so the area shows
        // black rather than the layout behind it.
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

        // Runs while rlThumbnailContainer is still unassigned; it only touches the two image
        // views, which are already bound here.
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
        behavior = BottomSheetBehavior.from(bottomSheet);
        // The sheet must be hideable before STATE_HIDDEN is requested on the next lines.
        behavior.setHideable(true);
        // A collapsed sheet peeks 300 dp, converted to pixels for the current density.
        behavior.setPeekHeight(ApplicationClass.convertDpToPx(300));
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED){
                    BOTTOM_STATE = 2;
                }else if (newState == BottomSheetBehavior.STATE_EXPANDED){
                    BOTTOM_STATE = 1;
                }else if (newState == BottomSheetBehavior.STATE_HIDDEN){
                    BOTTOM_STATE = 0;
                    // The callback can fire after the fragment is detached, when getContext()
                    // returns null and the colour lookup in changeBackground would fail.
                    if (isAdded())
                        changeBackground(true);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        showDefterFragment();
    }

    /**
     * Skipped when there is no activity, leaving youTubePlayerView null. Callers must allow for
     * that.
     */
    private void addYoutubePlayerView(View rootView) {
        if (getActivity() != null){

            // Same layout id as mainContainer. The player is added last, so it draws above the
            // existing children.
            RelativeLayout rlContainer = rootView.findViewById(R.id.rlContainer);

            youTubePlayerView = new YouTubePlayerView(getActivity());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            youTubePlayerView.setLayoutParams(params);
            // INVISIBLE rather than GONE, so the player keeps its layout space while hidden.
            youTubePlayerView.setVisibility(View.INVISIBLE);
            rlContainer.addView(youTubePlayerView);
        }
    }

    public boolean isLogin() {
        // A missing token and an empty one both count as logged out.
        String token = ApplicationClass.getmSharedPrefs(getContext()).getString("token", "");
        return !token.equals("");
    }

    /**
     * true fades the dim overlay out and makes frContainer pass touches through again. false fades
     * it in and makes a tap on it close the sheet. The name does not match these meanings, so go
     * by this rule.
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

        // ArgbEvaluator blends each channel separately and yields Integer values, which is why the
        // update listener casts the animated value.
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
     * Toggles the sheet by the last state the callback reported: hidden opens to collapsed, while
     * expanded or collapsed hides it.
     */
    public void bottomSheetMethod() {
        // The overlay is dimmed as the sheet opens. Undimming is left to the STATE_HIDDEN
        // callback.
        if (BOTTOM_STATE == 0){
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            if (isAdded())
                changeBackground(false);
        }
        else if (BOTTOM_STATE == 1){
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            // Hiding the sheet lifts the video container and then the player above their siblings
            // again. bringToFront reorders each view only within its own parent.
            flVideo.bringToFront();
            playerView.bringToFront();
        }
        else if (BOTTOM_STATE == 2){
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            flVideo.bringToFront();
            playerView.bringToFront();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Screen width can change with the configuration, for example on rotation, so width-based
        // sizes are worked out again before the default handling runs.
        calculateImageHeightForVid();

        super.onConfigurationChanged(newConfig);
    }

    private void calculateImageHeight() {
        try {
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

}
