/*
 * Registers the device's push token on the current Parse installation and copies the token, with
 * the stored user id, into Firebase Analytics user properties. The two static methods are
 * independent: one is given the token, and the other reads it from ApplicationClass.
 */
package com.braderel.android.utils.helper;

import android.content.Context;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.braderel.android.ApplicationClass;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.SaveCallback;

public class FCMHelper {

    private static final String TAG = "FCMManager";

    public static void sendTokenToServer(String refreshedToken) {

        final ParseInstallation currentInstallation = ParseInstallation.getCurrentInstallation();
        currentInstallation.setDeviceToken(refreshedToken);
        currentInstallation.setPushType("gcm");
        // The save runs asynchronously, and on failure saveEventually queues the same installation
        // for a later save instead of retrying at once.
        currentInstallation.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e != null) {
                    Log.e(TAG, "token send to server failed", e);
                    currentInstallation.saveEventually();
                    return;
                }
                Log.d(TAG, "token send to server ");
            }
        });
    }

    public static void sendTokenToAnalytics(Context context) {

        String token = ApplicationClass.getFcmToken();
        // Properties are set only for a non-empty token, and the user id falls back to an empty
        // string when none is stored.
        if (!token.isEmpty()) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.setUserProperty("nyt_user_id ", ApplicationClass.getmSharedPrefs(context).getString("user_id", ""));
            mFirebaseAnalytics.setUserProperty("user_token", token);
        }
    }
}
