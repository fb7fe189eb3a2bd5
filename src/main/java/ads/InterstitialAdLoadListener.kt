/*
 * Reports the outcome of an interstitial load. On success, the MaxInterstitialAd this listener was
 * built with is wrapped in an ApplovinInterstitial for onLoaded. On failure, the error message
 * goes to onLoadFailed.
 */
package ads

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

class InterstitialAdLoadListener(
    private val onLoaded: (ApplovinInterstitial) -> Unit,
    private val interstitialAd: MaxInterstitialAd,
    private val onLoadFailed: (String) -> Unit
) : MaxAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        // The wrapper is built from the constructor's ad instance; the ad parameter is unused.
        onLoaded.invoke(ApplovinInterstitial(interstitialAd))
        Log.d("nyt-applovin", "onAdLoaded: ")
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        onLoadFailed.invoke(error.message)
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }
}
