package com.braderel.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.models.responses.ResponseProfile;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;

/**
 * Shown to a signed-in user when the app was not open, and after a sign-in: it reloads the user's profile
 * (apiProfil), keeps it with ApplicationClass.setProfileResponse and its user id under "user_id", and then opens
 * ActivityMainFragmentHolder with the extras it was started with. A failed load opens the main
 * screen all the same.
 */
public class ActivitySplash extends BaseActivity {
    Context mContext = this;
    ServiceCallback callbackProfil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ActivityStack.addToActivityStack(new ActivityStackModel(this, this.getClass().getName()));

        createCallBacks();
        ServiceOperations.serviceReq(mContext, "apiProfil?nyt_user=" + ApplicationClass.getUserTokenId(), null, callbackProfil);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.clearThisActivity(this.getClass().getName());
        super.onDestroy();
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        callbackProfil = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                if (e == null) {
                    try {
                        ApplicationClass.setProfileResponse(result);
                        ResponseProfile profile = ApplicationClass.getGson().fromJson(result, ResponseProfile.class);
                        ApplicationClass.setAuthor(profile.getIs_author());
                        ApplicationClass.getmPrefsEditor(mContext).putString("user_id", profile.getUser_id()).commit();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                openMain();
            }
        };
    }

    private void openMain() {
        if (isFinishing())
            return;
        Intent mIntent = new Intent(mContext, ActivityMainFragmentHolder.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mIntent.putExtras(extras);
        }
        startActivity(mIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }
}
