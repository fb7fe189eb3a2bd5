/*
 * Forwards Google banner callbacks to EmpowerBannerManager. A load sets READY and a load failure
 * sets FAILED. An impression sends a view event, and a click sets WILL_LEAVE before sending a
 * click event.
 */
package ads.bridge

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import net.lordevan.mobile.ads.managers.ad.EmpowerBannerManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus

class BannerGoogleAdListener(private val manager: EmpowerBannerManager) : AdListener() {

    override fun onAdLoaded() {
        manager.updateAdStatus(AdStatus.READY)
        manager.logInfo("Google AdManager banner loaded")
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        manager.updateAdStatus(AdStatus.FAILED)
        manager.logInfo("Google AdManager failed: ${error.message} (${error.code})")
    }

    /**
     * Impressions leave the status unchanged and only log and send the view event.
     */
    override fun onAdImpression() {
        manager.logInfo("Google AdManager impression callback")
        manager.sendViewEventIfNotTesting()
    }

    override fun onAdClicked() {
        manager.updateAdStatus(AdStatus.WILL_LEAVE)
        manager.logInfo("Google AdManager click callback")
        manager.sendClickEventIfNotTesting()
    }
}
