package com.braderel.android.ui.recipedetail;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import com.amazon.device.ads.DTBAdResponse;
import com.android.volleynyt.toolbox.NetworkImageView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.customviews.CVNoteTaker;
import com.braderel.android.customviews.ForegroundLinearLayout;
import com.braderel.android.customviews.MobilliumTextView;
import com.braderel.android.manager.exoplayer.ExoPlayerManager;
import com.braderel.android.models.PostImage;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.responses.ResponseKayitDetayAllData;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ads.AdsHelper;
import java.util.ArrayList;

public class RecipeFragment extends BaseFragment implements View.OnClickListener, CustomVideoEventListener {


    private TextView tvAuthorName;
    private ImageView imageAuthor;
    private NetworkImageView ivResim1;
    private NetworkImageView ivResim2;
    private NetworkImageView ivResim3;
    private NetworkImageView ivResim4;
    LinearLayout llDeftereEkle;
    RelativeLayout rlYapCekYolla;
    View ratingClick;
    MobilliumTextView tvPuanla;
    LinearLayout rlAdKayitContainerMid;
    private AdManagerAdView mAdView;
    private AdManagerAdView mAdViewAlter;
    private AdManagerAdView mAdViewTop;
    private AdManagerAdView mAdViewMid;
    private FrameLayout flNoktaAdContainer;
    private FrameLayout flNoktaAdContainerMid;
    private FrameLayout flNoktaAdContainerAlter;
    ForegroundLinearLayout llTarifResimleriTum;
    RelativeLayout rlYorumlar;

    FrameLayout flVideo;

    ProgressBar progressBarAds;
    RelativeLayout rlAdKayitContainerTop;

    RelativeLayout rlAdKayitContainer;

    RelativeLayout rlAdKayitContainerAlter;
    ProgressBar progressBarAdsAlter;
    WebView webView;
    private TextView tvNotEkle;
    NestedScrollView svKayitDetay;

    ResponseKayitDetayAllData responseKayitDetayAllData;

    private Dialog fullScreenVideoDialog;
    private PlayerView fullScreenPlayerView;

    public ProgressDialog pd;
    private ExoPlayerManager mExoPlayerManager;
    private PlayerView playerView;
    private ImageButton ibFullScreen;
    private CVNoteTaker cvNoteTaker;

    private MenuItem noteIcon;

    public Handler progressHandler;
    public Runnable runnable;

    String selectedTarifId = "";

    ArrayList<PostImage> tarifResimList = new ArrayList<>();

    ArrayList<TarifVideoMenu> benzerTarifList = new ArrayList<>();

    ServiceCallback callback;

    ServiceCallback callbackNonCached;

    /**
     * Picks which recipe banner slots get filled. The "position_tarifdetay_ads" preference
     * defaults to "ust", so only the upper 300x250 slot is used unless another value is stored.
     * The slot not chosen is hidden at once, so only one of the two is ever shown.
     */
    private void loadNoktaAdBanners() {
        if (ApplicationClass.getmSharedPrefs(getContext()).getString("position_tarifdetay_ads", "ust").contentEquals("ust")) {
            rlAdKayitContainerAlter.setVisibility(View.GONE);
            loadBanner("YOUR_RECIPE_BANNER_AD_UNIT_ID", requireContext().getResources().getDimensionPixelSize(R.dimen.banner_recipe_300_250_height), flNoktaAdContainer, mAdView, rlAdKayitContainer);
        } else {
            rlAdKayitContainer.setVisibility(View.GONE);
            loadBanner("YOUR_RECIPE_ALT_BANNER_AD_UNIT_ID", requireContext().getResources().getDimensionPixelSize(R.dimen.banner_recipe_300_250_height), flNoktaAdContainerAlter, mAdViewAlter, rlAdKayitContainerAlter);
        }

        // The mid slot reuses the alternate ad unit id but a different height dimension. When the
        // flag is off or missing, the mid container is hidden rather than left empty.
        if (ApplicationClass.getmSharedPrefs(getContext()).getBoolean("show_tarifdetay_smartbanner", false)) {
            loadBanner("YOUR_RECIPE_ALT_BANNER_AD_UNIT_ID", requireContext().getResources().getDimensionPixelSize(R.dimen.banner_recipe_masthead_height), flNoktaAdContainerMid, mAdViewMid, rlAdKayitContainerMid);
        } else {
            rlAdKayitContainerMid.setVisibility(View.GONE);
        }

        loadStickyBanner();
    }

