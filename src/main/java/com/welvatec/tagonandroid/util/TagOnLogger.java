package com.welvatec.tagonandroid.util;

import android.util.Log;

import com.welvatec.tagonandroid.main.TagOn;

/**
 * Logs messages when the TagOn logger is enabled.
 */
public class TagOnLogger {

    private TagOnLogger() {

    }

    /**
     * @param msg - Error Message
     */
    public static void e(String msg) {
        // The flag is read on every call, so toggling it takes effect immediately; each call needs
        // the TagOn singleton.
        if (TagOn.singleton().isLoggerEnabled()){
            Log.e(StringConstants.TAG, msg);
        }
    }

    /**
     * @param msg - Debug Message
     */
    public static void d(String msg) {
        if (TagOn.singleton().isLoggerEnabled()){
            Log.d(StringConstants.TAG, msg);
        }
    }
}
