/*
 * Relays full-screen events of a shown AdMob interstitial back to its EmpowerInterstitialManager
 * and mirrors the Ad Manager variant step for step. Dismissal clears only the AdMob ad, while a
 * failure to show clears both ads and then reports FAILED. Clicks and impressions reach the model
 * only when the manager is not testing.
 */
package ads.bridge

import app.ads2.AdsLogger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import net.lordevan.mobile.ads.managers.ad.EmpowerInterstitialManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus

class AdMobFullScreenCallback(private val manager: EmpowerInterstitialManager) :
    FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        AdsLogger.printLog("InterstitialManager: AdMob interstitial dismissed for ${manager.empowerAdUnit.id}")
        manager.clearAdMobAd()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdsLogger.printLog(
            "InterstitialManager: AdMob interstitial failed to show for ${manager.empowerAdUnit.id}" +
                " with error ${adError.message} code: ${adError.code}"
        )
        // Clearing comes first, so status listeners react to FAILED only after both ads are
        // dropped.
        manager.clearAds()
        manager.updateStatus(AdStatus.FAILED)
    }

    override fun onAdShowedFullScreenContent() {
        // A null showCallback is skipped by the safe call, and logging still happens.
        manager.showCallback?.invoke()
        AdsLogger.printLog("InterstitialManager: AdMob interstitial shown for ${manager.empowerAdUnit.id}")
    }

    override fun onAdClicked() {
        AdsLogger.printLog("InterstitialManager: AdMob interstitial clicked for ${manager.empowerAdUnit.id}")
        if (!manager.isTesting()) manager.interstitialModel.sendClickEvent()
    }

    override fun onAdImpression() {
        AdsLogger.printLog("InterstitialManager: AdMob interstitial impression for ${manager.empowerAdUnit.id}")
        if (!manager.isTesting()) manager.interstitialModel.sendViewEvent()
    }
}
