package ads

import net.lordevan.mobile.ads.managers.ad.AdStatusListener
import functional.Thunk1
import net.lordevan.mobile.ads.miscellaneous.AdStatus

/**
 * Maps Empower interstitial status changes to the load callbacks. Every other status is ignored.
 */
class EmpowerInterstitialListener(
    private val onLoaded: (Any?) -> Any?,
    private val id: String,
    private val onFailed: (Any?) -> Any?
) : AdStatusListener {
    override fun empowerInterstitialStatusChanged(adStatus: AdStatus) {
        super.empowerInterstitialStatusChanged(adStatus)
        // READY hands over the loaded ad; ACTIVE, not FAILED, is the status that reports a failure
        when (adStatus) {
            AdStatus.READY -> {
                // The wrapper holds only the id, not an ad object.
                val ad = EmpowerInterstitial(id)
                onLoaded(ad)
            }
            AdStatus.ACTIVE -> onFailed("")
            else -> {}
        }
    }
}
