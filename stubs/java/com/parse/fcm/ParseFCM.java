// Stand-in for the Parse Android SDK (not served): the FCM token registration; the token is kept in the local installation.
package com.parse.fcm;

import com.parse.ParseInstallation;

public class ParseFCM {

    private ParseFCM() {
    }

    public static void register(String token) {
        ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        installation.setDeviceToken(token);
        installation.setPushType("gcm");
        installation.saveInBackground();
    }
}
