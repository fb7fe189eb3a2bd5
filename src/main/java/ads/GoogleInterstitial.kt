/*
 * Wraps a loaded Ad Manager interstitial so GoogleAdProvider.showInterstitial accepts it.
 */
package ads

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd

data class GoogleInterstitial(
    val ad: AdManagerInterstitialAd
) : InterstitialAd2()
