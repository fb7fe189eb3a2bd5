/*
 * Shows another user's profile screen. It requests profileHomeDataV2 for the userId passed in the
 * arguments and, when the isLogin preference is set, also nonCachedProfileHomeData with the stored
 * token, then fills the header, counts, social links and card slots from the replies. The two
 * callbacks write into shared fields: callbackProfilHomeData refills gonderilenTariflerDataList,
 * imageSizes, tarifDefteriDataList and the two follow lists, while callbackNonCached sets
 * isFollowing and isOwnProfile. selectEnYeniPage and selectEnYeniPageTakip copy the list for the
 * chosen tab into fixed groups of eight card views that fillLists collects. The follow button, the
 * show-all rows and the share dialog read those same fields, so they act on whatever the latest
 * response stored, and createViews must run before every other setup step.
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
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volleynyt.toolbox.NetworkImageView;
import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.adapters.AdapterPaylasim;
import com.braderel.android.adapters.AdapterProfilTarifDefteri;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.customviews.CVKayit;
import com.braderel.android.customviews.CVKayitAuthorProfil;
import com.braderel.android.customviews.CVKayitTakipciProfil;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.ShareAction;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.Takipci;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.models.responses.ResponseHomePage;
import com.braderel.android.models.responses.ResponseNonCachedProfil;
import com.braderel.android.models.responses.ResponseProfile;
import com.braderel.android.models.responses.ResponseProfileHomeData;
import com.braderel.android.models.responses.ResponseTakip;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Must be hosted by an ActivityMainFragmentHolder, which is also used as a BaseActivity. Many
 * methods cast getActivity() to those types to show snack bars, push the next fragment or set the
 * action bar, so any other host fails at the first such cast.
 */
public class FragmentUsersProfil extends BaseFragment {

    public FragmentUsersProfil() {
    }

    AlertDialog.Builder builderSingle;
    NetworkImageView ivProfile;
    TextView tvUserName, tvUserPostCount, tvUserFollower, tvUserCity, tvHepsiniGosterUserTakipci,
            tvTakipEt, tvTarifYorumlariAlt, tvDenedigiTariflerAlt,
            tvBekleyenTariflerAlt, tvTarifYorumlariUst,
            tvDenedigiTariflerUst, tvBekleyenTariflerUst,
            tvUserTakipEdilenlerUst, tvUserTakipcilerUst, tvUserTakipEdilenlerAlt, tvUserTakipcilerAlt;
    LinearLayout llTarifYorumlari, llDenedigiTarifler, llBekleyenTarifler, llFacebook, llTwitter, llInstagram, llGplus,
            llWebSite, llKayitYok, llTarifDefteriList, llGonderdigiTariflerList,
            llKayitlarLoading, llTakipEdilenler, llTakipciler, llTakipEdilenlerList, llTakipciList, llKayitlarLoadingTakip,
            llTakipYok, llUserInfoContainer, llHepsiniGosterUsers, llGonderdigiFotolarList, llHepsiniGosterTakipci,
            llSocialMediaWrapper;
    RelativeLayout rlHepsiniGosterContainerUsers, rlHepsiniGosterTakipciContainer;
    View spUserGender, spUserCity, spUserPostCount;
    TextView tvHepsiniGosterUsers;
    CVKayit cvTarifKayit1, cvTarifKayit2, cvTarifKayit3, cvTarifKayit4, cvTarifKayit5, cvTarifKayit6, cvTarifKayit7,
            cvTarifKayit8, cvGondTarifKayit1, cvGondTarifKayit2, cvGondTarifKayit3, cvGondTarifKayit4, cvGondTarifKayit5,
            cvGondTarifKayit6, cvGondTarifKayit7, cvGondTarifKayit8;
    CVKayitTakipciProfil cvTakipEdilen1, cvTakipEdilen2, cvTakipEdilen3, cvTakipEdilen4, cvTakipEdilen5, cvTakipEdilen6,
            cvTakipEdilen7, cvTakipEdilen8, cvTakipci1, cvTakipci2, cvTakipci3, cvTakipci4,
            cvTakipci5, cvTakipci6, cvTakipci7, cvTakipci8;
    /**
     * cvNoRecordUsersProfile is the empty-state card for the content tabs and cvNoRecordTakip the
     * one for the follow tabs. Each select method writes its own message into the matching card.
     */
    CVNoRecord cvNoRecordUsersProfile, cvNoRecordTakip;
    StickyScrollView svProfilList;
    /**
     * Analytics tracker, assigned in onResume. trackingEvent sends nothing while it is still null.
     */
    Tracker t;

    CVKayitAuthorProfil cvProfilKayit1, cvProfilKayit2, cvProfilKayit3, cvProfilKayit4, cvProfilKayit5, cvProfilKayit6,
            cvProfilKayit7, cvProfilKayit8;

    ImageView ivKayitlarLoading, ivKayitlarLoadingTakip, ivGirisYapiniz;
    /**
     * Taken from getActivity() in onAttach. saveDataToSharedPref and the crouton check in onClick
     * use it for preferences.
     */
    Activity mContext;
    ProgressBar pbTakipEt;
    /**
     * selectedTab picks the content tab: 1 for gonderilenTariflerDataList, 2 for imageSizes and 3
     * for tarifDefteriDataList. selectedTakipTab picks 1 for takipEdilenlerDataList or 2 for
     * takipcilerDataList. Both start at 1, which matches the tab drawn after the first response.
     */
    int selectedTab = 1, selectedTakipTab = 1, actionType, lastScrollY;
    ListView listView;
    /**
     * Filled only by callbackProfilHomeData. onCreateView clears them because the fragment object,
     * and so these fields, can outlive a destroyed view.
     */
    ArrayList<Takipci> takipEdilenlerDataList = new ArrayList<>(), takipcilerDataList = new ArrayList<>();
    /**
     * username starts as the userName argument and is replaced by the plain text of the display
     * name once the profile loads. The no-record messages and kayitListele read it. The five link
     * fields stay null until a response carries a non-empty value, and onClick checks that before
     * opening one.
     */
    String username, facebook, twitter, instagram, gplus, userId, website, shareText, takipEden, takipEdilen;
    /**
     * isOwnProfile is set only by callbackNonCached when its follow flag is null. Once true, it
     * keeps callbackProfilHomeData from showing the follow button.
     */
    boolean isFollowing = false, isOwnProfile = false;
    ResponseHomePage responseHomePage;
    /**
     * After fillLists, each of these card lists holds exactly eight views, and index i is the card
     * numbered i+1 in the layout. The select methods only index from 0 to 7.
     */
    ArrayList<CVKayit> cvKayitGondTarifList = new ArrayList<>();
    ArrayList<CVKayit> cvKayitList = new ArrayList<>();
    ArrayList<CVKayitAuthorProfil> cvKayitProfilList = new ArrayList<>();
    /**
     * Photo list from the latest profile response. The callback assigns the response's list
     * directly rather than copying into this one. Tab 2 and the show-all gallery check read it.
     */
    ArrayList<UserPhotos> imageSizes = new ArrayList<>();
    ArrayList<TarifVideoMenu> tarifDefteriDataList = new ArrayList<>();
    ArrayList<TarifVideoMenu> gonderilenTariflerDataList = new ArrayList<>();
    ArrayList<CVKayitTakipciProfil> cvKayitTakipEdenList = new ArrayList<>(), cvKayitTakipciList = new ArrayList<>();

    AdapterProfilTarifDefteri adapter;
    AdapterSiralama adapterSiralama;
    AdapterPaylasim adapterShare;
    ArrayList<SiralaAction> actions = new ArrayList<SiralaAction>();

