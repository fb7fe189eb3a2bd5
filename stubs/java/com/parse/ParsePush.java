// Stand-in for the Parse Android SDK (not served): push channel subscription, kept in the local installation.
package com.parse;

import com.parse.boltsinternal.Task;

public class ParsePush {

    private ParsePush() {
    }

    public static Task<Void> subscribeInBackground(String channel) {
        ParseInstallation.getCurrentInstallation().changeChannel(channel, true);
        return ParseInstallation.getCurrentInstallation().saveInBackground();
    }

    public static void subscribeInBackground(String channel, SaveCallback callback) {
        ParseInstallation.getCurrentInstallation().changeChannel(channel, true);
        ParseInstallation.getCurrentInstallation().saveInBackground(callback);
    }

    public static Task<Void> unsubscribeInBackground(String channel) {
        ParseInstallation.getCurrentInstallation().changeChannel(channel, false);
        return ParseInstallation.getCurrentInstallation().saveInBackground();
    }

    public static void unsubscribeInBackground(String channel, SaveCallback callback) {
        ParseInstallation.getCurrentInstallation().changeChannel(channel, false);
        ParseInstallation.getCurrentInstallation().saveInBackground(callback);
    }
}
