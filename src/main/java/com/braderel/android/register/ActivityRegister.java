/*
 * Runs the registration screen. It reads the five input fields and validates them in a fixed
 * order. On success it shows a progress dialog and sends a registration request through
 * ServiceOperations. The shared callback dismisses that dialog, stores the returned token and a
 * login flag in preferences, and adds a UserNameFragment over the form. An error whose message is
 * Retry runs the register step again. The activity listens for that fragment's continue click,
 * clears the activity stack and restarts from the splash screen, while the other links open the
 * main screen or just close this one.
 */
package com.braderel.android.register;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ActivitySplash;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.R;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.models.responses.ResponseRegister;
import app.data.request.RegisterRequest.RegisterDetails;
import app.data.request.RegisterRequest;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;

import java.util.regex.Pattern;

public class ActivityRegister extends BaseActivity implements UserNameFragment.ContinueClickListener {

	ProgressDialog progressDialog;
	/**
	 * Holds the activity itself so the anonymous callback and the intents can use it as a Context.
	 */
	Context mContext = this;

	private static final Pattern rfc2822 = Pattern.compile("^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?$");

	Toolbar					toolbar;

	Button btKayitOl;
	EditText etParolaOnayi,etParola,etEposta,etKullaniciAdi,etAdSoyad;
	TextView tvDevamEtAlt,tvDevamEtUst,tvGirisYap;
	ImageView ivKayitOlmadanDevam;

	/**
	 * Created once in createCallBacks and reused for every request, including the resend after a
	 * Retry error.
	 */
	ServiceCallback callback;

	/**
	 * Filled by getEdittextValues, which registerReq calls before isValuesValid reads them.
	 */
	String userEmail,userPass,userPassConfirm,nameSurname;

	@Override
	protected void onResume() {
		// Each time the screen comes to the foreground, a screen-view hit named after this class's
		// simple name is sent to the app tracker.
		Tracker t = ((ApplicationClass) getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		t.setScreenName(this.getClass().getSimpleName());
		t.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Removes the entry added in onCreate, matched by class name, so the shared stack does not
		// keep a finished activity.
		ActivityStack.clearThisActivity(this.getClass().getName());
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);

		// Registers this instance in the shared stack; onContinueClickedListener later clears the
		// whole stack and onDestroy removes this entry.
		ActivityStack.addToActivityStack(new ActivityStackModel(this,this
				.getClass().getName()));

		// Views must exist before listeners are attached to them, and the callback is built here
		// so it is ready before the first tap on the register button.
		createViews();
		setFonts();
		setListeners();
		createCallBacks();
	}

	@Override
	protected void createViews() {
		super.createViews();
		etKullaniciAdi = (EditText) findViewById(R.id.etKullanici);
		etEposta = (EditText) findViewById(R.id.etEposta);
		etParola = (EditText) findViewById(R.id.etParola);
		etParolaOnayi = (EditText) findViewById(R.id.etParolaOnayi);
		etAdSoyad = (EditText) findViewById(R.id.etAdSoyad);
		btKayitOl = (Button) findViewById(R.id.btKayitOl);
		tvDevamEtUst = (TextView) findViewById(R.id.tvDevamEtUst);
		tvDevamEtAlt = (TextView) findViewById(R.id.tvDevamEtAlt);
		tvGirisYap = (TextView) findViewById(R.id.tvGirisYap);
		ivKayitOlmadanDevam = (ImageView) findViewById(R.id.ivKayitOlmadanDevam);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// Shows the toolbar's up arrow, which onOptionsItemSelected handles as a back press.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setElevation(0);
		getSupportActionBar().setTitle("");
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		// The activity itself is the click listener for all five views; onClick tells them apart
		// by id.
		btKayitOl.setOnClickListener(this);
		tvDevamEtUst.setOnClickListener(this);
		tvDevamEtAlt.setOnClickListener(this);
		tvGirisYap.setOnClickListener(this);
		ivKayitOlmadanDevam.setOnClickListener(this);
	}

