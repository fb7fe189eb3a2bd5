/*
 * Hosts a single recipe-notebook fragment and, once per install, a showcase hint over the filter
 * menu item. onCreate builds the views and toolbar through the base activity's hooks. onPostCreate
 * then reads the "title" and "collectionId" extras, hands the id to the fragment and sets the
 * title. The hint is driven by the "showCaseDefter" preference: onCreateOptionsMenu attaches a
 * global layout listener while it is true, and the listener waits for the filter item's view to
 * exist. showNoteHint then displays the hint, clears the preference and detaches the listener
 * through the shared viewTreeObserver field.
 */
package com.braderel.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.braderel.android.fragments.FragmentTarifDefteri;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.showcase.CustomShowcaseView;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;

public class ActivityTarifDefteri extends BaseActivity {
	FrameLayout frContainer;
	Toolbar toolbar;

	private String collectionId;
	Context mContext = this;
	private String title ="";
	int type=2;

	@Override
	protected void onResume() {
		// Each time the screen comes to the foreground, a screen-view hit named after the class's
		// simple name is sent to the app tracker.
		Tracker t = ((ApplicationClass) getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		t.setScreenName(getClass().getSimpleName());
		t.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yorumlar);

		// Registers this instance in the app-wide activity stack under its class name; onDestroy
		// removes it by the same name.
		ActivityStack.addToActivityStack(new ActivityStackModel(this,getClass().getName()));
		createViews();
		setListeners();
		setFonts();
		createCallBacks();
		// Runs while title is still "", so the toolbar starts with an empty title; initFragment
		// sets the real one after onPostCreate.
		setToolbarOptions();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		initFragment();
	}

	private void initFragment() {
		Intent i = getIntent();
		// A missing "title" extra leaves title null, and a missing "collectionId" puts null into
		// the fragment's arguments.
		title= i.getStringExtra("title");
		collectionId= i.getStringExtra("collectionId");
		FragmentTarifDefteri fragmentDefter = new FragmentTarifDefteri();
		Bundle bundle = new Bundle();
		bundle.putString("collectionId",collectionId);
		fragmentDefter.setArguments(bundle);
		// Tagged "tarifDefteri" so the fragment can be found again through the fragment manager.
		getSupportFragmentManager().beginTransaction().add(R.id.frContainer,fragmentDefter,"tarifDefteri").commit();
		setActionBarTitle(title);
	}

	@Override
	public void onBackPressed() {
		finish();
		// Called after finish so that the slide animation replaces the default exit transition.
		overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
	}

	@Override
	public void setActionBarProps(boolean isHome){
		// Ignores isHome and always passes true, then reapplies the stored title so every call
		// ends with that title shown.
		super.setActionBarProps(true);
		setActionBarTitle(title);
	}

	private void setToolbarOptions() {
		toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		setActionBarProps(true);

	}


	@Override
	protected void createViews() {
		super.createViews();
		frContainer= (FrameLayout)findViewById(R.id.frContainer);

	}

	@Override
	protected void setListeners() {
		super.setListeners();

	}

	@Override
	protected void setFonts() {
		super.setFonts();
	}

	@Override
	protected void createCallBacks() {
		super.createCallBacks();
	}

	@Override
	protected void setInitialValues() {
		super.setInitialValues();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id = v.getId();

	}

	@Override
	protected void onDestroy() {
		ActivityStack.clearThisActivity(getClass().getName());
		System.runFinalization();
		Runtime.getRuntime().gc();
		System.gc();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			case android.R.id.home:
				// Hides the soft keyboard using the toolbar's window token before leaving, then
				// exits with the same slide animation as the back button.
				hideKeyboardIfOpen(toolbar);
				finish();
				overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The preference defaults to true, so the listener is attached when the key has never been
		// written; once showNoteHint stores false, this step is skipped.
		if (ApplicationClass.getmSharedPrefs(getApplicationContext()).getBoolean("showCaseDefter", true)) {
			try {
				viewTreeObserver = getWindow().getDecorView().getViewTreeObserver();
				// The filter item's view doesn't exist until the menu is laid out, so the hint
				// waits for a layout pass instead of looking the view up here.
				viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		return super.onCreateOptionsMenu(menu);
	}

	public boolean isLogin() {
		// True when a "token" preference is stored and non-empty; a missing key falls back to ""
		// and counts as logged out.
		return !ApplicationClass.getmSharedPrefs(mContext).getString("token","").equals("");

	}
	public void showSnackBar(String msg, boolean hasAction, String actionString, int type) {
		Snackbar snackbar = Snackbar.make(frContainer, msg, Snackbar.LENGTH_LONG);
		if (hasAction) {
			snackbar.setAction(actionString, new View.OnClickListener() {
				@Override
				public void onClick(View v) {

				}
			});
			snackbar.setActionTextColor(Color.WHITE);
		}
		// type picks the ColoredSnackBar styling; any value other than the three constants leaves
		// the default look.
		switch (type) {
			case TYPE_ALERT: ColoredSnackBar.alert(snackbar).show();break;
			case TYPE_INFO: ColoredSnackBar.info(snackbar).show();break;
			case TYPE_CONFIRM: ColoredSnackBar.confirm(snackbar).show();break;
			default:break;
		}
		snackbar.show();
	}
	@Override
	public void hideKeyboardIfOpen(View v) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}public void showKeyboard(EditText v) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(v,InputMethodManager.SHOW_IMPLICIT);
	}

	private void showNoteHint(View view, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
		try
		{
			final int[] location = new int[2];
			view.getLocationInWindow(location);
			View guideItem = findViewById(R.id.guideItem);
			// The showcase targets guideItem rather than the menu item itself, moved to the item's
			// horizontal position and the top of the window.
			guideItem.setX(location[0]);
			guideItem.setY(0);
			TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
			// Hint text is drawn at the menu text size, in white, with the Raleway font loaded
			// from assets.
			paint.setTextSize(getResources().getDimension(R.dimen.abc_text_size_menu_material));
			paint.setColor(ContextCompat.getColor(getApplicationContext(),R.color.white));
			paint.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Raleway-Regular.ttf"));
			new ShowcaseView.Builder(this).setTarget(new ViewTarget(guideItem)).setStyle(R.style.CustomShowcaseTheme2).setContentText(
					"Buradan defterinizdeki tarifleri kategorilerine göre filtreleyebilirsiniz.").setContentTextPaint(paint).setShowcaseDrawer(new CustomShowcaseView(getResources())).build().show();
			// Clearing the flag right after showing makes the hint appear only once and stops
			// later layout passes from showing it again.
			ApplicationClass.getmPrefsEditor(getApplicationContext()).putBoolean("showCaseDefter",false).apply();
			// The observer taken in onCreateOptionsMenu can be dead by now, and removing from a
			// dead observer throws. The listener then lives on the decor view's current observer.
			if (!viewTreeObserver.isAlive()) {
				viewTreeObserver = getWindow().getDecorView().getViewTreeObserver();
			}
			if (viewTreeObserver.isAlive()) {
				try {
					viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Set in onCreateOptionsMenu and replaced in showNoteHint if it is no longer alive.
	 */
	ViewTreeObserver viewTreeObserver;
	int count;

	ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			View view=findViewById(R.id.action_filterby_tarif);
			if (view != null) {
				if(ApplicationClass.getmSharedPrefs(getApplicationContext()).getBoolean("showCaseDefter",true)) {
					// Passes itself so that showNoteHint can detach this exact listener.
					showNoteHint(view, this);
				}
			}
		}
	};

}
