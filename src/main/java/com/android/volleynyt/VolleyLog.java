/*
 * Logging helpers under one tag. Each message is prefixed with the id of the calling thread, so
 * lines from the network pool and from the main thread can be told apart.
 */
package com.android.volleynyt;

import android.util.Log;

import java.util.Locale;

public class VolleyLog {
    public static String TAG = "Volley";
    /**
     * Read once when the class loads; only v checks it, so d, e and wtf always log.
     */
    public static boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);

    public static void v(String format, Object... args) {
        if (DEBUG) {
            Log.v(TAG, buildMessage(format, args));
        }
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, buildMessage(format, args));
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, buildMessage(format, args));
    }

    public static void e(Throwable tr, String format, Object... args) {
        Log.e(TAG, buildMessage(format, args), tr);
    }

    public static void wtf(String format, Object... args) {
        Log.wtf(TAG, buildMessage(format, args));
    }

    private static String buildMessage(String format, Object... args) {
        // Without args the format is used as is, so a stray % in it is not parsed. With args,
        // Locale.US fixes number formatting. For example e("x %s", 5) on thread 12 logs "[12] x
        // 5".
        String msg = (args == null || args.length == 0) ? format : String.format(Locale.US, format, args);
        return String.format(Locale.US, "[%d] %s", Thread.currentThread().getId(), msg);
    }
}
