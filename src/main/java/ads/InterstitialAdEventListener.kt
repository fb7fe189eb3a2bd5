/*
 * Forwards an interstitial's display lifecycle to caller lambdas: shown, hidden, and display
 * failure. Load events are ignored here.
 */
package ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

class InterstitialAdEventListener(private val onDisplayed: () -> Unit, private val onHidden: () -> Unit, private val onDisplayFailed: (Any?) -> Any?) : MaxAdListener {

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
        onHidden.invoke()
    }

    override fun onAdDisplayed(ad: MaxAd) {
        onDisplayed.invoke()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // Only the error's message text is passed on, not the MaxError itself.
        onDisplayFailed.invoke(error.message)
    }

    override fun onAdLoaded(ad: MaxAd) {
    }
}
