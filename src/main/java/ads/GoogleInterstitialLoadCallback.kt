/*
 * Turns an Ad Manager interstitial load result into the generic callbacks: a GoogleInterstitial on
 * success, the error message on failure.
 */
package ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import functional.Thunk1

class GoogleInterstitialLoadCallback(
    private val onFailed: (Any?) -> Any?,
    private val onLoaded: (Any?) -> Any?
) : AdManagerInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        onFailed(adError.message)
    }

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        // Wrapping gives callers an InterstitialAd2, the type that showInterstitial checks.
        val googleInterstitial = GoogleInterstitial(interstitialAd)
        onLoaded(googleInterstitial)
    }
}
