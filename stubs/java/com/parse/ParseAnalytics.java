// Stand-in for the Parse Android SDK (not served): app-open tracking; it keeps nothing.
package com.parse;

import android.content.Intent;
import com.parse.boltsinternal.Task;

public class ParseAnalytics {

    private ParseAnalytics() {
    }

    public static Task<Void> trackAppOpenedInBackground(Intent intent) {
        return Task.forResult(null);
    }
}
