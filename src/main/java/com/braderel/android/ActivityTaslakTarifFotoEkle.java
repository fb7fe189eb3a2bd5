/*
 * Lets the user attach photos to a draft recipe by picking them from the gallery or taking them
 * with the camera, and shows one upload fragment per photo in a scrolling list. Two touch
 * listeners on the gallery and camera panels check the runtime permission and then launch a picker
 * or the camera, and the results come back through onActivityResult. Each photo becomes a
 * FragmentPhotoProgress inside a new FrameLayout. When several gallery photos are chosen, only the
 * first fragment is added at once; each later one is added when a fragment calls upload(), so the
 * photos go up one after another. The shared state is cvNo for fragment numbering, photoCountArray
 * with mSelected for the batch position, and uploadDone, which blocks new picks while an upload is
 * running.
 */
package com.braderel.android;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.braderel.android.fragments.FragmentPhotoProgress;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;
import com.braderel.android.utils.GifSizeFilter;
import com.braderel.android.utils.events.PhotoUploadEvent;
import com.braderel.android.utils.events.RefreshTarifGonderEvent;
import com.braderel.android.utils.helper.LiveBus;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class ActivityTaslakTarifFotoEkle extends BaseActivity implements
		FragmentPhotoProgress.PhotoUpload {

	/**
	 * Used for both the system ACTION_PICK intent and the Matisse picker, so onActivityResult
	 * treats both results as gallery results.
	 */
	protected static final int RESULT_IMAGE_GALLERY = 1;
	protected static final int CAMERA_IMAGE_REQUEST = 2;

	/**
	 * Read by no code in this class.
	 */
	String path;
	LinearLayout llUploadGallery,llUploadCamera,llYonergeFoto;
	LinearLayout llUploadPhotoContainer;
	ScrollView svUploadPhoto;
	Button btTaslakKaydet;
	Button btTaslakYayinaGonder;
	View vUploadMiddleButton;
	CheckBox cbCheckBox1;
	TextView tvYonergeFoto, tvYonerge1, tvYonerge2;
	
	/**
	 * Both dialogs and the touch listeners use this activity as their context.
	 */
	Context mContext = ActivityTaslakTarifFotoEkle.this;

	ServiceCallback callbackYayinaGonder;
	/**
	 * type is read by addFragment when the fragment is created, so it must be set to "gallery" or
	 * "camera" before each addFragment call. picturePath holds the file path of the last camera
	 * capture.
	 */
	String postID = "", postTitle, fragmentTag, picturePath, type;
	FragmentTransaction transaction;
	ArrayList<Fragment> frgList = new ArrayList<Fragment>();
	ArrayList<RelativeLayout> rlList = new ArrayList<RelativeLayout>();
	ProgressDialog progress;
	/**
	 * cvNo starts at -1, so the first ++cvNo gives 0 and the first frame id is 3000.
	 * photoCountArray is the index of the gallery photo now uploading within mSelected.
	 * activityType comes from the "type" extra, and any non-zero value switches the screen to its
	 * add-photos-to-a-recipe form.
	 */
	int cvNo = -1, photoCountArray, activityType = 0;

	// uploading error
	protected final static String ERRORS = "\u2022 Internet ba\u011Flant\u0131s\u0131nda problem olabilir, foto\u011Fraf\u0131 tekrar y\u00FCklemeyi deneyin. \n\n"
			+ "\u2022 Sunucuda bak\u0131m yap\u0131l\u0131yor olabilir. Bir s\u00FCre sonra tekrar y\u00FCklemeyi deneyin. \n\n"
			+ "\u2022 Bir tarife en fazla 14 foto\u011Fraf eklenebilir. Ba\u015Fka foto\u011Fraf eklemek i\u00E7in eski bir foto\u011Fraf\u0131 silip yeniden deneyin.";
	/**
	 * Not used by any code in this class.
	 */
	protected final static String TERMS = "\u2022 Tarifi yay\u0131na g\u00F6nder butonuna bast\u0131\u011F\u0131n\u0131zda; g\u00F6nderdi\u011Finiz tarif ve foto\u011Fraflar\u0131n Nefis Yemek Tarifleri'nce kullan\u0131lmas\u0131n\u0131, d\u00FCzenlenmesini ve yay\u0131nlanmas\u0131n\u0131 kabul etmi\u015F say\u0131l\u0131rs\u0131n\u0131z. \n\n"
			+ "\u2022 Tarif yay\u0131nland\u0131ktan sonra tarifin yay\u0131ndan kald\u0131r\u0131lmas\u0131 hususundaki karar\u0131 Nefis Yemek Tarifleri verecektir. \n\n"
			+ "\u2022 Tarif ve ekledi\u011Finiz t\u00FCm foto\u011Fraflar\u0131n size ait oldu\u011Funu kabul etmi\u015F say\u0131l\u0131rs\u0131n\u0131z. \n\n"
			+ "\u2022 A\u015Fa\u011F\u0131daki YAYINA G\u00D6NDER butonuna bast\u0131\u011F\u0131n\u0131zda bu ko\u015Fullar\u0131 kabul etmi\u015F say\u0131l\u0131rs\u0131n\u0131z.\n";

	/**
	 * False while a fragment is uploading. Both touch listeners then show a wait message and open
	 * nothing. It is changed through setButtonClickable and set back to true by showErrorDialog.
	 */
	boolean uploadDone = true;
	/**
	 * Frames are added here but never removed, so this list grows for as long as the activity
	 * lives.
	 */
	ArrayList<FrameLayout> frameList = new ArrayList<FrameLayout>();
	/**
	 * Photos from the Matisse picker for the current batch, used from index 0 to size minus one by
	 * upload(), and cleared once the batch is finished.
	 */
	List<Uri> mSelected;
	Toolbar toolbar;

	/**
	 * Gallery panel listener. A pick is started only on ACTION_UP inside the view's bounds, so a
	 * finger that slides off before lifting cancels the tap.
	 */
	public View.OnTouchListener leftTouch = new View.OnTouchListener() {

		public boolean onTouch(View view, MotionEvent motionEvent) {

			// The other button is disabled for the whole gesture so both cannot be pressed at
			// once. It is restored on ACTION_UP or ACTION_CANCEL.
			llUploadCamera
					.setOnTouchListener(null);

			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				view.setPressed(true);
				vUploadMiddleButton.setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.middle_button_focused_left_bg));
			} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

				view.setPressed(false);
				vUploadMiddleButton.setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.middle_button_bg));

				// getLeft/getTop are in parent coordinates while the event's x/y are relative to
				// the view, so the offset is added back. For example, with left 100 and right 300,
				// a lift at x=250 tests 350, which falls outside, and nothing happens.
				Rect rect = new Rect(view.getLeft(), view.getTop(),
						view.getRight(), view.getBottom());

				if (uploadDone) {
					if (rect.contains(view.getLeft()
							+ (int) motionEvent.getX(), view.getTop()
							+ (int) motionEvent.getY())) {

						// On API 33 and later, a missing READ_MEDIA_IMAGES permission starts the
						// request and returns at once. For that reason the camera listener is put
						// back here, since the common restore at the end of ACTION_UP is skipped.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13 (API level 33)
							if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
								readMediaImagePermission.launch(Manifest.permission.READ_MEDIA_IMAGES);
								llUploadCamera.setOnTouchListener(rightTouch);
								return true;
							} else {
								multiPhotoAdd();
							}
						} else if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
							readMediaImagePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
						} else {
							// The devices matched by isPhone10 get the single-image system picker
							// instead of Matisse.
							if (isPhone10()) {
								Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
										MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
								startActivityForResult(photoPickerIntent,
										RESULT_IMAGE_GALLERY);
							} else {
								multiPhotoAdd();
							}
						}
					}
				} else {
					if (rect.contains(view.getLeft()
							+ (int) motionEvent.getX(), view.getTop()
							+ (int) motionEvent.getY())) {

						// The message is throttled: canShowCrouton decides from shared
						// preferences, and the time shown is stored as lastCroutonTime for the
						// next check.
						if (ApplicationClass.canShowCrouton(mContext)) {
							showSnackBar(
									"Lütfen işlemin bitmesini bekleyiniz.", false, "",TYPE_INFO);

							ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
							ApplicationClass.mPrefsEditor.commit();
						}
					}
				}

				llUploadCamera
						.setOnTouchListener(rightTouch);
			} else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
				view.setPressed(false);
				vUploadMiddleButton.setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.middle_button_bg));
				llUploadCamera
						.setOnTouchListener(rightTouch);
			}  else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {

				Rect rect = new Rect(view.getLeft(), view.getTop(),
						view.getRight(), view.getBottom());

				if (!rect.contains(
						view.getLeft() + (int) motionEvent.getX(),
						view.getTop() + (int) motionEvent.getY())) {
					view.setPressed(false);
					vUploadMiddleButton.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.middle_button_bg));
				}
			}

			return true;
		}
	};

	/**
	 * Camera panel listener that mirrors leftTouch. The gallery panel is detached for the whole
	 * gesture and put back on ACTION_UP or ACTION_CANCEL.
	 */
	public View.OnTouchListener rightTouch = new View.OnTouchListener() {
		public boolean onTouch(View view, MotionEvent motionEvent) {

			llUploadGallery
					.setOnTouchListener(null);

			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				view.setPressed(true);
				vUploadMiddleButton.setBackgroundDrawable(getResources()
						.getDrawable(
								R.drawable.middle_button_focused_right_bg));
			} else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

				view.setPressed(false);
				vUploadMiddleButton.setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.middle_button_bg));

				Rect rect = new Rect(view.getLeft(), view.getTop(),
						view.getRight(), view.getBottom());

				if (uploadDone) {
					if (rect.contains(view.getLeft()
							+ (int) motionEvent.getX(), view.getTop()
							+ (int) motionEvent.getY())) {
						// If the camera permission is missing, the request is launched and the
						// cameraPermission callback takes the photo once it is granted.
						if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
							cameraPermission.launch(Manifest.permission.CAMERA);
						} else {
							takePhotoWithCamera();
						}
					}
				} else {
					if (rect.contains(view.getLeft()
							+ (int) motionEvent.getX(), view.getTop()
							+ (int) motionEvent.getY())) {

						if (ApplicationClass.canShowCrouton(mContext)) {
							showSnackBar(
									"Lütfen işlemin bitmesini bekleyiniz.", false, "",TYPE_INFO);

							ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
							ApplicationClass.mPrefsEditor.commit();
						}
					}
				}

				llUploadGallery
						.setOnTouchListener(leftTouch);
			} else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
				view.setPressed(false);
				vUploadMiddleButton.setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.middle_button_bg));
				llUploadGallery
						.setOnTouchListener(leftTouch);
			}  else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {

				Rect rect = new Rect(view.getLeft(), view.getTop(),
						view.getRight(), view.getBottom());

				if (!rect.contains(
						view.getLeft() + (int) motionEvent.getX(),
						view.getTop() + (int) motionEvent.getY())) {
					view.setPressed(false);
					vUploadMiddleButton.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.middle_button_bg));
				}
			}

			return true;
		}
	};

	/**
	 * One launcher serves both storage permission names. If the user refuses, a snackbar with a
	 * button to the app's settings page is shown.
	 */
	private final ActivityResultLauncher<String> readMediaImagePermission = registerForActivityResult(
			new ActivityResultContracts.RequestPermission(),
			result -> {
				if (result) {
					multiPhotoAdd();
				} else {
					showSnackBar(getString(R.string.message_block_permission), true,getString(R.string.button_app_settings),TYPE_APP_SETTINGS);
				}
			});

	private final ActivityResultLauncher<String> cameraPermission = registerForActivityResult(
			new ActivityResultContracts.RequestPermission(),
			result -> {
				if (result) {
					takePhotoWithCamera();
				} else {
					showSnackBar(getString(R.string.message_block_permission), true,getString(R.string.button_app_settings),TYPE_APP_SETTINGS);
				}
			});

    @Override
    protected void onResume() {
        // The screen name sent to analytics is the class's simple name.
        Tracker mTracker;

        ApplicationClass application = (ApplicationClass) getApplication();
        mTracker = application.getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        String name = this.getClass().getSimpleName();
        mTracker.setScreenName(name);
        mTracker.send(new HitBuilders.AppViewBuilder().build());

		try{
			// Turned on for as long as the activity is alive and turned off in onDestroy. Any
			// exception from the call is swallowed.
			ApplicationClass.setUploadActivityToastEnable(true);
		} catch (Exception e){

		}

        super.onResume();
    }

	@Override
	protected void onDestroy() {
		// Takes this activity out of the ActivityStack it was added to in onCreate.
		ActivityStack.clearThisActivity(this.getClass().getName());

		try{
			ApplicationClass.setUploadActivityToastEnable(false);
		} catch (Exception e){
		}

		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_taslak_tarif_foto_ekle);
		ActivityStack.addToActivityStack(new ActivityStackModel(this, this.getClass().getName()));

		Intent i = getIntent();
		postID = i.getStringExtra("postID");
		postTitle = i.getStringExtra("postTitle");

		// activityType must be read before createViews, because createViews uses it to change the
		// button text and hide the guide text.
		activityType = i.getIntExtra("type", 0);

		createViews();
		// Listeners are attached after createViews, because they reference the views found there.
		setListeners();
		setFonts();
		createCallBacks();

		// sıfırlama
		frameList.clear();

		setToolbarOptions();

		// The checkbox is kept checked but hidden, so nothing the user does can change it.
		cbCheckBox1.setChecked(true);
		cbCheckBox1.setVisibility(View.GONE);

		// Publishes a sticky event saying no upload is in progress when the screen opens.
		LiveBus.setAndSendSticky(new PhotoUploadEvent(false));
	}

	private void setToolbarOptions() {
		toolbar = findViewById(R.id.my_toolbar);
		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		setActionBarTitle("Tarif Fotoğraflarını Ekle");
		setActionBarProps(true);
	}

	@Override
	protected void createViews() {
		super.createViews();

		llUploadGallery = (LinearLayout) findViewById(R.id.llUploadGallery);
		llUploadCamera = (LinearLayout) findViewById(R.id.llUploadCamera);
		btTaslakKaydet = (Button) findViewById(R.id.btTaslakKaydet);
		btTaslakYayinaGonder = (Button) findViewById(R.id.btTaslakYayinaGonder);
		llUploadPhotoContainer = (LinearLayout) findViewById(R.id.llUploadPhotoContainer);
		svUploadPhoto = (ScrollView) findViewById(R.id.svUploadPhoto);
		vUploadMiddleButton = findViewById(R.id.vUploadMiddleButton);
		cbCheckBox1 = (CheckBox) findViewById(R.id.checkBox1);
		llYonergeFoto = (LinearLayout) findViewById(R.id.llYonergeFoto);
		tvYonergeFoto = (TextView) findViewById(R.id.tvYonergeFoto);
		tvYonerge1 = (TextView) findViewById(R.id.tvYonerge1);
		tvYonerge2 = (TextView) findViewById(R.id.tvYonerge2);

		// The publish button is always hidden here, so only the save button is usable on this
		// screen.
		btTaslakYayinaGonder.setVisibility(View.GONE);

		if (activityType != 0) {
			btTaslakKaydet.setText("TAMAM");
			tvYonergeFoto.setVisibility(View.GONE);
		}
	}

	@Override
	protected void createCallBacks() {
		super.createCallBacks();
	}

	@Override
	protected void setListeners() {
		super.setListeners();

		btTaslakKaydet.setOnClickListener(this);
		btTaslakYayinaGonder.setOnClickListener(this);
		cbCheckBox1.setOnClickListener(this);

		llUploadGallery.setOnTouchListener(leftTouch);
		llUploadCamera.setOnTouchListener(rightTouch);
	}

	@Override
	protected void setFonts() {
		super.setFonts();
	}

	@Override
	public void onClick(View v) {

		// With a non-zero activityType, the info dialog's button finishes the activity. Otherwise
		// a refresh event is posted for listeners on the event bus before the activity closes.
		if (v.getId() == R.id.btTaslakKaydet){
			if (activityType != 0) {
				openGeneralInfoDialog("Bilgilendirme", "Gönderdiğiniz fotoğraflar editörlerimiz tarafından incelenecek ve en kısa zamanda tarifinize eklenecektir.","TAMAM");
			} else {
				ApplicationClass.getEventBus().post(new RefreshTarifGonderEvent(true));

				finish();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating any menu, so the bar has no items and only the home arrow
		// is handled.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

			case android.R.id.home:
				finish();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Each UTF-8 byte becomes one character. For example "ğ" is two bytes, so it turns into two
	 * characters. Returns null if an encoding is unsupported and throws if text is null.
	 */
	public static String convertToUTF8(String text) {
		// For example, a text with 3 ASCII letters and one "ğ" gives 5 characters, because "ğ"
		// takes two UTF-8 bytes.
		try {
			return new String(text.getBytes("UTF-8"), "ISO-8859-1");
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == RESULT_IMAGE_GALLERY) {
			if (resultCode == Activity.RESULT_OK && data != null) {
				// A new gallery result starts a batch from index 0.
				photoCountArray = 0;
				photoUploadArray(data);
			}
		} else if (requestCode == CAMERA_IMAGE_REQUEST) {
			if (resultCode == Activity.RESULT_OK) {
				type = "camera";
				// The camera fragment gets an empty data string and finds the image through
				// picturePath, which takePhotoWithCamera set before the capture.
				addFragment(++cvNo, "");
				llUploadPhotoContainer
						.setVisibility(View.VISIBLE);

			}
		}

		// Runs after both branches. While a gallery batch is pending it shows progress starting at
		// one. For example, 3 selected photos show "(1/3)".
		if (null != mSelected && !mSelected.isEmpty()) {
			showLoading("Fotoğraflar yükleniyor" + " (" + (photoCountArray + 1) + "/" + mSelected.size() + ")");
		}

	}

	public Boolean isPhone10() {
		// All three checks compare exact strings, case-sensitive, and they need API 29 or later,
		// one of the two manufacturer strings and one of the two model strings.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (Build.MANUFACTURER.equals("Samsung") || Build.MANUFACTURER.equals("Huawei")) && (
				Build.MODEL.equals("SM-M205F") ||
				Build.MODEL.equals("POT-LX1")))
			return true;
		else
			return false;
	}


	public void photoUploadArray(Intent data) {

		// The system picker returns one URI in getData, while the Matisse result can hold several.
		// From the Matisse list, only the first photo is added here, and upload() adds the rest.
		if(isPhone10()) {
			type = "gallery";
			addFragment(++cvNo, data.getData().toString());
			llUploadPhotoContainer
					.setVisibility(View.VISIBLE);
		} else {
			mSelected = Matisse.obtainResult(data);
			type = "gallery";
			addFragment(++cvNo, mSelected.get(0).toString());
			llUploadPhotoContainer
					.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Called by a photo fragment when its upload finishes, and it moves the batch forward. With 3
	 * photos the calls bring photoCountArray to 1 and 2, and each adds the next photo. The third
	 * call brings it to 3, which is not less than 3, so the loading view is hidden and the list is
	 * cleared. It needs mSelected to have been filled by the Matisse branch of photoUploadArray.
	 */
	@Override
	public void upload() {

		photoCountArray++;

		setLoadingMessage("Fotoğraflar yükleniyor" + " (" + (photoCountArray + 1) + "/" + mSelected.size() + ")");

		if (photoCountArray < mSelected.size()) {
			llUploadPhotoContainer
					.setVisibility(View.VISIBLE);

			type = "gallery";
			addFragment(++cvNo, mSelected.get(photoCountArray).toString());
			llUploadPhotoContainer
					.setVisibility(View.VISIBLE);

		} else {

			hideLoading();
			mSelected.clear();

		}
	}

	/**
	 * Fragments use this to block (false) or allow (true) new picks while they upload.
	 */
	public void setButtonClickable(boolean isClickable) {

		if (isClickable) {
			uploadDone = true;
		} else {
			uploadDone = false;
		}
	}

	public void addFragment(int cvNo, String imagePath) {

		// The guide texts are hidden as soon as the first photo is added.
		llYonergeFoto.setVisibility(View.GONE);
		tvYonergeFoto.setVisibility(View.GONE);

		FrameLayout frame = new FrameLayout(this);
		frame.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER));
		// The offset of 3000 gives each frame its own view id, which the transaction below uses as
		// its container. The frame is added at index 0, so the newest photo is shown at the top.
		frame.setId(cvNo + 3000);
		frameList.add(frame);
		// The frame must already be in the layout before the transaction is committed, or the
		// fragment manager cannot find the container id.
		llUploadPhotoContainer.addView(frame, 0);

		// Tags are "photo0", "photo1" and so on. Because cvNo only grows, each tag is different,
		// and removeFragment finds a fragment by its tag.
		fragmentTag = "photo" + cvNo;
		FragmentPhotoProgress fragProgress = new FragmentPhotoProgress(this);

		Bundle data = new Bundle();
		data.putString("postID", postID);
		data.putString("data", imagePath);
		data.putString("tag", fragmentTag);
		data.putString("postTitle", postTitle);
		// type and picturePath are passed as they are at this moment, so a gallery fragment also
		// receives the path of the last camera file, if there was one.
		data.putString("picturePath", picturePath);
		data.putString("type", type);
		fragProgress.setArguments(data);

		transaction = getSupportFragmentManager().beginTransaction();
		transaction.add(cvNo + 3000, fragProgress, fragmentTag);
		transaction.commit();

		frgList.add(fragProgress);

	}

	/**
	 * Closes the "removing" progress dialog opened by showRemovingProgress, ignoring any failure
	 * if it was never shown, and then removes the fragment with the given tag. The container is
	 * hidden once no fragments are left, but the empty FrameLayout stays in it.
	 */
	public void removeFragment(String tag) {

		try {
			progress.dismiss();
		} catch (Exception e) {

		}

		removeFromArrayList(tag);

		Fragment currentFrag;
		currentFrag = getSupportFragmentManager().findFragmentByTag(tag);
		transaction = getSupportFragmentManager().beginTransaction();
		transaction.remove(currentFrag);
		transaction.commit();

		if (frgList.size() == 0) {
			llUploadPhotoContainer
					.setVisibility(View.GONE);
		}
	}

	public void removeFromArrayList(String tag) {

		// Only the first fragment with the given tag is removed. Tags are unique, so that is the
		// only one.
		for (int k = 0; k < frgList.size(); k++) {
			if (frgList.get(k).getTag().equals(tag)) {
				frgList.remove(k);
				break;
			}
		}
	}

	public void takePhotoWithCamera() {

		Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The file name uses cvNo before onActivityResult increments it. Starting from -1, the
		// capture goes to "tarif-camera-1.jpg" while its fragment is tagged "photo0".
		File photo = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "tarif-camera" + cvNo + ".jpg");
		picturePath = photo.getAbsolutePath();
		// The FileProvider authority is the package name plus ".provider", which has to match a
		// provider declared for the app.
		Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", photo);

		List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(takePicture, PackageManager.MATCH_DEFAULT_ONLY);

		// Every activity that can handle the capture intent gets read and write access to the URI,
		// so whichever camera app the user picks can write the file.
		for (ResolveInfo resolveInfo : resInfoList) {
			String packageName = resolveInfo.activityInfo.packageName;
			grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}

		takePicture.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
		startActivityForResult(takePicture, CAMERA_IMAGE_REQUEST);
	}

	public void showErrorDialog(String type) {

		// Resets uploadDone so the user can start another pick after a failed upload. The given
		// text becomes the dialog header, and the body is always the ERRORS text.
		uploadDone = true;

		final Dialog dialog = new Dialog(mContext);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_uploading_error);
		dialog.setCanceledOnTouchOutside(false);

		TextView tvDialogTermsHeader = (TextView) dialog.findViewById(R.id.tvHeaderDialogTerms);
		tvDialogTermsHeader.setTypeface(NeoSans_StdMedium);
		tvDialogTermsHeader.setText(type);

		TextView tvDialogTerms = (TextView) dialog.findViewById(R.id.tvTerms);
		tvDialogTerms.setTypeface(NeoSans_Regular);
		tvDialogTerms.setText(ERRORS);

		Button btDialogTermsOk = (Button) dialog.findViewById(R.id.btDialogTermsOk);
		btDialogTermsOk.setTypeface(NeoSans_StdMedium);
		btDialogTermsOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	public void showRemovingProgress() {

		// An indeterminate dialog held in progress. It is closed by removeFragment or
		// closeProgressDialog, and it can also be cancelled by touching outside it.
		progress = ProgressDialog.show(mContext, "Lütfen Bekleyiniz", "Fotoğraf Siliniyor...", true);
		progress.setCanceledOnTouchOutside(true);
	}

	public void closeProgressDialog() {
		try {
			progress.dismiss();
		} catch (Exception e) {

		}
	}

	public void openGeneralInfoDialog(String title, String message, String buttonTitle) {
		// The cast to Activity means ctx has to be an Activity for this dialog to work.
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

		LayoutInflater inflater = ((Activity) ctx).getLayoutInflater();
		View view = inflater.inflate(R.layout.dialog_general_info,null);
		// The minimum width is six sevenths of the screen in integer math. For example, a 1080 px
		// width gives 925 px.
		view.setMinimumWidth((ApplicationClass.getScreenWidth()*6)/7);

		TextView textView = view.findViewById(R.id.textView);
		textView.setText(message);

		builder.setView(view)
				.setPositiveButton(buttonTitle, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						// Dismissing the dialog also finishes the activity, so the user leaves
						// this screen after reading it.
						finish();
					}
				});

		builder.setTitle(title);

		final AlertDialog alertdialog = builder.create();

		alertdialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				alertdialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.nyt_red));
			}
		});

		alertdialog.show();
		// The title view is looked up by the framework id "android:id/alertTitle". If the lookup
		// returns nothing, the exception is printed and the default color stays.
		try {
			TextView textView1 = alertdialog.findViewById(alertdialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null));
			textView1.setTextColor(ContextCompat.getColor(mContext, R.color.nyt_dark_grey));
		} catch (Exception e){
			e.printStackTrace();
		}

	}

	public void showSnackBar(String message, boolean gotoSettings, String buttonTitle, int type){
		// The snackbar is anchored on the save button, which Snackbar uses to find a parent view
		// to show in.
		Snackbar snackbar = Snackbar.make(btTaslakKaydet, message, Snackbar.LENGTH_LONG);

		// Only the app-settings type gets a working action: it opens this package's application
		// details page in a new task. Any other type with gotoSettings gets a button that does
		// nothing when clicked.
		if (gotoSettings && type == TYPE_APP_SETTINGS){
			snackbar.setAction(buttonTitle, view -> {
				// Application info
				Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				Uri uri = Uri.fromParts("package", getPackageName(), null);
				intent.setData(uri);
				startActivity(intent);
			});

			snackbar.setActionTextColor(Color.WHITE);
		} else if (gotoSettings){
			snackbar.setAction(buttonTitle, new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});

			snackbar.setActionTextColor(Color.WHITE);
		}

		// Each case colors the snackbar through ColoredSnackBar and shows it. The app-settings
		// type also allows up to five lines so the longer permission message is not cut off.
		switch(type) {
			case TYPE_INFO:
				ColoredSnackBar.info(snackbar).show();
				break;
			case TYPE_CONFIRM:
				ColoredSnackBar.confirm(snackbar).show();
				break;
			case TYPE_APP_SETTINGS:
				TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
				textView.setMaxLines(5);
				ColoredSnackBar.alert(snackbar).show();
				break;
			case TYPE_ALERT:
				ColoredSnackBar.alert(snackbar).show();
				break;
		}

		snackbar.show();
	}

	public void multiPhotoAdd() {
		// The picker allows up to 9 images, shown with selection numbers. GIFs are filtered by
		// GifSizeFilter with 320 by 320 and five times Filter.K squared as its size limit. The
		// result comes back under RESULT_IMAGE_GALLERY, which sends it through photoUploadArray to
		// start a batch.
		Matisse.from(this)
				.choose(MimeType.ofImage())
				.countable(true)
				.maxSelectable(9)
				.addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
				.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
				.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
				.thumbnailScale(0.85f)
				.imageEngine(new GlideEngine())
				.showPreview(false)
				.forResult(RESULT_IMAGE_GALLERY);
	}

}
