package com.braderel.android;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.models.responses.ResponseTestUrl;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.OnSwipeTouchListener;

import java.util.Calendar;

public class ActivityHakkinda extends BaseActivity {
	TextView tvVersiyonStatik,tvVersiyonDeger,tvHerHakkiSaklidir,tvCopyright;
	private ImageView ivBradeRelLogo;
	Toolbar toolbar;
	Context mContext=this;
	private ProgressBar progressBar4;
	private ServiceCallback callback,callbackCikis;
	/**
	 * Logo tap count. It is never reset, so every tap from the third on installs a fresh swipe
	 * listener.
	 */
	private int clickCounter=0;
	/**
	 * Defaults to production until onCreate reads the stored preference. It picks the URL the
	 * dialog shows and which radio button starts checked.
	 */
	private boolean isProd=true;
	@Override
	protected void onResume() {
		super.onResume();
		// Sends a screen-view hit on every resume, named by the simple class name.
		Tracker mTracker=((ApplicationClass) getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		mTracker.setScreenName(this.getClass().getSimpleName());
		mTracker.send(new HitBuilders.AppViewBuilder().build());
	}
	@Override
	protected void onDestroy() {
	    // Removes this entry from ActivityStack, pairing with the registration in onCreate.
	    ActivityStack.clearThisActivity(getClass()
				.getName());
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_hakkinda);
		// Registering here lets ActivityStack.clearActivityStack, called when the environment is
		// approved, finish this screen too.
		ActivityStack.addToActivityStack(new ActivityStackModel(this, getClass().getName()));
		createViews();
		setListeners();
		setFonts();
		createCallBacks();
		setToolbarOptions();
		setActionBarProps(true);
		// The callbacks built above read isProd only when they run later, so loading it after
		// createCallBacks is enough.
		isProd=ApplicationClass.getmSharedPrefs(ctx).getBoolean(
				"isProduction", true);
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			String version = pInfo.versionName;
			tvVersiyonDeger.setText(version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void setActionBarProps(boolean isFontAwesome) {
		// The argument is ignored, so the call with false in setToolbarOptions still reaches the
		// base class as true.
		super.setActionBarProps(true);
	}
	@Override
	protected void createViews() {
		super.createViews();
		tvVersiyonStatik=(TextView)findViewById(R.id.tvVersiyonStatik);
		tvVersiyonDeger=(TextView)findViewById(R.id.tvVersiyonDeger);
		tvHerHakkiSaklidir=(TextView)findViewById(R.id.tvHerHakkiSaklidir);
		ivBradeRelLogo=(ImageView)findViewById(R.id.ivBradeRelLogo);
		tvCopyright = (TextView)findViewById(R.id.tvCopyright);
		progressBar4 = (ProgressBar)findViewById(R.id.progressBar4);
		int year = Calendar.getInstance().get(Calendar.YEAR);
		// The year is read at creation time and placed between the two string resources, with a
		// space before the closing text.
		tvCopyright.setText(getResources().getString(R.string.copyright_start)+year+" "+getResources().getString(R.string.copyright_end));
		
	}
	@Override
	protected void setListeners() {
		super.setListeners();
		ivBradeRelLogo.setOnClickListener(this);
	}
	@Override
	protected void setFonts() {
		super.setFonts();
	}
	@Override
	protected void createCallBacks() {
		super.createCallBacks();
		// The logout reply is ignored; the approve handler moves to the login screen without
		// waiting for it.
		callbackCikis=new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
			}
		};
		callback = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
				// The spinner is stopped before the error check, so a failed request hides it and
				// does nothing else.
				progressBar4.setIndeterminate(false);
				progressBar4.setVisibility(View.GONE);
				if (e == null) {
					  ResponseTestUrl responseTestUrl = ApplicationClass.getGson().fromJson(result,
							  ResponseTestUrl.class);
						// A trailing slash is appended before storing, so a result "x" is saved as
						// "x/". The dialog itself gets the value without the slash.
						ApplicationClass
						.getmPrefsEditor(ctx)
						.putString("testURL",
								responseTestUrl.getResult() + "/").commit();
						// In production the dialog shows the base_url resource instead of the
						// returned test address.
						if(isProd){
							showDialog(getResources().getString(R.string.base_url));
						}else{
							showDialog(responseTestUrl.getResult());
						}
			    }
			}
		};
		}
	@Override
	protected void setInitialValues() {
		super.setInitialValues();
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch(v.getId()){
		case R.id.ivBradeRelLogo:
			// After more than two taps, a right swipe on the logo opens the API environment selector
			clickCounter++;
		    if(clickCounter>2){
		    	// setOnTouchListener replaces any earlier listener, so only one swipe handler is
		    	// active at a time.
		    	ivBradeRelLogo.setOnTouchListener(new OnSwipeTouchListener(getApplicationContext()) {
					@Override
					public void onSwipeRight() {
						progressBar4.setIndeterminate(true);
						progressBar4.setVisibility(View.VISIBLE);
						// No parameters are sent; the reply is handled by the field callback built
						// in createCallBacks.
						ServiceOperations.serviceReq(getApplicationContext(), "getTestApiUrl", null, callback);	
				    }
				});
		    }
			break;
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
      switch(item.getItemId()) {
        // The up button closes the screen with the same slide animation as the back key.
        case android.R.id.home:
          finish();
          overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
          return true;
      }
      return super.onOptionsItemSelected(item);
	}
	private void setToolbarOptions() {
	    toolbar = (Toolbar) findViewById(R.id.my_toolbar);
	    setSupportActionBar(toolbar);
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	    getSupportActionBar().setHomeButtonEnabled(true);
	    getSupportActionBar().setTitle("Uygulama Hakkında");
	    setActionBarProps(false);
	}
	@Override
	public void onBackPressed() {
		finish();
	    overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
	}
	public void showDialog(String activeUrl) {
		final Dialog dialog = new Dialog(ActivityHakkinda.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_test_option);
		Button btDialogApprove = (Button) dialog
				.findViewById(R.id.btDialogApprove);
		RadioGroup rgOptions = (RadioGroup)dialog.findViewById(R.id.rgOptions);
		TextView tvUrl = (TextView)dialog.findViewById(R.id.tvUrl);
		tvUrl.setText("Aktif URL: "+activeUrl);
		// The initial check matches isProd. Because selectedProd starts from isProd, approving
		// without a change keeps the current environment.
		if(isProd){
		rgOptions.check(R.id.radioButtonProd);
		}else{
		rgOptions.check(R.id.radioButtonTest);	
		}
		final ServiceCallback callback = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
				dialog.dismiss();
			}
		};
		// A radio change updates only the local selection. It reaches the field and preferences
		// only when Approve is pressed.
		final boolean[] selectedProd = {isProd};
		rgOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.radioButtonTest) {
					selectedProd[0]=false;
				} else if (checkedId == R.id.radioButtonProd) {
					selectedProd[0]=true;
				}
			}
		});
		btDialogApprove.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Approve always saves the selection and logs out, even when the environment did
				// not change.
				isProd=selectedProd[0];
				ApplicationClass
				.getmPrefsEditor(ctx)
				.putBoolean(
						"isProduction",
						isProd).commit();
				dialog.dismiss();
				// The logout path is built with the current user token before the stored token is
				// blanked below.
				ServiceOperations.serviceReq(ctx, "apiCikis?nyt_user="+ApplicationClass.getUserTokenId(), null, callbackCikis);		
				ApplicationClass.getmPrefsEditor(ctx).putBoolean("isLogin",false);
				ApplicationClass.getmPrefsEditor(ctx).putBoolean("isNavigationDrawerOpened",false);
				ApplicationClass.getmPrefsEditor(ctx).putString("token","");
				ApplicationClass.getmPrefsEditor(ctx).putString("user_id","");				
				ApplicationClass.getmPrefsEditor(ctx).commit();
				// Finishing every tracked activity before starting ActivityGiris leaves the login
				// screen with nothing to go back to.
				ActivityStack.clearActivityStack();
				Intent intent=new Intent(ctx,ActivityGiris.class);
				startActivity(intent);
			}
		});
		dialog.show();
		// The dialog is 6/7 of the screen width, multiplied before dividing to keep integer
		// precision: 1080 gives 6480 / 7 = 925.
		dialog.getWindow().setLayout((ApplicationClass.getScreenWidth()*6)
				/ 7,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}
}
