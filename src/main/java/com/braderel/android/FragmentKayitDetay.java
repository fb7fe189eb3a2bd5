/*
 * Shows one post's detail screen and handles every request and interaction on it. A detail JSON
 * string found in the arguments goes straight into the main ServiceCallback; otherwise DetayReq
 * fetches it. That callback parses the response once into responseKayitDetayAllData, fills the
 * header, HTML body, user photos, threaded comments and related items, then loads the banner ads.
 * For a logged-in user a second, non-cached request supplies the add/remove state and count, kept
 * in IsPostAddedToFavOrig and IsPostAddedToFavFake; the toggle updates these on screen before its
 * request and reverts them on failure. createViews must run before setListeners, setFonts and
 * createCallBacks, and the callbacks must exist before onActivityCreated replays or requests data.
 */
package com.braderel.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volleynyt.toolbox.NetworkImageView;
import com.android.volleynyt.toolbox.OnCompleteListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterPaylasim;
import com.braderel.android.customviews.CVKayit;
import com.braderel.android.customviews.CVYorum;
import com.braderel.android.models.Comment;
import com.braderel.android.models.ShareAction;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.models.responses.ResponseIsFavorited;
import com.braderel.android.models.responses.ResponseKayitDetayAllData;
import com.braderel.android.models.responses.ResponseUrlToPostId;
import com.braderel.android.models.responses.ResponseUrlToUserId;
import com.braderel.android.requests.DeftereEkleCikarRequest;
import com.braderel.android.requests.RequestEdit;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.DeftereEkleEvent;
import com.braderel.android.utils.events.DeftereEklePasifEvent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is the click listener for its own views, and onClick dispatches on the view id. It
 * is registered on the event bus in onCreateView and unregistered in onDestroy. Views are looked
 * up once in createViews and then read by the callbacks, so a callback that ran before createViews
 * would dereference null fields.
 */
public class FragmentKayitDetay extends BaseFragment {

    /**
     * The post detail that the main callback takes from responseKayitDetayAllData. It stays null
     * until a parse succeeds, and reqDeftereEkle, the author cases in onClick, setEditIcon and
     * onCreateOptionsMenu each test it for null before using it.
     */
    TarifVideoMenu responseTarifVideoMenu;

    private NetworkImageView ivTarifVideoMenuImage;

    private NetworkImageView imageAuthor;

    /**
     * Header and info-row text views, found in createViews. The three value views are filled from
     * the parsed detail, and the label views only get typefaces.
     */
    private TextView tvAuthorName, tvTarifName, tvKacKisilik, tvHazirlama, tvPisirme, tvKacKisilikDeger, tvHazirlamaDeger,
            tvPisirmeDeger, tvTarifYorumlarStatic;

    TextView tvDefterSayi, tvTarifHazirlanisiStatic, tvEnYeniTum, tvYorumYok, tvResimYok, tvTumResimler,
            tvTarifResimlerStatic, tvYapCekYolla;

    /**
     * Layout rows and containers. The three info rows are hidden for posts of type "menu", and
     * llBenzerListContainer is hidden when no related items arrive.
     */
    LinearLayout llDeftereEkle, llVideo, llEnYeniTum, llKackisilik, llHazirlama, llPisirme, llResimContainerUst, llResimContainerAlt,
            llBenzerListContainer, llTarifResimleriTum;

    RelativeLayout rlAdKayitContainer, rlAdKayitContainerTop, rlYapCekYolla;

    ImageView ivResimlerLoading, ivYapCekYollaIcon;

    /**
     * ivDummyImage covers the header until the network image finishes loading, then fades out.
     * ivContentLoading spins while the detail request is running.
     */
    ImageView ivDummyImage, ivPlayIcon, ivContentLoading, ivYorumlarLoading;

    ProgressBar progressBarAds;

    /**
     * The four comment cards show the first four entries of the threaded comment list, and the
     * eight related cards are gathered into cvKayitList by fillLists.
     */
    CVYorum cvYorum1, cvYorum2, cvYorum3, cvYorum4;

    CVKayit cvBenzer1, cvBenzer2, cvBenzer3, cvBenzer4, cvBenzer5, cvBenzer6, cvBenzer7, cvBenzer8;

    private TextView tvDeftereEkle;

    TextView tvResim1;
    TextView tvResim2;
    TextView tvResim3;
    TextView tvResim4;

    /**
     * The four user-photo slots filled by fillImages. A tap on any of them opens the gallery for
     * this post.
     */
    NetworkImageView ivResim1, ivResim2, ivResim3, ivResim4;

    ImageView ivDeftereEkleStar;

    /**
     * Both items are assigned only in onCreateOptionsMenu, so they are null until the menu is
     * built. setEditIcon and onPause wrap their use in try blocks for that window, while the
     * upload case in onClick reads screenIcon directly.
     */
    MenuItem editIcon, screenIcon;

    /**
     * Taken from getActivity() in onAttach. It serves the image loaders, dialog colours and the
     * add-image intent, while mActivity keeps the attached activity for snackbar checks and the
     * contact screen intent.
     */
    Context mContext;

    Activity mActivity;

    /**
     * Banner views found in createViews and loaded by setAdViews. onDetach destroys and nulls
     * them, each in its own try block.
     */
    private PublisherAdView mAdView, mAdViewTop;

    /**
     * The whole parsed detail response. fillImages, fillYorumLists, the related list,
     * trackingEvent and the copy-link share read their parts from it, so they only work after the
     * main callback has parsed a response.
     */
    ResponseKayitDetayAllData responseKayitDetayAllData;

    YouTubePlayerSupportFragment youTubePlayerFragment;

    WebView webView;

    /**
     * The single WebView client created in createViews. It turns every link tap in the post body
     * into a server lookup.
     */
    NotOpenBrowserClient wvClient;

    /**
     * Orig holds the state the server last reported, and Fake holds the state shown on screen;
     * toggleDeftereEkle flips Fake. Both stay "" until the non-cached response arrives, and
     * reqDeftereEkle sends a request only when Fake is "true" or "false", so before that a tap
     * only refreshes the view.
     */
    String IsPostAddedToFavOrig = "", IsPostAddedToFavFake = "";

    /**
     * selectedTarifId comes from the arguments and keys every request. shareText stays empty until
     * a detail is parsed, and showShareOptions will not open while it is empty. tarifUrl is the
     * post link that shareOnFacebook shares.
     */
    String selectedTarifId, selectedTarifName, tarifAllDetayString, shareText = "", tarifUrl = "";

    /**
     * Comments in display order as rebuilt by fillYorumLists. openYorumlar serialises the list to
     * JSON for FragmentYorumlar.
     */
    ArrayList<Comment> yorumList = new ArrayList<>();


    /**
     * The last URL intercepted by NotOpenBrowserClient. The URL-to-id callbacks open it in
     * ActivityWebView when the server returns no matching id.
     */
    String externalUrl = "";
    /**
     * isYorumlarDone gates the "all comments" row until fillYorumLists has run. isPhotosExist
     * becomes true once at least one user photo arrives and is passed to the gallery.
     */
    boolean isYorumlarDone = false, isPhotosExist = false;
    /**
     * yorumlarString starts empty and is set to the raw detail JSON by fillYorumLists.
     * tarifDetayString and nonCachedString hold the last successful raw responses and are written
     * into the arguments in onPause.
     */
    String yorumlarString = "", tarifDetayString = "", nonCachedString = "";

    AdapterPaylasim adapter;

    /**
     * Callbacks assigned in createCallBacks and passed to ServiceOperations.serviceReq. Each
     * receives the raw response string and a ServiceException that is null on success.
     */
    ServiceCallback callback, callbackNonCached, callbackDefterEkleCikar,
            callBackAllData, callBackYorumlar, callBackFotolar, callBackUrlToPostId, callBackUrlToUserId;

    /**
     * Created only when the interstitial counter formula matches. It is shown by
     * displayInterstitial from onDetach if it has finished loading by then.
     */
    private PublisherInterstitialAd mInterstitialAd;

    /**
     * Builder for the share list dialog, recreated each time showShareOptions passes its shareText
     * check.
     */
    AlertDialog.Builder builderSingle;

    /**
     * Analytics tracker assigned in onResume. trackingEvent sends nothing while it is null.
     */
    Tracker t;
    ScrollView svKayitDetay;

    /**
     * Scratch lists for threading comments up to three levels. fillYorumLists clears them before
     * each rebuild.
     */
    ArrayList<Comment> listParents = new ArrayList<>();
    ArrayList<Comment> listChildsLevelOne = new ArrayList<>();
    ArrayList<Comment> listChildsLevelTwo = new ArrayList<>();
    /**
     * The eight related cards in slot order; placeBenzerTarifler indexes it from 0 to 7.
     */
    ArrayList<CVKayit> cvKayitList = new ArrayList<>();
    /**
     * Related items appended by the main callback. Only the network branch of onActivityCreated
     * clears it.
     */
    ArrayList<TarifVideoMenu> benzerTarifList = new ArrayList<>();

    TextView tvBenzerTitle;

