/*
 * Runs the signed-in user's own profile screen: when a token is stored in shared preferences it
 * fetches the profile, fills the header, the counts and the social link rows, and then starts
 * separate requests for photos, posted recipes, followed users, followers and comments. Results
 * are kept in lists and drawn into fixed sets of preinflated cards: eight per grid and four for
 * comments. Three tab pairs (recipes/photos, following/followers, received/made comments) share
 * one pattern. A reset method restores default styling on both headers, then a select method
 * highlights one header and fills the cards from its list, showing a no-record view when the list
 * is empty. The callbacks and onClick share the data lists and the selectedTab, selectedTakipTab
 * and selectedYorumTab fields, so a tab is always redrawn from whatever data has arrived so far.
 * Otto events can refresh the profile or scroll it to the top, and the options menu opens a share
 * dialog built from the profile's display name and share URL.
 */
package com.braderel.android;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volleynyt.toolbox.NetworkImageView;
import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterPaylasim;
import com.braderel.android.adapters.AdapterProfilTarifDefteri;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.customviews.CVKayit;
import com.braderel.android.customviews.CVKayitProfil;
import com.braderel.android.customviews.CVKayitTakipciProfil;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.customviews.CVYorumProfilim;
import com.braderel.android.models.Comment;
import com.braderel.android.models.ShareAction;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.Takipci;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.models.responses.ResponseHomePage;
import com.braderel.android.models.responses.ResponseProfile;
import com.braderel.android.models.responses.ResponseYorum;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.BildirimLoadEvent;
import com.braderel.android.utils.events.BildirimScrollToTopEvent;
import com.braderel.android.utils.events.ProfileUpdateEvent;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Suppresses lint's newer-API warnings for the whole class; makeRequests still checks SDK_INT
 * before calling setLayerType on the spinners.
 */
@SuppressLint("NewApi")
public class FragmentProfilim extends BaseFragment {

	/**
	 * Read once when the fragment object is constructed and never reassigned; saveDataToSharedPref
	 * is the only method that uses it.
	 */
	Context mContext = getActivity();
	/**
	 * In each ...Ust/...Alt pair, the select and reset methods recolour both views but change
	 * typeface and text size only on the ...Alt view; tvTakipcilerUst and tvTakipEdilenlerUst also
	 * show the counts from the profile response.
	 */
	TextView tvGonderdigiFotograflarUst, tvGonderdigiFotograflarAlt, tvUserBirthDate, tvFollower, tvUserHeadLine, tvUserCity, tvUserName, tvTakipEdilenlerUst, tvTakipEdilenlerAlt, tvTakipcilerUst, tvTakipcilerAlt, tvHepsiniGoster, tvHepsiniGosterTakipci, tvGonderdigiTariflerUst, tvGonderdigiTariflerAlt, tvGelenYorumlarUst, tvGelenYorumlarAlt, tvYaptiginizYorumlarUst, tvYaptiginizYorumlarAlt, tvHepsiniGosterYorum;
	ImageView ivEditImage, ivKayitlarLoadingProfilim, ivKayitlarLoadingTakip, ivYorumlarimLoading , ivGirisYapinizProfilim;
	LinearLayout llGonderdigiFotolarListProfilim, llHepsiniGoster, llKayitYok, llGonderdigiTariflerListProfilim, llFacebook, llTwitter, llInstagram, llGplus, llWebSite, llHepsiniGosterTakipci, llTakipciList, llTakipEdilenlerList, llTakipYok, llKayitlarLoadingTakip, llTakipciler, llTakipEdilenler, llGonderdigiTarifler, llGonderdigiFotograflar, llUserInfoContainer, llKayitlarLoadingProfilim, llYaptiginizYorumlar, llGelenYorumlar, llSocialMediaWrapper, llYorumlarTabs, llHepsiniGosterYorum, llYorumYokProfil;
	RelativeLayout rlProfilim, rlHepsiniGosterContainer, rlHepsiniGosterTakipciContainer, rlGirisYapinizProfilim, rlHepsiniGosterYorumContainer;
	NetworkImageView ivProfile;
	StickyScrollView svProfilList;
	/**
	 * Eight recipe cards and eight photo cards; fillLists puts them in cvKayitGondTarifList and
	 * cvKayitProfilList in numeric order, so list index i shows data item i.
	 */
	CVKayit cvTarifKayit1, cvTarifKayit2, cvTarifKayit3, cvTarifKayit4, cvTarifKayit5, cvTarifKayit6, cvTarifKayit7, cvTarifKayit8;
	CVKayitProfil cvProfilKayit1, cvProfilKayit2, cvProfilKayit3, cvProfilKayit4, cvProfilKayit5, cvProfilKayit6, cvProfilKayit7, cvProfilKayit8;
	/**
	 * Card sets for the followed-users grid and the followers grid, also gathered in order by
	 * fillLists.
	 */
	CVKayitTakipciProfil cvTakipEdilen1, cvTakipEdilen2, cvTakipEdilen3, cvTakipEdilen4, cvTakipEdilen5, cvTakipEdilen6, cvTakipEdilen7, cvTakipEdilen8;
	CVKayitTakipciProfil cvTakipci1, cvTakipci2, cvTakipci3, cvTakipci4, cvTakipci5, cvTakipci6, cvTakipci7, cvTakipci8;
	/**
	 * The four comment slots are addressed one by one in selectYeniTabYorumlar rather than through
	 * a list.
	 */
	CVYorumProfilim cvYorum1, cvYorum2, cvYorum3, cvYorum4;
	View spUserGender, spUserCity;
	CVNoRecord cvNoRecordProfilim, cvNoRecordTakip, cvNoRecordYorum;

	/**
	 * selectedTab is 1 for recipes and 2 for photos; selectedTakipTab is 1 for followed users and
	 * 2 for followers. makeRequests sets both back to 1 on every profile load.
	 */
	int selectedTab = 1, selectedTakipTab = 1;
	/**
	 * The select methods index these card lists from 0 to 7, so fillLists must have added all
	 * eight cards before any select method runs.
	 */
	ArrayList<CVKayit> cvKayitGondTarifList = new ArrayList<CVKayit>();
	ArrayList<CVKayitProfil> cvKayitProfilList = new ArrayList<CVKayitProfil>();
	ArrayList<CVKayitTakipciProfil> cvKayitTakipEdenList = new ArrayList<CVKayitTakipciProfil>();
	ArrayList<CVKayitTakipciProfil> cvKayitTakipciList = new ArrayList<CVKayitTakipciProfil>();
	/**
	 * Replaced as a whole by each photo response, unlike the recipe and follow lists, which
	 * callbacks append to.
	 */
	ArrayList<UserPhotos> imageSizes = new ArrayList<UserPhotos>();
	/**
	 * Callbacks append to these three lists, and only makeRequests clears them, so a refresh does
	 * not duplicate entries.
	 */
	ArrayList<TarifVideoMenu> gonderilenTarifDataList = new ArrayList<TarifVideoMenu>();
	ArrayList<Takipci> takipEdilenlerDataList = new ArrayList<Takipci>();
	ArrayList<Takipci> takipcilerDataList = new ArrayList<Takipci>();
	/**
	 * Each comment response replaces these lists with new ones instead of appending.
	 */
	ArrayList<Comment> yapilanYorumList = new ArrayList<Comment>();
	ArrayList<Comment> gelenYorumList = new ArrayList<Comment>();
	/**
	 * Created in createCallBacks and passed to ServiceOperations.serviceReq; they stay null until
	 * createViews has run.
	 */
	ServiceCallback callbackYorumlar = null;
	ServiceCallback callbackGelenYorumlar = null;
	ServiceCallback callbackProfil = null;
	ServiceCallback callbackFotograf = null;
	ServiceCallback callbackTarifler = null;
	ServiceCallback callbackTakipciler = null;
	ServiceCallback callbackTakipEdilenler = null;
	/**
	 * Set to "refresh" just before ActivityEditProfile is opened; onResume reloads the profile
	 * when it sees this value and then resets it.
	 */
	String refreshActive;
	/**
	 * userId comes from the profile response and is put into the photo and follow request URLs, so
	 * makeRequests must run after it is set.
	 */
	String userName, userId;
	String takipEden, takipEdilen;
	Rect scrollBounds;
	ResponseYorum responseYorum;
	ArrayList<Comment> listParents = new ArrayList<Comment>();
	ArrayList<Comment> listChildsLevelOne = new ArrayList<Comment>();
	ArrayList<Comment> listChildsLevelTwo = new ArrayList<Comment>();
	/**
	 * Stays false until callbackYorumlar succeeds; while it is false, each tap on the
	 * made-comments tab sends a new request.
	 */
	boolean isYorumlarDone = false;
	/**
	 * 0 shows received comments and 1 shows comments the user made; it starts at 0 to match the
	 * tab drawn by callbackGelenYorumlar.
	 */
	int selectedYorumTab = 0;
	String yorumlarString;
	ListView listView;
	AdapterProfilTarifDefteri adapter;

	/**
	 * Each link is stored only when the profile returns a non-empty value; otherwise its row is
	 * hidden, so onClick cannot reach an old value through a hidden row.
	 */
	String facebook, twitter, instagram, gplus, website;
	ResponseHomePage responseHomePage;
	ResponseProfile responseProfile;

