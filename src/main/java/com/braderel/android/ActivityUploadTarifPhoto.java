/*
 * Lets a user attach a cropped photo and a comment to a recipe and upload them as a multipart
 * request. onClick checks that FragmentUploadPhoto holds an image, that the comment is not blank
 * and that no upload is running. makeImageUpdateReq then builds the form fields and the image part
 * and sends them. The "uploadProgress" preference is the shared busy flag: onCreate clears it,
 * makeImageUpdateReq sets it after sending, and both upload callbacks clear it again. Success
 * opens a dialog showing the uploaded image; failure opens an error dialog that offers a retry or
 * leaves the screen.
 */
package com.braderel.android;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.volleynyt.VolleyMultipartRequest;
import com.android.volleynyt.toolbox.NetworkImageView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.fragments.FragmentUploadPhoto;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.models.responses.ResponseTaslakPhoto;
import com.braderel.android.models.responses.ResponseUploadRecipePhoto;
import com.braderel.android.service.MultipartRequest;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceCallbackMulti;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;
import com.braderel.android.utils.ImageSaveHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class ActivityUploadTarifPhoto extends BaseActivity {

	EditText etPostContent;
	FragmentUploadPhoto photoFragment;
	static LinearLayout llPhotoAddFragment;
	Context mContext = this;
	String parentID = "254243";
	Toolbar toolbar;
	File imageFile;
	ProgressDialog progress;
	Button btUploadPhoto;

	boolean isTimerStarted = false;
	CountDownTimer countDownTimer;

	Dialog progressDialog;
	TextView tvProgress,tvTextProgress,tvHeaderProgress;
	Button btProgress;
	String thumbUrl;
	String postContent;
	ProgressBar progressBar;
	ResponseUploadRecipePhoto responseUploadRecipePhoto;
	ServiceCallback callbackResimUpload;
	String selectedTarifId;
	MultipartRequest req;
	boolean screenFlag=false;
	@Override
	protected void onResume() {
		Tracker t = ((ApplicationClass) getApplication()).getTracker(
				ApplicationClass.TrackerName.APP_TRACKER);
		t.setScreenName(getClass().getSimpleName());
		t.send(new HitBuilders.AppViewBuilder().build());
		try {
			// Enables the app-level upload toast flag while this screen is in front; onDestroy
			// switches it off again.
			ApplicationClass.setUploadActivityToastEnable(true);
		}catch (Exception e){

		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		ActivityStack.clearThisActivity(getClass().getName());
		try {
			ApplicationClass.setUploadActivityToastEnable(false);
		}catch (Exception e){

		}
		// Pairs with the register call in onCreate.
		ApplicationClass.getEventBus().unregister(this);
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upload_tarif_photo);
		ApplicationClass.getEventBus().register(this);
		ActivityStack.addToActivityStack(new ActivityStackModel(this,getClass().getName()));
		Intent intent = getIntent();
		// selectedTarifId becomes the "post_parent" field of the upload; screenFlag defaults to
		// false when the extra is absent.
		selectedTarifId=intent.getStringExtra("selectedTarifId");
		screenFlag=intent.getBooleanExtra("screenFlag",false);
		try {
			setSupportProgressBarIndeterminateVisibility(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// createViews must run first, because setListeners and setFonts dereference the views it
		// looks up.
		createViews();
		setListeners();
		setFonts();
		createCallBacks();
		// Clears the busy flag on each creation, so a true value left by an upload that never
		// reported back cannot block this screen for good.
		ApplicationClass.getmPrefsEditor(getApplicationContext()).putBoolean("uploadProgress",false);
		ApplicationClass.getmPrefsEditor(mContext).commit();
		setToolbarOptions();
	}

	private void showScreenMessage(boolean screnFlag) {
		if(screnFlag) {
			// Indefinite duration, so the bar stays until the Handler below dismisses it 4000 ms
			// later.
			final Snackbar snackbar = Snackbar.make(btUploadPhoto, "Yemek Pişirme Modu Kapatıldı. Cihazınızı kullanmadığınızda ekran kapanacaktır.", Snackbar.LENGTH_INDEFINITE);
			ColoredSnackBar.info(snackbar).show();
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					try{
						snackbar.dismiss();
					}catch (Exception e){
						e.printStackTrace();
					}
				}
			}, 4000);
		}
	}

	private void setToolbarOptions() {
		toolbar = (Toolbar)findViewById(R.id.my_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		setActionBarTitle("Fotoğraf Gönder");
		setActionBarProps(true);
	}

	@Override
	protected void createViews() {
		super.createViews();
		llPhotoAddFragment=(LinearLayout)findViewById(R.id.llPhotoAddFragment);
		btUploadPhoto=(Button)findViewById(R.id.btUploadPhoto);
		// The photo fragment is declared in the layout, so it is looked up by id instead of being
		// added in a transaction.
		photoFragment = (FragmentUploadPhoto)getSupportFragmentManager().findFragmentById(R.id.photoFragment);
		etPostContent = (EditText)findViewById(R.id.etPostContent);
	}
	@Override
	protected void createCallBacks() {
		super.createCallBacks();
		callbackResimUpload = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
				try {
					progress.dismiss();
				} catch (Exception ex){
				}
				if(e == null) {
					try {
						responseUploadRecipePhoto = ApplicationClass.gson.fromJson(result,ResponseUploadRecipePhoto.class);
						// Keeps the URL of the large size from the parsed response; a missing
						// level in that chain throws, which is only logged and leaves thumbUrl
						// unchanged.
						thumbUrl = responseUploadRecipePhoto.getAttachment_meta().getSizes().getLarge().getUrl();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}
		};
	}
	@Override
	protected void setListeners() {
		super.setListeners();
		btUploadPhoto.setOnClickListener(this);

	}
	@Override
	protected void setFonts() {
		super.setFonts();
		etPostContent.setTypeface(NeoSans_Regular);
		btUploadPhoto.setTypeface(NeoSans_StdMedium);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id= v.getId();
		switch (id){
			case R.id.btUploadPhoto :
				// Checks run in order: an image must be chosen, then a non-blank comment, then no
				// upload already running; only after all three is a request sent.
				if(photoFragment.isThereAnyImage()){
					if(etPostContent.getText().toString().trim().equals("")){
						showSnackBar("Lütfen yorum giriniz.",false,"", TYPE_ALERT);
					}else {
						if(ApplicationClass.getmSharedPrefs(mContext).getBoolean("uploadProgress", false)){
							try {
								showSnackBar("Fotoğraf gönderme işleminiz devam ediyor. Lütfen işlem tamamlanana kadar bekleyiniz.", false, "", TYPE_INFO);
							}catch (Exception e){
								e.printStackTrace();
							}
						}else {
							makeImageUpdateReq();
						}
					}
				}else {
					showSnackBar("Lütfen bir fotoğraf seçiniz.",false,"", TYPE_ALERT);
				}
				break;
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		View v = getCurrentFocus();
		// The touch is dispatched first so the tap still reaches its target; the keyboard check
		// happens afterwards.
		boolean ret = super.dispatchTouchEvent(ev);

		if (v instanceof EditText) {
			View w = getCurrentFocus();
			int scrcoords[] = new int[2];
			w.getLocationOnScreen(scrcoords);
			// Converts the raw screen touch into the focused view's parent coordinates, the frame
			// its left/top/right/bottom use. Example: a view at screen x 100 with left 20, touched
			// at raw x 50, gives x = 50 + 20 - 100 = -30, which is left of 20 and so counts as
			// outside.
			float x = ev.getRawX() + w.getLeft() - scrcoords[0];
			float y = ev.getRawY() + w.getTop() - scrcoords[1];

			// Only a finger lift outside the focused field hides the keyboard, so taps inside the
			// field keep it open.
			if (ev.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom()) ) {

				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
			}
		}
		return ret;
	}

	public void createAndShowDialog(String imageResource) {
		final Dialog dialog = new Dialog(mContext);
		// Outside touches can't close the dialog, so the user normally leaves through OK, which
		// also finishes the activity.
		dialog.setCanceledOnTouchOutside(false);	
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_upload_photo);
		NetworkImageView imageView = (NetworkImageView) dialog.findViewById(R.id.ivDialogThumbImage);
		// The image is fetched from the returned URL through the shared Volley image loader.
		imageView.setImageUrl(imageResource, ApplicationClass.getMyVolley(mContext).getImageLoader());
		
		TextView tvDialog = (TextView) dialog.findViewById(R.id.tvDialogUploadPhoto);
		tvDialog.setTypeface(NeoSans_Regular);
		TextView tvHeader = (TextView)dialog.findViewById(R.id.tvHeaderDialogUploadPhoto);
		tvHeader.setTypeface(NeoSans_StdMedium);
		Button btDialogOk = (Button)dialog.findViewById(R.id.btDialogOk);
		btDialogOk.setOnClickListener(new Button.OnClickListener() {	
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				finish();
			}
		});		
		dialog.show();
	}
	public void createAndShowErrorDialog() {
		final Dialog dialog = new Dialog(mContext);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(R.layout.dialog_upload_error_photo);

		TextView tvDialog = (TextView) dialog.findViewById(R.id.tvHeaderErrDialogUploadPhoto);
		tvDialog.setTypeface(NeoSans_StdMedium);

		TextView tvDialog2 = (TextView) dialog.findViewById(R.id.tvDialogUploadPhoto);
		tvDialog2.setTypeface(NeoSans_Regular);


		Button btDialogTekrar = (Button)dialog.findViewById(R.id.btDialogTekrar);
		btDialogTekrar.setTypeface(NeoSans_Regular);
		btDialogTekrar.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Retry sends a new request built from the current cropped image and comment
				// field.
				makeImageUpdateReq();
				dialog.dismiss();
			}
		});

		Button btDialogCancel = (Button)dialog.findViewById(R.id.btDialogCancel);
		btDialogCancel.setTypeface(NeoSans_Regular);
		btDialogCancel.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				finish();
			}
		});
		dialog.show();
	}
	public static String convertToUTF8(String text) { 
	    try { 
	        // Encodes the text as UTF-8 bytes and reads those bytes back as ISO-8859-1, one char
	        // per byte; for example "ü" becomes the two chars "Ã¼". Both charsets must exist on
	        // every Java platform, and a null text throws NullPointerException.
	        return new String(text.getBytes("UTF-8"), "ISO-8859-1"); 
	    } catch (UnsupportedEncodingException e) {
	        return null; 
	    } 
	}
	public void makeImageUpdateReq() {
		// Returns without any feedback when the fragment yields no cropped file.
		if(photoFragment.getCroppedImageAsFile()==null)return;
		imageFile= photoFragment.getCroppedImageAsFile();
		postContent=etPostContent.getText().toString().trim();
		String fileNameWithExt= imageFile.getName();
		Map<String, String> params = new HashMap<>();
		// Form fields: the user token, the recipe id as parent and the trimmed comment.
		params.put("nyt_user", ApplicationClass.getUserTokenId());
		params.put("post_parent", selectedTarifId);
		params.put("post_content", postContent);
		Map<String, VolleyMultipartRequest.DataPart> byteData = new HashMap<>();
		// The image is decoded to a Bitmap and re-encoded by ImageSaveHelper, then sent as the
		// "file" part, labelled image/jpeg, under the cropped file's name.
		if (!TextUtils.isEmpty(imageFile.getAbsolutePath())) {
			Uri imageUri = Uri.fromFile(imageFile);
			Bitmap bitmap = ImageSaveHelper.getBitmapFromUri(this, imageUri);
			byte[] bData = ImageSaveHelper.bitmapToByteArray(bitmap);
			byteData.put("file", new VolleyMultipartRequest.DataPart(fileNameWithExt, bData, "image/jpeg"));
		}
		// Label made of the file name with "yükleniyor" appended directly.
		final String processName=fileNameWithExt+"yükleniyor";
		final ServiceCallbackMulti<ResponseTaslakPhoto> uploadCallback = new ServiceCallbackMulti<ResponseTaslakPhoto>() {
			@Override
			public void success(String result) {
				// Both callbacks clear the busy flag first, so a new upload is allowed whether
				// this one succeeds or fails.
				ApplicationClass.getmPrefsEditor(getApplicationContext()).putBoolean("uploadProgress",false);
				ApplicationClass.getmPrefsEditor(mContext).commit();
					try {
						responseUploadRecipePhoto = ApplicationClass.gson.fromJson(result, ResponseUploadRecipePhoto.class);
						// The success dialog uses the attachment's file URL; if parsing or any
						// step here throws, the error is only logged and no dialog appears.
						thumbUrl = responseUploadRecipePhoto.getAttachment_meta().getFile();
						createAndShowDialog(thumbUrl);
					} catch (Exception e) {
						e.printStackTrace();
					}
			}

			@Override
			public void error(ServiceException e) {
				ApplicationClass.getmPrefsEditor(getApplicationContext()).putBoolean("uploadProgress",false);
				ApplicationClass.getmPrefsEditor(mContext).commit();
				try {
					// Dismisses the progress dialog only if createAndShowProgressDialog has built
					// it and it is still showing.
					if(progressDialog != null && progressDialog.isShowing())progressDialog.dismiss();
					createAndShowErrorDialog();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		};
		TypeToken<ResponseTaslakPhoto> responseType = new TypeToken<ResponseTaslakPhoto>() {
		};
		ServiceOperations.serviceReqMultipart(this, "uploadRecipePhoto", 2, params,byteData, uploadCallback, responseType,processName);
		// Marked busy after the request is handed to ServiceOperations; onClick refuses new
		// uploads until a callback clears the flag.
		ApplicationClass.getmPrefsEditor(mContext).putBoolean("uploadProgress",true);
		ApplicationClass.getmPrefsEditor(mContext).commit();
	}

	public void createAndShowProgressDialog() {
		// Kept in a field so the upload error callback can dismiss it.
		progressDialog = new Dialog(mContext);
		progressDialog.setCanceledOnTouchOutside(false);	
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.setContentView(R.layout.dialog_upload_progress);
		progressBar=(ProgressBar)progressDialog.findViewById(R.id.progressBar);
		progressBar.setInterpolator(new DecelerateInterpolator());
		tvProgress = (TextView)progressDialog.findViewById(R.id.tvProgress);
		tvProgress.setTypeface(NeoSans_StdMedium);
		tvTextProgress = (TextView)progressDialog.findViewById(R.id.tvTextProgress);
		tvTextProgress.setTypeface(NeoSans_Regular);
		tvTextProgress.setText("Bu işlem fotoğraf boyutu ve internet hızınıza bağlı olarak uzun sürebilir, lütfen bekleyiniz...");
		tvHeaderProgress = (TextView)progressDialog.findViewById(R.id.tvHeaderProgress);
		tvHeaderProgress.setTypeface(NeoSans_StdMedium);
		tvHeaderProgress.setText("Fotoğraf Yükleniyor");
		btProgress = (Button)progressDialog.findViewById(R.id.btProgress);
		btProgress.setTypeface(NeoSans_StdMedium);
		// Closes the dialog and the screen; this listener does not touch the request already
		// handed off.
		btProgress.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				progressDialog.dismiss();
				finish();
			}
		});
		progressDialog.show();
	}

	public void showSnackBar(String msg, boolean hasAction, String actionString, int type) {
		// Anchored to the comment field; type picks the ColoredSnackBar styling, and any other
		// value keeps the default look.
		Snackbar snackbar = Snackbar.make(etPostContent, msg, Snackbar.LENGTH_LONG);
		if (hasAction) {
			snackbar.setAction(actionString, new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});
			snackbar.setActionTextColor(Color.WHITE);
		}
		switch (type) {
			case TYPE_ALERT: ColoredSnackBar.alert(snackbar).show();break;
			case TYPE_INFO: ColoredSnackBar.info(snackbar).show();break;
			case TYPE_CONFIRM: ColoredSnackBar.confirm(snackbar).show();break;
			default:break;
		}
		snackbar.show();
	}
}
