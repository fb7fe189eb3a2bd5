// Stand-in for Amazon Publisher Services (DTB/APS SDK, not served): a bid request; a load tells its callback that no bid was filled.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class DTBAdRequest {

    private DTBAdSize[] sizes;
    private boolean stopped;

    public DTBAdRequest() {
    }

    public DTBAdRequest(Context context, DTBAdNetworkInfo networkInfo) {
    }

    public void setSizes(DTBAdSize... sizes) {
        this.sizes = sizes;
    }

    public void pauseAutoRefresh() {
    }

    public void loadAd(DTBAdCallback callback) {
        stopped = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!stopped && callback != null) {
                callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "No ad filled"));
            }
        });
    }

    public void stop() {
        stopped = true;
    }
}
