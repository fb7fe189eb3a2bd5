/*
 * Identifies an Empower interstitial by id; EmpowerInterstitialListener creates it on READY.
 */
package ads

data class EmpowerInterstitial(
    val id: String
) : InterstitialAd2()
