/*
 * Turns any IMA ad error into a FAILED status on EmpowerBannerManager and then logs the error's
 * message and code. The status is set before the log line is written.
 */
package ads.bridge

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import net.lordevan.mobile.ads.managers.ad.EmpowerBannerManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus

class BannerAdErrorListener(private val manager: EmpowerBannerManager) :
    AdErrorEvent.AdErrorListener {
    override fun onAdError(adErrorEvent: AdErrorEvent) {
        manager.updateAdStatus(AdStatus.FAILED)
        manager.logInfo(
            "IMA ad failed: ${adErrorEvent.error.message} (${adErrorEvent.error.errorCode})"
        )
    }
}
