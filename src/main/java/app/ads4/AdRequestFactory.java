/*
 * Builds AdMob AdRequest objects that carry the config's version name as the request agent and the
 * config's extras as AdMobAdapter network extras. getAdRequest makes the shared builder, and the
 * two build methods finish it with or without an ad string.
 */
package app.ads4;

import app.ads.config.AdRequestConfig;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {

    public final AdRequestConfig appConfig;

    public AdRequestFactory(AdRequestConfig appConfig) {
        this.appConfig = appConfig;
    }

    public AdRequest buildAdRequest() {
        return getAdRequest().build();
    }

    public AdRequest.Builder getAdRequest() {
        // Each call makes a new builder, so a caller can add settings to the one it gets back
        // without changing later requests.
        return new AdRequest.Builder().setRequestAgent(this.appConfig.getVersionName()).addNetworkExtrasBundle(AdMobAdapter.class, this.appConfig.getExtras());
    }

    public AdRequest buildAdRequestWithAdString(String adString) {
        // An empty string yields the plain request, and a null adString throws NullPointerException
        // here.
        if (adString.isEmpty()) {
            return buildAdRequest();
        }
        return getAdRequest().setAdString(adString).build();
    }
}