	ArrayList<SiralaAction> actions = new ArrayList<SiralaAction>();
	AlertDialog.Builder builderSingle;
	AdapterSiralama adapterSiralama;
	AdapterPaylasim adapterShare;
	/**
	 * Built in onOptionsItemSelected when share is chosen; it stays null until the profile has
	 * loaded, and showShareOptions checks it is non-empty before showing the dialog.
	 */
	String shareText;

	/**
	 * Cleared at the end of createViews, right after firstRequest, so onLoadEvent sends its own
	 * firstRequest only while this flag is still true.
	 */
	boolean firstCreated = true;
	boolean firstCommentLoaded = true;
	int actionType;
	int lastScrollY;
	/**
	 * Each flag is set to true when its section has been handled: the profile, the followed-users
	 * response, and the recipes (either the response or the non-author skip).
	 */
	boolean checkProfile = false, checkTakipci = false, checkTarifler = false;

	/**
	 * Sends an analytics screen view named after the class's simple name, then reloads the profile
	 * if the user is returning from the edit screen.
	 */
	@Override
	public void onResume() {
		super.onResume();
		Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		t.setScreenName(this.getClass().getSimpleName());
		t.send(new HitBuilders.AppViewBuilder().build());

		// A null check is needed before equals because refreshActive stays null until an edit
		// action sets it.
		if (refreshActive != null && refreshActive.equals("refresh")) {
			((ActivityMainFragmentHolder) getActivity()).setProgressBar(true);
			refreshProfile();
			// Reset so that later resumes, such as returning from a share chooser, do not refetch.
			refreshActive = "";
		}
	}

	/**
	 * The order matters: createViews also creates the callbacks and sends the first profile
	 * request; fillLists builds the card lists that the callbacks' select methods index;
	 * setListeners and setFonts only touch views found by createViews.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		final View view = inflater.inflate(R.layout.fragment_profilim, container, false);
		setHasOptionsMenu(true);

		createViews(view);
		fillLists();
		setListeners();
		setFonts();

		// Placeholder labels and zero counts that stay visible until callbackProfil overwrites the
		// counts.
		tvTakipcilerAlt.setText("TAKİPÇİ");
		tvTakipEdilenlerAlt.setText("TAKİP EDİLEN");
		tvTakipcilerUst.setText("0");
		tvTakipEdilenlerUst.setText("0");

		// Subscribes to the Otto events handled below; onDestroy unregisters this fragment.
		ApplicationClass.getEventBus().register(this);

		return view;
	}

	@Override
	protected void createViews(View v) {
		super.createViews(v);

		ivGirisYapinizProfilim = (ImageView) v.findViewById(R.id.ivGirisYapinizProfilim);
		ivProfile = (NetworkImageView) v.findViewById(R.id.ivProfile);
		svProfilList = (StickyScrollView) v.findViewById(R.id.svProfilList);
		llSocialMediaWrapper = (LinearLayout) v.findViewById(R.id.llSocialMediaWrapper);
		llGonderdigiFotolarListProfilim = (LinearLayout) v.findViewById(R.id.llGonderdigiFotolarListProfilim);
		llGonderdigiTariflerListProfilim = (LinearLayout) v.findViewById(R.id.llTarifDefteriListProfilim);
		rlProfilim = (RelativeLayout) v.findViewById(R.id.rlProfilim);
		tvGonderdigiFotograflarAlt = (TextView) v.findViewById(R.id.tvGonderdigiFotograflarAlt);
		tvGonderdigiFotograflarUst = (TextView) v.findViewById(R.id.tvGonderdigiFotograflarUst);
		tvGonderdigiTariflerAlt = (TextView) v.findViewById(R.id.tvGonderdigiTariflerAlt);
		tvGonderdigiTariflerUst = (TextView) v.findViewById(R.id.tvGonderdigiTariflerUst);
		llGonderdigiFotograflar = (LinearLayout) v.findViewById(R.id.llGonderdigiFotograflar);
		llGonderdigiTarifler = (LinearLayout) v.findViewById(R.id.llGonderdigiTarifler);
		rlGirisYapinizProfilim = (RelativeLayout) v.findViewById(R.id.rlGirisYapinizProfilim);
		llKayitlarLoadingProfilim = (LinearLayout) v.findViewById(R.id.llKayitlarLoadingProfilim);
		llUserInfoContainer = (LinearLayout) v.findViewById(R.id.llUserInfoContainer);
		llHepsiniGoster = (LinearLayout) v.findViewById(R.id.llHepsiniGoster);
		tvHepsiniGoster = (TextView) v.findViewById(R.id.tvHepsiniGoster);
		rlHepsiniGosterContainer = (RelativeLayout) v.findViewById(R.id.rlHepsiniGosterContainer);
		ivEditImage = (ImageView) v.findViewById(R.id.ivEditImage);
		ivKayitlarLoadingProfilim = (ImageView) v.findViewById(R.id.ivKayitlarLoadingProfilim);
		tvUserBirthDate = (TextView) v.findViewById(R.id.tvUserBirthDate);
		tvFollower = (TextView) v.findViewById(R.id.tvUserGender);
		tvUserHeadLine = (TextView) v.findViewById(R.id.tvUserHeadline);
		tvUserCity = (TextView) v.findViewById(R.id.tvUserCity);
		tvUserName = (TextView) v.findViewById(R.id.tvUserName);
		cvProfilKayit1 = (CVKayitProfil) v.findViewById(R.id.cvProfilKayit1);
		cvProfilKayit2 = (CVKayitProfil) v.findViewById(R.id.cvProfilKayit2);
		cvProfilKayit3 = (CVKayitProfil) v.findViewById(R.id.cvProfilKayit3);
		cvProfilKayit4 = (CVKayitProfil) v.findViewById(R.id.cvProfilKayit4);
		cvProfilKayit5 = (CVKayitProfil) v.findViewById(R.id.cvProfilKayit5);
		cvProfilKayit6 = (CVKayitProfil) v.findViewById(R.id.cvProfilKayit6);
		cvProfilKayit7 = (CVKayitProfil) v.findViewById(R.id.cvProfilKayit7);
		cvProfilKayit8 = (CVKayitProfil) v.findViewById(R.id.cvProfilKayit8);
		cvTarifKayit1 = (CVKayit) v.findViewById(R.id.cvProfilimTarifKayit1);
		cvTarifKayit2 = (CVKayit) v.findViewById(R.id.cvProfilimTarifKayit2);
		cvTarifKayit3 = (CVKayit) v.findViewById(R.id.cvProfilimTarifKayit3);
		cvTarifKayit4 = (CVKayit) v.findViewById(R.id.cvProfilimTarifKayit4);
		cvTarifKayit5 = (CVKayit) v.findViewById(R.id.cvProfilimTarifKayit5);
		cvTarifKayit6 = (CVKayit) v.findViewById(R.id.cvProfilimTarifKayit6);
		cvTarifKayit7 = (CVKayit) v.findViewById(R.id.cvProfilimTarifKayit7);
		cvTarifKayit8 = (CVKayit) v.findViewById(R.id.cvProfilimTarifKayit8);
		llKayitYok = (LinearLayout) v.findViewById(R.id.llKayitYokProfilim);
		spUserGender = v.findViewById(R.id.spUserGender);
		spUserCity = v.findViewById(R.id.spUserCity);

		llFacebook = (LinearLayout) v.findViewById(R.id.llFacebook);
		llTwitter = (LinearLayout) v.findViewById(R.id.llTwitter);
		llInstagram = (LinearLayout) v.findViewById(R.id.llInstagram);
		llGplus = (LinearLayout) v.findViewById(R.id.llGplus);
		llWebSite = (LinearLayout) v.findViewById(R.id.llWebSite);
		cvNoRecordProfilim = (CVNoRecord) v.findViewById(R.id.cvNoRecordProfilim);

		cvTakipEdilen1 = (CVKayitTakipciProfil) v.findViewById(R.id.cvTakipEdilen1);
		cvTakipEdilen2 = (CVKayitTakipciProfil) v.findViewById(R.id.cvTakipEdilen2);
		cvTakipEdilen3 = (CVKayitTakipciProfil) v.findViewById(R.id.cvTakipEdilen3);
		cvTakipEdilen4 = (CVKayitTakipciProfil) v.findViewById(R.id.cvTakipEdilen4);
		cvTakipEdilen5 = (CVKayitTakipciProfil) v.findViewById(R.id.cvTakipEdilen5);
		cvTakipEdilen6 = (CVKayitTakipciProfil) v.findViewById(R.id.cvTakipEdilen6);
		cvTakipEdilen7 = (CVKayitTakipciProfil) v.findViewById(R.id.cvTakipEdilen7);
		cvTakipEdilen8 = (CVKayitTakipciProfil) v.findViewById(R.id.cvTakipEdilen8);

		cvTakipci1 = (CVKayitTakipciProfil) v.findViewById(R.id.cvTakipci1);
		cvTakipci2 = (CVKayitTakipciProfil) v.findViewById(R.id.cvTakipci2);
		cvTakipci3 = (CVKayitTakipciProfil) v.findViewById(R.id.cvTakipci3);
		cvTakipci4 = (CVKayitTakipciProfil) v.findViewById(R.id.cvTakipci4);
		cvTakipci5 = (CVKayitTakipciProfil) v.findViewById(R.id.cvTakipci5);
		cvTakipci6 = (CVKayitTakipciProfil) v.findViewById(R.id.cvTakipci6);
		cvTakipci7 = (CVKayitTakipciProfil) v.findViewById(R.id.cvTakipci7);
		cvTakipci8 = (CVKayitTakipciProfil) v.findViewById(R.id.cvTakipci8);

		llTakipEdilenler = (LinearLayout) v.findViewById(R.id.llTakipEdilenler);
		llTakipciler = (LinearLayout) v.findViewById(R.id.llTakipciler);
		llKayitlarLoadingTakip = (LinearLayout) v.findViewById(R.id.llKayitlarLoadingTakip);
		llTakipEdilenlerList = (LinearLayout) v.findViewById(R.id.llTakipEdilenlerList);
		llTakipciList = (LinearLayout) v.findViewById(R.id.llTakipciList);
		ivKayitlarLoadingTakip = (ImageView) v.findViewById(R.id.ivKayitlarLoadingTakip);
		llTakipYok = (LinearLayout) v.findViewById(R.id.llTakipYok);
		cvNoRecordTakip = (CVNoRecord) v.findViewById(R.id.cvNoRecordTakip);
		llHepsiniGosterTakipci = (LinearLayout) v.findViewById(R.id.llHepsiniGosterTakipci);
		tvHepsiniGosterTakipci = (TextView) v.findViewById(R.id.tvHepsiniGosterTakipci);
		tvTakipEdilenlerUst = (TextView) v.findViewById(R.id.tvTakipEdilenlerUst);
		tvTakipEdilenlerAlt = (TextView) v.findViewById(R.id.tvTakipEdilenlerAlt);
		tvTakipcilerUst = (TextView) v.findViewById(R.id.tvTakipcilerUst);
		tvTakipcilerAlt = (TextView) v.findViewById(R.id.tvTakipcilerAlt);
		rlHepsiniGosterTakipciContainer = (RelativeLayout) v.findViewById(R.id.rlHepsiniGosterTakipciContainer);
		ivYorumlarimLoading = (ImageView) v.findViewById(R.id.ivYorumlarimLoading);
		llYorumYokProfil = (LinearLayout) v.findViewById(R.id.llYorumYokProfil);
		cvYorum1 = (CVYorumProfilim) v.findViewById(R.id.cvYorumProfil1);
		cvYorum2 = (CVYorumProfilim) v.findViewById(R.id.cvYorumProfil2);
		cvYorum3 = (CVYorumProfilim) v.findViewById(R.id.cvYorumProfil3);
		cvYorum4 = (CVYorumProfilim) v.findViewById(R.id.cvYorumProfil4);
		cvNoRecordYorum = (CVNoRecord) v.findViewById(R.id.cvNoRecordYorum);
		tvGelenYorumlarUst = (TextView) v.findViewById(R.id.tvGelenYorumlarUst);
		tvGelenYorumlarAlt = (TextView) v.findViewById(R.id.tvGelenYorumlarAlt);
		tvYaptiginizYorumlarUst = (TextView) v.findViewById(R.id.tvYaptiginizYorumlarUst);
		tvYaptiginizYorumlarAlt = (TextView) v.findViewById(R.id.tvYaptiginizYorumlarAlt);
		llYorumlarTabs = (LinearLayout) v.findViewById(R.id.llYorumlarTabs);
		llGelenYorumlar = (LinearLayout) v.findViewById(R.id.llGelenYorumlar);
		llHepsiniGosterYorum = (LinearLayout) v.findViewById(R.id.llHepsiniGosterYorum);
		llYaptiginizYorumlar = (LinearLayout) v.findViewById(R.id.llYaptiginizYorumlar);
		rlHepsiniGosterYorumContainer = (RelativeLayout) v.findViewById(R.id.rlHepsiniGosterYorumContainer);
		tvHepsiniGosterYorum = (TextView) v.findViewById(R.id.tvHepsiniGosterYorum);

		// Hit rect of the outer scrollview
		scrollBounds = new Rect();
		tvHepsiniGosterYorum.setText("TÜM GELEN YORUMLAR");
		// Scrolls to the top before reading the hit rect, so scrollBounds is taken with the list
		// in its initial position.
		svProfilList.fullScroll(StickyScrollView.FOCUS_UP);
		svProfilList.getHitRect(scrollBounds);

		// The login prompt is only visible when no token is stored; tapping it finishes the
		// hosting activity.
		ivGirisYapinizProfilim.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});

		// The callbacks must exist before firstRequest, because it passes callbackProfil to the
		// request.
		createCallBacks();
		firstRequest();
		firstCreated = false;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	/**
	 * The fragment itself is the click listener for every header, tab and link; onClick tells them
	 * apart by view id.
	 */
	@Override
	protected void setListeners() {
		super.setListeners();

		llGonderdigiFotograflar.setOnClickListener(this);
		llGonderdigiTarifler.setOnClickListener(this);
		llTakipEdilenler.setOnClickListener(this);
		llTakipciler.setOnClickListener(this);
		llHepsiniGosterTakipci.setOnClickListener(this);
		ivEditImage.setOnClickListener(this);
		llHepsiniGoster.setOnClickListener(this);
		llFacebook.setOnClickListener(this);
		llTwitter.setOnClickListener(this);
		llInstagram.setOnClickListener(this);
		llGplus.setOnClickListener(this);
		llWebSite.setOnClickListener(this);
		ivProfile.setOnClickListener(this);

		// YORUM TABS
		llGelenYorumlar.setOnClickListener(this);
		llYaptiginizYorumlar.setOnClickListener(this);
		llHepsiniGosterYorum.setOnClickListener(this);
	}

