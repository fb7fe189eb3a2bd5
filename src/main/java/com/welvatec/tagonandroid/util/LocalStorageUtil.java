package com.welvatec.tagonandroid.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvatec.tagonandroid.main.TagOn;

/**
 * Temporay Storage of Advertising Id
 */
public class LocalStorageUtil {

    /**
     * Unique ID for Shared Preference
     */
    private static final String TAG_USER_AD_ID = "advertisementId";

    /**
     * @return - user's ad id will be returned
     */
    public static String getUserAdId() {
        // Returns an empty string until an id has been stored.
        return TagOn.singleton().getContext().
                getSharedPreferences(TAG_USER_AD_ID, Context.MODE_PRIVATE)
                .getString(TAG_USER_AD_ID, "");
    }

    /**
     * @param adId - Advertising Id
     */
    public static void setUserAdId(String adId) {

        // The same name serves as both file and key, so reader and writer must match.
        SharedPreferences sharedPref = TagOn.singleton().
                getContext().
                getSharedPreferences(TAG_USER_AD_ID,
                                     Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(TAG_USER_AD_ID, adId);
        // apply() writes asynchronously, but the new value is readable in-process at once.
        editor.apply();
    }
}