    /**
     * Adds a separate sticky banner when "show_tarifdetay_fixed_smartbanner" is set. The load
     * result is ignored, so a failed load leaves the sticky frame as it was.
     */
    private void loadStickyBanner() {
        boolean showStickyBanner = ApplicationClass.getmSharedPrefs(getContext()).getBoolean("show_tarifdetay_fixed_smartbanner", false);
        // getView() must be non-null here, so this may only run after the fragment's view has been
        // created.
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
     * adContainer receives the ad. adContainer2 is hidden when the ad loads. adContainer3 is the
     * outer wrapper and is hidden when the load fails, so a failed slot takes no space.
     */
    public void loadBanner(String adUnitId, int adSize, ViewGroup adContainer, ViewGroup adContainer2, ViewGroup adContainer3) {
        AdsHelper.loadBannerAd(adSize, adContainer, adUnitId, requireContext(), new AdsHelper.AdOnLoadListener() {
            @Override
            public void onLoadSuccess(MaxAd maxAd) {
                // This always hides progressBarAds, whichever slot is loading, including the
                // alternate and mid slots.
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
        // Missing layout params or a null container make this throw a NullPointerException. That
        // exception is reported to Crashlytics and the height is left unchanged instead of
        // crashing the screen.
        try {
            ViewGroup.LayoutParams adViewLayoutParam = adViewContainer.getLayoutParams();
            adViewLayoutParam.height = height;
            adViewContainer.setLayoutParams(adViewLayoutParam);
            adViewContainer.requestLayout();
        } catch (NullPointerException npe) {
            FirebaseCrashlytics.getInstance().recordException(npe);

        }
    }

    /**
     * Sets up banners through the AdManagerAdView instances directly. It reads the same preference
     * keys as loadNoktaAdBanners, so both follow the same slot choice.
     */
    private void setAdViews() {

        // Any exception stops the remaining steps, leaving later banners unconfigured, and is only
        // printed.
        try {

            if (ApplicationClass.getmSharedPrefs(getContext()).getString("position_tarifdetay_ads", "ust").contentEquals("ust")) {
                rlAdKayitContainerAlter.setVisibility(View.GONE);
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                mAdView.setFocusable(false);
                // Both the upper and alternate slots request MEDIUM_RECTANGLE, the 300x250 size
                // matching the banner_recipe_300_250_height dimension.
                mAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // On failure the whole wrapper is hidden and the spinner stopped, so no
                        // empty 300x250 gap stays in the scroll content.
                        rlAdKayitContainer.setVisibility(View.GONE);
                        progressBarAds.setIndeterminate(false);
                        progressBarAds.setVisibility(View.GONE);
                        super.onAdFailedToLoad(adError);
                    }

                    @Override
                    public void onAdLoaded() {
                        mAdView.setFocusable(false);
                        // Once the ad arrives, its params become match-width and wrap-height, so
                        // the view sizes to the delivered creative. The new params are
                        // RelativeLayout params, which assumes the view's parent is a
                        // RelativeLayout.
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

            if (ApplicationClass.getmSharedPrefs(getContext()).getBoolean("show_tarifdetay_fixed_smartbanner", false)) {
                mAdViewTop.setFocusable(false);
                // Only the top banner's size, layout and listener are set in this branch. Its
                // request is sent in the block below.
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
            } else {
                rlAdKayitContainerTop.setVisibility(View.GONE);
            }

            if (ApplicationClass.getmSharedPrefs(getContext()).getBoolean("show_tarifdetay_smartbanner", false)) {
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                // The top banner is requested here, so it loads only when
                // "show_tarifdetay_smartbanner" is set, whatever the fixed-banner flag says.
                mAdViewTop.loadAd(adRequest);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                // Weight 1 with centre gravity lets the mid banner take the spare width of its
                // LinearLayout and sit centred.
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
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The cast requires webView's parent to be a RelativeLayout. This
                                // runs outside the surrounding try, so a wrong parent type would
                                // not be caught.
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
                                // Pushes the WebView below the mid banner by its measured height
                                // plus 10 dp. For example, a 100 px container and 10 dp at density
                                // 2 give a 120 px top margin.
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
     * Reloads the recipe detail for selectedTarifId and then its rating data.
     */
    public void DetayReq() {
        // Clearing first keeps a reload from appending duplicate images and similar recipes to the
        // old lists.
        benzerTarifList.clear();
        tarifResimList.clear();

        // The progress runnable fires after 1000 ms. If the response comes sooner, it can be
        // removed before anything shows.
        progressHandler.postDelayed(runnable, 1000);

        // Both login states send the same request. A null id skips only this request, while
        // requestForRate below still calls trim() on the id.
        if (selectedTarifId != null && !ApplicationClass.getmSharedPrefs(getContext()).getBoolean("isLogin", false)) {
            ServiceOperations.serviceReq(getContext(), "postDetailDataV4/" + selectedTarifId.trim(), null, callback);
        } else if (selectedTarifId != null && ApplicationClass.getmSharedPrefs(getContext()).getBoolean("isLogin", false)) {
            ServiceOperations.serviceReq(getContext(), "postDetailDataV4/" + selectedTarifId.trim(), null, callback);
        }

        requestForRate();
    }

    /**
     * Rating data goes through callbackNonCached, kept apart from the detail callback. The user
     * token is appended as the nyt_user query value.
     */
    private void requestForRate(){
        ServiceOperations.serviceReq(getContext(), "get_dynamic_post_data/" + selectedTarifId.trim() + "?" + "nyt_user=" + ApplicationClass.getUserTokenId(), null, callbackNonCached);
    }


    /**
     * Every click target below is routed to this fragment's onClick, so each view id must be
     * handled there.
     */
    private void initListener() {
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

        // The foreground drawable is drawn over the whole image strip, not over each image
        // separately.
        llTarifResimleriTum.setForeground(ContextCompat.getDrawable(getContext(), R.drawable.flat_button_dark));

        cvNoteTaker.setListener(new CVNoteTaker.OnNoteTakingListener() {
            @Override
            public void onNoteSaved(EditText etNot) {
                hideKeyboardIfOpen(etNot);
                showSnackBar("Özel notunuz kaydedildi. Tarife bir sonraki girişinizde notunuz burada olacak.", false, "", 2);
                // pd is the dialog created in onNoteSaveClicked. Save or delete must have been
                // clicked first, or pd is null or belongs to an earlier call.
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
                // After a delete, the note icon is shown again only for logged-in users. An
                // exception from a not-yet-created menu item is swallowed.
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
                // An empty or whitespace-only note counts as a delete, so the dialog text says
                // "siliniyor" instead of "kaydediliyor".
                if (TextUtils.isEmpty(etNot.getText().toString().trim())) {
                    pd = ProgressDialog.show(getContext(), null, "Notunuz siliniyor...");
                } else {
                    pd = ProgressDialog.show(getContext(), null, "Notunuz kaydediliyor...");
                }
                // Cancelable, so the user can dismiss the dialog if the save or delete callback
                // never arrives.
                pd.setCancelable(true);
            }

            @Override
            public void onEditModeEnabled(EditText inputEditText) {


                // responseKayitDetayAllData must already be loaded. For video recipes the player
                // is hidden while the note is edited.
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
                        // The icon is shown exactly when the note is hidden, so there is a way to
                        // reopen it. A null icon, before the menu exists, is skipped.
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
                    // Landscape is requested only when attached to an activity. The cancel
                    // listener below calls getActivity() without that check.
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                fullScreenVideoDialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                FrameLayout frameLayout = new FrameLayout(requireContext());
                // Inflating with a non-null root attaches the layout to frameLayout and returns
                // frameLayout, so view is the wrapper, not the layout's own root.
                View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_fullscreen_player, frameLayout);
                fullScreenPlayerView = view.findViewById(R.id.playerView);
                // Both the back key and the dialog's own full-screen button cancel the dialog, so
                // portrait restore and moving the player back to the inline view happen on either
                // path.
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

                // The dialog's play and pause buttons each hide themselves and show the other, so
                // exactly one is visible and matches the player state.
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

                // This runs after show() so the dialog's view exists. A single player instance is
                // moved between the two views, keeping the playback position.
                PlayerView.switchTargetView(mExoPlayerManager.getPlayer(), playerView, fullScreenPlayerView);
            }
        });

        // Same play and pause toggling for the inline player. The buttons are found inside
        // playerView, so the dialog's buttons are not affected.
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

}