	/**
	 * Every label starts with the regular typeface; the select methods switch the chosen tab's
	 * ...Alt label to NeoSans_StdMedium and reset methods switch it back.
	 */
	@Override
	protected void setFonts() {
		super.setFonts();

		tvGonderdigiFotograflarAlt.setTypeface(NeoSans_Regular);
		tvGonderdigiFotograflarUst.setTypeface(NeoSans_Regular);
		tvGonderdigiTariflerAlt.setTypeface(NeoSans_Regular);
		tvGonderdigiTariflerUst.setTypeface(NeoSans_Regular);
		tvUserBirthDate.setTypeface(NeoSans_Regular);

		tvFollower.setTypeface(NeoSans_Regular);
		tvUserHeadLine.setTypeface(NeoSans_Regular);
		tvUserCity.setTypeface(NeoSans_Regular);
		tvUserName.setTypeface(NeoSans_Regular);
		tvHepsiniGoster.setTypeface(NeoSans_Regular);
		tvHepsiniGosterTakipci.setTypeface(NeoSans_Regular);
		tvTakipEdilenlerUst.setTypeface(NeoSans_Regular);
		tvTakipEdilenlerAlt.setTypeface(NeoSans_Regular);
		tvTakipcilerUst.setTypeface(NeoSans_Regular);
		tvTakipcilerAlt.setTypeface(NeoSans_Regular);
		tvGelenYorumlarUst.setTypeface(NeoSans_Regular);
		tvGelenYorumlarAlt.setTypeface(NeoSans_Regular);
		tvYaptiginizYorumlarUst.setTypeface(NeoSans_Regular);
		tvYaptiginizYorumlarAlt.setTypeface(NeoSans_Regular);
		tvHepsiniGosterYorum.setTypeface(NeoSans_Regular);
	}

