// Stand-in for AppLovin MAX (applovin-sdk, not served): the interstitial; it never becomes ready, and a load tells its listener that no ad was filled.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxErrorCode;
import java.util.HashMap;
import java.util.Map;

/**
 * Never becomes ready: loadAd posts a request start and a no-fill failure on the main thread, and
 * showAd does nothing.
 */
public class MaxInterstitialAd {

    private final String adUnitId;
    private final Map<String, Object> localExtraParameters = new HashMap<>();
    private MaxAdListener listener;
    private MaxAdRequestListener requestListener;

    public MaxInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public MaxInterstitialAd(String adUnitId, Context context) {
        this(adUnitId);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRequestListener(MaxAdRequestListener requestListener) {
        this.requestListener = requestListener;
    }

    public void setLocalExtraParameter(String key, Object value) {
        localExtraParameters.put(key, value);
    }

    public void loadAd() {
        MaxErrorCode.reportNoFill(adUnitId, requestListener, listener);
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    public void showAd(Activity activity) {
    }

    public void destroy() {
        listener = null;
        requestListener = null;
    }
}