	@Override
	protected void setFonts() {
		super.setFonts();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's up arrow closes the keyboard and acts like the back button; other items
		// fall through to the superclass.
		if (item.getItemId() == android.R.id.home){
			hideKeyboardIfOpen(etAdSoyad);
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void createCallBacks() {
		super.createCallBacks();

		callback = new ServiceCallback() {
			@Override
			public void done(String responseString, ServiceException e) {
				try {
					// Dismissed inside try so that a missing or detached dialog cannot stop the
					// response handling below; the exception is only printed.
					progressDialog.dismiss();
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				if (e == null){

					// The body is parsed with the shared Gson instance; its token is both saved
					// here and passed on to the username step.
					ResponseRegister responseRegister = ApplicationClass.getGson()
							.fromJson(responseString, ResponseRegister.class);

					// The token and login flag are written and committed before the UI changes.
					ApplicationClass
							.getmPrefsEditor(mContext)
							.putString("token", responseRegister.getToken());

					ApplicationClass.getmPrefsEditor(mContext).putBoolean("isLogin",true);

					ApplicationClass.getmPrefsEditor(mContext).commit();
					ApplicationClass.shouldUpdateParse = true;

					// The registration form stays under the fragment; goUserNameFragment hides
					// only the register button.
					goUserNameFragment(responseRegister);
					hideKeyboardIfOpen(etAdSoyad);

				} else if (e.getMessage().equalsIgnoreCase("Retry")) {
					// An error whose message is Retry, compared ignoring case, repeats the whole
					// register step: the fields are read and validated again and a new progress
					// dialog opens. Any other error only closes the dialog, with no message shown.
					registerReq();
				}

			}
		};

	}

	private void goUserNameFragment(ResponseRegister responseRegister) {
		// The fragment receives the token and assigned username from the response, and this
		// activity becomes its continue listener so the next step returns here.
		UserNameFragment userNameFragment = UserNameFragment.newInstance(responseRegister.getToken(),responseRegister.getUsername());
		userNameFragment.setContinueClickListener(this);
		// Added into the R.id.fragment container on top of the form rather than replacing
		// anything.
		getSupportFragmentManager().beginTransaction().add(R.id.fragment,userNameFragment).commit();
		btKayitOl.setVisibility(View.GONE);
	}


	@Override
	protected void setInitialValues() {
		super.setInitialValues();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		// All three continue views open the main screen and close this one; tvGirisYap only closes
		// it, returning to whatever activity is beneath.
		switch (v.getId()){

			case R.id.btKayitOl:
				registerReq();
				break;

			case R.id.ivKayitOlmadanDevam:
				startActivity(new Intent(mContext, ActivityMainFragmentHolder.class));
				finish();
				break;

			case R.id.tvDevamEtAlt:
				startActivity(new Intent(mContext, ActivityMainFragmentHolder.class));
				finish();
				break;

			case R.id.tvDevamEtUst:
				startActivity(new Intent(mContext, ActivityMainFragmentHolder.class));
				finish();
				break;

			case R.id.tvGirisYap:
				finish();
				break;
		}

	}

	public void registerReq() {

		// Fields are read fresh on each call, so a resend after Retry uses the current text.
		getEdittextValues();

		if (isValuesValid()) {
			// A new dialog is created for each attempt; outside touches cannot cancel it, though
			// the back button still can.
			progressDialog = new ProgressDialog(ActivityRegister.this);
			progressDialog.setMessage("Üye Kaydınız Gerçekleştiriliyor...");
			progressDialog.show();
			progressDialog.setCanceledOnTouchOutside(false);

			String deviceType;

			// Large and extra-large screen layouts send AndroidTablet, every other size sends
			// Android.
			if (isTablet(mContext)){
				deviceType = "AndroidTablet";
			} else {
				deviceType = "Android";
			}

			// The two empty strings are passed as given; the trimmed name and deviceType fill the
			// other slots.
			RegisterDetails registerDetails = new RegisterDetails(nameSurname,"","",deviceType);
			RegisterRequest registerRequest = new RegisterRequest(userEmail,userPass,registerDetails);

			ServiceOperations.serviceReq(mContext, "apiKayit", registerRequest, callback);
		}

	}

	public void getEdittextValues() {

		// Every value is trimmed, passwords included, so spaces at either end are not part of the
		// password that is checked or sent.
		userEmail = etEposta.getText().toString().trim();
		userPass = etParola.getText().toString().trim();
		userPassConfirm = etParolaOnayi.getText().toString().trim();
		nameSurname = etAdSoyad.getText().toString().trim();

	}

	public boolean isValuesValid() {

		// Checks run in this order and stop at the first failure, showing one alert-styled
		// snackbar (type 0) and returning false: email format, password, confirmation, match, then
		// name. For example, an empty confirmation is reported before any mismatch would be.
		if (!rfc2822.matcher(userEmail).matches() || TextUtils.isEmpty(userEmail)) {

			showSnackBar("Lütfen geçerli bir e-posta adresi giriniz.",false,"", 0);

			return false;
		} else if (TextUtils.isEmpty(userPass)) {

			showSnackBar("Lütfen geçerli bir parola giriniz.",false,"", 0);

			return false;
		} else if (TextUtils.isEmpty(userPassConfirm)) {

			showSnackBar("Lütfen geçerli bir parola onayı giriniz.",false,"", 0);

			return false;
		} else if (!userPass.equals(userPassConfirm)) {

			showSnackBar("Parola ve parola onayı eşleşmiyor.",false,"", 0);

			return false;
		} else if (TextUtils.isEmpty(nameSurname)) {

			showSnackBar("Lütfen geçerli bir ad/soyad giriniz.",false,"", 0);

			return false;
		} else {
			return true;
		}

	}

	protected void showProgressDialog(String text) {
		// A null text keeps the current message; both this and hideProgressDialog need
		// progressDialog to have been created by registerReq first.
		if (text != null)
			progressDialog.setMessage(text);

		progressDialog.show();
	}

	protected void hideProgressDialog() {
		progressDialog.dismiss();
	}

	public static boolean isTablet(Context context) {
		// The masked size bits are compared with the large constant, so large and xlarge screens
		// count as tablets while small and normal ones do not.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	// type: 0 = alert, 1 = info, 2 = confirm
	public void showSnackBar(String text, boolean status, String actionString, int type){
		// The register button is used to find the layout the snackbar attaches to.
		Snackbar snackbar = Snackbar
				.make(btKayitOl, text, Snackbar.LENGTH_LONG);

		if (status){
			// With status true an action button is shown with the given label; its click handler
			// is empty, so tapping it only dismisses the snackbar.
			snackbar.setAction(actionString, new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});
			snackbar.setActionTextColor(Color.WHITE);
		}

		// Types 0 to 2 pass the snackbar to ColoredSnackBar for styling and show the result; any
		// other value skips styling, and the call after the switch shows the snackbar in every
		// case.
		switch (type) {
			case 0:
				Snackbar alertSnackbar = ColoredSnackBar.alert(snackbar);
				alertSnackbar.show();
				break;

			case 1:
				Snackbar infoSnackbar = ColoredSnackBar.info(snackbar);
				infoSnackbar.show();
				break;

			case 2:
				Snackbar confirmSnackbar = ColoredSnackBar.confirm(snackbar);
				confirmSnackbar.show();
				break;
		}
		snackbar.show();

	}

	@Override
	public void onContinueClickedListener() {
		// The activity stack is cleared once registration and the username step are done, before
		// the main screen opens. The splash loads the profile (and keeps the user id) on the way to it.
		ActivityStack.clearActivityStack();
		startActivity(new Intent(mContext, ActivitySplash.class));
		finish();
	}

}