    /**
     * Kept so onDestroy can clear the menu; it is null until onCreateOptionsMenu runs.
     */
    Menu optionsMenu;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The menu is cleared inside a try block because optionsMenu is null if the menu was never
     * created. Unregistering from the event bus pairs with the register call in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            optionsMenu.clear();
        } catch (Exception e) {
            //ignore
        }
        ApplicationClass.getEventBus().unregister(this);
    }

    /**
     * mContext is set before super.onAttach, and later code uses it for image loaders and dialog
     * colours.
     */
    @Override
    public void onAttach(Activity activity) {
        mContext = getActivity();
        mActivity = activity;
        super.onAttach(activity);
    }

    /**
     * On detach the screen is no longer kept on, a loaded interstitial is shown, and both banners
     * are destroyed. The top banner has its own try block, so a failure in the first block does
     * not stop it from being destroyed.
     */
    @Override
    public void onDetach() {
        try {
            ((ActivityMainFragmentHolder) getActivity()).keepScreenOn(false);
            displayInterstitial();
            mAdView.destroy();
            mAdView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mAdViewTop.destroy();
            mAdViewTop = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetach();

    }

    /**
     * Stores the latest raw responses under "responseAllData" and "responseNonCached" in the
     * arguments. It also clears a checked keep-screen-on item so the flag does not outlive the
     * visible screen; the try block covers the case where screenIcon is still null.
     */
    @Override
    public void onPause() {
        super.onPause();
        getArguments().putString("responseAllData", tarifDetayString);
        getArguments().putString("responseNonCached", nonCachedString);

        try {
            if (screenIcon.isChecked()) {
                ((ActivityMainFragmentHolder) getActivity()).keepScreenOn(false);
                screenIcon.setChecked(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends a screen-view hit each time the screen resumes. On the first creation with a cached
     * detail string, the main callback runs in onActivityCreated before this, so t is still null
     * and trackingEvent sends nothing then.
     */
    @Override
    public void onResume() {
        t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    /**
     * Inflates the layout, registers on the event bus, and reads selectedTarifId and any detail
     * JSON passed as tarifDetayString. The call order matters: setListeners and setFonts use views
     * found by createViews, and onActivityCreated needs the callbacks built by createCallBacks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_kayitdetay, container, false);
        ApplicationClass.getEventBus().register(this);
        setHasOptionsMenu(true);
        ((BaseActivity) getActivity()).setActionBarProps(true);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            selectedTarifId = bundle.getString("selectedTarifId");
            tarifDetayString = bundle.getString("tarifDetayString");
        }
        // Drops comments kept from an earlier view of this instance; fillYorumLists rebuilds the
        // list from the next response.
        yorumList.clear();

        createViews(view);

        setListeners();

        setFonts();

        createCallBacks();

        return view;
    }

    /**
     * With a non-empty detail string the main callback runs at once with no request; otherwise
     * DetayReq starts the network load and the related lists are emptied. A non-cached string
     * still held in the field is replayed only for a logged-in user. Each call also advances the
     * interstitial and rating-dialog counters.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (tarifDetayString != null && !TextUtils.isEmpty(tarifDetayString))
            callback.done(tarifDetayString, null);
        else {
            DetayReq();
            benzerTarifList.clear();
            cvKayitList.clear();
        }
        if (nonCachedString != null && !TextUtils.isEmpty(nonCachedString) && ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isLogin", false))
            callbackNonCached.done(nonCachedString, null);

        // Advances the interstitial counter once per opening of this screen and may start loading
        // an interstitial.
        setIntersitialAdFormula2();

        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        // Counts this opening toward the rating prompt and shows the prompt when the counter
        // formula matches.
        showOylaDialog();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Loads a medium-rectangle banner at the bottom and a smart banner at the top, using one
     * request object for both. A failed load hides that banner's container, and the bottom one
     * also stops and hides its progress bar. The main callback calls this after every successful
     * response, including the unreadable-post branch.
     */
    private void setAdViews() {

        try {
            //ad pipeline
            PublisherAdRequest adRequestBanner = new PublisherAdRequest.Builder().build();

            // Keeps the ad views from taking focus, so the page's first focus does not land on
            // them.
            mAdView.setFocusable(false);

            mAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);

            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    rlAdKayitContainer.setVisibility(View.GONE);
                    progressBarAds.setIndeterminate(false);
                    progressBarAds.setVisibility(View.GONE);
                    super.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdLoaded() {
                    mAdView.setFocusable(false);
                    // On load the bottom banner is resized to fill the width with wrapped height,
                    // and the progress bar is stopped and hidden.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    mAdView.setLayoutParams(layoutParams);
                    progressBarAds.setIndeterminate(false);
                    progressBarAds.setVisibility(View.GONE);
                    super.onAdLoaded();
                }
            });
            mAdView.loadAd(adRequestBanner);

            mAdViewTop.setFocusable(false);

            mAdViewTop.setAdSizes(AdSize.SMART_BANNER);

            // Set an AdListener.
            mAdViewTop.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    rlAdKayitContainerTop.setVisibility(View.GONE);
                    super.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdLoaded() {
                    mAdViewTop.setFocusable(false);
                    super.onAdLoaded();
                }
            });
            // The same built request object is reused for the top banner load.
            mAdViewTop.loadAd(adRequestBanner);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Counts screen openings modulo adFrequency and loads an interstitial on the last step of each
     * cycle. With the default frequency of 10, the counter runs from 0 to 9, the ad loads at 9,
     * and the stored value wraps to (9 + 1) % 10 = 0. It reads and writes the same "adCounter" key
     * as setIntersitialAdFormula2, with different defaults.
     */
    private void setIntersitialAdFormula() {
        int adFrequency = ApplicationClass.getmSharedPrefs(getActivity()).getInt("adFrequency", 10);
        int adCounter = ApplicationClass.getmSharedPrefs(getActivity()).getInt("adCounter", 0);
        if (adCounter == adFrequency - 1) {
            initAd();
        }
        try {
            ApplicationClass.getmPrefsEditor(getActivity()).putInt("adCounter", (adCounter + 1) % adFrequency);
            ApplicationClass.getmPrefsEditor(getActivity()).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads an interstitial when (adCounter - firstShow) is a multiple of adFrequency, then stores
     * adCounter + 1. With the defaults firstShow 3, adFrequency 5 and adCounter 1, the counter
     * values 1 and 2 give -2 and -1 (Java's remainder keeps the sign, so no match); 3 gives 0 and
     * 8 gives 5, so ads load on counters 3, 8, 13 and so on. A stored frequency of 0 throws
     * ArithmeticException, because the check sits outside the try block.
     */
    private void setIntersitialAdFormula2() {
        int firstShow = ApplicationClass.getmSharedPrefs(getActivity()).getInt("firstShow", 3);
        int adFrequency = ApplicationClass.getmSharedPrefs(getActivity()).getInt("adFrequency", 5);
        int adCounter = ApplicationClass.getmSharedPrefs(getActivity()).getInt("adCounter", 1);
        if ((adCounter - firstShow) % adFrequency == 0) {
            initAd();
        }
        try {
            ApplicationClass.getmPrefsEditor(getActivity()).putInt("adCounter", adCounter + 1).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);

        // Fixed user-agent string that the post WebView sends with its requests.
        String ua = "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0";

        webView = (WebView) v.findViewById(R.id.webView);
        // JavaScript is turned on for the body HTML, and link navigation is handed to
        // NotOpenBrowserClient instead of loading inside the WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString(ua);
        wvClient = new NotOpenBrowserClient();
        webView.setWebViewClient(wvClient);
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);


        ivTarifVideoMenuImage = (NetworkImageView) v.findViewById(R.id.ivTarifVideoMenuImage);
        // Placeholder shown in the header until the featured image URL is set and loaded.
        ivTarifVideoMenuImage.setDefaultImageResId(R.drawable.im_record_placeholder_slider);

        imageAuthor = (NetworkImageView) v.findViewById(R.id.ivAuthorImage);

        tvTarifName = (TextView) v.findViewById(R.id.tvTarifName);
        tvAuthorName = (TextView) v.findViewById(R.id.tvAuthorName);
        tvDeftereEkle = (TextView) v.findViewById(R.id.tvDeftereEkle);
        tvDefterSayi = (TextView) v.findViewById(R.id.tvDefterSayi);
        tvKacKisilik = (TextView) v.findViewById(R.id.tvKacKisilik);
        tvKacKisilikDeger = (TextView) v.findViewById(R.id.tvKacKisilikDeger);
        tvHazirlama = (TextView) v.findViewById(R.id.tvHazirlama);
        tvHazirlamaDeger = (TextView) v.findViewById(R.id.tvHazirlamaDeger);
        tvPisirme = (TextView) v.findViewById(R.id.tvPisirme);
        tvPisirmeDeger = (TextView) v.findViewById(R.id.tvPisirmeDeger);
        tvTarifHazirlanisiStatic = (TextView) v.findViewById(R.id.tvTarifHazirlanisiStatic);
        tvTarifYorumlarStatic = (TextView) v.findViewById(R.id.tvTarifYorumlarStatic);
        tvYorumYok = (TextView) v.findViewById(R.id.tvYorumYok);
        tvEnYeniTum = (TextView) v.findViewById(R.id.tvEnYeniTum);
        llEnYeniTum = (LinearLayout) v.findViewById(R.id.llEnYeniTum);
        llTarifResimleriTum = (LinearLayout) v.findViewById(R.id.llTarifResimleriTum);
        llDeftereEkle = (LinearLayout) v.findViewById(R.id.llDeftereEkle);
        llBenzerListContainer = (LinearLayout) v.findViewById(R.id.llBenzerListContainer);
        ivDeftereEkleStar = (ImageView) v.findViewById(R.id.ivDeftereEkleStar);

        ivDummyImage = (ImageView) v.findViewById(R.id.ivDummyImage);

        ivPlayIcon = (ImageView) v.findViewById(R.id.ivPlayIcon);

        llVideo = (LinearLayout) v.findViewById(R.id.llVideo);

        llPisirme = (LinearLayout) v.findViewById(R.id.llPisirme);
        llHazirlama = (LinearLayout) v.findViewById(R.id.llHazirlama);
        llKackisilik = (LinearLayout) v.findViewById(R.id.llKackisilik);

        cvYorum1 = (CVYorum) v.findViewById(R.id.cvYorum1);
        cvYorum2 = (CVYorum) v.findViewById(R.id.cvYorum2);
        cvYorum3 = (CVYorum) v.findViewById(R.id.cvYorum3);
        cvYorum4 = (CVYorum) v.findViewById(R.id.cvYorum4);

        progressBarAds = (ProgressBar) v.findViewById(R.id.progressBarAds);
        ivContentLoading = (ImageView) v.findViewById(R.id.ivContentLoading);
        ivYorumlarLoading = (ImageView) v.findViewById(R.id.ivYorumlarLoading);

        ivResim1 = (NetworkImageView) v.findViewById(R.id.ivResim1);
        ivResim2 = (NetworkImageView) v.findViewById(R.id.ivResim2);
        ivResim3 = (NetworkImageView) v.findViewById(R.id.ivResim3);
        ivResim4 = (NetworkImageView) v.findViewById(R.id.ivResim4);

        llResimContainerUst = (LinearLayout) v.findViewById(R.id.llResimContainerUst);
        llResimContainerAlt = (LinearLayout) v.findViewById(R.id.llResimContainerAlt);
        ivResimlerLoading = (ImageView) v.findViewById(R.id.ivResimlerLoading);
        tvResimYok = (TextView) v.findViewById(R.id.tvResimYok);
        tvResim1 = (TextView) v.findViewById(R.id.tvResim1);
        tvResim2 = (TextView) v.findViewById(R.id.tvResim2);
        tvResim3 = (TextView) v.findViewById(R.id.tvResim3);
        tvResim4 = (TextView) v.findViewById(R.id.tvResim4);
        tvTarifResimlerStatic = (TextView) v.findViewById(R.id.tvTarifResimlerStatic);

        rlYapCekYolla = (RelativeLayout) v.findViewById(R.id.rlYapCekYolla);
        ivYapCekYollaIcon = (ImageView) v.findViewById(R.id.ivYapCekYollaIcon);
        tvYapCekYolla = (TextView) v.findViewById(R.id.tvYapCekYolla);

        tvTumResimler = (TextView) v.findViewById(R.id.tvTumResimler);

        rlAdKayitContainer = (RelativeLayout) v.findViewById(R.id.rlAdKayitContainer);
        rlAdKayitContainerTop = (RelativeLayout) v.findViewById(R.id.rlAdKayitContainerTop);
        // Both banner views are kept in fields so setAdViews can load them and onDetach can
        // destroy them.
        mAdView = (PublisherAdView) v.findViewById(R.id.adView);
        mAdViewTop = (PublisherAdView) v.findViewById(R.id.adViewTop);

        svKayitDetay = (ScrollView) v.findViewById(R.id.svKayitDetay);

        tvBenzerTitle = (TextView) v.findViewById(R.id.tvBenzerTitle);

        // The eight related cards are located here; fillLists puts them into cvKayitList in this
        // order.
        cvBenzer1 = (CVKayit) v.findViewById(R.id.cvBenzer1);
        cvBenzer2 = (CVKayit) v.findViewById(R.id.cvBenzer2);
        cvBenzer3 = (CVKayit) v.findViewById(R.id.cvBenzer3);
        cvBenzer4 = (CVKayit) v.findViewById(R.id.cvBenzer4);
        cvBenzer5 = (CVKayit) v.findViewById(R.id.cvBenzer5);
        cvBenzer6 = (CVKayit) v.findViewById(R.id.cvBenzer6);
        cvBenzer7 = (CVKayit) v.findViewById(R.id.cvBenzer7);
        cvBenzer8 = (CVKayit) v.findViewById(R.id.cvBenzer8);
    }

    /**
     * Registers the fragment as click listener on the author, add/remove, comments, photos and
     * upload views. The main callback removes these same listeners when the post cannot be read.
     * The header image is not listed here; it gets its own listener only for video content.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        imageAuthor.setOnClickListener(this);
        tvAuthorName.setOnClickListener(this);
        llDeftereEkle.setOnClickListener(this);
        llEnYeniTum.setOnClickListener(this);
        llTarifResimleriTum.setOnClickListener(this);

        cvYorum1.setOnClickListener(this);
        cvYorum2.setOnClickListener(this);
        cvYorum3.setOnClickListener(this);
        cvYorum4.setOnClickListener(this);

        ivResim1.setOnClickListener(this);
        ivResim2.setOnClickListener(this);
        ivResim3.setOnClickListener(this);
        ivResim4.setOnClickListener(this);

        rlYapCekYolla.setOnClickListener(this);

    }

    /**
     * Applies the typefaces inherited from BaseFragment. The views must already be assigned by
     * createViews.
     */
    @Override
    protected void setFonts() {
        super.setFonts();
        tvTarifName.setTypeface(NeoSans_StdMedium_Italic);
        tvDeftereEkle.setTypeface(NeoSans_StdMedium);
        tvKacKisilikDeger.setTypeface(NeoSans_StdMedium);
        tvHazirlamaDeger.setTypeface(NeoSans_StdMedium);
        tvPisirmeDeger.setTypeface(NeoSans_StdMedium);
        tvDefterSayi.setTypeface(NeoSans_StdMedium);

        tvTarifHazirlanisiStatic.setTypeface(NeoSans_StdMedium);
        tvTarifYorumlarStatic.setTypeface(NeoSans_StdMedium);
        tvTarifResimlerStatic.setTypeface(NeoSans_StdMedium);

        tvEnYeniTum.setTypeface(NeoSans_Regular);
        tvResim1.setTypeface(NeoSans_Regular);
        tvResim2.setTypeface(NeoSans_Regular);
        tvResim3.setTypeface(NeoSans_Regular);
        tvResim4.setTypeface(NeoSans_Regular);

        tvTumResimler.setTypeface(NeoSans_Regular);
        tvBenzerTitle.setTypeface(NeoSans_StdMedium);

        tvYapCekYolla.setTypeface(NeoSans_StdMedium);
    }


    /**
     * Shows the interstitial only once it has finished loading; onDetach calls this, so the ad
     * appears when the user leaves the screen.
     */
    public void displayInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Builds a new interstitial with a tablet or phone unit id and starts an asynchronous load;
     * displayInterstitial checks isLoaded before showing it. Any exception is swallowed, so a
     * failure here just means no interstitial.
     */
    private void initAd() {
        try {
            mInterstitialAd = new PublisherInterstitialAd(getActivity());
            if (isTablet(getActivity()))
                mInterstitialAd.setAdUnitId(getString(R.string.ad_interstitial_tablet_id));
            else
                mInterstitialAd.setAdUnitId(getString(R.string.ad_interstitial_phone_id));


            // Create a PublisherAdRequest.
            PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();

            // Set an AdListener on the PublisherInterstitialAd.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }
            });


            // Load the interstitial ad.
            mInterstitialAd.loadAd(publisherAdRequest);
        } catch (Exception e) {
            //nothing
        }
    }


    /**
     * Masks out the screen-size bits of the configuration. LARGE and XLARGE sizes count as a
     * tablet, SMALL and NORMAL do not.
     */
    public boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Builds every ServiceCallback the screen uses. These callbacks share the fragment's fields,
     * so they must be created before any request or replay.
     */
    @Override
    protected void createCallBacks() {
        super.createCallBacks();

        // Main detail callback, fed either by the network or by a cached string from
        // onActivityCreated. It hides the spinner, parses the response, then either disables the
        // screen for an unreadable post or fills every section, and finishes by loading the
        // banners.
        callback = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                // The spinner is hidden before the error check, so it stops for successful and
                // failed responses alike.
                try {
                    ivContentLoading.setVisibility(View.GONE);
                    ivContentLoading.clearAnimation();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (e == null) {
                    tarifDetayString = result;

                    // A parse failure is swallowed and leaves responseTarifVideoMenu unchanged
                    // (null on a first load), so the check below takes the unreadable branch.
                    // tarifDetayString already holds the raw text either way.
                    try {
                        responseKayitDetayAllData = ApplicationClass.gson.fromJson(result, ResponseKayitDetayAllData.class);
                        responseTarifVideoMenu = responseKayitDetayAllData.getPostDetail();
                        tarifUrl = responseTarifVideoMenu.getLink();
                    } catch (Exception ex) {
                    }

                    // With no post detail, or with error data from the server, all click listeners
                    // are removed so taps cannot navigate using missing data, and an alert
                    // snackbar is shown if the fragment is still attached.
                    if (responseTarifVideoMenu == null || responseTarifVideoMenu.getError_data() != null) {

                        try {
                            imageAuthor.setOnClickListener(null);
                            tvAuthorName.setOnClickListener(null);
                            llDeftereEkle.setOnClickListener(null);
                            llEnYeniTum.setOnClickListener(null);
                            llTarifResimleriTum.setOnClickListener(null);

                            cvYorum1.setOnClickListener(null);
                            cvYorum2.setOnClickListener(null);
                            cvYorum3.setOnClickListener(null);
                            cvYorum4.setOnClickListener(null);

                            ivResim1.setOnClickListener(null);
                            ivResim2.setOnClickListener(null);
                            ivResim3.setOnClickListener(null);
                            ivResim4.setOnClickListener(null);

                            rlYapCekYolla.setOnClickListener(null);
                            if (getActivity() != null)
                                ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Bu tarif okunamıyor, yayından kalkmış olabilir.", false, "", TYPE_ALERT);
                        } catch (Exception ex) {
                            // ignore
                        }
                    } else {
                        if (responseTarifVideoMenu != null && responseTarifVideoMenu.getError_data() == null) {
                            // Half-second decelerating fade that hides the dummy cover image once
                            // the header image has loaded.
                            final Animation fadeOut = new AlphaAnimation(1, 0); // fade from opaque to transparent
                            fadeOut.setInterpolator(new DecelerateInterpolator());
                            fadeOut.setDuration(500);
                            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    ivDummyImage.setVisibility(View.INVISIBLE);
                                }
                            });

                            // Called here because the menu may already exist when the detail
                            // arrives; if it does not yet exist, onCreateOptionsMenu calls
                            // setEditIcon again.
                            setEditIcon();

                            String kayitImageUrl = "";
                            // Screens up to 720 pixels wide prefer the medium size and fall back
                            // to the full source URL if any part of that chain is missing; wider
                            // screens use the source directly. For example, a 720-pixel screen
                            // asks for medium and a 1080-pixel screen asks for the source.
                            if (ApplicationClass.getScreenWidth() <= 720) {
                                try {
                                    kayitImageUrl = responseTarifVideoMenu.getFeatured_image().getAttachment_meta().getSizes().getMedium().getUrl();
                                } catch (Exception ex) {
                                    kayitImageUrl = responseTarifVideoMenu.getFeatured_image().getSource();
                                }
                            } else if (ApplicationClass.getScreenWidth() > 720) {
                                try {
                                    kayitImageUrl = responseTarifVideoMenu.getFeatured_image().getSource();
                                } catch (Exception ex) {
                                    kayitImageUrl = responseTarifVideoMenu.getFeatured_image().getSource();
                                }
                            }

                            // The completion listener starts the fade, so the cover stays until
                            // the image has arrived.
                            ivTarifVideoMenuImage.setImageUrl(kayitImageUrl, ApplicationClass.getMyVolley(mContext).getImageLoader(), new OnCompleteListener() {
                                @Override
                                public void onComplete() {
                                    ivDummyImage.startAnimation(fadeOut);

                                }
                            });
                        } else {
                            ivTarifVideoMenuImage.setImageUrl("http://cdn.recipes.example/wp-content/assets/app/viewflow_slider_noimage.jpg", ApplicationClass.getMyVolley(getActivity()).getImageLoader());
                        }

                        // Fills the author avatar, title and name, remembers the title for the
                        // gallery and edit dialogs, and sends the tracking event; one try block
                        // covers a missing author or a detached activity.
                        try {
                            imageAuthor.setImageUrl(responseTarifVideoMenu.getAuthor().getAvatar(), ApplicationClass.getMyVolley(getActivity()).getImageLoader());
                            tvTarifName.setText(responseTarifVideoMenu.getTitle());
                            selectedTarifName = responseTarifVideoMenu.getTitle();
                            tvAuthorName.setText(responseTarifVideoMenu.getAuthor().getName());
                            trackingEvent(responseTarifVideoMenu.getTitle());
                            ((BaseActivity) getActivity()).setActionBarTitle("");
                        } catch (Exception ex) {
                            //ignore
                        }


                        // Removes the unit word from the serving text and trims it, leaving only
                        // the value; a missing value shows empty.
                        if (responseTarifVideoMenu.getServing_number() != null) {
                            try {
                                tvKacKisilikDeger.setText(responseTarifVideoMenu.getServing_number().replace("kişilik", "").trim());
                            } catch (Exception ex) {
                                tvKacKisilikDeger.setText("");
                            }
                        } else {
                            if (getActivity() != null)
                                tvKacKisilikDeger.setText("");
                        }
                        tvHazirlamaDeger.setText(responseTarifVideoMenu.getPrep_time());

                        tvPisirmeDeger.setText(responseTarifVideoMenu.getCook_time());

                        // HTML wrapper around the post body. It disables zooming, colours links,
                        // and scales images and iframes to the WebView width.
                        String start = "<html>" +
                                "" +
                                "<head><meta name=\"viewport\" content=\"user-scalable=no\"/><meta http-equiv='Content-Type' content='text/html'; charset='UTF-8'; title='NYT' /><style>a {color:#9b252e;}\n" +
                                "img.size-full{" +
                                "width:100%; height:auto;" +
                                "}" +
                                " iframe{width:100%; height:auto;}" +
                                " img{display: inline; height: auto; max-width: 100%;}" +
                                "" +
                                "</style></head><body>";

                        String end = "</body></html>";
                        // Loads the wrapped body with no base URL or history URL, as UTF-8 HTML.
                        webView.loadDataWithBaseURL(null, start + responseTarifVideoMenu.getContent() + end, null, "text/html; charset=UTF-8", null);

                        // Once set, this text enables showShareOptions and is the text that every
                        // share target sends.
                        shareText = responseTarifVideoMenu.getTitle() + " " + responseTarifVideoMenu.getLink() + " @RecipesApp #recipes";

                        // Count label from the cached detail; callbackNonCached and
                        // toggleDeftereEkle overwrite it later with fresher numbers.
                        tvDefterSayi.setText(responseTarifVideoMenu.getFav_count() + " kişinin defterinde");

                        // The play icon is hidden only when the type is not "video" and there is
                        // no YouTube id; either one makes the header tappable for playback.
                        if (!responseTarifVideoMenu.getType().equals("video") && TextUtils.isEmpty(responseTarifVideoMenu.getYoutube_id())) {
                            ivPlayIcon.setVisibility(View.GONE);
                            llVideo.setVisibility(View.INVISIBLE);
                        } else {

                            ivTarifVideoMenuImage.setVisibility(View.VISIBLE);
                            tvTarifName.setVisibility(View.VISIBLE);
                            ivPlayIcon.setVisibility(View.VISIBLE);

                            ivTarifVideoMenuImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    YoutubeFragment youtubeFragment = new YoutubeFragment();
                                    Bundle bundle = new Bundle();
                                    // The YouTube id is passed under the "selectedTarifId" key for
                                    // the player fragment.
                                    bundle.putString("selectedTarifId", responseTarifVideoMenu.getYoutube_id());
                                    youtubeFragment.setArguments(bundle);
                                    ((ActivityMainFragmentHolder) getContext()).setFragmenHandlerYoutube(youtubeFragment);

                                }
                            });
                        }
                        // Posts of type "menu" hide the serving, preparation and cooking rows.
                        if (responseTarifVideoMenu.getType().equals("menu")) {
                            llPisirme.setVisibility(View.GONE);
                            llHazirlama.setVisibility(View.GONE);
                            llKackisilik.setVisibility(View.GONE);
                        }

                        // Fills photos, comments and related items from the same parsed response.
                        // Each of these reads responseKayitDetayAllData, so they must run after
                        // the parse.
                        fillImages();

                        fillYorumLists(result);

                        // Related items are appended, not replaced, to benzerTarifList. With none,
                        // the whole related section is hidden.
                        if (responseKayitDetayAllData.getRelated() != null && responseKayitDetayAllData.getRelated().size() != 0) {
                            benzerTarifList.addAll(responseKayitDetayAllData.getRelated());
                            fillLists();
                        } else {
                            llBenzerListContainer.setVisibility(View.GONE);
                        }

                    }
                    // Runs for every response without a service error, whether or not the post was
                    // readable.
                    setAdViews();

                } else {

                    // Only an error message of "Retry" starts a new DetayReq; any other error
                    // leaves the screen with its spinner hidden and no data.
                    if (e.getMessage().equalsIgnoreCase("Retry"))
                        DetayReq();

                }

            }
        };
        // Handles the logged-in-only response. When it carries an add/remove state, Orig and Fake
        // are both set to it, and the server count replaces the count in both the label and
        // responseTarifVideoMenu, so toggleDeftereEkle starts its arithmetic from this count. A
        // "Retry" error repeats the full DetayReq, which sends both requests again.
        callbackNonCached = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                if (e == null) {
                    nonCachedString = result;

                    ResponseIsFavorited response = ApplicationClass.getGson().fromJson(result, ResponseIsFavorited.class);
                    if (response != null && response.getIs_post_added_to_fav() != null) {
                        try {
                            IsPostAddedToFavOrig = response.getIs_post_added_to_fav();
                            IsPostAddedToFavFake = response.getIs_post_added_to_fav();
                            tvDefterSayi.setText(response.getFav_count() + " kişinin defterinde");
                            if (responseTarifVideoMenu != null)
                                responseTarifVideoMenu.setFav_count("" + response.getFav_count());
                            setDeftereEkleViewProps();
                        } catch (Exception ex) {
                            //ignore
                        }
                    } else {
                        // Without a state in the response, the label text is set to white, and
                        // Fake stays "" so taps send nothing.
                        if (getActivity() != null)
                            tvDeftereEkle.setTextColor(getResources().getColor(android.R.color.white));
                    }
                } else {
                    if (e.getMessage().equalsIgnoreCase("Retry"))
                        DetayReq();
                }
            }
        };
        // Result of the add/remove request. On success it posts DeftereEkleEvent and makes the row
        // unclickable until setClickableEvent receives DeftereEklePasifEvent. Errors other than
        // "Retry" undo the on-screen toggle through revertDeftereEkle.
        callbackDefterEkleCikar = new ServiceCallback() {


            @Override
            public void done(String result, ServiceException e) {
                if (e == null) {
                    try {
                        ApplicationClass.getEventBus().post(new DeftereEkleEvent());
                        llDeftereEkle.setClickable(false);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // The connection dialog sends "StopProgress" before any "Retry", so the state is
                    // already reverted there and the retry toggles it back to the user's choice.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        reqDeftereEkle();
                    } else {
                        try {
                            revertDeftereEkle();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

            }
        };
        // Server answer for a tapped link. A service error, an unparsed result or a post id of "0"
        // opens the link in ActivityWebView; any other id opens a new detail screen for that post.
        callBackUrlToPostId = new ServiceCallback() {


            @Override
            public void done(String result, ServiceException e) {

                ResponseUrlToPostId responseUrlToPostId = e == null ? ApplicationClass.gson.fromJson(result, ResponseUrlToPostId.class) : null;
                if (responseUrlToPostId == null || responseUrlToPostId.getPost_id().equals("0")) {
                    Intent i = new Intent(getActivity(), ActivityWebView.class);
                    i.putExtra("externalUrl", externalUrl);
                    startActivity(i);
                } else {
                    FragmentKayitDetay fragmentKayitDetay = new FragmentKayitDetay();
                    Bundle bundle = new Bundle();
                    bundle.putString("selectedTarifId", responseUrlToPostId.getPost_id());
                    fragmentKayitDetay.setArguments(bundle);
                    ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentKayitDetay);
                }

            }
        };
        // Same decision for profile links: a user id of "0" or any failure opens the web view, and
        // any other id opens FragmentUsersProfil.
        callBackUrlToUserId = new ServiceCallback() {


            @Override
            public void done(String result, ServiceException e) {

                ResponseUrlToUserId responseUrlToUserId = e == null ? ApplicationClass.gson.fromJson(result, ResponseUrlToUserId.class) : null;
                if (responseUrlToUserId == null || responseUrlToUserId.getUser_id().equals("0")) {
                    Intent i = new Intent(getActivity(), ActivityWebView.class);
                    i.putExtra("externalUrl", externalUrl);
                    startActivity(i);
                } else {
                    FragmentUsersProfil fragmentUsersProfil = new FragmentUsersProfil();
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", responseUrlToUserId.getUser_id());
                    fragmentUsersProfil.setArguments(bundle);
                    ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentUsersProfil);
                }


            }
        };
    }

    /**
     * Three cases. A logged-out user gets a snackbar with a login action. A logged-in user whose
     * detail has not been parsed yet gets a wait message. Otherwise, if the state is known, the
     * screen is toggled first and the request is sent with the new state. For example, Fake
     * "false" becomes "true" and the request says "add". The view props are refreshed in that last
     * case even when nothing is sent.
     */
    private void reqDeftereEkle() {
        if (!ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isLogin", false)) {
            if (ApplicationClass.canShowCrouton(mActivity))
                ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Tarif defterine eklemek için üye girişi yapmalısınız.", true, "GİRİŞ YAP", TYPE_LOGIN);
        } else if (ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isLogin", false) && responseTarifVideoMenu == null) {
            if (ApplicationClass.canShowCrouton(mActivity))
                ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen bekleyiniz...", false, "", TYPE_INFO);
        } else {
            if (IsPostAddedToFavFake.equals("true") || IsPostAddedToFavFake.equals("false")) {
                // Shown first, so a failure answered at once (offline) reverts the state just shown.
                toggleDeftereEkle();
                // The action is derived from Fake after the toggle, so it names the state the user
                // just chose; the token comes from the stored login.
                DeftereEkleCikarRequest req = new DeftereEkleCikarRequest(ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""), IsPostAddedToFavFake.equals("true") ? "add" : "remove", selectedTarifId);
                ServiceOperations.serviceReq(getActivity(), "tarifDefterim", req, callbackDefterEkleCikar);
            }
            setDeftereEkleViewProps();
        }
    }

    /**
     * Flips the shown state: the count shown is the server's count without the original state and
     * with the new one, and "tarifDefteriCikanlar" holds the recipe while it is taken out.
     */
    private void toggleDeftereEkle() {
        // The count is recomputed from the server count each time instead of being adjusted step
        // by step. For example, with server count 10 and Orig "true", a flip to "false" shows 10 -
        // 1 = 9 and a flip back shows 10 - 1 + 1 = 10. With Orig "false", a flip to "true" shows
        // 11. A non-numeric count makes parseInt throw.
        IsPostAddedToFavFake = IsPostAddedToFavFake.equals("true") ? "false" : "true";
        int count = Integer.parseInt(responseTarifVideoMenu.getFav_count());
        if (IsPostAddedToFavOrig.equals("true"))
            count--;
        if (IsPostAddedToFavFake.equals("true"))
            count++;
        tvDefterSayi.setText(count + " kişinin defterinde");
        // The removed-items list is stored as JSON in shared preferences; an empty or missing
        // value starts a new empty list.
        String result = ApplicationClass.getmSharedPrefs(getActivity()).getString("tarifDefteriCikanlar", "");
        ArrayList<TarifVideoMenu> tarifDefteriCikanlar = new ArrayList<>();
        if (!TextUtils.isEmpty(result)) {
            tarifDefteriCikanlar = ApplicationClass.getGson().fromJson(result, new TypeToken<List<TarifVideoMenu>>() {
            }.getType());
        }
        if (IsPostAddedToFavFake.equals("true")) {
            // Adding again removes every entry with this post's ID. The loop runs backwards so
            // that removing an index does not skip the next element.
            for (int i = tarifDefteriCikanlar.size() - 1; i >= 0; i--) {
                if (tarifDefteriCikanlar.get(i).getID().equals(responseTarifVideoMenu.getID()))
                    tarifDefteriCikanlar.remove(i);
            }
        } else
            tarifDefteriCikanlar.add(responseTarifVideoMenu);
        // Written back even when nothing changed, so the stored JSON always matches the list just
        // computed.
        ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifDefteriCikanlar", ApplicationClass.getGson().toJson(tarifDefteriCikanlar));
        ApplicationClass.getmPrefsEditor(getActivity()).commit();
    }

    /**
     * Because the count and the stored list are both recomputed from Orig and Fake, a second
     * toggle restores the shown state exactly. The view is then refreshed and an error snackbar is
     * shown.
     */
    private void revertDeftereEkle() {
        toggleDeftereEkle();
        setDeftereEkleViewProps();
        ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Bir hata oluştu. Lütfen tekrar deneyiniz.", false, "", TYPE_INFO);
    }

    /**
     * The gallery fragment and its bundle are built before the switch, so every photo case only
     * fills and pushes them. Cases that do not use them simply discard them.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        FragmentGridViewGallery fragmentGridViewGallery = new FragmentGridViewGallery();
        Bundle bundleGallery = new Bundle();
        switch (viewId) {
            case R.id.rlYapCekYolla:
                // Uploading needs a login. When the snackbar is shown, the time is saved under
                // "lastCroutonTime". A logged-in user gets the upload activity with the post id
                // and the current keep-screen-on state.
                if (!ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isLogin", false)) {
                    if (ApplicationClass.canShowCrouton(mActivity)) {
                        ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Fotoğraf yollamak için üye girişi yapmalısınız.", false, "", TYPE_ALERT);
                        ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
                        ApplicationClass.mPrefsEditor.commit();
                    }
                } else {
                    Intent i = new Intent(getActivity(), ActivityUploadTarifPhoto.class);
                    i.putExtra("selectedTarifId", selectedTarifId);
                    i.putExtra("screenFlag", screenIcon.isChecked());
                    getActivity().startActivity(i);
                }

                break;

            // The author avatar and the author name behave the same way. They do nothing until the
            // author has a username; the user's own id opens FragmentProfilim and any other id
            // opens that user's profile.
            case R.id.ivAuthorImage:
                if (responseTarifVideoMenu != null && !TextUtils.isEmpty(responseTarifVideoMenu.getAuthor().getUsername())) {
                    String ownUserId = ApplicationClass.getmSharedPrefs(getActivity()).getString("user_id", "");
                    if (responseTarifVideoMenu.getAuthor().getID().equals(ownUserId)) {
                        FragmentProfilim fragmentProfilim = new FragmentProfilim();
                        ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentProfilim);
                    } else {
                        FragmentUsersProfil fragmentUsersProfil = new FragmentUsersProfil();
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", responseTarifVideoMenu.getAuthor().getID());
                        fragmentUsersProfil.setArguments(bundle);
                        ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentUsersProfil);
                    }
                }
                break;

            case R.id.tvAuthorName:
                if (responseTarifVideoMenu != null && !TextUtils.isEmpty(responseTarifVideoMenu.getAuthor().getUsername())) {
                    String ownUserId = ApplicationClass.getmSharedPrefs(getActivity()).getString("user_id", "");
                    if (responseTarifVideoMenu.getAuthor().getID().equals(ownUserId)) {
                        FragmentProfilim fragmentProfilim = new FragmentProfilim();
                        ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentProfilim);
                    } else {
                        FragmentUsersProfil fragmentUsersProfil = new FragmentUsersProfil();
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", responseTarifVideoMenu.getAuthor().getID());
                        fragmentUsersProfil.setArguments(bundle);
                        ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentUsersProfil);
                    }
                }
                break;

            case R.id.llDeftereEkle:
                reqDeftereEkle();
                break;

            // Ignored until fillYorumLists has run, so the comments screen never opens before the
            // data is ready.
            case R.id.llEnYeniTum:
                if (isYorumlarDone)
                    openYorumlar();
                break;

            // Each photo slot opens the gallery with the post id and title only.
            case R.id.ivResim1:
                bundleGallery.putString("selectedTarifId", selectedTarifId);
                bundleGallery.putString("selectedTarifName", selectedTarifName);
                fragmentGridViewGallery.setArguments(bundleGallery);
                ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentGridViewGallery);

                break;
            case R.id.ivResim2:
                bundleGallery.putString("selectedTarifId", selectedTarifId);
                bundleGallery.putString("selectedTarifName", selectedTarifName);
                fragmentGridViewGallery.setArguments(bundleGallery);
                ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentGridViewGallery);
                break;
            case R.id.ivResim3:
                bundleGallery.putString("selectedTarifId", selectedTarifId);
                bundleGallery.putString("selectedTarifName", selectedTarifName);
                fragmentGridViewGallery.setArguments(bundleGallery);
                ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentGridViewGallery);
                break;
            case R.id.ivResim4:
                bundleGallery.putString("selectedTarifId", selectedTarifId);
                bundleGallery.putString("selectedTarifName", selectedTarifName);
                fragmentGridViewGallery.setArguments(bundleGallery);
                ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentGridViewGallery);
                break;
            // The "all photos" row also passes the "kayit" type and whether any photos exist.
            case R.id.llTarifResimleriTum:
                bundleGallery.putString("selectedTarifId", selectedTarifId);
                bundleGallery.putString("type", "kayit");
                bundleGallery.putString("selectedTarifName", selectedTarifName);
                bundleGallery.putBoolean("isPhotosExist", isPhotosExist);
                fragmentGridViewGallery.setArguments(bundleGallery);
                ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentGridViewGallery);
                break;
            // Every comment card opens the full comments screen, whatever its position.
            case R.id.cvYorum1:
                openYorumlar();
                break;
            case R.id.cvYorum2:
                openYorumlar();
                break;
            case R.id.cvYorum3:
                openYorumlar();
                break;
            case R.id.cvYorum4:
                openYorumlar();
                break;
        }
    }

    /**
     * Starts an endlessly repeating rotation on the content spinner, using a software layer from
     * API 11 upward. It then requests the full detail, and for a logged-in user also the
     * non-cached data with the stored token in the query. If selectedTarifId is null no request is
     * sent, and the spinner keeps turning.
     */
    public void DetayReq() {

        Animation rotation = AnimationUtils.loadAnimation(getActivity(), R.anim.action_item_rotate);
        rotation.setRepeatCount(Animation.INFINITE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                ivContentLoading.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } catch (Exception e) {
            }
        }
        ivContentLoading.startAnimation(rotation);

        if (selectedTarifId != null && !ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isLogin", false))
            ServiceOperations.serviceReq(getActivity(), "postDetailAllDataV2/" + selectedTarifId.trim(), null, callback);
        else if (selectedTarifId != null && ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isLogin", false)) {
            ServiceOperations.serviceReq(getActivity(), "postDetailAllDataV2/" + selectedTarifId.trim(), null, callback);
            ServiceOperations.serviceReq(getActivity(), "getNonCachedPostData/" + selectedTarifId.trim() + "?token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""), null, callbackNonCached);
        }
    }

    /**
     * "true" shows the highlighted colour, the filled star and the added text; "false" shows
     * white, the empty star and the add text. Any other value, or a detached fragment, leaves the
     * row unchanged.
     */
    public void setDeftereEkleViewProps() {
        if (IsPostAddedToFavFake != null && getActivity() != null && IsPostAddedToFavFake.equals("true")) {
            tvDeftereEkle.setTextColor(getActivity().getApplicationContext().getResources().getColor(R.color.star_sari));
            ivDeftereEkleStar.setImageResource(R.drawable.kayitdetay_star);
            tvDeftereEkle.setText("Defterde ekli");

        } else if (IsPostAddedToFavFake != null && getActivity() != null && IsPostAddedToFavFake.equals("false")) {
            tvDeftereEkle.setTextColor(getActivity().getApplicationContext().getResources().getColor(android.R.color.white));
            ivDeftereEkleStar.setImageResource(R.drawable.kayitdetay_star_off);
            tvDeftereEkle.setText("Deftere ekle");
        }
    }

    /**
     * Counts every opening of this screen and shows the rating prompt when the count modulo a step
     * equals 7. The step is 14 while the prompt has been shown up to 5 times, 28 from 6 to 9, and
     * 100 from 10 on, so it is never 0. Starting from zero, prompts come at counts 7, 21, 35, 49,
     * 63 and 77; after the sixth showing the next is at 91. Choosing rate or e-mail stops prompts
     * for good, while cancel does not.
     */
    public void showOylaDialog() {
        int dialogControlCounter = ApplicationClass.getmSharedPrefs(getActivity()).getInt("dialogControlCounter", 0);
        int dialogShownCounter = ApplicationClass.getmSharedPrefs(getActivity()).getInt("dialogShownCounter", 0);
        boolean isInteract = ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isInteract", false);

        // The count is saved before the check, so an opening counts even when no dialog appears.
        dialogControlCounter = dialogControlCounter + 1;
        ApplicationClass.getmPrefsEditor(getActivity()).putInt("dialogControlCounter", dialogControlCounter);
        ApplicationClass.getmPrefsEditor(getActivity()).commit();

        int dialogModValue = 0;
        if (dialogShownCounter <= 5)
            dialogModValue = 14;
        else if (dialogShownCounter > 5 && dialogShownCounter < 10)
            dialogModValue = 28;
        else if (dialogShownCounter >= 10)
            dialogModValue = 100;

        if (!isInteract && dialogControlCounter % dialogModValue == 7) {

            // The shown counter goes up on display, whichever button is pressed later, which moves
            // the prompt onto the longer step.
            dialogShownCounter = dialogShownCounter + 1;
            ApplicationClass.getmPrefsEditor(getActivity()).putInt("dialogShownCounter", dialogShownCounter);
            ApplicationClass.getmPrefsEditor(getActivity()).commit();

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

            dialogBuilder.setTitle("Görüşleriniz");
            dialogBuilder.setMessage("Uygulamamızın sunduğu deneyimden memnun kaldıysanız Google Play üzerinden oylayabilir veya memnun kalmadığınız noktaları e-mail ile bize bildirebilirsiniz. Görüşleriniz bizim için değerlidir.");

            dialogBuilder.setPositiveButton("Oyla", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    ApplicationClass.getmPrefsEditor(getActivity()).putBoolean("isInteract", true);
                    ApplicationClass.getmPrefsEditor(getActivity()).commit();

                    // Tries the store app's details URI for this package first, then the web store
                    // page, and shows a toast if no activity handles either.
                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    intent.setData(Uri.parse("market://details?id=com.braderel.android"));

                    if (!MyStartActivity(intent)) {
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.braderel.android")); //if Google Play is not Installed , open in browser
                        if (!MyStartActivity(intent))
                            Toast.makeText(getActivity(), "Cihazınızda Google Play uygulaması yüklü değildir. Oylayabilmek için lütfen yükleyiniz.", Toast.LENGTH_SHORT).show();

                    }
                }
            });

            // The e-mail choice opens the contact screen with type "iletisim" and, like rating,
            // marks the user as having responded.
            dialogBuilder.setNeutralButton("E-posta", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intentIletisim = new Intent(mActivity, ActivityIletisim.class);
                    intentIletisim.putExtra("type", "iletisim");
                    mActivity.startActivity(intentIletisim);

                    ApplicationClass.getmPrefsEditor(getActivity()).putBoolean("isInteract", true);
                    ApplicationClass.getmPrefsEditor(getActivity()).commit();

                }
            });

            dialogBuilder.setNegativeButton("Vazgeç", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            // Create a new AlertDialog using the AlertDialog.Builder
            final AlertDialog alertdialog = dialogBuilder.create();

            // Color the title, message and buttons once the dialog is shown
            alertdialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    try {
                        int textViewId = alertdialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null);
                        TextView tv = (TextView) alertdialog.findViewById(textViewId);
                        tv.setTextColor(ContextCompat.getColor(mContext, R.color.nyt_dark_grey));

                        int textViewId2 = alertdialog.getContext().getResources().getIdentifier("android:id/message", null, null);
                        TextView tv2 = (TextView) alertdialog.findViewById(textViewId2);
                        tv2.setTextColor(ContextCompat.getColor(mContext, R.color.nyt_dark_grey));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Positive button text color code
                    alertdialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.nyt_red));

                    // Negative button text color code
                    alertdialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.nyt_red));

                    // Neutral button text color code
                    alertdialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(getActivity(), R.color.nyt_red));
                }
            });
            // Show the AlertDialog
            alertdialog.show();
        }
    }

    /**
     * Returns false instead of throwing when no activity handles the intent, which lets the caller
     * try the next fallback.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens a list of seven share targets once shareText is set; otherwise it shows a wait
     * snackbar. The switch below maps list positions to handlers, so changing the order of the
     * actions list requires changing the case numbers to match.
     */
    public void showShareOptions() {
        if (!TextUtils.isEmpty(shareText)) {
            builderSingle = new AlertDialog.Builder(getActivity());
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
            adapter = new AdapterPaylasim(getActivity(), R.layout.row_paylas_sirala, actions);
            builderSingle.setAdapter(adapter, new DialogInterface.OnClickListener() {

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
                        case 3:
                            // Google Plus and WhatsApp failures, such as the target app being
                            // absent, are caught here and reported with a snackbar naming the app.
                            try {
                                shareOnGPlus();
                            } catch (Exception e) {
                                e.printStackTrace();
                                ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Cihazınızda Google+ uygulaması yüklü değildir.", false, "", TYPE_INFO);
                            }

                            break;
                        case 4:
                            try {
                                shareOnWhatsApp();
                            } catch (Exception e) {
                                e.printStackTrace();
                                ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Cihazınızda Whatsapp uygulaması yüklü değildir.", false, "", TYPE_INFO);
                            }

                            break;
                        case 5:

                            // Copies the post link from the parsed response. The listener is added
                            // before the clip is set, so this change triggers the confirmation
                            // snackbar.
                            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("Url Kopyalandı", responseKayitDetayAllData.getPostDetail().getLink());

                            clipboard.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
                                @Override
                                public void onPrimaryClipChanged() {
                                    try {
                                        ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Paylaşım bağlantısı panoya kopyalandı.", false, "", TYPE_CONFIRM);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            clipboard.setPrimaryClip(clip);

                            break;
                        case 6:
                            shareOnDiger();
                            break;
                    }
                }
            });
            builderSingle.show();
        } else
            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen bekleyiniz..", false, "", TYPE_ALERT);
    }

    /**
     * Shares the post link through the Facebook share dialog in automatic mode; any failure shows
     * a snackbar asking for an up-to-date app.
     */
    public void shareOnFacebook() {
        try {
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(tarifUrl))
                    .build();
            ShareDialog shareDialog = new ShareDialog(getActivity());
            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
        } catch (Exception e) {
            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen telefonunuzda Facebook uygulamasının güncel sürümünün kurulu olduğundan emin olunuz.", false, "", TYPE_INFO);
        }
    }

    /**
     * Finds activities that accept a JPEG send and keeps those whose package or activity name
     * contains "twitter". For each match it writes the header image to external storage and
     * attaches it through the FileProvider. The first match becomes the chooser's main target and
     * the rest are added as initial intents.
     */
    public void shareOnTwitter() {
        try {
            List<Intent> targetedShareIntents = new ArrayList<Intent>();
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("image/jpeg");
            List<ResolveInfo> resInfo = getActivity().getPackageManager().queryIntentActivities(share, 0);
            if (!resInfo.isEmpty()) {
                for (ResolveInfo info : resInfo) {
                    Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
                    targetedShare.setType("image/jpeg"); // put here your mime type
                    if (info.activityInfo.packageName.toLowerCase().contains("twitter") ||
                            info.activityInfo.name.toLowerCase().contains("twitter")) {
                        // The file name combines a fixed prefix with the post id, so repeated
                        // shares of one post overwrite the same file.
                        String mPath = Environment.getExternalStorageDirectory() + File.separator + "nyt" + selectedTarifId + ".jpeg";

                        File imageFile = new File(mPath);
                        OutputStream fout = new FileOutputStream(imageFile);
                        try {
                            // A header drawable that is not a BitmapDrawable, for example before
                            // the image has loaded, throws here and is reported by the outer
                            // catch.
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) ivTarifVideoMenuImage.getDrawable();
                            Bitmap bitmap = bitmapDrawable.getBitmap();

                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
                            fout.flush();
                        } finally {
                            fout.close();
                        }
                        targetedShare.putExtra(Intent.EXTRA_TEXT, shareText);
                        // The authority must match a FileProvider declared for the package name
                        // plus ".provider", or getUriForFile throws.
                        targetedShare.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", imageFile));
                        targetedShare.setPackage(info.activityInfo.packageName);
                        targetedShareIntents.add(targetedShare);
                    }
                }
                // With no matching app the list is empty, so remove(0) throws and the catch shows
                // the install snackbar.
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Uygulama seçiniz");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[0]));
                getActivity().startActivity(chooserIntent);
            }
        } catch (Exception e) {
            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen cihazınızda Twitter uygulamasının yüklü olduğundan emin olunuz.", false, "", TYPE_INFO);
        }
    }

    /**
     * Sends the share text with a fixed subject as an e-mail type, attaching the header image
     * saved through the FileProvider, and lets the user pick the mail app.
     */
    public void shareOnEmail() {
        try {
            Intent emailSend = new Intent(android.content.Intent.ACTION_SEND);
            emailSend.putExtra(android.content.Intent.EXTRA_SUBJECT, "recipes.example aracılığıyla");
            emailSend.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
            emailSend.setType("message/rfc822");

            // The file name has no post id, so every e-mail share overwrites the same file.
            String mPath = Environment.getExternalStorageDirectory() + File.separator + "nyt" + ".jpeg";

            File imageFile = new File(mPath);
            OutputStream fout = new FileOutputStream(imageFile);
            try {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) ivTarifVideoMenuImage.getDrawable();
                Bitmap bitmap = bitmapDrawable.getBitmap();

                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
                fout.flush();
            } finally {
                fout.close();
            }

            Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", imageFile);
            emailSend.putExtra(Intent.EXTRA_STREAM, uri);

            getActivity().startActivity(Intent.createChooser(emailSend, "E-posta gönder:"));
        } catch (Exception e) {
            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Bir hata oluştu. Lütfen tekrar deneyiniz.", false, "", TYPE_INFO);
        }
    }

    /**
     * A non-empty list is serialised to JSON. An empty one passes yorumlarString unchanged, which
     * is "" before any response or the raw detail JSON after fillYorumLists.
     */
    public void openYorumlar() {
        if (!yorumList.isEmpty()) {

            yorumlarString = ApplicationClass.gson.toJson(yorumList);

            FragmentYorumlar fragmentYorumlar = new FragmentYorumlar();
            Bundle bundle = new Bundle();
            bundle.putString("yorumlarString", yorumlarString);
            bundle.putString("selectedTarifId", selectedTarifId);
            fragmentYorumlar.setArguments(bundle);
            ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentYorumlar);
        } else {
            FragmentYorumlar fragmentYorumlar = new FragmentYorumlar();
            Bundle bundle = new Bundle();
            bundle.putString("yorumlarString", yorumlarString);
            bundle.putString("selectedTarifId", selectedTarifId);
            fragmentYorumlar.setArguments(bundle);
            ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentYorumlar);
        }

    }

    /**
     * Saves the header image and shares it with the text to the Google Plus package. A failed save
     * returns silently, while a missing app throws from startActivity to the catch in
     * showShareOptions.
     */
    public void shareOnGPlus() {
        File imageFile;
        try {
            String mPath = Environment.getExternalStorageDirectory() + File.separator + "nyt" + selectedTarifId + ".jpeg";

            imageFile = new File(mPath);
            OutputStream fout = new FileOutputStream(imageFile);
            try {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) ivTarifVideoMenuImage.getDrawable();
                Bitmap bitmap = bitmapDrawable.getBitmap();

                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
                fout.flush();
            } finally {
                fout.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        Uri uri = Uri.parse("file://" + imageFile);
        Intent shareIntent = ShareCompat.IntentBuilder.from(getActivity())
                .setText(shareText)
                .setType("image/jpeg")
                .setStream(uri)
                .getIntent()
                .setPackage("com.google.android.apps.plus");

        startActivity(shareIntent);
    }

    /**
     * Intercepts every link tapped in the post body and returns true, so the WebView itself never
     * navigates. URLs containing the profile path go to the user lookup, and all others go to the
     * post lookup; the URL is encoded into the query.
     */
    class NotOpenBrowserClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            externalUrl = url;

            if (externalUrl.contains("http://www.recipes.example/u/"))
                ServiceOperations.serviceReq(getActivity(), "urlToUserId/?url=" + Uri.encode(externalUrl), null, callBackUrlToUserId);
            else
                ServiceOperations.serviceReq(getActivity(), "urlToPostId/?url=" + Uri.encode(externalUrl), null, callBackUrlToPostId);
            return true;
        }

    }

    /**
     * Clears the menu before inflating so the items are not added twice. It keeps the edit and
     * screen items and calls setEditIcon again for a detail that was parsed before the menu
     * existed.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.fragment_kayitdetay, menu);
        optionsMenu = menu;
        editIcon = menu.findItem(R.id.action_edit);
        screenIcon = menu.findItem(R.id.action_screen);
        setEditIcon();
        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(true);
        if (responseTarifVideoMenu != null && responseTarifVideoMenu.getTitle() != null)
            ((BaseActivity) getActivity()).setActionBarTitle("");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                return true;
            case R.id.action_share:
                showShareOptions();
                return true;
            case R.id.action_edit:
                showSelectionDialog(getActivity());
                return true;
            case R.id.action_screen:
                // Mirrors the item's checked state in the activity's keep-screen-on flag; onPause
                // and onDetach turn it off again.
                if (item.isChecked()) {
                    ((ActivityMainFragmentHolder) getActivity()).keepScreenOn(false);
                    item.setChecked(false);
                } else {
                    ((ActivityMainFragmentHolder) getActivity()).keepScreenOn(true);
                    item.setChecked(true);
                }
                return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Event-bus handler that re-enables the add/remove row after the success callback disabled it;
     * a failure while the views are gone is ignored.
     */
    @Subscribe
    public void setClickableEvent(DeftereEklePasifEvent event) {
        try {
            llDeftereEkle.setClickable(true);
        } catch (Exception e) {

        }
    }

    /**
     * Sends the share text straight to the WhatsApp package; a missing app throws
     * ActivityNotFoundException, which is turned into a snackbar.
     */
    public void shareOnWhatsApp() {
        try {
            Intent sendIntent;
            sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setType("text/*");
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        } catch (Exception e) {
            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Cihazınızda Whatsapp uygulaması yüklü değildir.", false, "", TYPE_INFO);
        }

    }

    /**
     * Plain-text share through the system chooser; failures are dropped without a message.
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
     * The event category comes from the post type: "video" and "menu" get their own categories and
     * anything else counts as a recipe. The label combines the post slug and the author ID.
     */
    private void trackingEvent(String title) {
        if (t != null) {
            String type = responseKayitDetayAllData.getPostDetail().getType();
            String cat = "Tarif Detay";
            if (type.equalsIgnoreCase("video")) {
                cat = "Video Detay";
            } else if (type.equalsIgnoreCase("menu")) {
                cat = "Menu Detay";
            }
            t.send(new HitBuilders.EventBuilder()
                    .setCategory(cat)
                    .setAction("Tarif Açıldı")
                    .setLabel("/" + responseKayitDetayAllData.getPostDetail().getSlug() + "/ u" + responseKayitDetayAllData.getPostDetail().getAuthor().getID() + "-")
                    .build());
        }
    }

    /**
     * The edit item is visible only when the author ID matches the stored user_id, ignoring case.
     * The try block covers editIcon being null before the menu exists.
     */
    private void setEditIcon() {
        try {
            if (responseTarifVideoMenu != null) {
                String id = ApplicationClass.getmSharedPrefs(getActivity()).getString("user_id", "");
                if (responseTarifVideoMenu.getAuthor().getID().equalsIgnoreCase(id))
                    editIcon.setVisible(true);
                else
                    editIcon.setVisible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the comment list as a thread. Parents (parent "0") come in response order, each
     * followed by its replies and each reply by its own replies, with depths 0, 1 and 2. For
     * example, ids 1(parent 0), 2(parent 1), 3(parent 2), 4(parent 0) and 5(parent 3) give 1, 2,
     * 3, 4 in that order. Comment 5 is at depth three and is not kept, and comments whose parent
     * is absent are dropped too.
     */
    private void fillYorumLists(String result) {
        ivYorumlarLoading.clearAnimation();
        ivYorumlarLoading.setVisibility(View.GONE);
        yorumlarString = result;

        // A new list replaces the old one, so a second response never mixes with comments from an
        // earlier one.
        yorumList = new ArrayList<>();
        yorumList.addAll(responseKayitDetayAllData.getComments());

        listParents.clear();
        listChildsLevelOne.clear();
        listChildsLevelTwo.clear();

        for (int i = 0; i < yorumList.size(); i++) {
            if (yorumList.get(i).getParent().equals("0")) {
                listParents.add(yorumList.get(i));
            }
        }

        // Collects the first level by matching each comment's parent against every top-level ID;
        // the nested loops cost comments times parents.
        for (int i = 0; i < yorumList.size(); i++) {
            for (int j = 0; j < listParents.size(); j++) {
                if (yorumList.get(i).getParent().equals(listParents.get(j).getID())) {
                    listChildsLevelOne.add(yorumList.get(i));
                }
            }
        }
        // The second level matches against first-level IDs only, so deeper replies never reach any
        // list.
        for (int i = 0; i < yorumList.size(); i++) {
            for (int j = 0; j < listChildsLevelOne.size(); j++) {
                if (yorumList.get(i).getParent().equals(listChildsLevelOne.get(j).getID())) {
                    listChildsLevelTwo.add(yorumList.get(i));
                }
            }
        }

        // The same list is emptied and refilled in threaded order; setDepth returns the comment,
        // so it can be added directly.
        yorumList.clear();

        for (int i = 0; i < listParents.size(); i++) {
            yorumList.add(listParents.get(i).setDepth(0));
            for (int j = 0; j < listChildsLevelOne.size(); j++) {
                if (listChildsLevelOne.get(j).getParent().equals(listParents.get(i).getID())) {
                    yorumList.add(listChildsLevelOne.get(j).setDepth(1));
                    for (int k = 0; k < listChildsLevelTwo.size(); k++) {
                        if (listChildsLevelTwo.get(k).getParent().equals(listChildsLevelOne.get(j).getID())) {
                            yorumList.add(listChildsLevelTwo.get(k).setDepth(2));
                        }
                    }
                }
            }
        }
        // The no-comments text is shown first and hidden as soon as one comment exists. Up to four
        // cards are filled in order, and cards beyond the count keep their layout visibility.
        tvYorumYok.setVisibility(View.VISIBLE);
        if (yorumList.size() > 0) {
            tvYorumYok.setVisibility(View.GONE);
            cvYorum1.setVisibility(View.VISIBLE);
            cvYorum1.setKayitData(yorumList.get(0));
        }
        if (yorumList.size() > 1) {
            cvYorum2.setVisibility(View.VISIBLE);
            cvYorum2.setKayitData(yorumList.get(1));
        }
        if (yorumList.size() > 2) {
            cvYorum3.setVisibility(View.VISIBLE);
            cvYorum3.setKayitData(yorumList.get(2));
        }
        if (yorumList.size() > 3) {
            cvYorum4.setVisibility(View.VISIBLE);
            cvYorum4.setKayitData(yorumList.get(3));

        }


        // From here on, the "all comments" row responds to taps.
        isYorumlarDone = true;
    }


    /**
     * Always puts all eight related cards into cvKayitList in slot order, so placeBenzerTarifler
     * can index slots 0 to 7.
     */
    public void fillLists() {
        cvKayitList.clear();
        cvKayitList.add(cvBenzer1);
        cvKayitList.add(cvBenzer2);
        cvKayitList.add(cvBenzer3);
        cvKayitList.add(cvBenzer4);
        cvKayitList.add(cvBenzer5);
        cvKayitList.add(cvBenzer6);
        cvKayitList.add(cvBenzer7);
        cvKayitList.add(cvBenzer8);

        if (cvKayitList.size() > 0)
            placeBenzerTarifler();
        else {
            llBenzerListContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows up to four user photos, preferring the medium size and falling back to the thumbnail.
     * The upper container opens with one photo and the lower one with three. A failure on the
     * first photo loads a fallback image, while a failure on the others leaves that slot INVISIBLE
     * so the rows keep their shape.
     */
    private void fillImages() {
        ivResimlerLoading.clearAnimation();
        ivResimlerLoading.setVisibility(View.GONE);

        ArrayList<UserPhotos> imageSizes = new ArrayList<>();

        // Photos come from the parsed response, so this needs responseKayitDetayAllData to be set.
        imageSizes.addAll(responseKayitDetayAllData.getRecipeUserPhotos());
        tvResimYok.setVisibility(View.VISIBLE);

        tvResim2.setTypeface(NeoSans_Regular);
        tvResim3.setTypeface(NeoSans_Regular);
        tvResim4.setTypeface(NeoSans_Regular);

        // One photo is enough to mark photos as present, and that flag is passed to the gallery.
        if (imageSizes.size() > 0) {
            isPhotosExist = true;
            tvResimYok.setVisibility(View.GONE);
            llResimContainerUst.setVisibility(View.VISIBLE);
            ivResim1.setVisibility(View.VISIBLE);
            try {
                if (imageSizes.get(0).getAttachment_meta().getSizes().getMedium() != null)
                    ivResim1.setImageUrl(imageSizes.get(0).getAttachment_meta().getSizes().getMedium().getUrl(), ApplicationClass.getMyVolley(mContext).getImageLoader());
                else
                    ivResim1.setImageUrl(imageSizes.get(0).getAttachment_meta().getSizes().getThumbnail().getUrl(), ApplicationClass.getMyVolley(mContext).getImageLoader());

            } catch (Exception ex) {
                ivResim1.setImageUrl("http://cdn.recipes.example/wp-content/assets/app/viewflow_customkayit_noimage.jpg", ApplicationClass.getMyVolley(mContext).getImageLoader());

            }
            tvResim1.setVisibility(View.VISIBLE);
            tvResim1.setText(imageSizes.get(0).getAuthor().getName());

        }
        if (imageSizes.size() > 1) {
            ivResim2.setVisibility(View.VISIBLE);

            try {
                if (imageSizes.get(1).getAttachment_meta().getSizes().getMedium() != null)
                    ivResim2.setImageUrl(imageSizes.get(1).getAttachment_meta().getSizes().getMedium().getUrl(), ApplicationClass.getMyVolley(mContext).getImageLoader());
                else
                    ivResim2.setImageUrl(imageSizes.get(1).getAttachment_meta().getSizes().getThumbnail().getUrl(), ApplicationClass.getMyVolley(mContext).getImageLoader());

                tvResim2.setVisibility(View.VISIBLE);
                tvResim2.setText(imageSizes.get(1).getAuthor().getName());
            } catch (Exception ex) {
                ivResim2.setVisibility(View.INVISIBLE);

            }

        }
        if (imageSizes.size() > 2) {
            llResimContainerAlt.setVisibility(View.VISIBLE);
            try {
                ivResim3.setVisibility(View.VISIBLE);
                if (imageSizes.get(2).getAttachment_meta().getSizes().getMedium() != null)
                    ivResim3.setImageUrl(imageSizes.get(2).getAttachment_meta().getSizes().getMedium().getUrl(), ApplicationClass.getMyVolley(mContext).getImageLoader());
                else
                    ivResim3.setImageUrl(imageSizes.get(2).getAttachment_meta().getSizes().getThumbnail().getUrl(), ApplicationClass.getMyVolley(mContext).getImageLoader());

                tvResim3.setVisibility(View.VISIBLE);
                tvResim3.setText(imageSizes.get(2).getAuthor().getName());
            } catch (Exception ex) {
                ivResim3.setVisibility(View.INVISIBLE);

            }
        }
        if (imageSizes.size() > 3) {
            ivResim4.setVisibility(View.VISIBLE);
            try {
                if (imageSizes.get(3).getAttachment_meta().getSizes().getMedium() != null)
                    ivResim4.setImageUrl(imageSizes.get(3).getAttachment_meta().getSizes().getMedium().getUrl(), ApplicationClass.getMyVolley(mContext).getImageLoader());
                else
                    ivResim4.setImageUrl(imageSizes.get(3).getAttachment_meta().getSizes().getThumbnail().getUrl(), ApplicationClass.getMyVolley(mContext).getImageLoader());

                tvResim4.setVisibility(View.VISIBLE);
                tvResim4.setText(imageSizes.get(3).getAuthor().getName());
            } catch (Exception ex) {
                ivResim4.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Fills cards for 1 to 8 related items. An odd count keeps the space of the next slot with
     * INVISIBLE and hides the rest with GONE, so the rows stay even. For example, 3 items fill
     * slots 0 to 2, leave slot 3 INVISIBLE and hide slots 4 to 7; 4 items hide slots 4 to 7. With
     * 9 or more, only the first eight are shown, and with none every slot is hidden.
     */
    private void placeBenzerTarifler() {
        int benzerTarifCount = benzerTarifList.size();

        if (benzerTarifCount != 0 && benzerTarifCount < 9) {
            for (int i = 0; i < benzerTarifCount; i++) {
                cvKayitList.get(i).setKayitData(benzerTarifList.get(i), true);
                cvKayitList.get(i).setVisibility(View.VISIBLE);
            }
            if (benzerTarifCount != 8) {
                if (benzerTarifCount % 2 == 0) {
                    for (int i = benzerTarifCount; i < 8; i++) {
                        cvKayitList.get(i).setVisibility(View.GONE);
                    }
                } else {
                    cvKayitList.get(benzerTarifCount).setVisibility(View.INVISIBLE);
                    for (int i = benzerTarifCount + 1; i < 8; i++) {
                        cvKayitList.get(i).setVisibility(View.GONE);
                    }
                }
            }
        } else if (benzerTarifCount >= 9) {
            for (int i = 0; i < 8; i++) {
                cvKayitList.get(i).setKayitData(benzerTarifList.get(i), true);
                cvKayitList.get(i).setVisibility(View.VISIBLE);
            }
        } else {
            for (int i = 0; i < 8; i++) {
                cvKayitList.get(i).setVisibility(View.GONE);
            }
        }

    }

    /**
     * Dialog with two choices. Adding an image starts ActivityTaslakTarifFotoEkle with the post
     * id, title and type 1. Editing swaps the choices for a reason form, and cancelling the form
     * brings the choices back. Sending needs a non-empty trimmed reason: it shows a tinted
     * spinner, hides the form, posts the "tarifDuzelt" request with the stored token and hides the
     * keyboard.
     */
    public void showSelectionDialog(Context context) {

        final Dialog dialog = new Dialog(context);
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
        RelativeLayout rlContainer = (RelativeLayout) dialog.findViewById(R.id.rlContainer);
        ProgressBar progressBar3 = (ProgressBar) dialog.findViewById(R.id.progressBar3);

        tvAddImage.setTypeface(NeoSans_Regular);
        tvEditPost.setTypeface(NeoSans_Regular);
        tvDialogWarning.setTypeface(NeoSans_Regular);
        etDialogWarning.setTypeface(NeoSans_Regular);
        btDialogWarn.setTypeface(NeoSans_StdMedium);
        btDialogCancel.setTypeface(NeoSans_StdMedium);

        // The dialog is dismissed whatever the outcome, and only a successful request opens the
        // confirmation dialog.
        ServiceCallback callbackWarn = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                if (e == null) {
                    ((ActivityMainFragmentHolder) getActivity()).openGeneralInfoDialog("Bilgilendirme", "Değişiklik talebiniz alındı. Editörlerimiz en kısa zamanda isteğinizi gerçekleştirecektir.", "Tamam");
                }
                dialog.dismiss();
            }
        };

        llEditPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llEditPost.setVisibility(View.GONE);
                llAddImage.setVisibility(View.GONE);
                rlContainer.setVisibility(View.VISIBLE);
            }
        });
        llAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ActivityTaslakTarifFotoEkle.class);
                intent.putExtra("postID", selectedTarifId);
                intent.putExtra("postTitle", selectedTarifName);
                intent.putExtra("type", 1);
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        });
        btDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlContainer.setVisibility(View.GONE);
                llEditPost.setVisibility(View.VISIBLE);
                llAddImage.setVisibility(View.VISIBLE);
            }
        });
        btDialogWarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = etDialogWarning.getText().toString().trim();

                // An empty or whitespace-only reason is ignored, and the form stays open.
                if (!TextUtils.isEmpty(reason)) {
                    progressBar3.getIndeterminateDrawable().setColorFilter(0xFFCA303C, PorterDuff.Mode.MULTIPLY);
                    progressBar3.setIndeterminate(true);
                    progressBar3.setVisibility(View.VISIBLE);
                    rlContainer.setVisibility(View.GONE);

                    RequestEdit requestEdit = new RequestEdit(ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""), selectedTarifId, reason);
                    ServiceOperations.serviceReq(context, "tarifDuzelt", requestEdit, callbackWarn);
                    // The keyboard is hidden after the request is sent, so it does not stay over
                    // the screen once the form is gone.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etDialogWarning.getWindowToken(), 0);
                }
            }
        });
        dialog.show();


    }
}
