/*
 * Wraps a MaxInterstitialAd so ApplovinAdProvider.showInterstitial accepts it.
 */
package ads

import com.applovin.mediation.ads.MaxInterstitialAd

data class ApplovinInterstitial(
    val ad: MaxInterstitialAd
) : InterstitialAd2()