    ResponseProfile responseProfile;
    ResponseProfileHomeData responseProfileHomeData;
    ResponseTakip responseTakip;
    ServiceCallback callbackProfilHomeData,
            callbackProfil, callbackFotograf, callbackTakipEt, callbackTakibiBirak, callbackNonCached,
            callbackGonderdigiTarifler, callbackTarifDefteri;
    /**
     * Mirrors the number shown in tvUserFollower. The follow callbacks adjust it locally instead
     * of reloading the profile, so a user with 12 followers shows 13 after a successful follow and
     * 12 again after an unfollow.
     */
    int followerCount = 0;
    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onResume() {
        // The tracker is fetched on every resume. trackingEvent skips sending while t is null, so
        // a profile response handled before the first onResume logs no profile-view event.
        t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        // One screen-view hit per resume, named by the class's simple name.
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    public void onAttach(Activity activity) {
        // mContext comes from getActivity() rather than the activity parameter. Preference writes
        // in saveDataToSharedPref and the crouton check in onClick depend on it.
        mContext = getActivity();
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_usersprofile, container, false);
        setHasOptionsMenu(true);
        // userId and username come only from the arguments. Without arguments they keep their
        // previous values, which are null on a new instance, and the request strings built from
        // them then contain the text null.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId");
            username = bundle.getString("userName");
        }
        // The title is cleared here only when a username was passed. callbackProfilHomeData and
        // onCreateOptionsMenu clear it again later.
        if (!TextUtils.isEmpty(username))
            ((ActivityMainFragmentHolder) getActivity()).setActionBarTitle("");
        // The follow lists are emptied before the new views exist, so a recreated view never draws
        // follow cards from a previous load until a fresh response arrives.
        takipcilerDataList.clear();
        takipEdilenlerDataList.clear();
        // Order matters here. createViews binds every view field, fillLists puts those views into
        // the card lists, and the callbacks, listeners and fonts all use them, so moving any later
        // step above createViews leaves it working on null fields.
        createViews(view);
        fillLists();
        // The placeholder shows until callbackProfilHomeData calls setImageUrl. Until then, the
        // share methods encode this placeholder drawable if it is a bitmap.
        ivProfile.setDefaultImageResId(R.drawable.im_avatar_placeholder_medium);
        createCallBacks();
        setListeners();
        setFonts();
        // The follow counters start at 0 and the content footer starts with tab 1's text. The
        // profile callback overwrites the counts, and tab clicks in onClick change the footer.
        tvUserTakipcilerAlt.setText("TAKİPÇİ");
        tvUserTakipEdilenlerAlt.setText("TAKİP EDİLEN");
        tvUserTakipcilerUst.setText("0");
        tvUserTakipEdilenlerUst.setText("0");
        tvHepsiniGosterUsers.setText("GÖNDERDİĞİ TÜM TARİFLER");
        ((BaseActivity) getActivity()).setActionBarProps(true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Both loading spinners share one rotation animation that repeats without end.
        // callbackProfilHomeData clears the first on every response, but the second only on a
        // successful one.
        Animation rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.action_item_rotate);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        // On API 11 and later, both spinners are moved to a software layer before the animation
        // starts. Any exception from that is ignored and the animation still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                ivKayitlarLoading.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                ivKayitlarLoadingTakip.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } catch (Exception e) {
            }
        }

        ivKayitlarLoading.startAnimation(rotateAnimation);
        ivKayitlarLoadingTakip.startAnimation(rotateAnimation);
        // The isLogin preference only decides whether a second, token-bearing request goes out;
        // profileHomeDataV2 is sent in both branches. follow_per_page=8 matches the eight card
        // slots each follow tab has. onClick decides login differently, through isLogin(), which
        // tests the token.
        if (!ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isLogin", false))
            ServiceOperations.serviceReq(getActivity(), "profileHomeDataV2?user_id=" + userId + "&follow_per_page=8", null, callbackProfilHomeData);
        else {
            ServiceOperations.serviceReq(getActivity(), "profileHomeDataV2?user_id=" + userId + "&follow_per_page=8", null, callbackProfilHomeData);
            // The token is read with an empty default, so a missing token produces a request with
            // token= followed directly by the user id part.
            ServiceOperations.serviceReq(getActivity(), "nonCachedProfileHomeData?token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "") + "&user_id=" + userId + "&follow_per_page=8", null, callbackNonCached);
        }
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    protected void createViews(View v) {
        // Calls the base binding first, then binds this layout's views. Every later method treats
        // these fields as non-null, so this must run before fillLists, createCallBacks,
        // setListeners and setFonts.
        super.createViews(v);
        ivProfile = (NetworkImageView) v.findViewById(R.id.ivProfile);
        svProfilList = (StickyScrollView) v.findViewById(R.id.svProfilList);
        llSocialMediaWrapper = (LinearLayout) v.findViewById(R.id.llSocialMediaWrapper);
        llGonderdigiFotolarList = (LinearLayout) v.findViewById(R.id.llGonderdigiFotolarList);
        llUserInfoContainer = (LinearLayout) v.findViewById(R.id.llUserInfoContainer);
        tvTarifYorumlariAlt = (TextView) v.findViewById(R.id.tvTarifYorumlariAlt);
        tvTarifYorumlariUst = (TextView) v.findViewById(R.id.tvTarifYorumlariUst);
        tvBekleyenTariflerAlt = (TextView) v.findViewById(R.id.tvBekleyenTariflerAlt);
        tvBekleyenTariflerUst = (TextView) v.findViewById(R.id.tvBekleyenTariflerUst);
        tvDenedigiTariflerAlt = (TextView) v.findViewById(R.id.tvDenedigiTariflerAlt);
        tvDenedigiTariflerUst = (TextView) v.findViewById(R.id.tvDenedigiTariflerUst);
        llBekleyenTarifler = (LinearLayout) v.findViewById(R.id.llBekleyenTarifler);
        llDenedigiTarifler = (LinearLayout) v.findViewById(R.id.llDenedigiTarifler);
        llTarifYorumlari = (LinearLayout) v.findViewById(R.id.llTarifYorumlari);
        llTarifDefteriList = (LinearLayout) v.findViewById(R.id.llTarifDefteriList);
        llGonderdigiTariflerList = (LinearLayout) v.findViewById(R.id.llGonderdigiTariflerList);
        llKayitlarLoading = (LinearLayout) v.findViewById(R.id.llKayitlarLoading);
        llHepsiniGosterUsers = (LinearLayout) v.findViewById(R.id.llHepsiniGosterUsers);
        tvHepsiniGosterUsers = (TextView) v.findViewById(R.id.tvHepsiniGosterUsers);
        rlHepsiniGosterContainerUsers = (RelativeLayout) v.findViewById(R.id.rlHepsiniGosterContainerUsers);
        ivKayitlarLoading = (ImageView) v.findViewById(R.id.ivKayitlarLoading);
        ivGirisYapiniz = (ImageView) v.findViewById(R.id.ivGirisYapiniz);
        tvTakipEt = (TextView) v.findViewById(R.id.tvTakipEt);
        tvUserName = (TextView) v.findViewById(R.id.tvUserName);
        // tvUserFollower is bound to the view with id tvUserGender. The profile and follow
        // callbacks write the follower text into it.
        tvUserFollower = (TextView) v.findViewById(R.id.tvUserGender);
        tvUserCity = (TextView) v.findViewById(R.id.tvUserCity);
        tvUserPostCount = (TextView) v.findViewById(R.id.tvUserPostCount);
        // The cvProfilKayit cards show imageSizes on tab 2, the cvProfilTarifKayit cards show
        // tarifDefteriDataList on tab 3, and the cvGondTarifKayit cards show
        // gonderilenTariflerDataList on tab 1.
        cvProfilKayit1 = (CVKayitAuthorProfil) v.findViewById(R.id.cvProfilKayit1);
        cvProfilKayit2= (CVKayitAuthorProfil) v.findViewById(R.id.cvProfilKayit2);
        cvProfilKayit3= (CVKayitAuthorProfil) v.findViewById(R.id.cvProfilKayit3);
        cvProfilKayit4= (CVKayitAuthorProfil) v.findViewById(R.id.cvProfilKayit4);
        cvProfilKayit5= (CVKayitAuthorProfil) v.findViewById(R.id.cvProfilKayit5);
        cvProfilKayit6= (CVKayitAuthorProfil) v.findViewById(R.id.cvProfilKayit6);
        cvProfilKayit7= (CVKayitAuthorProfil) v.findViewById(R.id.cvProfilKayit7);
        cvProfilKayit8= (CVKayitAuthorProfil) v.findViewById(R.id.cvProfilKayit8);
        cvTarifKayit1 = (CVKayit) v.findViewById(R.id.cvProfilTarifKayit1);
        cvTarifKayit2 = (CVKayit) v.findViewById(R.id.cvProfilTarifKayit2);
        cvTarifKayit3 = (CVKayit) v.findViewById(R.id.cvProfilTarifKayit3);
        cvTarifKayit4 = (CVKayit) v.findViewById(R.id.cvProfilTarifKayit4);
        cvTarifKayit5 = (CVKayit) v.findViewById(R.id.cvProfilTarifKayit5);
        cvTarifKayit6 = (CVKayit) v.findViewById(R.id.cvProfilTarifKayit6);
        cvTarifKayit7 = (CVKayit) v.findViewById(R.id.cvProfilTarifKayit7);
        cvTarifKayit8 = (CVKayit) v.findViewById(R.id.cvProfilTarifKayit8);
        cvGondTarifKayit1 = (CVKayit) v.findViewById(R.id.cvGondTarifKayit1);
        cvGondTarifKayit2 = (CVKayit) v.findViewById(R.id.cvGondTarifKayit2);
        cvGondTarifKayit3 = (CVKayit) v.findViewById(R.id.cvGondTarifKayit3);
        cvGondTarifKayit4 = (CVKayit) v.findViewById(R.id.cvGondTarifKayit4);
        cvGondTarifKayit5 = (CVKayit) v.findViewById(R.id.cvGondTarifKayit5);
        cvGondTarifKayit6 = (CVKayit) v.findViewById(R.id.cvGondTarifKayit6);
        cvGondTarifKayit7 = (CVKayit) v.findViewById(R.id.cvGondTarifKayit7);
        cvGondTarifKayit8 = (CVKayit) v.findViewById(R.id.cvGondTarifKayit8);
        llKayitYok = (LinearLayout) v.findViewById(R.id.llKayitYok);
        // spUserGender, spUserCity and spUserPostCount are plain Views whose visibility the
        // profile callback toggles next to the related text fields.
        spUserGender = v.findViewById(R.id.spUserGender);
        spUserCity = v.findViewById(R.id.spUserCity);
        spUserPostCount = v.findViewById(R.id.spUserPostCount);

        llFacebook = (LinearLayout) v.findViewById(R.id.llFacebook);
        llTwitter = (LinearLayout) v.findViewById(R.id.llTwitter);
        llInstagram = (LinearLayout) v.findViewById(R.id.llInstagram);
        llGplus = (LinearLayout) v.findViewById(R.id.llGplus);
        llWebSite = (LinearLayout) v.findViewById(R.id.llWebSite);
        pbTakipEt = (ProgressBar) v.findViewById(R.id.pbTakipEt);
        cvNoRecordUsersProfile = (CVNoRecord) v.findViewById(R.id.cvNoRecordUsersProfile);
        // The cvUserTakipEdilen cards render takipEdilenlerDataList and the cvUserTakipci cards
        // render takipcilerDataList, eight of each, in layout order.
        cvTakipEdilen1 = (CVKayitTakipciProfil) v.findViewById(R.id.cvUserTakipEdilen1);
        cvTakipEdilen2 = (CVKayitTakipciProfil) v.findViewById(R.id.cvUserTakipEdilen2);
        cvTakipEdilen3 = (CVKayitTakipciProfil) v.findViewById(R.id.cvUserTakipEdilen3);
        cvTakipEdilen4 = (CVKayitTakipciProfil) v.findViewById(R.id.cvUserTakipEdilen4);
        cvTakipEdilen5 = (CVKayitTakipciProfil) v.findViewById(R.id.cvUserTakipEdilen5);
        cvTakipEdilen6 = (CVKayitTakipciProfil) v.findViewById(R.id.cvUserTakipEdilen6);
        cvTakipEdilen7 = (CVKayitTakipciProfil) v.findViewById(R.id.cvUserTakipEdilen7);
        cvTakipEdilen8 = (CVKayitTakipciProfil) v.findViewById(R.id.cvUserTakipEdilen8);
        cvTakipci1 = (CVKayitTakipciProfil) v.findViewById(R.id.cvUserTakipci1);
        cvTakipci2 = (CVKayitTakipciProfil) v.findViewById(R.id.cvUserTakipci2);
        cvTakipci3 = (CVKayitTakipciProfil) v.findViewById(R.id.cvUserTakipci3);
        cvTakipci4 = (CVKayitTakipciProfil) v.findViewById(R.id.cvUserTakipci4);
        cvTakipci5 = (CVKayitTakipciProfil) v.findViewById(R.id.cvUserTakipci5);
        cvTakipci6 = (CVKayitTakipciProfil) v.findViewById(R.id.cvUserTakipci6);
        cvTakipci7 = (CVKayitTakipciProfil) v.findViewById(R.id.cvUserTakipci7);
        cvTakipci8 = (CVKayitTakipciProfil) v.findViewById(R.id.cvUserTakipci8);

        // These layout ids carry a User prefix that the field names drop. A renamed id in the
        // layout must be matched here, or findViewById returns null and a later call on the field
        // throws.
        llTakipEdilenler = (LinearLayout) v.findViewById(R.id.llUserTakipEdilenler);
        llTakipciler = (LinearLayout) v.findViewById(R.id.llUserTakipciler);
        llKayitlarLoadingTakip = (LinearLayout) v.findViewById(R.id.llKayitlarLoadingUserTakip);
        llTakipEdilenlerList = (LinearLayout) v.findViewById(R.id.llUserTakipEdilenlerList);
        llTakipciList = (LinearLayout) v.findViewById(R.id.llUserTakipciList);
        ivKayitlarLoadingTakip = (ImageView) v.findViewById(R.id.ivKayitlarLoadingUserTakip);
        llTakipYok = (LinearLayout) v.findViewById(R.id.llUserTakipYok);
        cvNoRecordTakip = (CVNoRecord) v.findViewById(R.id.cvNoRecordUserTakip);
        llHepsiniGosterTakipci = (LinearLayout) v.findViewById(R.id.llHepsiniGosterUserTakipci);
        tvHepsiniGosterUserTakipci = (TextView) v.findViewById(R.id.tvHepsiniGosterUserTakipci);
        tvUserTakipEdilenlerUst = (TextView) v.findViewById(R.id.tvUserTakipEdilenlerUst);
        tvUserTakipEdilenlerAlt = (TextView) v.findViewById(R.id.tvUserTakipEdilenlerAlt);
        tvUserTakipcilerUst = (TextView) v.findViewById(R.id.tvUserTakipcilerUst);
        tvUserTakipcilerAlt = (TextView) v.findViewById(R.id.tvUserTakipcilerAlt);

        rlHepsiniGosterTakipciContainer = (RelativeLayout) v.findViewById(R.id.rlHepsiniGosterUserTakipciContainer);
    }

    @Override
    protected void setListeners() {
        // This fragment is the click listener for thirteen views, and onClick tells them apart by
        // id. A view that is bound in createViews but not registered here never reaches onClick.
        super.setListeners();
        llBekleyenTarifler.setOnClickListener(this);
        llDenedigiTarifler.setOnClickListener(this);
        llTarifYorumlari.setOnClickListener(this);
        llHepsiniGosterUsers.setOnClickListener(this);
        tvTakipEt.setOnClickListener(this);
        llFacebook.setOnClickListener(this);
        llTwitter.setOnClickListener(this);
        llInstagram.setOnClickListener(this);
        llGplus.setOnClickListener(this);
        llWebSite.setOnClickListener(this);
        llTakipEdilenler.setOnClickListener(this);
        llTakipciler.setOnClickListener(this);

        llHepsiniGosterTakipci.setOnClickListener(this);
    }

    @Override
    protected void setFonts() {
        // NeoSans_Regular and NeoSans_StdMedium come from BaseFragment. The medium face marks the
        // follow button here and, later, the selected tab label, while resetAll and resetAllTakip
        // put the labels back to regular.
        super.setFonts();
        tvBekleyenTariflerAlt.setTypeface(NeoSans_Regular);
        tvBekleyenTariflerUst.setTypeface(NeoSans_Regular);
        tvDenedigiTariflerAlt.setTypeface(NeoSans_Regular);
        tvDenedigiTariflerUst.setTypeface(NeoSans_Regular);
        tvTarifYorumlariAlt.setTypeface(NeoSans_Regular);
        tvTarifYorumlariUst.setTypeface(NeoSans_Regular);
        tvUserName.setTypeface(NeoSans_Regular);
        tvHepsiniGosterUsers.setTypeface(NeoSans_Regular);
        tvTakipEt.setTypeface(NeoSans_StdMedium);
        tvUserFollower.setTypeface(NeoSans_Regular);
        tvUserCity.setTypeface(NeoSans_Regular);
        tvUserName.setTypeface(NeoSans_Regular);
        tvHepsiniGosterUserTakipci.setTypeface(NeoSans_Regular);
        tvUserTakipEdilenlerUst.setTypeface(NeoSans_Regular);
        tvUserTakipEdilenlerAlt.setTypeface(NeoSans_Regular);
        tvUserTakipcilerUst.setTypeface(NeoSans_Regular);
        tvUserPostCount.setTypeface(NeoSans_Regular);
        tvUserTakipcilerAlt.setTypeface(NeoSans_Regular);

    }

    @Override
    protected void createCallBacks() {
        // The callbacks are built on every view creation. They read fields when they run, so a
        // response uses whatever views and lists the fragment holds when it arrives.
        super.createCallBacks();
        // Reads only the follow flag from nonCachedProfileHomeData. The string true marks the
        // viewer as following; any other non-null value marks them as not following; a null flag
        // is treated as the viewer's own profile.
        callbackNonCached = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                if (e == null) {
                    ResponseNonCachedProfil responseNonCachedProfil = ApplicationClass.getGson().fromJson(result, ResponseNonCachedProfil.class);
                    try {
                        // A null response object fails inside this try and only prints a stack
                        // trace, leaving the button text and isFollowing unchanged.
                        if (responseNonCachedProfil.getIs_loggedin_user_following() != null) {
                            if (responseNonCachedProfil.getIs_loggedin_user_following().equals("true")) {
                                // isFollowing decides which request the next tap on tvTakipEt
                                // sends, and the button text is kept in step with it.
                                isFollowing = true;
                                tvTakipEt.setText("TAKİBİ BIRAK");
                            } else {
                                isFollowing = false;
                                tvTakipEt.setText("TAKİP ET");
                            }
                        } else {
                            // isOwnProfile keeps the follow button hidden if this response lands
                            // before callbackProfilHomeData reaches its isOwnProfile check. If it
                            // lands later, the button is hidden here.
                            isOwnProfile = true;
                            tvTakipEt.setVisibility(View.GONE);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();

                    }

                } else {
                    // Only a ServiceException whose message is "Retry", in any case, triggers a
                    // resend; every other error is dropped silently. The resend repeats the full
                    // pair from onActivityCreated, including profileHomeDataV2, whose callback
                    // refills the list fields.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        if (!ApplicationClass.getmSharedPrefs(FragmentUsersProfil.this.getActivity()).getBoolean("isLogin", false))
                            ServiceOperations.serviceReq(FragmentUsersProfil.this.getActivity(), "profileHomeDataV2?user_id=" + userId + "&follow_per_page=8", null, callbackProfilHomeData);
                        else {
                            ServiceOperations.serviceReq(FragmentUsersProfil.this.getActivity(), "profileHomeDataV2?user_id=" + userId + "&follow_per_page=8", null, callbackProfilHomeData);
                            ServiceOperations.serviceReq(FragmentUsersProfil.this.getActivity(), "nonCachedProfileHomeData?token=" + ApplicationClass.getmSharedPrefs(FragmentUsersProfil.this.getActivity()).getString("token", "") + "&user_id=" + userId + "&follow_per_page=8", null, callbackNonCached);
                        }
                    }
                }
            }
        };

        // Handles the follow request sent by takipEtRequest. Its first three steps undo what
        // onClick and takipEtRequest did to the button: it was made unclickable, given the focused
        // background and covered by a spinner. They run before any check, so the button works
        // again after success, a refused request or a transport error.
        callbackTakipEt = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                tvTakipEt.setClickable(true);
                pbTakipEt.setVisibility(View.GONE);
                tvTakipEt.setBackgroundResource(R.drawable.button_takipet_selector);
                // A transport error (non-null e) only unlocks the button. No message appears and
                // isFollowing stays as it was.
                if (e == null) {
                    try {
                        responseTakip = ApplicationClass.getGson().fromJson(result, ResponseTakip.class);
                        // Only the exact result success counts. Any other value, or an exception
                        // such as a null result field, shows the generic error snack bar and
                        // leaves followerCount and isFollowing unchanged.
                        if (responseTakip.getResult().equals("success")) {
                            // The count changes locally by one. For example, followerCount 12
                            // becomes 13 and the label reads 13 Takipçi.
                            followerCount = followerCount + 1;
                            tvUserFollower.setText(followerCount + " Takipçi");
                            isFollowing = true;
                            tvTakipEt.setText("TAKİBİ BIRAK");
                        } else {
                            ((ActivityMainFragmentHolder) FragmentUsersProfil.this.getActivity()).showSnackBar("Bir hata oluştu. Lütfen tekrar deneyin.", false, "", TYPE_ALERT);
                        }

                    } catch (Exception e1) {
                        e1.printStackTrace();
                        ((ActivityMainFragmentHolder) FragmentUsersProfil.this.getActivity()).showSnackBar("Bir hata oluştu. Lütfen tekrar deneyin.", false, "", TYPE_ALERT);
                    }

                }
            }
        };

        // Unfollow counterpart of callbackTakipEt. It unlocks the button first, then on success
        // subtracts one from followerCount and sets isFollowing to false.
        callbackTakibiBirak = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                tvTakipEt.setClickable(true);
                pbTakipEt.setVisibility(View.GONE);
                tvTakipEt.setBackgroundResource(R.drawable.button_takipet_selector);
                if (e == null) {
                    try {
                        responseTakip = ApplicationClass.getGson().fromJson(result, ResponseTakip.class);
                        if (responseTakip.getResult().equals("success")) {
                            followerCount = followerCount - 1;
                            tvUserFollower.setText(followerCount + " Takipçi");
                            isFollowing = false;
                            tvTakipEt.setText("TAKİP ET");
                        } else {
                            ((ActivityMainFragmentHolder) FragmentUsersProfil.this.getActivity()).showSnackBar("Bir hata oluştu. Lütfen tekrar deneyin.", false, "", TYPE_ALERT);
                        }

                    } catch (Exception e1) {
                        // Here an exception is only printed and no snack bar appears, unlike in
                        // the follow callback.
                        e1.printStackTrace();
                    }

                }
            }
        };

        // Main load path. It stops the first spinner, then, in one try block, fills the header,
        // counts, links and the three content lists and draws tab 1. Outside that try it stops the
        // second spinner and rebuilds the two follow lists. An exception anywhere in the first
        // block skips the rest of that block but not the follow section.
        callbackProfilHomeData = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                ivKayitlarLoading.clearAnimation();
                llKayitlarLoading.setVisibility(View.GONE);
                if (e == null) {
                    try {
                        // responseProfile is the nested profile object. onCreateOptionsMenu,
                        // onOptionsItemSelected, trackingEvent and the share methods read it
                        // later, so sharing stays unavailable until this assignment has run.
                        responseProfileHomeData = ApplicationClass.getGson().fromJson(result, ResponseProfileHomeData.class);
                        responseProfile = responseProfileHomeData.getApiProfil();
                        // Called after responseProfile is set because the event label reads its
                        // username and user id.
                        trackingEvent();
                        // An empty follower string shows 0 and leaves followerCount at its
                        // previous value. Any other string is parsed as an int, so a non-numeric
                        // value throws and aborts the rest of this block. spUserGender is hidden
                        // in every branch.
                        if (responseProfile.getFollow_counts().getFollowers().equals("")) {
                            spUserGender.setVisibility(View.GONE);
                            tvUserTakipcilerUst.setText("0");
                        } else {
                            // takipEden keeps the raw follower string for tvUserTakipcilerUst,
                            // while followerCount holds its parsed value for the follow callbacks.
                            takipEden = responseProfile.getFollow_counts().getFollowers();
                            followerCount = Integer.parseInt(responseProfile.getFollow_counts().getFollowers());
                            tvUserFollower.setText(responseProfile.getFollow_counts().getFollowers() + " Takipçi");
                            tvUserTakipcilerUst.setText(takipEden);
                            spUserGender.setVisibility(View.GONE);
                        }
                        if (responseProfile.getFollow_counts().getFollowing().equals("")) {
                            spUserGender.setVisibility(View.GONE);
                            tvUserTakipEdilenlerUst.setText("0");
                        } else {
                            takipEdilen = responseProfile.getFollow_counts().getFollowing();
                            tvUserTakipEdilenlerUst.setText(takipEdilen);
                            spUserGender.setVisibility(View.GONE);
                        }
                        // The post-count separator is shown in both branches, and an empty count
                        // is written as 0 Tarif.
                        if (responseProfileHomeData.getCounts().getPost_counts().equals("")) {
                            spUserPostCount.setVisibility(View.VISIBLE);
                            tvUserPostCount.setText("0 Tarif");
                        } else {
                            tvUserPostCount.setText(responseProfileHomeData.getCounts().getPost_counts() + " Tarif");
                            spUserPostCount.setVisibility(View.VISIBLE);
                        }
                        // A blank city, or one containing Seçiniz, hides only the city separator;
                        // tvUserCity is not written in that case. Any other value is shown as
                        // received.
                        if (responseProfile.getDetails().getCity().equals("")
                                || responseProfile.getDetails().getCity().contains("Seçiniz"))
                            spUserCity.setVisibility(View.GONE);
                        else {
                            tvUserCity.setText(responseProfile.getDetails().getCity());
                        }

                        // The display name goes through Html.fromHtml for display. Its plain-text
                        // form replaces username, which the no-record messages and kayitListele
                        // use.
                        tvUserName.setText(Html.fromHtml(responseProfile.getDetails().getDisplay_name()));
                        username = Html.fromHtml(responseProfile.getDetails().getDisplay_name()).toString();
                        // The avatar loads through the shared Volley ImageLoader. Until it
                        // arrives, the placeholder set in onCreateView stays in ivProfile.
                        ivProfile.setImageUrl(responseProfile.getDetails().getAvatar_url(), ApplicationClass.getMyVolley(FragmentUsersProfil.this.getActivity()).getImageLoader());

                        // Each link button shows only for a non-null, non-empty value, and that
                        // value is stored for onClick. Any visible link also makes
                        // llSocialMediaWrapper visible.
                        if (responseProfile.getDetails().getTwitter() != null && !responseProfile.getDetails().getTwitter().equals("")) {
                            twitter = responseProfile.getDetails().getTwitter();
                            llTwitter.setVisibility(View.VISIBLE);
                            llSocialMediaWrapper.setVisibility(View.VISIBLE);
                        } else
                            llTwitter.setVisibility(View.GONE);
                        if (responseProfile.getDetails().getFacebook() != null && !responseProfile.getDetails().getFacebook().equals("")) {
                            facebook = responseProfile.getDetails().getFacebook();
                            llFacebook.setVisibility(View.VISIBLE);
                            llSocialMediaWrapper.setVisibility(View.VISIBLE);
                        } else
                            llFacebook.setVisibility(View.GONE);
                        if (responseProfile.getDetails().getInstagram() != null && !responseProfile.getDetails().getInstagram().equals("")) {
                            instagram = responseProfile.getDetails().getInstagram();
                            llInstagram.setVisibility(View.VISIBLE);
                            llSocialMediaWrapper.setVisibility(View.VISIBLE);
                        } else
                            llInstagram.setVisibility(View.GONE);
                        if (responseProfile.getDetails().getGplus() != null && !responseProfile.getDetails().getGplus().equals("")) {
                            gplus = responseProfile.getDetails().getGplus();
                            llGplus.setVisibility(View.VISIBLE);
                            llSocialMediaWrapper.setVisibility(View.VISIBLE);
                        } else
                            llGplus.setVisibility(View.GONE);
                        if (responseProfile.getDetails().getWebsite() != null && !responseProfile.getDetails().getWebsite().equals("")) {
                            website = responseProfile.getDetails().getWebsite();
                            llWebSite.setVisibility(View.VISIBLE);
                            llSocialMediaWrapper.setVisibility(View.VISIBLE);
                        } else
                            llWebSite.setVisibility(View.GONE);
                        // The follow button appears only if callbackNonCached has not already
                        // marked this as the viewer's own profile. If that response comes later,
                        // it hides the button itself.
                        if (!isOwnProfile)
                            tvTakipEt.setVisibility(View.VISIBLE);
                        llUserInfoContainer.setVisibility(View.VISIBLE);
                        try {
                            ((BaseActivity) FragmentUsersProfil.this.getActivity()).setActionBarTitle("");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                        ArrayList<TarifVideoMenu> sorguListTarifDefteri = new ArrayList<>();
                        // tarifDefteriDataList is emptied and then refilled with the new entries.
                        sorguListTarifDefteri = responseProfileHomeData.getProfileTarifDefteri();
                        tarifDefteriDataList.clear();
                        for (int i = 0; i < sorguListTarifDefteri.size(); i++) {
                            tarifDefteriDataList.add(sorguListTarifDefteri.get(i));
                        }
                        if (sorguListTarifDefteri.size() == 0)
                            rlHepsiniGosterContainerUsers.setVisibility(View.GONE);
                        else
                            rlHepsiniGosterContainerUsers.setVisibility(View.VISIBLE);

                        //Fotoğraflar için olan bölüm
                        imageSizes = responseProfileHomeData.getProfileUserPhotos();
                        // The photo list is also written as JSON to shared preferences, replacing
                        // the stored entry on each profile load.
                        saveDataToSharedPref(imageSizes);

                        //Gönderilen tarifler için olan bölüm
                        ArrayList<TarifVideoMenu> sorguListTarifData = new ArrayList<>();
                        sorguListTarifData = responseProfileHomeData.getPosts();
                        // As with the notebook list, gonderilenTariflerDataList is emptied and
                        // refilled with the sent recipes.
                        gonderilenTariflerDataList.clear();
                        for (int i = 0; i < sorguListTarifData.size(); i++) {
                            gonderilenTariflerDataList.add(sorguListTarifData.get(i));
                        }

                        // Every successful load returns to tab 1, whichever content tab was open,
                        // and redraws it from the lists just refilled.
                        selectedTab = 1;
                        selectEnYeniPage();

                    } catch (Exception exx) {
                        exx.printStackTrace();
                    }

                    // This spinner is stopped only on success. After an error it keeps turning
                    // while any retry runs.
                    ivKayitlarLoadingTakip.clearAnimation();
                    llKayitlarLoadingTakip.setVisibility(View.GONE);

                    // If parsing threw on the first load, the field is still null and the follow
                    // section is skipped. On a later failed parse, the previous response's follow
                    // lists are used again.
                    if (responseProfileHomeData == null)
                        return;

                    //TAKİP EDİLENLER ALANI
                    ArrayList<Takipci> takipEdilenSorguList = new ArrayList<Takipci>();
                    takipEdilenlerDataList.clear();
                    // A non-empty following list is copied into takipEdilenlerDataList and drawn
                    // as follow tab 1 while the fragment is attached.
                    if (!responseProfileHomeData.getFollowing().isEmpty()) {
                        takipEdilenSorguList.addAll(responseProfileHomeData.getFollowing());
                        if (takipEdilenSorguList.size() > 0)
                            for (int i = 0; i < takipEdilenSorguList.size(); i++)
                                takipEdilenlerDataList.add(takipEdilenSorguList.get(i));

                        if (FragmentUsersProfil.this.getActivity() != null)
                            selectEnYeniPageTakip(1);
                        if (takipEdilenSorguList.size() == 0) {
                            rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
                            llTakipYok.setVisibility(View.VISIBLE);
                            try {
                                // The resource lookup goes through getActivity(), which is null
                                // once the fragment is detached. The empty catch keeps that from
                                // stopping the callback.
                                cvNoRecordTakip.setData("Takip edilen kullanıcı bulunamadı", FragmentUsersProfil.this.getActivity().getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
                            } catch (Exception e1) {
                            }

                        } else
                            rlHepsiniGosterTakipciContainer.setVisibility(View.VISIBLE);
                    } else {
                        // With no followed users, follow tab 1 is drawn in its empty state. The
                        // no-record message and the hidden show-all row follow from that.
                        selectEnYeniPageTakip(1);
                        llTakipYok.setVisibility(View.VISIBLE);
                        try {
                            cvNoRecordTakip.setData("Takip edilen kullanıcı bulunamadı", FragmentUsersProfil.this.getActivity().getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
                        } catch (Exception e1) {
                        }

                        rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
                    }

                    //TAKİPÇİLER ALANI
                    ArrayList<Takipci> takipciSorguList = new ArrayList<Takipci>();
                    // Followers are only stored here. They are drawn when the user opens follow
                    // tab 2 through llUserTakipciler.
                    takipcilerDataList.clear();
                    if (!responseProfileHomeData.getFollowers().isEmpty()) {
                        takipciSorguList.addAll(responseProfileHomeData.getFollowers());
                        if (takipciSorguList.size() > 0)
                            for (int i = 0; i < takipciSorguList.size(); i++)
                                takipcilerDataList.add(takipciSorguList.get(i));
                    }

                } else {
                    // The error path applies the same Retry rule as callbackNonCached and resends
                    // the request pair. Any other error leaves the content area as it was.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        if (!ApplicationClass.getmSharedPrefs(FragmentUsersProfil.this.getActivity()).getBoolean("isLogin", false))
                            ServiceOperations.serviceReq(FragmentUsersProfil.this.getActivity(), "profileHomeDataV2?user_id=" + userId + "&follow_per_page=8", null, callbackProfilHomeData);
                        else {
                            ServiceOperations.serviceReq(FragmentUsersProfil.this.getActivity(), "profileHomeDataV2?user_id=" + userId + "&follow_per_page=8", null, callbackProfilHomeData);
                            ServiceOperations.serviceReq(FragmentUsersProfil.this.getActivity(), "nonCachedProfileHomeData?token=" + ApplicationClass.getmSharedPrefs(FragmentUsersProfil.this.getActivity()).getString("token", "") + "&user_id=" + userId + "&follow_per_page=8", null, callbackNonCached);
                        }
                    }

                }
            }
        };

    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id. Each case reads state the callbacks fill, so before the first
        // response the link cases do nothing and the tab and show-all cases see empty lists.
        super.onClick(v);
        int viewID = v.getId();
        switch (viewID) {
            case R.id.llFacebook: {
                // A link opens only when the profile callback has stored a value for it. The same
                // check repeats for each of the five link buttons.
                if (facebook != null && !facebook.equals(""))
                    openSocialMediaLink(facebook);
                break;
            }
            case R.id.llTwitter: {
                if (twitter != null && !twitter.equals(""))
                    openSocialMediaLink(twitter);
                break;
            }
            case R.id.llInstagram: {
                if (instagram != null && !instagram.equals(""))
                    openSocialMediaLink(instagram);
                break;
            }
            case R.id.llGplus: {
                if (gplus != null && !gplus.equals(""))
                    openSocialMediaLink(gplus);
                break;
            }
            case R.id.llWebSite: {
                if (website != null && !website.equals(""))
                    openSocialMediaLink(website);
                break;
            }
            case R.id.tvTakipEt: {
                // isLogin() tests for a non-empty token. The request sent depends on isFollowing,
                // and the button stays unclickable with the focused background until the matching
                // callback restores it, so a second tap cannot start another request meanwhile.
                if (isLogin()) {
                    if (isFollowing) {
                        takipBirakRequest();
                        tvTakipEt.setClickable(false);
                        tvTakipEt.setBackgroundResource(R.drawable.button_takipet_focused_bg);
                    } else {
                        takipEtRequest();
                        tvTakipEt.setClickable(false);
                        tvTakipEt.setBackgroundResource(R.drawable.button_takipet_focused_bg);
                    }
                } else if (ApplicationClass.canShowCrouton(mContext)) {
                    ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen giriş yapınız.", false, "", TYPE_ALERT);
                    ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
                    ApplicationClass.mPrefsEditor.commit();
                }
                break;
            }
            case R.id.llDenedigiTarifler: {
                // A content tab is redrawn only when a different tab is picked. The footer text is
                // then set to name the list that llHepsiniGosterUsers will open.
                // llDenedigiTarifler selects tab 1, llTarifYorumlari tab 2 and llBekleyenTarifler
                // tab 3.
                if (selectedTab != 1 && gonderilenTariflerDataList != null) {
                    selectedTab = 1;
                    selectEnYeniPage();
                    tvHepsiniGosterUsers.setText("GÖNDERDİĞİ TÜM TARİFLER");
                }
                break;
            }
            case R.id.llTarifYorumlari: {
                if (selectedTab != 2 && imageSizes != null) {
                    selectedTab = 2;
                    selectEnYeniPage();
                    tvHepsiniGosterUsers.setText("TÜM TARİF FOTOĞRAFLARI");
                }
                break;
            }
            case R.id.llBekleyenTarifler: {
                if (selectedTab != 3 && tarifDefteriDataList != null) {
                    selectedTab = 3;
                    selectEnYeniPage();
                    tvHepsiniGosterUsers.setText("TÜM TARİF DEFTERİ");
                }
                break;
            }
            case R.id.llHepsiniGosterUsers: {
                // The show-all row opens the full list for the current tab, but only when that
                // tab's list has items. Tab 1 goes to FragmentKayitListeleViewPager, tab 2 to
                // FragmentGridViewGallery with type profil, and tab 3 to
                // FragmentUsersTarifDefteri.
                if (selectedTab == 1) {
                    if (gonderilenTariflerDataList.size() != 0)
                        kayitListele();
                }
                if (selectedTab == 2) {
                    if (imageSizes.size() != 0) {
                        FragmentGridViewGallery fragmentGridViewGallery = new FragmentGridViewGallery();
                        Bundle bundleGallery = new Bundle();
                        bundleGallery.putString("userId", userId);
                        bundleGallery.putString("type", "profil");
                        fragmentGridViewGallery.setArguments(bundleGallery);
                        ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentGridViewGallery);
                    }
                }
                if (selectedTab == 3) {
                    if (tarifDefteriDataList.size() != 0)

                        tarifDefteriListele();
                }
                break;
            }
            case R.id.llUserTakipEdilenler: {
                // The follow tabs use the same pattern as the content tabs: a redraw happens only
                // on a change, and the footer text names the list the show-all row will open.
                if (selectedTakipTab != 1 && takipEdilenlerDataList != null) {
                    selectedTakipTab = 1;
                    selectEnYeniPageTakip(selectedTakipTab);
                    tvHepsiniGosterUserTakipci.setText("TÜM TAKİP EDİLENLER");
                }
                break;
            }
            case R.id.llUserTakipciler: {
                if (selectedTakipTab != 2 && takipcilerDataList != null) {
                    selectedTakipTab = 2;
                    selectEnYeniPageTakip(selectedTakipTab);
                    tvHepsiniGosterUserTakipci.setText("TÜM TAKİPÇİLER");
                }
                break;
            }
            case R.id.llHepsiniGosterUserTakipci: {
                // Opens FragmentTakipciListele in following or follower mode for the selected
                // follow tab, only when that tab's list is non-empty.
                if (selectedTakipTab == 1) {
                    if (takipEdilenlerDataList.size() != 0)
                        takipciListele(FragmentTakipciListele.ACTIVITY_FOLLOWING);
                }
                if (selectedTakipTab == 2) {
                    if (takipcilerDataList.size() != 0)

                        takipciListele(FragmentTakipciListele.ACTIVITY_FOLLOWER);
                }

                break;
            }

            default:
        }
    }

    public void kayitListele() {
        // Pushes the paged recipe list in ACTIVITY_PROFIL mode for this user. It passes userId and
        // the current username, which is the decoded display name once the profile has loaded.
        FragmentKayitListeleViewPager fragmentKayitListele = new FragmentKayitListeleViewPager();
        Bundle bundle = new Bundle();
        bundle.putInt("whichActivity", FragmentKayitListeleViewPager.ACTIVITY_PROFIL);
        bundle.putString("userId", userId);
        bundle.putString("userName", username);
        fragmentKayitListele.setArguments(bundle);
        ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentKayitListele);

    }

    public void tarifDefteriListele() {
        // Pushes the full notebook screen with only userId in its arguments.
        FragmentUsersTarifDefteri fragmentUsersTarifDefteri = new FragmentUsersTarifDefteri();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragmentUsersTarifDefteri.setArguments(bundle);
        ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentUsersTarifDefteri);

    }

    public void selectEnYeniPage() {
        // Redraws the content area for selectedTab. resetAll clears every tab's highlight; then
        // the chosen list panel is shown, its labels highlighted and its eight cards filled. Cards
        // below the list size get data and become visible. When the size is odd, the next card
        // becomes INVISIBLE so it still takes its space, and the rest are GONE. Nothing happens
        // while the fragment is detached.
        if (FragmentUsersProfil.this.getActivity() != null) {
            resetAll();
            switch (selectedTab) {
                case 1:
                    llKayitYok.setVisibility(View.GONE);
                    llTarifDefteriList.setVisibility(View.GONE);
                    llGonderdigiFotolarList.setVisibility(View.GONE);
                    llGonderdigiTariflerList.setVisibility(View.VISIBLE);
                    tvDenedigiTariflerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tvDenedigiTariflerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tvDenedigiTariflerAlt.setTypeface(NeoSans_StdMedium);
                    llDenedigiTarifler.setBackgroundResource(R.color.enyeni_bgColor_Selected);
                    tvDenedigiTariflerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));
                    // Worked case for the slot rule: with 3 items, cards 0 to 2 show data, card 3
                    // is invisible and cards 4 to 7 are gone. With 12 items, only the first eight
                    // are shown, since the loop stops at eight.
                    int gtDataSize = gonderilenTariflerDataList.size();
                    for (int i = 0; i < 8; i++) {
                        if (i < gtDataSize) {
                            cvKayitGondTarifList.get(i).setKayitData(gonderilenTariflerDataList.get(i), false);
                            cvKayitGondTarifList.get(i).setVisibility(View.VISIBLE);
                        } else if (gtDataSize % 2 == 1 && i == gtDataSize) {
                            cvKayitGondTarifList.get(i).setVisibility(View.INVISIBLE);
                            // Tab 1 also passes null data to the invisible filler card.
                            cvKayitGondTarifList.get(i).setKayitData(null, false);
                        } else {
                            cvKayitGondTarifList.get(i).setVisibility(View.GONE);
                        }

                    }


                    // An empty list shows the no-record card with a message built from username
                    // and hides the show-all row. Otherwise the show-all row is shown.
                    if (gtDataSize == 0) {
                        llKayitYok.setVisibility(View.VISIBLE);
                        cvNoRecordUsersProfile.setData(username + " henüz tarif göndermedi.", getActivity().getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
                        rlHepsiniGosterContainerUsers.setVisibility(View.GONE);
                    } else
                        rlHepsiniGosterContainerUsers.setVisibility(View.VISIBLE);

                    break;
                case 2:
                    llKayitYok.setVisibility(View.GONE);
                    llTarifDefteriList.setVisibility(View.GONE);
                    llGonderdigiTariflerList.setVisibility(View.GONE);
                    llGonderdigiFotolarList.setVisibility(View.VISIBLE);
                    tvTarifYorumlariUst.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tvTarifYorumlariAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tvTarifYorumlariAlt.setTypeface(NeoSans_StdMedium);
                    llTarifYorumlari.setBackgroundResource(R.color.enyeni_bgColor_Selected);
                    tvTarifYorumlariAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));

                    // Tab 2 follows the same slot rule over imageSizes. For example, 1 photo shows
                    // card 0, makes card 1 invisible and hides cards 2 to 7.
                    int size = imageSizes.size();
                    for (int i = 0; i < 8; i++) {
                        if (i < size) {
                            cvKayitProfilList.get(i).setKayitData(imageSizes.get(i), false);
                            cvKayitProfilList.get(i).setVisibility(View.VISIBLE);
                        } else if (size % 2 == 1 && i == size) {
                            cvKayitProfilList.get(i).setVisibility(View.INVISIBLE);
                        } else {
                            cvKayitProfilList.get(i).setVisibility(View.GONE);
                        }

                    }


                    if (size == 0) {
                        llKayitYok.setVisibility(View.VISIBLE);
                        cvNoRecordUsersProfile.setData(username + " henüz fotoğraf göndermedi.", getActivity().getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
                        rlHepsiniGosterContainerUsers.setVisibility(View.GONE);
                    } else
                        rlHepsiniGosterContainerUsers.setVisibility(View.VISIBLE);

                    break;
                case 3:
                    llKayitYok.setVisibility(View.GONE);
                    llGonderdigiFotolarList.setVisibility(View.GONE);
                    llGonderdigiTariflerList.setVisibility(View.GONE);
                    llTarifDefteriList.setVisibility(View.VISIBLE);
                    tvBekleyenTariflerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tvBekleyenTariflerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tvBekleyenTariflerAlt.setTypeface(NeoSans_StdMedium);
                    llBekleyenTarifler.setBackgroundResource(R.color.enyeni_bgColor_Selected);
                    tvBekleyenTariflerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));
                    // Tab 3 uses the same rule over tarifDefteriDataList, passing true as the
                    // second card argument where tab 1 passes false. Its empty message is fixed
                    // text rather than built from username.
                    int dataSize = tarifDefteriDataList.size();
                    for (int i = 0; i < 8; i++) {
                        if (i < dataSize) {
                            cvKayitList.get(i).setKayitData(tarifDefteriDataList.get(i), true);
                            cvKayitList.get(i).setVisibility(View.VISIBLE);
                        } else if (dataSize % 2 == 1 && i == dataSize)
                            cvKayitList.get(i).setVisibility(View.INVISIBLE);

                        else
                            cvKayitList.get(i).setVisibility(View.GONE);
                    }


                    if (dataSize == 0) {
                        llKayitYok.setVisibility(View.VISIBLE);
                        cvNoRecordUsersProfile.setData("Defterde tarif bulunmuyor.", getActivity().getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
                        rlHepsiniGosterContainerUsers.setVisibility(View.GONE);
                    } else
                        rlHepsiniGosterContainerUsers.setVisibility(View.VISIBLE);

                    break;
            }
        }
    }

    public void selectEnYeniPageTakip(int vSelectedEnYeniTakip) {
        // Redraws the follow area for the tab passed in, not for selectedTakipTab, so callers must
        // pass the tab they mean. It first clears both highlights, then hides the show-all row and
        // the no-record card before filling the chosen list's eight cards.
        if (FragmentUsersProfil.this.getActivity() != null) {
            resetAllTakip();
            switch (vSelectedEnYeniTakip) {
                case 1:
                    rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
                    llTakipYok.setVisibility(View.GONE);
                    llTakipEdilenlerList.setVisibility(View.VISIBLE);
                    llTakipciList.setVisibility(View.GONE);

                    tvUserTakipEdilenlerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tvUserTakipEdilenlerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tvUserTakipEdilenlerAlt.setTypeface(NeoSans_StdMedium);
                    llTakipEdilenler.setBackgroundResource(R.color.enyeni_bgColor_Selected);
                    tvUserTakipEdilenlerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));

                    int tkpDataSize = takipEdilenlerDataList.size();
                    // Tab 1 has three cases. With 1 to 8 items, that many cards are filled and the
                    // rest hidden or blanked. With 9 or more, all eight are filled and the method
                    // returns. With 0, every card is hidden and the no-record message shown. For
                    // example, 5 items show cards 0 to 4, make card 5 invisible with null data and
                    // hide cards 6 and 7.
                    if (tkpDataSize != 0 && tkpDataSize < 9) {
                        rlHepsiniGosterTakipciContainer.setVisibility(View.VISIBLE);
                        int i;
                        for (i = 0; i < tkpDataSize; i++) {
                            cvKayitTakipEdenList.get(i).setTakipciData(takipEdilenlerDataList.get(i));
                            cvKayitTakipEdenList.get(i).setVisibility(View.VISIBLE);
                        }
                        // Exactly eight items fill every card, so no trailing card needs hiding.
                        if (tkpDataSize != 8) {
                            if (tkpDataSize % 2 == 0) {
                                for (i = tkpDataSize; i < 8; i++)
                                    cvKayitTakipEdenList.get(i).setVisibility(View.GONE);
                            } else {

                                cvKayitTakipEdenList.get(tkpDataSize).setVisibility(View.INVISIBLE);
                                cvKayitTakipEdenList.get(tkpDataSize).setTakipciData(null);
                                for (i = tkpDataSize + 1; i < 8; i++)
                                    cvKayitTakipEdenList.get(i).setVisibility(View.GONE);
                            }

                        }

                    } else if (tkpDataSize >= 9) {
                        for (int i = 0; i < 8; i++) {
                            cvKayitTakipEdenList.get(i).setTakipciData(takipEdilenlerDataList.get(i));
                            cvKayitTakipEdenList.get(i).setVisibility(View.VISIBLE);
                        }
                        return;
                    } else {
                        for (int i = 0; i < 8; i++)
                            cvKayitTakipEdenList.get(i).setVisibility(View.GONE);

                        llTakipYok.setVisibility(View.VISIBLE);
                        cvNoRecordTakip.setData("Takip edilen kullanıcı bulunamadı", getActivity().getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
                        rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
                    llTakipYok.setVisibility(View.GONE);
                    llTakipEdilenlerList.setVisibility(View.GONE);
                    llTakipciList.setVisibility(View.VISIBLE);

                    tvUserTakipcilerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tvUserTakipcilerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
                    tvUserTakipcilerAlt.setTypeface(NeoSans_StdMedium);
                    llTakipciler.setBackgroundResource(R.color.enyeni_bgColor_Selected);
                    tvUserTakipcilerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));

                    int tkp = takipcilerDataList.size();
                    // Tab 2 fills one card per follower using the same odd and even rule. With 2
                    // followers, cards 0 and 1 show and cards 2 to 7 are gone. With 3, card 3 is
                    // invisible and cards 4 to 7 are gone.
                    if (tkp != 0) {
                        rlHepsiniGosterTakipciContainer.setVisibility(View.VISIBLE);
                        int i;
                        for (i = 0; i < tkp; i++) {
                            cvKayitTakipciList.get(i).setTakipciData(takipcilerDataList.get(i));
                            cvKayitTakipciList.get(i).setVisibility(View.VISIBLE);
                        }
                        if (tkp != 8) {
                            if (tkp % 2 == 0) {
                                for (i = tkp; i < 8; i++)
                                    cvKayitTakipciList.get(i).setVisibility(View.GONE);
                            } else {

                                cvKayitTakipciList.get(tkp).setVisibility(View.INVISIBLE);
                                for (i = tkp + 1; i < 8; i++)
                                    cvKayitTakipciList.get(i).setVisibility(View.GONE);
                            }

                        }

                    } else {
                        for (int i = 0; i < 8; i++)
                            cvKayitTakipciList.get(i).setVisibility(View.GONE);

                        llTakipYok.setVisibility(View.VISIBLE);
                        // No followers shows this fixed message in cvNoRecordTakip and keeps the
                        // show-all row hidden.
                        cvNoRecordTakip.setData("Takipçi Bulunamadı", getActivity().getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
                        rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);

                    }
                    break;

            }
        }
    }

    public void resetAllTakip() {
        // Returns both follow-tab labels to the unselected color, regular face, background and
        // size. Any failure, such as a null activity during the size lookup, is printed and leaves
        // the reset partly done.
        try {

            tvUserTakipEdilenlerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));
            tvUserTakipEdilenlerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
            tvUserTakipcilerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
            tvUserTakipcilerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));
            tvUserTakipEdilenlerAlt.setTypeface(NeoSans_Regular);
            tvUserTakipcilerAlt.setTypeface(NeoSans_Regular);
            llTakipEdilenler.setBackgroundResource(R.color.enyeni_bgColor);
            llTakipciler.setBackgroundResource(R.color.enyeni_bgColor);
            tvUserTakipEdilenlerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));
            tvUserTakipcilerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openSocialMediaLink(String link) {
        // Opens the stored link as given with ACTION_VIEW. If no installed app handles it, for
        // example a link without a scheme, startActivity throws and the bad-link snack bar shows
        // instead.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(intent);

        } catch (Exception e) {
            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Hatalı bağlantı adresi.", false, "", TYPE_ALERT);
        }
    }

    public void resetAll() {
        // Content-tab counterpart of resetAllTakip, without a try block. It relies on
        // selectEnYeniPage having checked that the fragment is attached before calling it.
        tvDenedigiTariflerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
        tvDenedigiTariflerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));
        tvBekleyenTariflerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
        tvBekleyenTariflerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));
        tvTarifYorumlariAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
        tvTarifYorumlariUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));

        tvDenedigiTariflerAlt.setTypeface(NeoSans_Regular);
        tvBekleyenTariflerAlt.setTypeface(NeoSans_Regular);
        tvTarifYorumlariAlt.setTypeface(NeoSans_Regular);
        llTarifYorumlari.setBackgroundResource(R.color.enyeni_bgColor);
        llDenedigiTarifler.setBackgroundResource(R.color.enyeni_bgColor);
        llBekleyenTarifler.setBackgroundResource(R.color.enyeni_bgColor);

        tvDenedigiTariflerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));
        tvBekleyenTariflerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));
        tvTarifYorumlariAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared before inflating so that items from the previously shown fragment do
        // not stay next to this one's.
        menu.clear();
        inflater.inflate(R.menu.fragment_usersprofile, menu);
        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(true);

        // The title is cleared here only once a profile with a display name has loaded. Before
        // that it stays as onCreateView left it.
        if(responseProfile!=null&&responseProfile.getDetails().getDisplay_name()!=null)
       ((BaseActivity) getActivity()).setActionBarTitle("");
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;

        // Home goes back through the holder's back stack. Share builds shareText from the display
        // name and share URL only when the profile has loaded; otherwise shareText stays empty and
        // showShareOptions answers with a please-wait message.
        switch (item.getItemId()) {
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                returnValue = true;
                break;
            case R.id.action_share:
                if (responseProfile != null)
                    shareText = responseProfile.getDetails().getDisplay_name() + " profilini tavsiye ediyorum " + responseProfile.getShare_url();
                showShareOptions();
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }
        return returnValue;
    }


    //Profil Fotoğrafı Listeleme için SharedPref'e kaydetme
    private void saveDataToSharedPref(ArrayList<UserPhotos> list) {
        // Serialises the photo list with the application's Gson instance and commits it under
        // AuthorProfilImagesGallery. A null list is written as the JSON text null.
        String resultStringPhoto = ApplicationClass.gson.toJson(list);
        ApplicationClass.getmPrefsEditor(mContext).putString("AuthorProfilImagesGallery",
                resultStringPhoto);
        ApplicationClass.getmPrefsEditor(mContext).commit();
    }

    public void takipEtRequest() {
        // Shows the spinner and sends follow for userId with the stored token; callbackTakipEt
        // hides the spinner again. onClick makes the button unclickable after this call returns.
        pbTakipEt.setVisibility(View.VISIBLE);
        ServiceOperations.serviceReq(getActivity(), "follow?token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "") + "&user_id=" + userId, null, callbackTakipEt);
    }

    public void takipBirakRequest() {
        // Unfollow counterpart of takipEtRequest. The reply goes to callbackTakibiBirak.
        pbTakipEt.setVisibility(View.VISIBLE);
        ServiceOperations.serviceReq(getActivity(), "unfollow?token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "") + "&user_id=" + userId, null, callbackTakibiBirak);
    }

    public void takipciListele(int type) {
        // type is FragmentTakipciListele.ACTIVITY_FOLLOWING or ACTIVITY_FOLLOWER, as onClick
        // passes it. Only userId goes along with it.
        FragmentTakipciListele fragmentTakipciListele = new FragmentTakipciListele();
        Bundle bundle = new Bundle();
        bundle.putInt("whichActivityTakip", type);
        bundle.putString("userId", userId);
        fragmentTakipciListele.setArguments(bundle);
        ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentTakipciListele);

    }

    public void fillLists() {
        // Clearing first keeps each list at exactly eight entries when the view is recreated on
        // the same fragment. Without it, a second onCreateView would append eight more, and the
        // select methods, which only touch indexes 0 to 7, would draw into the old view's cards.
        cvKayitProfilList.clear();
        cvKayitList.clear();
        cvKayitGondTarifList.clear();
        cvKayitTakipEdenList.clear();
        cvKayitTakipciList.clear();
        cvKayitProfilList.add(cvProfilKayit1);
        cvKayitProfilList.add(cvProfilKayit2);
        cvKayitProfilList.add(cvProfilKayit3);
        cvKayitProfilList.add(cvProfilKayit4);
        cvKayitProfilList.add(cvProfilKayit5);
        cvKayitProfilList.add(cvProfilKayit6);
        cvKayitProfilList.add(cvProfilKayit7);
        cvKayitProfilList.add(cvProfilKayit8);

        cvKayitList.add(cvTarifKayit1);
        cvKayitList.add(cvTarifKayit2);
        cvKayitList.add(cvTarifKayit3);
        cvKayitList.add(cvTarifKayit4);
        cvKayitList.add(cvTarifKayit5);
        cvKayitList.add(cvTarifKayit6);
        cvKayitList.add(cvTarifKayit7);
        cvKayitList.add(cvTarifKayit8);

        cvKayitGondTarifList.add(cvGondTarifKayit1);
        cvKayitGondTarifList.add(cvGondTarifKayit2);
        cvKayitGondTarifList.add(cvGondTarifKayit3);
        cvKayitGondTarifList.add(cvGondTarifKayit4);
        cvKayitGondTarifList.add(cvGondTarifKayit5);
        cvKayitGondTarifList.add(cvGondTarifKayit6);
        cvKayitGondTarifList.add(cvGondTarifKayit7);
        cvKayitGondTarifList.add(cvGondTarifKayit8);

        cvKayitTakipEdenList.add(cvTakipEdilen1);
        cvKayitTakipEdenList.add(cvTakipEdilen2);
        cvKayitTakipEdenList.add(cvTakipEdilen3);
        cvKayitTakipEdenList.add(cvTakipEdilen4);
        cvKayitTakipEdenList.add(cvTakipEdilen5);
        cvKayitTakipEdenList.add(cvTakipEdilen6);
        cvKayitTakipEdenList.add(cvTakipEdilen7);
        cvKayitTakipEdenList.add(cvTakipEdilen8);

        cvKayitTakipciList.add(cvTakipci1);
        cvKayitTakipciList.add(cvTakipci2);
        cvKayitTakipciList.add(cvTakipci3);
        cvKayitTakipciList.add(cvTakipci4);
        cvKayitTakipciList.add(cvTakipci5);
        cvKayitTakipciList.add(cvTakipci6);
        cvKayitTakipciList.add(cvTakipci7);
        cvKayitTakipciList.add(cvTakipci8);

    }

    public boolean isLogin( ) {
        // Logged in here means a non-empty stored token, independent of the isLogin flag that
        // onActivityCreated reads.
        return !ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "").equals("");
    }

    protected String changeDateFormat(String date) {
        // Turns a yyyy-MM-dd string into dd.MM.yyyy, keeping leading zeros on day and month.
        // SimpleDateFormat is lenient by default, so an out-of-range day or month rolls over
        // instead of failing.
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

    protected Date getDateFromString(String dateString) {
        // Parses a d.MM.yyyy string, which accepts a one-digit day. A parse failure is printed and
        // null is returned.
        SimpleDateFormat dateFormat = new SimpleDateFormat("d.MM.yyyy");
        Date myDate = null;
        try {
            myDate = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return myDate;
    }

    protected String getStringFromDate(Date myDate) {
        // Formats without a leading zero on the day, so day 5 becomes 5 rather than 05, while the
        // month always has two digits.
        SimpleDateFormat finalFormat = new SimpleDateFormat("d.MM.yyyy");
        return finalFormat.format(myDate);
    }

    private void trackingEvent() {
        // Sends one profile-view event per loaded profile response while the tracker exists. The
        // label joins username and user id, so username ab with id 42 gives /ab/ u42-.
        if (t != null) {
            t.send(new HitBuilders.EventBuilder()
                    .setCategory("Profil")
                    .setAction("Profil G\u00f6r\u00fcnt\u00fclendi")
                    .setLabel("/" + responseProfile.getUsername() + "/ u" + responseProfile.getUser_id() + "-")
                    .build());
        }
    }

    public void showShareOptions() {
        // Shows a single-choice dialog of seven share targets. The dialog's which index is the
        // position in actions, so the order of the adds must match switch cases 0 to 6.
        if (!TextUtils.isEmpty(shareText)) {
            builderSingle = new AlertDialog.Builder(getActivity());
            ShareAction actionFacebook = new ShareAction(R.drawable.ic_share_facebook, "Facebook");
            ShareAction actionTwitter = new ShareAction(R.drawable.ic_share_twitter, "Twitter");
            ShareAction actionEmail = new ShareAction(R.drawable.ic_share_email, "E-mail");
            ShareAction actionGPlus = new ShareAction(R.drawable.ic_share_gplus, "Google Plus");
            ShareAction actionWhatsapp = new ShareAction(R.drawable.ic_share_whatsapp, "Whatsapp");
            ShareAction actionCopyURL = new ShareAction(R.drawable.ic_share_url, "Bağlantıyı Kopyala");
            ShareAction actionDiger = new ShareAction(R.drawable.ic_share_sms, "Diğer...");
            ArrayList<ShareAction> actions = new ArrayList<ShareAction>();
            actions.add(actionFacebook);
            actions.add(actionTwitter);
            actions.add(actionEmail);
            actions.add(actionGPlus);
            actions.add(actionWhatsapp);
            actions.add(actionCopyURL);
            actions.add(actionDiger);

            adapterShare = new AdapterPaylasim(getActivity(), R.layout.row_paylas_sirala, actions);
            builderSingle.setAdapter(adapterShare,
                    new DialogInterface.OnClickListener() {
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
                                    // Exceptions from shareOnGPlus, including a missing target
                                    // app, reach this catch and show the not-installed message.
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
                                    // responseProfile is non-null here because shareText is only
                                    // filled once it has loaded. The listener is added before
                                    // setPrimaryClip so it sees that change, and it removes itself
                                    // on the first call so later clipboard changes show no
                                    // message.
                                    final ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText("Url Kopyalandı", responseProfile.getShare_url());
                                    clipboard.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
                                        @Override
                                        public void onPrimaryClipChanged() {
                                            clipboard.removePrimaryClipChangedListener(this);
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
                                default:
                                    break;
                            }

                        }
                    });


            builderSingle.show();
        } else
            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen bekleyiniz..", false, "", TYPE_ALERT);

    }

    public void shareOnFacebook() {
    }

    public void shareOnTwitter() {
        // Builds one targeted ACTION_SEND intent for each image-sharing activity whose package or
        // class name contains the matched keyword, each carrying shareText and the avatar as a
        // JPEG. With no match, remove(0) throws and the catch shows the install-the-app message.
        // The same happens if the avatar drawable is not a BitmapDrawable or the file cannot be
        // written.
        try {
            List<Intent> targetedShareIntents = new ArrayList<Intent>();
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("image/jpeg");
            List<ResolveInfo> resInfo = getActivity().getPackageManager().queryIntentActivities(share, 0);
            if (!resInfo.isEmpty()) {
                for (ResolveInfo info : resInfo) {
                    Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
                    targetedShare.setType("image/jpeg");
                    if (info.activityInfo.packageName.toLowerCase().contains("twitter") || info.activityInfo.name.toLowerCase().contains("twitter")) {
                        // The avatar is written at JPEG quality 90 to a file in external storage
                        // named from the user id, and that file is rewritten for each matching
                        // activity. getUriForFile throws into the catch if the
                        // packageName.provider authority does not cover that path.
                        String mPath = Environment.getExternalStorageDirectory() + File.separator + "nyt" + responseProfile.getUser_id() + ".jpeg";
                        File imageFile = new File(mPath);
                        Bitmap bitmap;
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) ivProfile.getDrawable();
                        bitmap = bitmapDrawable.getBitmap();
                        OutputStream fout = new FileOutputStream(imageFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
                        fout.flush();
                        fout.close();
                        targetedShare.putExtra(Intent.EXTRA_TEXT, shareText);
                        targetedShare.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", imageFile));
                        targetedShare.setPackage(info.activityInfo.packageName);
                        targetedShareIntents.add(targetedShare);
                    }
                }
                // The first targeted intent becomes the chooser's main entry, and the remaining
                // ones are offered as extra initial choices.
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Uygulama seçiniz");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                getActivity().startActivity(chooserIntent);
            }
        } catch (Exception e) {
            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen cihazınızda Twitter uygulamasının yüklü olduğundan emin olunuz.", false, "", TYPE_INFO);
        }

    }

    public void shareOnEmail() {
        // Sends shareText with a fixed subject and the avatar attached, typed message/rfc822 so
        // the chooser lists mail handlers. The image goes to the single file nyt.jpeg, overwritten
        // on each share. Any failure shows the generic error snack bar.
        try {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.putExtra(Intent.EXTRA_SUBJECT, "BradeRel.com aracılığıyla");
            email.putExtra(Intent.EXTRA_TEXT, shareText);
            email.setType("message/rfc822");
            Bitmap bitmap;
            String mPath = Environment.getExternalStorageDirectory() + File.separator + "nyt.jpeg";
            File imageFile = new File(mPath);
            BitmapDrawable bitmapDrawable = (BitmapDrawable) ivProfile.getDrawable();
            bitmap = bitmapDrawable.getBitmap();
            OutputStream fout = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
            fout.flush();
            fout.close();
            Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", imageFile);
            email.putExtra(Intent.EXTRA_STREAM, uri);
            getActivity().startActivity(Intent.createChooser(email, "E-posta gönder:"));
        } catch (Exception e) {
            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Bir hata oluştu. Lütfen tekrar deneyiniz.", false, "", TYPE_INFO);
        }

    }

    public void shareOnGPlus() {
        // Writes the avatar to the user-id file, returning silently if that fails, then sends it
        // with shareText to one fixed package. startActivity is outside any try here, so a missing
        // app throws back to the dialog handler.
        Bitmap bitmap;
        File imageFile;
        try {
            String mPath = Environment.getExternalStorageDirectory() + File.separator + "nyt" + responseProfile.getUser_id() + ".jpeg";
            imageFile = new File(mPath);
            OutputStream fout = new FileOutputStream(imageFile);
            BitmapDrawable bitmapDrawable = (BitmapDrawable) ivProfile.getDrawable();
            bitmap = bitmapDrawable.getBitmap();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
            fout.flush();
            fout.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Uri uri = Uri.parse("file://" + imageFile);
        Intent shareIntent = ShareCompat.IntentBuilder.from(getActivity())
                .setText(shareText)
                .setType("image/jpeg")
                .setStream(uri).getIntent()
                .setPackage("com.google.android.apps.plus");
        startActivity(shareIntent);
    }

    public void shareOnWhatsApp() {
        // Text-only share to one fixed package. If no activity in that package accepts it,
        // startActivity throws and the not-installed message shows.
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setType("text/*");
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        } catch (Exception e) {
            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Cihazınızda Whatsapp uygulaması yüklü değildir.", false, "", TYPE_INFO);
        }
    }

    public void shareOnDiger() {
        // Text-only share through the system chooser, open to any app that takes plain text.
        // Failures are ignored.
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Paylaş"));
        } catch (Exception e) {
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregisters this fragment from the application event bus before the base cleanup runs.
        ApplicationClass.getEventBus().unregister(this);
        super.onDestroy();
    }

}
