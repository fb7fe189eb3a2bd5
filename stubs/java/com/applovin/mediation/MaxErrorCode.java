// Stand-in for AppLovin MAX (applovin-sdk, not served): error codes; the stand-in reports NO_FILL for every load.
package com.applovin.mediation;

public final class MaxErrorCode {
    public static final int NO_FILL = 204;

    private MaxErrorCode() {
    }

    static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() {
                return NO_FILL;
            }

            @Override
            public String getMessage() {
                return "No Fill";
            }

            @Override
            public String toString() {
                return "MaxError{code=" + NO_FILL + ", message=No Fill}";
            }
        };
    }

    /** Tells the listener, on the main thread, that the ad unit got no ad. */
    public static void reportNoFill(String adUnitId, MaxAdRequestListener requestListener, MaxAdListener listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (requestListener != null) {
                requestListener.onAdRequestStarted(adUnitId);
            }
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, noFill());
            }
        });
    }
}
