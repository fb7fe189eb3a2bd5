/*
 * Sealed base for loaded interstitials; each provider checks for its own subtype.
 */
package ads

sealed class InterstitialAd2
