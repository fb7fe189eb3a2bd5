/*
 * Forwards AppLovin MAX banner callbacks to EmpowerBannerManager. A load sets READY, while load
 * and display failures both set FAILED. Display sends a view event, and a click sets WILL_LEAVE
 * before sending a click event. Hiding is only logged.
 */
package ads.bridge

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import net.lordevan.mobile.ads.managers.ad.EmpowerBannerManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus

class BannerMaxAdListener(private val manager: EmpowerBannerManager) : MaxAdViewAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        manager.logInfo("AppLovin ad loaded")
        manager.updateAdStatus(AdStatus.READY)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        manager.updateAdStatus(AdStatus.FAILED)
        manager.logInfo("AppLovin ad failed: ${error.message} (${error.code})")
    }

    override fun onAdDisplayed(ad: MaxAd) {
        manager.logInfo("AppLovin ad impression")
        manager.sendViewEventIfNotTesting()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        manager.updateAdStatus(AdStatus.FAILED)
        manager.logInfo("AppLovin ad display failed: ${error.message} (${error.code})")
    }

    override fun onAdClicked(ad: MaxAd) {
        manager.updateAdStatus(AdStatus.WILL_LEAVE)
        manager.logInfo("AppLovin ad clicked")
        manager.sendClickEventIfNotTesting()
    }

    /**
     * Hiding leaves the status as it was, for example WILL_LEAVE after a click.
     */
    override fun onAdHidden(ad: MaxAd) {
        manager.logInfo("AppLovin ad hidden")
    }

    /**
     * Collapse and expand must be implemented for MaxAdViewAdListener, but neither has any effect
     * here.
     */
    override fun onAdCollapsed(ad: MaxAd) = Unit

    override fun onAdExpanded(ad: MaxAd) = Unit
}
