/*
 * Turns AppLovin MAX interstitial callbacks into status changes on the shared
 * EmpowerInterstitialManager, along with logging, event reporting and cleanup. A load leads to
 * READY, a display to SHOWN, a click to WILL_LEAVE, hiding to SKIPPED and any failure to FAILED.
 * View and click events are reported only when the manager is not in testing mode. Cleanup differs
 * by path: a display failure clears all ads, while hiding or a load failure clears only the
 * AppLovin ad.
 */
package ads.bridge

import app.ads2.AdSessionsManager
import app.ads2.AdsLogger
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import net.lordevan.mobile.ads.managers.ad.EmpowerInterstitialManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus

class EmpowerInterstitialAdListener(
    private val manager: EmpowerInterstitialManager
) : MaxAdListener {

    override fun onAdClicked(ad: MaxAd) {
        AdsLogger.printLog("InterstitialManager: AppLovin interstitial clicked for ${manager.empowerAdUnit.id}")
        manager.updateStatus(AdStatus.WILL_LEAVE)

        if (!manager.isTesting()) {
            manager.interstitialModel.sendClickEvent()
        }
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        val message = error.message
        AdsLogger.printLog("InterstitialManager: AppLovin interstitial failed to display for ${manager.empowerAdUnit.id} with error $message")
        manager.updateStatus(AdStatus.FAILED)
        manager.clearAds()
    }

    override fun onAdDisplayed(ad: MaxAd) {
        AdsLogger.printLog("InterstitialManager: AppLovin interstitial displayed for ${manager.empowerAdUnit.id}")
        manager.updateStatus(AdStatus.SHOWN)

        if (!manager.isTesting()) {
            manager.interstitialModel.sendViewEvent()
        }
    }

    override fun onAdHidden(ad: MaxAd) {
        AdsLogger.printLog("InterstitialManager: AppLovin interstitial hidden for ${manager.empowerAdUnit.id}")
        // The show callback runs before the status becomes SKIPPED and before the AppLovin ad is
        // cleared, so it still sees the earlier status and the ad in place.
        manager.showCallback?.invoke()
        manager.updateStatus(AdStatus.SKIPPED)
        manager.clearAppLovinAd()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        val message = error.message
        AdsLogger.printLog("InterstitialManager: AppLovin interstitial failed to load for ${manager.empowerAdUnit.id} with error $message")
        manager.clearAppLovinAd()
        manager.updateStatus(AdStatus.FAILED)
    }

    override fun onAdLoaded(ad: MaxAd) {
        AdsLogger.printLog("InterstitialManager: AppLovin interstitial loaded for ${ad.adUnitId}")
        // Sessions start for the model's session ids as soon as the ad is loaded, before the
        // status is set to READY.
        AdSessionsManager.startSessionsFor(manager.interstitialModel.sessionIds)
        manager.updateStatus(AdStatus.READY)
    }
}
