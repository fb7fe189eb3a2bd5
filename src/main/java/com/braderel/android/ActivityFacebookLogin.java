/*
 * Screen shown during a Facebook login that displays a blocking progress dialog and holds a
 * callback for the server's reply. When the reply has no error, the callback dismisses the dialog,
 * stores the token from the reply, sets isLogin and commits. It then opens
 * ActivityMainFragmentHolder and clears ActivityStack. The user cannot cancel the dialog, so it
 * stays up until the callback or onDestroy dismisses it.
 */
package com.braderel.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.models.responses.ResponseRegister;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.utils.ActivityStack;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ActivityFacebookLogin extends Activity {
    private static final List<String> PERMISSIONS = Arrays.asList("email");
    ServiceCallback callback;
    String donenBirthDate;
    String donenEmail;
    int donenId;
    String donenName;
    String donenSurname;
    String facebookBirthday;
    String facebookEmail;
    String facebookGender;
    int facebookGenderInt;
    String facebookName;
    String facebookSurname;
    String facebookUserId;
    String facebookUserName;
    private ProgressDialog pd;
    Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.addToActivityStack(new ActivityStackModel(this, getClass().getName()));
        setContentView(R.layout.activity_facebooklogin);
        this.callback = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                ActivityFacebookLogin.this.pd.dismiss();
                if (e == null) {
                    ResponseRegister response = ApplicationClass.gson.fromJson(result, ResponseRegister.class);
                    // Stores the token sent back in the reply, then the isLogin flag, and then
                    // commits both.
                    ApplicationClass.getmPrefsEditor(ActivityFacebookLogin.this.mContext).putString("token", response.getToken());
                    ApplicationClass.getmPrefsEditor(ActivityFacebookLogin.this.mContext).putBoolean("isLogin", true);
                    ApplicationClass.getmPrefsEditor(ActivityFacebookLogin.this.mContext).commit();
                    Intent i = new Intent(ActivityFacebookLogin.this.mContext, ActivityMainFragmentHolder.class);
                    ActivityFacebookLogin.this.startActivity(i);
                    ActivityStack.clearActivityStack();
                }
            }
        };
        this.pd = new ProgressDialog(this.mContext);
        // Neither a touch outside nor the back key closes the dialog; only an explicit dismiss
        // does.
        this.pd.setCanceledOnTouchOutside(false);
        this.pd.setCancelable(false);
        this.pd.setMessage("Facebook ile giriş işlemi gerçekleştiriliyor...");
        this.pd.show();
    }

    /**
     * Returns true when every element of subset is in superset, and true for an empty subset. For
     * example, [email] checked against [email, public_profile] gives true.
     */
    private boolean isSubsetOf(Collection<String> subset, Collection<String> superset) {
        for (String string : subset) {
            if (!superset.contains(string)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onResume() {
        Tracker t = ((ApplicationClass) getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static boolean isTablet(Context context) {
        // Keeps only the size bits. LARGE and XLARGE pass; a NORMAL screen returns false.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    protected void onDestroy() {
        if (this.pd != null && this.pd.isShowing()) {
            this.pd.dismiss();
        }
        ActivityStack.clearThisActivity(getClass().getName());
        super.onDestroy();
    }
}
