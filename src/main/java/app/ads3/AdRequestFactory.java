/*
 * Builds AdMob requests that each carry the configured version name as request agent and the
 * configured extras bundle for the AdMob adapter, optionally with an ad string.
 */
package app.ads3;

import app.ads.config.AdRequestConfig;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {
    public final AdRequestConfig config;

    public AdRequestFactory(AdRequestConfig config) {
        this.config = config;
    }

    public AdRequest buildAdRequest() {
        return getAdRequest().build();
    }

    public AdRequest buildAdRequestWithAdString(String adString) {
        // An empty ad string falls back to the plain request instead of setting an empty one.
        if (adString.length() == 0) {
            return buildAdRequest();
        }
        return getAdRequest().setAdString(adString).build();
    }

    public AdRequest.Builder getAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        return builder.setRequestAgent(this.config.getVersionName()).addNetworkExtrasBundle(AdMobAdapter.class, this.config.getExtras());
    }
}
