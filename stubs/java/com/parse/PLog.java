// Stand-in for the Parse Android SDK (not served): its logger, writing to android.util.Log.
package com.parse;

import android.util.Log;

public class PLog {

    private PLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
