// Stand-in for Google Mobile Ads (play-services-ads, not served): tells a load callback on the main thread that no ad was filled.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {

    private NoFill() {
    }

    public static void report(AdLoadCallback<?> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    public static void report(AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}