	/**
	 * Builds the response handlers for all requests; each parses JSON with the application's Gson
	 * and redraws only its own section, so responses can arrive in any order.
	 */
	@Override
	protected void createCallBacks() {
		super.createCallBacks();

		// Handles received comments. On success it stops the comments spinner, keeps the raw JSON
		// in yorumlarString, replaces gelenYorumList and draws tab 0. On failure nothing changes,
		// and the spinner keeps running.
		callbackGelenYorumlar = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
				if (e == null) {
					ivYorumlarimLoading.clearAnimation();
					ivYorumlarimLoading.setVisibility(View.GONE);
					ArrayList<Comment> sorguList = new ArrayList<Comment>();
					sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<Comment>>() {
					}.getType());
					yorumlarString = result;
					gelenYorumList = new ArrayList<Comment>();
					gelenYorumList.clear();
					gelenYorumList.addAll(sorguList);
					// The no-record container is made visible first; selectYeniTabYorumlar then
					// hides it again when there is at least one comment.
					llYorumYokProfil.setVisibility(View.VISIBLE);
					// Always draws tab 0, whatever selectedYorumTab holds, because this response
					// belongs to the received-comments tab.
					selectYeniTabYorumlar(0);

				}
			}
		};

		// Handles the user's own comments, which are requested lazily from onClick. Success sets
		// isYorumlarDone so the tab does not request again, and redraws tab 1 from the new list.
		callbackYorumlar = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
				if (e == null) {
					ivYorumlarimLoading.clearAnimation();
					ivYorumlarimLoading.setVisibility(View.GONE);
					ArrayList<Comment> sorguList = new ArrayList<Comment>();
					sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<Comment>>() {
					}.getType());
					yapilanYorumList = new ArrayList<Comment>();
					yapilanYorumList.clear();
					yapilanYorumList.addAll(sorguList);
					isYorumlarDone = true;
					selectYeniTabYorumlar(1);

				}
			}
		};

		// Stops the photo spinner, replaces imageSizes and saves the raw JSON under
		// "profilImagesGallery". It does not redraw, so the photo cards are filled when the photo
		// tab is selected. Parse errors are swallowed after the spinner has already stopped.
		callbackFotograf = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
				if (e == null) {
					try {
						ivKayitlarLoadingProfilim.clearAnimation();
						llKayitlarLoadingProfilim.setVisibility(View.GONE);
						imageSizes = ApplicationClass.getGson().fromJson(result, new TypeToken<List<UserPhotos>>() {
						}.getType());
						saveDataToSharedPref(result);

					} catch (Exception exception) {

					}
				}
			}
		};

		// Appends the user's recipes to gonderilenTarifDataList and redraws the recipe tab.
		// checkTarifler is set to true even if the request or parsing failed.
		callbackTarifler = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
				if (e == null) {
					try {
						ArrayList<TarifVideoMenu> sorguList = new ArrayList<TarifVideoMenu>();
						sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<TarifVideoMenu>>() {
						}.getType());

						for (int i = 0; i < sorguList.size(); i++) {
							gonderilenTarifDataList.add(sorguList.get(i));
						}

						// Forces the recipe tab (1) to be drawn even if the user switched to
						// photos before this response arrived.
						selectEnYeniPage(1);

						// Matches the visibility choice selectEnYeniPage just made; because
						// makeRequests cleared the list first, sorguList's size equals the list's
						// size here.
						if (sorguList.size() == 0) {
							rlHepsiniGosterContainer.setVisibility(View.GONE);
						} else {
							rlHepsiniGosterContainer.setVisibility(View.VISIBLE);
						}

					} catch (Exception exception) {

					}
				}

				checkTarifler = true;

			}
		};

		// Handles the followed-users response. There are three outcomes, data, a null or "null"
		// body, or an error, and all of them redraw tab 1. The spinner is stopped before the error
		// check, so it stops on every path.
		callbackTakipEdilenler = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
				ivKayitlarLoadingTakip.clearAnimation();
				llKayitlarLoadingTakip.setVisibility(View.GONE);

				if (e == null) {

					ArrayList<Takipci> sorguList = new ArrayList<Takipci>();
					// A literal "null" body, in any letter case, is treated like an empty result
					// and goes to the no-record branch.
					if (result != null && !result.equalsIgnoreCase("null")) {
						sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<Takipci>>() {
						}.getType());

						if (sorguList.size() > 0) {
							for (int i = 0; i < sorguList.size(); i++) {
								takipEdilenlerDataList.add(sorguList.get(i));
							}
						}

						// getActivity() is null once the fragment is detached, and
						// selectEnYeniPageTakip reads resources through it, so the redraw is
						// skipped then.
						if (getActivity() != null) {
							selectEnYeniPageTakip(1);
						}

						// For an empty list this repeats the no-record setup that
						// selectEnYeniPageTakip already did for size 0. A non-empty list shows the
						// see-all row.
						if (sorguList != null && sorguList.size() == 0) {
							llTakipYok.setVisibility(View.VISIBLE);
							cvNoRecordTakip.setData("Takip edilen kullanıcı bulunamadı", getActivity().getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
							rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
						} else if (sorguList != null && sorguList.size() > 0) {
							rlHepsiniGosterTakipciContainer.setVisibility(View.VISIBLE);
						}

					} else {
						// With an empty list, selectEnYeniPageTakip(1) hides all eight cards; the
						// lines after it set the no-record text again, guarded because
						// getActivity() may be null.
						selectEnYeniPageTakip(1);
						llTakipYok.setVisibility(View.VISIBLE);

						try {
							cvNoRecordTakip.setData("Takip edilen kullanıcı bulunamadı", getActivity().getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
						} catch (Exception exception) {

						}

						rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
					}
				} else {
					selectEnYeniPageTakip(1);
					llTakipYok.setVisibility(View.VISIBLE);

					try {
						cvNoRecordTakip.setData("Takip edilen kullanıcı bulunamadı", getActivity().getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
					} catch (Exception exception) {

					}

					rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
				}

				// Set on every path, success or failure, so this flag means the response has been
				// handled, not that it succeeded.
				checkTakipci = true;

			}
		};

		// Only appends followers to takipcilerDataList. No redraw happens here: the follower cards
		// are drawn when tab 2 is selected. Errors and empty bodies leave the list as it was.
		callbackTakipciler = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
				if (e == null) {

					ArrayList<Takipci> sorguList = new ArrayList<Takipci>();
					if (result != null && !result.equalsIgnoreCase("null")) {
						sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<Takipci>>() {
						}.getType());
						if (sorguList.size() > 0) {
							for (int i = 0; i < sorguList.size(); i++) {
								takipcilerDataList.add(sorguList.get(i));
							}
						}
					}

				}
			}
		};

		// Handles the profile response. It always hides the host's progress bar. On success it
		// fills the header and links, stores the author flag and the user id, and then starts all
		// section requests through makeRequests. An error whose message equals "Retry", in any
		// letter case, re-sends the profile request.
		callbackProfil = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {

				try {
					((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
				} catch (Exception e2) {
					e2.printStackTrace();
				}

				if (e == null) {

					// Both views are hidden before filling. tvUserBirthDate is not shown again in
					// this method, and its text is compared below when deciding on the city
					// separator.
					spUserGender.setVisibility(View.GONE);
					tvUserBirthDate.setVisibility(View.GONE);

					responseProfile = ApplicationClass.gson.fromJson(result, ResponseProfile.class);
					ApplicationClass.setAuthor(responseProfile.getIs_author());

					// Stores the user id under "user_id" and saves it with commit(), which writes
					// synchronously.
					ApplicationClass.getmPrefsEditor(getActivity()).putString("user_id", responseProfile.getUser_id());
					ApplicationClass.getmPrefsEditor(getActivity()).commit();

					// TAKİPÇİ YOKSA TAKİPÇİ LAYOUTUNUN ALTINDAKİ BANDI KALDIR.
					if (responseProfile.getFollow_counts().getFollowers().equals("")) {
						tvFollower.setText("");
						tvTakipcilerUst.setText("0");
						spUserGender.setVisibility(View.GONE);
					} else { // TAKİPÇİ VARSA LAYOUTA KOY
						takipEden = responseProfile.getFollow_counts().getFollowers();
						tvFollower.setText(takipEden + " Takipçi");
						tvTakipcilerUst.setText(takipEden);
					}

					// TAKİP EDİLEN VARSA DA LAYOUTA KOY
					if (responseProfile.getFollow_counts().getFollowing().equals("")) {
						tvTakipEdilenlerUst.setText("0");
						spUserGender.setVisibility(View.GONE);
					} else {
						takipEdilen = responseProfile.getFollow_counts().getFollowing();
						tvTakipEdilenlerUst.setText(takipEdilen);
					}

					// An empty city, or one containing "Seçiniz", is treated as unset: the text is
					// cleared and the city separator is hidden.
					if (responseProfile.getDetails().getCity().equals("") || responseProfile.getDetails().getCity().contains("Seçiniz")) {
						tvUserCity.setText("");
						spUserCity.setVisibility(View.GONE);
					} else {
						tvUserCity.setText(responseProfile.getDetails().getCity());

						// With a city present, the separator is shown only when the birth date or
						// follower text beside it is non-empty; with neither, the city stands
						// alone and needs no separator.
						if (tvUserBirthDate.getText().equals("") && tvFollower.getText().equals("")) {
							spUserCity.setVisibility(View.GONE);
						} else {
							spUserCity.setVisibility(View.VISIBLE);

						}

					}

					// Sosyal medya bağlantıları
					if (responseProfile.getDetails().getTwitter() != null && !responseProfile.getDetails().getTwitter().equals("")) {
						llTwitter.setVisibility(View.VISIBLE);
						twitter = responseProfile.getDetails().getTwitter();
					} else {
						llTwitter.setVisibility(View.GONE);
					}

					if (responseProfile.getDetails().getFacebook() != null && !responseProfile.getDetails().getFacebook().equals("")) {
						llFacebook.setVisibility(View.VISIBLE);
						facebook = responseProfile.getDetails().getFacebook();
					} else {
						llFacebook.setVisibility(View.GONE);
					}

					if (responseProfile.getDetails().getInstagram() != null && !responseProfile.getDetails().getInstagram().equals("")) {
						llInstagram.setVisibility(View.VISIBLE);
						instagram = responseProfile.getDetails().getInstagram();
					} else {
						llInstagram.setVisibility(View.GONE);
					}

					if (responseProfile.getDetails().getGplus() != null && !responseProfile.getDetails().getGplus().equals("")) {
						llGplus.setVisibility(View.VISIBLE);
						gplus = responseProfile.getDetails().getGplus();
					} else {
						llGplus.setVisibility(View.GONE);
					}

					if (responseProfile.getDetails().getWebsite() != null && !responseProfile.getDetails().getWebsite().equals("")) {
						llWebSite.setVisibility(View.VISIBLE);
						website = responseProfile.getDetails().getWebsite();
					} else {
						llWebSite.setVisibility(View.GONE);
					}

					// Html.fromHtml decodes markup and entities in the display name before it is
					// shown.
					tvUserName.setText(Html.fromHtml(responseProfile.getDetails().getDisplay_name()));
					// The avatar is loaded with the shared Volley ImageLoader from
					// ApplicationClass, which the share methods later read back as a
					// BitmapDrawable.
					ivProfile.setImageUrl(responseProfile.getDetails().getAvatar_url(), ApplicationClass.getMyVolley(getActivity()).getImageLoader());
					tvUserHeadLine.setText(responseProfile.getDetails().getAuthor_headline());
					// userId must be set here, before makeRequests, because it is put into the
					// photo, following and followers URLs.
					userId = responseProfile.getUser_id();

					llUserInfoContainer.setVisibility(View.VISIBLE);

					ApplicationClass.saveIDToParseDB(userId, responseProfile.getDetails().getGender());

					// Also clears the appended lists, so a refresh from onResume or a
					// ProfileUpdateEvent rebuilds each section instead of adding to it.
					makeRequests();

					checkProfile = true;
					// Does the same empty recipe and comment setup as makeRequests' non-author
					// branches, here based on ApplicationClass.isAuthor(), which was just set from
					// getIs_author().
					if (ApplicationClass.isAuthor() == 0) {
						selectEnYeniPage(1);
						rlHepsiniGosterContainer.setVisibility(View.GONE);
						checkTarifler = true;
						ivYorumlarimLoading.clearAnimation();
						ivYorumlarimLoading.setVisibility(View.GONE);
						llYorumYokProfil.setVisibility(View.VISIBLE);
						selectYeniTabYorumlar(0);
						
					}
				} else {
					// Only a "Retry" message triggers a new request; any other error leaves the
					// screen as it is.
					if (e.getMessage().equalsIgnoreCase("Retry")) {
						refreshProfile();
					}
				}
			}

		};
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		int viewID = v.getId();

		switch (viewID) {
		// Each social row opens its stored link only when the link is non-empty, which also covers
		// a tap before the profile has loaded.
		case R.id.llFacebook:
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

		// The avatar and the edit icon both open ActivityEditProfile and set refreshActive, so
		// onResume reloads the profile when the user comes back.
		case R.id.ivProfile:
			Intent in = new Intent(getActivity(), ActivityEditProfile.class);
			refreshActive = "refresh";
			startActivity(in);
			break;

		case R.id.ivEditImage:
			Intent i = new Intent(getActivity(), ActivityEditProfile.class);
			refreshActive = "refresh";
			startActivity(i);
			break;

		case R.id.llWebSite:
			if (website != null && !website.equals("")) {
				openSocialMediaLink(website);
			}
			break;

		// YORUM EKRANI
		case R.id.llGelenYorumlar:
			// Redraws only when the tab actually changes, so repeated taps on the current tab do
			// nothing.
			if (selectedYorumTab != 0 && gelenYorumList != null) {
				selectedYorumTab = 0;
				selectYeniTabYorumlar(selectedYorumTab);
				tvHepsiniGosterYorum.setText("TÜM GELEN YORUMLAR");
			}

			break;

		case R.id.llYaptiginizYorumlar:

			if (selectedYorumTab != 1 && yapilanYorumList != null) {
				selectedYorumTab = 1;
				selectYeniTabYorumlar(selectedYorumTab);
				tvHepsiniGosterYorum.setText("TÜM YAPTIĞINIZ YORUMLAR");

				// Made comments are fetched on the first tap only (four per page, type
				// my_recipe_comments). Until the response arrives, the tab shows the empty state
				// of the still-empty list, with a spinner.
				if (!isYorumlarDone) {
					ServiceOperations.serviceReq(getActivity(), "myComments?token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "") + "&per_page=4&page=1&type=my_recipe_comments", null, callbackYorumlar);

					// show loading
					ivYorumlarimLoading.setVisibility(View.VISIBLE);
					try {
						Animation rotation = AnimationUtils.loadAnimation(getActivity(), R.anim.action_item_rotate);
						rotation.setRepeatCount(Animation.INFINITE);
						ivYorumlarimLoading.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
						ivYorumlarimLoading.startAnimation(rotation);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			break;

		// The see-all row opens the full comment screen only for the current tab and only when its
		// preview list is non-empty.
		case R.id.llHepsiniGosterYorum:
			if (selectedYorumTab == 0 && gelenYorumList.size() != 0) {
				yorumListele(0);
			} else if (selectedYorumTab == 1 && yapilanYorumList.size() != 0) {
				yorumListele(1);
			}
			break;

		case R.id.llGonderdigiTarifler:
			if (selectedTab != 1 && gonderilenTarifDataList != null) {
				selectedTab = 1;
				selectEnYeniPage(selectedTab);
				tvHepsiniGoster.setText("TÜM TARİFLER");
			}

			break;

		case R.id.llGonderdigiFotograflar:
			if (selectedTab != 2 && imageSizes != null) {
				selectedTab = 2;
				selectEnYeniPage(selectedTab);
				tvHepsiniGoster.setText("TÜM FOTOĞRAFLAR");
			}

			break;

		// For tab 1 it opens the recipe list screen. For tab 2 it opens the photo gallery with
		// this userId and type "myProfile". An empty list opens nothing.
		case R.id.llHepsiniGoster:
			if (selectedTab == 1 && gonderilenTarifDataList.size() != 0) {
				kayitListele();
			} else if (selectedTab == 2 && imageSizes.size() != 0) {
				FragmentGridViewGallery fragmentGridViewGallery = new FragmentGridViewGallery();
				Bundle bundleGallery = new Bundle();
				bundleGallery.putString("userId", userId);
				bundleGallery.putString("type", "myProfile");
				fragmentGridViewGallery.setArguments(bundleGallery);
				((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentGridViewGallery);

			}
			break;

		case R.id.llTakipEdilenler:
			if (selectedTakipTab != 1 && takipEdilenlerDataList != null) {
				selectedTakipTab = 1;
				selectEnYeniPageTakip(selectedTakipTab);
				tvHepsiniGosterTakipci.setText("TÜM TAKİP EDİLENLER");
			}

			break;

		case R.id.llTakipciler:
			if (selectedTakipTab != 2 && takipcilerDataList != null) {
				selectedTakipTab = 2;
				selectEnYeniPageTakip(selectedTakipTab);
				tvHepsiniGosterTakipci.setText("TÜM TAKİPÇİLER");
			}

			break;

		// Opens the follow list screen in following or follower mode to match the current tab, and
		// only when that list has entries.
		case R.id.llHepsiniGosterTakipci:
			if (selectedTakipTab == 1 && takipEdilenlerDataList.size() != 0) {
				takipciListele(FragmentTakipciListele.ACTIVITY_FOLLOWING);
			} else if (selectedTakipTab == 2 && takipcilerDataList.size() != 0) {
				takipciListele(FragmentTakipciListele.ACTIVITY_FOLLOWER);
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Opens the link with ACTION_VIEW. If no app can handle the parsed URI, or parsing fails, the
	 * exception is caught and an alert snackbar is shown instead.
	 */
	public void openSocialMediaLink(String link) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(link));
			startActivity(intent);
		} catch (Exception e) {
			((ActivityMainFragmentHolder) getActivity()).showSnackBar("Hatalı bağlantı adresi.", false, "", TYPE_ALERT);
		}
	}

	/**
	 * Draws tab 1 (recipes) or tab 2 (photos) into a grid of eight cards laid out in pairs. Items
	 * beyond eight are not shown. With an odd count, the card at index count is made INVISIBLE so
	 * the last row keeps its width, and the rest are GONE. For example, 3 recipes show indices 0
	 * to 2, leave index 3 invisible and hide indices 4 to 7. Other values draw nothing after the
	 * reset.
	 */
	public void selectEnYeniPage(int vSelectedEnYeni) {
		resetAll();

		switch (vSelectedEnYeni) {
		case 1:
			llKayitYok.setVisibility(View.GONE);
			llGonderdigiTariflerListProfilim.setVisibility(View.VISIBLE);
			llGonderdigiFotolarListProfilim.setVisibility(View.GONE);

			tvGonderdigiTariflerAlt.setTypeface(NeoSans_StdMedium);
			llGonderdigiTarifler.setBackgroundResource(R.color.enyeni_bgColor_Selected);
			// Resource reads go through getResources and getActivity, which fail when the fragment
			// is detached; the catch keeps late callbacks from crashing while styling.
			try {
				tvGonderdigiTariflerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
				tvGonderdigiTariflerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
				tvGonderdigiTariflerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));
			} catch (Exception e) {
				e.printStackTrace();
			}

			int gtDataSize = gonderilenTarifDataList.size();

			for (int i = 0; i < 8; i++) {
				if (i < gtDataSize) {
					cvKayitGondTarifList.get(i).setKayitData(gonderilenTarifDataList.get(i), false);
					cvKayitGondTarifList.get(i).setVisibility(View.VISIBLE);
				} else if (gtDataSize % 2 == 1 && i == gtDataSize) {
					cvKayitGondTarifList.get(i).setVisibility(View.INVISIBLE);
					// The placeholder card's data is also cleared, so an earlier recipe does not
					// stay in it; the photo grid below only hides its placeholder.
					cvKayitGondTarifList.get(i).setKayitData(null, false);
				} else {
					cvKayitGondTarifList.get(i).setVisibility(View.GONE);
				}
			}

			// With no recipes, the no-record view shows its message and the see-all row is hidden,
			// since there is nothing more to list.
			if (gtDataSize == 0) {
				llKayitYok.setVisibility(View.VISIBLE);

				try {
					cvNoRecordProfilim.setData("Henüz tarif göndermediniz.", getActivity().getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
				} catch (Exception e) {

				}

				rlHepsiniGosterContainer.setVisibility(View.GONE);
			} else {
				rlHepsiniGosterContainer.setVisibility(View.VISIBLE);
			}

			break;

		case 2:
			llKayitYok.setVisibility(View.GONE);
			llGonderdigiTariflerListProfilim.setVisibility(View.GONE);
			llGonderdigiFotolarListProfilim.setVisibility(View.VISIBLE);

			tvGonderdigiFotograflarAlt.setTypeface(NeoSans_StdMedium);
			llGonderdigiFotograflar.setBackgroundResource(R.color.enyeni_bgColor_Selected);
			try {
				tvGonderdigiFotograflarUst.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
				tvGonderdigiFotograflarAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
				tvGonderdigiFotograflarAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));
			} catch (Exception e) {

			}

			// imageSizes is replaced by callbackFotograf, so this count is whatever the last photo
			// response held, up to the 8 per page requested.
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

				cvNoRecordProfilim.setData("Henüz fotoğraf göndermediniz.", getActivity().getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);

				rlHepsiniGosterContainer.setVisibility(View.GONE);
			} else {
				rlHepsiniGosterContainer.setVisibility(View.VISIBLE);

			}

			break;

		default:
			break;
		}
	}

	/**
	 * Puts both recipe and photo headers back to the unselected colour, typeface, background and
	 * size, so the select method only needs to style the chosen tab. Failures while detached are
	 * swallowed.
	 */
	public void resetAll() {
		try {
			tvGonderdigiTariflerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
			tvGonderdigiTariflerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));

			tvGonderdigiFotograflarAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
			tvGonderdigiFotograflarUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));

			tvGonderdigiTariflerAlt.setTypeface(NeoSans_Regular);
			tvGonderdigiFotograflarAlt.setTypeface(NeoSans_Regular);

			llGonderdigiTarifler.setBackgroundResource(R.color.enyeni_bgColor);
			llGonderdigiFotograflar.setBackgroundResource(R.color.enyeni_bgColor);

			tvGonderdigiTariflerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));
			tvGonderdigiFotograflarAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));
		} catch (Exception e) {
		}
	}

	/**
	 * Draws the followed-users tab (1) or the followers tab (2) into eight cards in pairs. It
	 * hides the see-all row and the no-record view first, then shows one of them based on the list
	 * size.
	 */
	public void selectEnYeniPageTakip(int vSelectedEnYeniTakip) {
		resetAllTakip();

		switch (vSelectedEnYeniTakip) {
		case 1:
			rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
			llTakipYok.setVisibility(View.GONE);
			llTakipEdilenlerList.setVisibility(View.VISIBLE);
			llTakipciList.setVisibility(View.GONE);

			try {
				tvTakipEdilenlerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
				tvTakipEdilenlerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
				tvTakipEdilenlerAlt.setTypeface(NeoSans_StdMedium);
				llTakipEdilenler.setBackgroundResource(R.color.enyeni_bgColor_Selected);
				tvTakipEdilenlerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));
			} catch (Exception e) {

			}

			int tkpDataSize = takipEdilenlerDataList.size();

			// For followed users there are three size cases. A size of 0 hides all cards and shows
			// no-record. A size of 9 or more shows the first 8. Sizes 1 to 8 show that many cards.
			if (tkpDataSize == 0 || tkpDataSize >= 9) {

				if (tkpDataSize >= 9) {
					for (int i = 0; i < 8; i++) {
						cvKayitTakipEdenList.get(i).setTakipciData(takipEdilenlerDataList.get(i));
						cvKayitTakipEdenList.get(i).setVisibility(View.VISIBLE);
					}
				} else {
					for (int i = 0; i < 8; i++) {
						cvKayitTakipEdenList.get(i).setVisibility(View.GONE);
					}
					llTakipYok.setVisibility(View.VISIBLE);
					try {
						cvNoRecordTakip.setData("Takip edilen kullanıcı bulunamadı", getActivity().getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
					} catch (Exception exception) {

					}

					rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
				}

			} else {

				rlHepsiniGosterTakipciContainer.setVisibility(View.VISIBLE);
				for (int i = 0; i < tkpDataSize; i++) {
					cvKayitTakipEdenList.get(i).setTakipciData(takipEdilenlerDataList.get(i));
					cvKayitTakipEdenList.get(i).setVisibility(View.VISIBLE);
				}

				// A size of 8 fills the grid exactly. An even size such as 4 hides indices 4 to 7.
				// An odd size such as 5 leaves index 5 invisible with its data cleared and hides 6
				// and 7.
				if (tkpDataSize != 8) {
					if (tkpDataSize % 2 == 0) {
						for (int i = tkpDataSize; i < 8; i++) {
							cvKayitTakipEdenList.get(i).setVisibility(View.GONE);
						}
					} else {
						cvKayitTakipEdenList.get(tkpDataSize).setVisibility(View.INVISIBLE);
						cvKayitTakipEdenList.get(tkpDataSize).setTakipciData(null);
						for (int i = tkpDataSize + 1; i < 8; i++) {
							cvKayitTakipEdenList.get(i).setVisibility(View.GONE);
						}
					}
				}

			}

			break;

		case 2:
			rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
			llTakipYok.setVisibility(View.GONE);
			llTakipEdilenlerList.setVisibility(View.GONE);
			llTakipciList.setVisibility(View.VISIBLE);

			try {
				tvTakipcilerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
				tvTakipcilerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
				tvTakipcilerAlt.setTypeface(NeoSans_StdMedium);
				llTakipciler.setBackgroundResource(R.color.enyeni_bgColor_Selected);
				tvTakipcilerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));
			} catch (Exception e) {

			}

			// Uses the same pair layout as the followed-users tab. Here the loop writes up to tkp
			// cards, so the list must hold at most eight entries; the followers request asks for 8
			// per page.
			int tkp = takipcilerDataList.size();

			if (tkp == 0) {
				for (int i = 0; i < 8; i++) {
					cvKayitTakipciList.get(i).setVisibility(View.GONE);
				}
				llTakipYok.setVisibility(View.VISIBLE);
				cvNoRecordTakip.setData("Takipçi Bulunamadı", getActivity().getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
				rlHepsiniGosterTakipciContainer.setVisibility(View.GONE);
			} else {
				rlHepsiniGosterTakipciContainer.setVisibility(View.VISIBLE);
				for (int i = 0; i < tkp; i++) {
					cvKayitTakipciList.get(i).setTakipciData(takipcilerDataList.get(i));
					cvKayitTakipciList.get(i).setVisibility(View.VISIBLE);
				}
				if (tkp != 8) {
					if (tkp % 2 == 0) {
						for (int i = tkp; i < 8; i++) {
							cvKayitTakipciList.get(i).setVisibility(View.GONE);
						}
					} else {
						cvKayitTakipciList.get(tkp).setVisibility(View.INVISIBLE);
						for (int i = tkp + 1; i < 8; i++) {
							cvKayitTakipciList.get(i).setVisibility(View.GONE);
						}
					}
				}
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Restores the unselected style on both follow headers before one is highlighted; exceptions
	 * are logged.
	 */
	public void resetAllTakip() {
		try {
			tvTakipEdilenlerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));
			tvTakipEdilenlerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
			tvTakipcilerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
			tvTakipcilerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));
			tvTakipEdilenlerAlt.setTypeface(NeoSans_Regular);
			tvTakipcilerAlt.setTypeface(NeoSans_Regular);
			llTakipEdilenler.setBackgroundResource(R.color.enyeni_bgColor);
			llTakipciler.setBackgroundResource(R.color.enyeni_bgColor);

			tvTakipEdilenlerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));
			tvTakipcilerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// YORUM TABS
	public void selectYeniTabYorumlar(int vSelectedTabYorum) {
		resetAllYorum();

		switch (vSelectedTabYorum) {
		case 0:
			rlHepsiniGosterYorumContainer.setVisibility(View.GONE);
			llYorumYokProfil.setVisibility(View.GONE);

			try {
				tvGelenYorumlarUst.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
				tvGelenYorumlarAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
				tvGelenYorumlarAlt.setTypeface(NeoSans_StdMedium);
				llGelenYorumlar.setBackgroundResource(R.color.enyeni_bgColor_Selected);
				tvGelenYorumlarAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));
			} catch (Exception e) {

			}

			// These visibilities are set by default and then overridden: a non-empty list hides
			// the no-record view, and an empty list hides the see-all row.
			llYorumYokProfil.setVisibility(View.VISIBLE);
			rlHepsiniGosterYorumContainer.setVisibility(View.VISIBLE);

			if (gelenYorumList.size() > 0) {
				llYorumYokProfil.setVisibility(View.GONE);

				cvYorum1.setVisibility(View.VISIBLE);
				cvYorum1.setKayitData(gelenYorumList.get(0), 0, true, false);
				cvYorum2.setVisibility(View.GONE);
				cvYorum3.setVisibility(View.GONE);
				cvYorum4.setVisibility(View.GONE);
			} else {
				rlHepsiniGosterYorumContainer.setVisibility(View.GONE);
				cvYorum1.setVisibility(View.GONE);
				cvYorum2.setVisibility(View.GONE);
				cvYorum3.setVisibility(View.GONE);
				cvYorum4.setVisibility(View.GONE);

				try {
					cvNoRecordYorum.setData("Henüz bir tarifinize yorum gönderilmedi.", getActivity().getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
				} catch (Exception exception) {

				}
			}
			if (gelenYorumList.size() > 1) {
				cvYorum2.setVisibility(View.VISIBLE);
				cvYorum2.setKayitData(gelenYorumList.get(1), 0, true, false);
				cvYorum3.setVisibility(View.GONE);
				cvYorum4.setVisibility(View.GONE);
			}
			if (gelenYorumList.size() > 2) {
				cvYorum3.setVisibility(View.VISIBLE);
				cvYorum3.setKayitData(gelenYorumList.get(2), 0, true, false);
				cvYorum4.setVisibility(View.GONE);
			}
			if (gelenYorumList.size() > 3) {
				cvYorum4.setVisibility(View.VISIBLE);
				cvYorum4.setKayitData(gelenYorumList.get(3), 0, true, false);
			}

			break;
		case 1:
			rlHepsiniGosterYorumContainer.setVisibility(View.GONE);
			llYorumYokProfil.setVisibility(View.GONE);

			try {
				tvYaptiginizYorumlarUst.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
				tvYaptiginizYorumlarAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor_Selected));
				tvYaptiginizYorumlarAlt.setTypeface(NeoSans_StdMedium);
				llYaptiginizYorumlar.setBackgroundResource(R.color.enyeni_bgColor_Selected);
				tvYaptiginizYorumlarAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));
			} catch (Exception e) {

			}

			llYorumYokProfil.setVisibility(View.VISIBLE);
			rlHepsiniGosterYorumContainer.setVisibility(View.VISIBLE);

			if (yapilanYorumList.size() > 0) {
				llYorumYokProfil.setVisibility(View.GONE);
				cvYorum1.setVisibility(View.VISIBLE);
				// Made comments are passed to the cards with different flag values than received
				// comments (1, false instead of 0, true), so both tabs can share the same four
				// cards.
				cvYorum1.setKayitData(yapilanYorumList.get(0), 1, false, false);
				cvYorum2.setVisibility(View.GONE);
				cvYorum3.setVisibility(View.GONE);
				cvYorum4.setVisibility(View.GONE);
			} else {
				rlHepsiniGosterYorumContainer.setVisibility(View.GONE);
				cvYorum1.setVisibility(View.GONE);
				cvYorum2.setVisibility(View.GONE);
				cvYorum3.setVisibility(View.GONE);
				cvYorum4.setVisibility(View.GONE);
				cvNoRecordYorum.setData("Henüz bir tarife yorum yapmadınız.", getActivity().getResources().getInteger(R.integer.txtNoRecord), R.color.no_record_red);
			}
			if (yapilanYorumList.size() > 1) {
				cvYorum2.setVisibility(View.VISIBLE);
				cvYorum2.setKayitData(yapilanYorumList.get(1), 1, false, false);
				cvYorum3.setVisibility(View.GONE);
				cvYorum4.setVisibility(View.GONE);
			}
			if (yapilanYorumList.size() > 2) {
				cvYorum3.setVisibility(View.VISIBLE);
				cvYorum3.setKayitData(yapilanYorumList.get(2), 1, false, false);
				cvYorum4.setVisibility(View.GONE);
			}
			if (yapilanYorumList.size() > 3) {
				cvYorum4.setVisibility(View.VISIBLE);
				cvYorum4.setKayitData(yapilanYorumList.get(3), 1, false, false);
			}

			break;
		}

	}

	/**
	 * Restores default styling on both comment headers before selectYeniTabYorumlar highlights
	 * one.
	 */
	public void resetAllYorum() {
		try {
			tvGelenYorumlarUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));
			tvGelenYorumlarAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));

			tvYaptiginizYorumlarAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
			tvYaptiginizYorumlarUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));

			tvYaptiginizYorumlarAlt.setTypeface(NeoSans_Regular);
			tvGelenYorumlarAlt.setTypeface(NeoSans_Regular);

			llGelenYorumlar.setBackgroundResource(R.color.enyeni_bgColor);
			llYaptiginizYorumlar.setBackgroundResource(R.color.enyeni_bgColor);

			tvGelenYorumlarAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));
			tvYaptiginizYorumlarAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * With no stored token, the scroll view is hidden and the login prompt is shown, and no
	 * request is sent. With a token, the profile request is sent with that token.
	 */
	public void firstRequest() {

		if (!TextUtils.isEmpty(ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""))) {
			svProfilList.setVisibility(View.VISIBLE);
			ServiceOperations.serviceReq(getActivity(), "apiProfil?token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""), null, callbackProfil);
		} else {
			svProfilList.setVisibility(View.GONE);
			rlGirisYapinizProfilim.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Starts every section load after a profile response. It clears the appended lists, resets the
	 * tab indexes, starts one shared rotation on the three spinners, and sends the requests
	 * without waiting. Each callback later redraws only its own section.
	 */
	public void makeRequests() {

		gonderilenTarifDataList.clear();
		takipcilerDataList.clear();
		takipEdilenlerDataList.clear();

		selectedTab = 1;
		selectedTakipTab = 1;

		try {
			Animation rotation = AnimationUtils.loadAnimation(getActivity(), R.anim.action_item_rotate);
			rotation.setRepeatCount(Animation.INFINITE);
			// The spinners are switched to software layers only on HONEYCOMB and later, where
			// setLayerType exists.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
					ivKayitlarLoadingProfilim.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
					ivKayitlarLoadingTakip.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
					ivYorumlarimLoading.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				} catch (Exception e) {
				}
			}
			ivKayitlarLoadingProfilim.startAnimation(rotation);
			ivKayitlarLoadingTakip.startAnimation(rotation);
			ivYorumlarimLoading.startAnimation(rotation);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// CALL USER PHOTOS
		ServiceOperations.serviceReq(getActivity(), "profileUserPhotos/" + userId + "/?filter[posts_per_page]=8&filter[page]=1", null, callbackFotograf);

		// KULLANICI YAZARSA ÇAĞIR
		if (responseProfile.getIs_author().equalsIgnoreCase("true")) {
			ServiceOperations.serviceReq(getActivity(), "myPosts?token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""), null, callbackTarifler);
		} else {
			selectEnYeniPage(1);
			rlHepsiniGosterContainer.setVisibility(View.GONE);
			checkTarifler = true;
		}

		// TAKİP EDİLENLER - KULLANICININ YAZAR OLMASI GEREKMEZ
		ServiceOperations.serviceReq(getActivity(), "following?user_id=" + userId + "&per_page=8&page=1", null, callbackTakipEdilenler);

		// TAKİPÇİLER
		ServiceOperations.serviceReq(getActivity(), "followers?user_id=" + userId + "&per_page=8&page=1", null, callbackTakipciler);

		// KULLANICI YAZARSA ÇAĞIR
		if (responseProfile.getIs_author().equalsIgnoreCase("true")) {
			// GELEN YORUMLAR
			ServiceOperations.serviceReq(getActivity(), "myComments?token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "") + "&per_page=4&page=1&type=my_comments", null, callbackGelenYorumlar);

		} else {
			selectEnYeniPage(1);
			rlHepsiniGosterContainer.setVisibility(View.GONE);
			checkTarifler = true;
			ivYorumlarimLoading.clearAnimation();
			ivYorumlarimLoading.setVisibility(View.GONE);
			llYorumYokProfil.setVisibility(View.VISIBLE);
			selectYeniTabYorumlar(0);
		}
	}

	/**
	 * Writes the raw photo JSON under "profilImagesGallery" and commits it synchronously.
	 */
	private void saveDataToSharedPref(String resultStringPhoto) {
		ApplicationClass.getmPrefsEditor(mContext).putString("profilImagesGallery", resultStringPhoto);
		ApplicationClass.getmPrefsEditor(mContext).commit();
	}

	/**
	 * The order of adding sets the index mapping: card n becomes list index n-1, which the select
	 * methods rely on when they write item i to card i.
	 */
	public void fillLists() {
		// gonderdigi tarif layout
		cvKayitGondTarifList.add(cvTarifKayit1);
		cvKayitGondTarifList.add(cvTarifKayit2);
		cvKayitGondTarifList.add(cvTarifKayit3);
		cvKayitGondTarifList.add(cvTarifKayit4);
		cvKayitGondTarifList.add(cvTarifKayit5);
		cvKayitGondTarifList.add(cvTarifKayit6);
		cvKayitGondTarifList.add(cvTarifKayit7);
		cvKayitGondTarifList.add(cvTarifKayit8);

		// gonderdigi foto layout
		cvKayitProfilList.add(cvProfilKayit1);
		cvKayitProfilList.add(cvProfilKayit2);
		cvKayitProfilList.add(cvProfilKayit3);
		cvKayitProfilList.add(cvProfilKayit4);
		cvKayitProfilList.add(cvProfilKayit5);
		cvKayitProfilList.add(cvProfilKayit6);
		cvKayitProfilList.add(cvProfilKayit7);
		cvKayitProfilList.add(cvProfilKayit8);

		// takip edilenler layout
		cvKayitTakipEdenList.add(cvTakipEdilen1);
		cvKayitTakipEdenList.add(cvTakipEdilen2);
		cvKayitTakipEdenList.add(cvTakipEdilen3);
		cvKayitTakipEdenList.add(cvTakipEdilen4);
		cvKayitTakipEdenList.add(cvTakipEdilen5);
		cvKayitTakipEdenList.add(cvTakipEdilen6);
		cvKayitTakipEdenList.add(cvTakipEdilen7);
		cvKayitTakipEdenList.add(cvTakipEdilen8);

		// takipciler layout
		cvKayitTakipciList.add(cvTakipci1);
		cvKayitTakipciList.add(cvTakipci2);
		cvKayitTakipciList.add(cvTakipci3);
		cvKayitTakipciList.add(cvTakipci4);
		cvKayitTakipciList.add(cvTakipci5);
		cvKayitTakipciList.add(cvTakipci6);
		cvKayitTakipciList.add(cvTakipci7);
		cvKayitTakipciList.add(cvTakipci8);
	}

	// ACTION KISMI
	public void kayitListele() {
		FragmentKayitListeleViewPager fragmentKayitListele = new FragmentKayitListeleViewPager();
		Bundle bundle = new Bundle();
		bundle.putInt("whichActivity", FragmentKayitListeleViewPager.ACTIVITY_MY_PROFILE);
		bundle.putString("userId", userId);
		fragmentKayitListele.setArguments(bundle);
		((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentKayitListele);
	}

	/**
	 * type is FragmentTakipciListele.ACTIVITY_FOLLOWING or ACTIVITY_FOLLOWER, chosen by onClick
	 * from the current follow tab.
	 */
	public void takipciListele(int type) {
		FragmentTakipciListele fragmentTakipciListele = new FragmentTakipciListele();
		Bundle bundle = new Bundle();
		bundle.putInt("whichActivityTakip", type);
		bundle.putString("userId", userId);
		fragmentTakipciListele.setArguments(bundle);
		((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentTakipciListele);
	}

	/**
	 * Type 1 opens the made-comments screen and any other value opens the received-comments
	 * screen; both receive the type as "commentType".
	 */
	public void yorumListele(int type) {
		if (type == 1) {
			FragmentProfilYorum fragmentProfilYorum = new FragmentProfilYorum();
			Bundle bundle = new Bundle();
			bundle.putInt("commentType", type);
			fragmentProfilYorum.setArguments(bundle);
			((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentProfilYorum);

		} else {
			FragmentProfilGelenYorumlar fragmentProfilGelenYorumlar = new FragmentProfilGelenYorumlar();
			Bundle bundle = new Bundle();
			bundle.putInt("commentType", type);
			fragmentProfilGelenYorumlar.setArguments(bundle);
			((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentProfilGelenYorumlar);
		}

	}

	/**
	 * Sends the same profile request as firstRequest but skips the token check; callbackProfil
	 * then calls makeRequests, which reloads every section.
	 */
	public void refreshProfile() {
		ServiceOperations.serviceReq(getActivity(), "apiProfil?token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""), null, callbackProfil);
	}

	/**
	 * Converts a yyyy-MM-dd string to dd.MM.yyyy with a zero-padded day. A parse failure is logged
	 * and myDate stays null before it is formatted.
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
	 * Parses d.MM.yyyy, so a one-digit or two-digit day is accepted; it returns null when parsing
	 * fails.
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
	 * Formats without padding the day but pads the month, the reverse of changeDateFormat's output
	 * for single-digit days.
	 */
	protected String getStringFromDate(Date myDate) {
		SimpleDateFormat finalFormat = new SimpleDateFormat("d.MM.yyyy");
		return finalFormat.format(myDate);
	}

	// EVENTBUS ISLEMLERI
	@Subscribe
	public void onTestEvent(ProfileUpdateEvent event) {
		refreshProfile();
	}

	@Subscribe
	public void onLoadEvent(BildirimLoadEvent event) {
		// Sends the first profile request only if createViews has not yet cleared firstCreated.
		if (firstCreated) {
			firstRequest();
			firstCreated = false;
		}
	}

	@Subscribe
	public void onScrollToTopEvent(BildirimScrollToTopEvent event) {
		// Scrolls the profile list back to the top; an exception, for example when views are not
		// ready, is logged.
		try {
			svProfilList.smoothScrollTo(0, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
		super.onCreateOptionsMenu(menu, mInflater);
		// Clears the menu items from other screens, sets up the host activity's search view, tabs
		// and title for this screen, then inflates this fragment's menu.
		menu.clear();
		((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
		((ActivityMainFragmentHolder) getActivity()).setTabVisibility(true);
		((ActivityMainFragmentHolder) getActivity()).setActionBarTitle("Profilim");
		mInflater.inflate(R.menu.fragment_myprofile, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean returnValue = false;

		switch (item.getItemId()) {

		case android.R.id.home:
			((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
			returnValue = true;
			break;

		case R.id.action_share:

			// Built only once the profile has loaded: a display name D and share URL U give "D
			// profilini tavsiye ediyorum U". Otherwise shareText stays null and showShareOptions
			// shows a wait snackbar.
			shareText = responseProfile == null ? null : responseProfile.getDetails().getDisplay_name() + " profilini tavsiye ediyorum " + responseProfile.getShare_url();
			showShareOptions();
			returnValue = true;
			break;

		case R.id.action_edit_profile:

			Intent i = new Intent(getActivity(), ActivityEditProfile.class);
			refreshActive = "refresh";
			startActivity(i);
			returnValue = true;
			break;

		default:
			returnValue = super.onOptionsItemSelected(item);
			break;

		}
		return returnValue;
	}

	/**
	 * Shows a single-choice dialog of share targets. The dialog's which index follows the order in
	 * which actions are added, so the switch cases 0 to 6 must stay in the same order as the list.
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

			ArrayList<ShareAction> actions = new ArrayList<ShareAction>();
			actions.add(actionFacebook);
			actions.add(actionTwitter);
			actions.add(actionEmail);
			actions.add(actionGPlus);
			actions.add(actionWhatsapp);
			actions.add(actionCopyURL);
			actions.add(actionDiger);

			adapterShare = new AdapterPaylasim(getActivity(), R.layout.row_paylas_sirala, actions);
			builderSingle.setAdapter(adapterShare, new AlertDialog.OnClickListener() {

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
						// shareOnGPlus does not catch the failure of its own startActivity, so a
						// missing app surfaces here and shows the not-installed snackbar.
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
						// The listener is registered before setPrimaryClip so it sees this change.
						// It removes itself on the first callback and then shows the copied
						// confirmation.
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
		} else {
			((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen bekleyiniz..", false, "", TYPE_ALERT);
		}
	}

	public void shareOnFacebook() {
	}

	/**
	 * Finds apps that accept ACTION_SEND with image/jpeg and keeps those whose package or class
	 * name contains "twitter". For each match it writes the avatar as a JPEG on external storage
	 * and builds an intent with the share text and a FileProvider URI. The first intent becomes
	 * the chooser target and the rest are extra initial intents.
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
					targetedShare.setType("image/jpeg");
					if (info.activityInfo.packageName.toLowerCase().contains("twitter") || info.activityInfo.name.toLowerCase().contains("twitter")) {
						// save the profile image for sharing
						String mPath = Environment.getExternalStorageDirectory() + File.separator + "nyt" + responseProfile.getUser_id() + ".jpeg";
						File imageFile = new File(mPath);
						BitmapDrawable bitmapDrawable = (BitmapDrawable) ivProfile.getDrawable();
						Bitmap bitmap = bitmapDrawable.getBitmap();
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
				// With no match the list is empty and remove(0) throws; the outer catch turns that
				// into the Twitter-not-installed snackbar.
				Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Uygulama seçiniz");
				chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
				getActivity().startActivity(chooserIntent);

			}
		} catch (Exception exception) {
			((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen cihazınızda Twitter uygulamasının yüklü olduğundan emin olunuz.", false, "", TYPE_INFO);
		}
	}

	/**
	 * Builds an email intent (message/rfc822) with a subject, the share text and the avatar
	 * written to a fixed JPEG path. The image is shared through the FileProvider authority
	 * "<package>.provider". Any failure, such as a drawable that is not a BitmapDrawable, shows a
	 * generic error snackbar.
	 */
	public void shareOnEmail() {
		try {
			Intent email = new Intent(android.content.Intent.ACTION_SEND);
			email.putExtra(android.content.Intent.EXTRA_SUBJECT, "ornekmutfak.example aracılığıyla");
			email.putExtra(android.content.Intent.EXTRA_TEXT, shareText);

			email.setType("message/rfc822");
			String mPath = Environment.getExternalStorageDirectory() + File.separator + "nyt" + ".jpeg";
			File imageFile = new File(mPath);
			BitmapDrawable bitmapDrawable = (BitmapDrawable) ivProfile.getDrawable();
			Bitmap bitmap = bitmapDrawable.getBitmap();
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
		File imageFile;
		try {
			String mPath = Environment.getExternalStorageDirectory() + File.separator + "nyt" + responseProfile.getUser_id() + ".jpeg";
			imageFile = new File(mPath);
			OutputStream fout = new FileOutputStream(imageFile);
			BitmapDrawable bitmapDrawable = (BitmapDrawable) ivProfile.getDrawable();
			Bitmap bitmap = bitmapDrawable.getBitmap();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
			fout.flush();
			fout.close();

		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		Uri uri = Uri.parse("file://" + imageFile);

		Intent shareIntent = ShareCompat.IntentBuilder.from(getActivity()).setText(shareText).setType("image/jpeg").setStream(uri).getIntent().setPackage("com.google.android.apps.plus");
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
			((ActivityMainFragmentHolder) getActivity()).showSnackBar("Cihazınızda Whatsapp uygulaması yüklü değildir.", false, "", TYPE_INFO);
		}
	}

	/**
	 * Offers the plain share text to any app through a system chooser; failures are ignored.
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

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Unregisters from the event bus to match the register call in onCreateView, so no further
	 * events reach this fragment.
	 */
	@Override
	public void onDestroy() {
		ApplicationClass.getEventBus().unregister(this);
		super.onDestroy();
	}

}
