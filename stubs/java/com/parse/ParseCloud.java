// Stand-in for the Parse Android SDK (not served): cloud functions; with no Parse server, every call fails with CONNECTION_FAILED.
package com.parse;

import android.os.Handler;
import android.os.Looper;
import java.util.Map;

public class ParseCloud {

    private ParseCloud() {
    }

    public static <T> void callFunctionInBackground(String name, Map<String, ?> params, FunctionCallback<T> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.done(null, new ParseException(ParseException.CONNECTION_FAILED, "No Parse server")));
        }
    }
}
