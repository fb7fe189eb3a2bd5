package ads.bridge

import com.google.ads.interactivemedia.v3.api.AdEvent
import net.lordevan.mobile.ads.managers.ad.EmpowerBannerManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus

/**
 * Maps IMA events onto banner AdStatus values; every event is logged, and unlisted types change
 * nothing.
 */
class BannerAdEventListener(private val manager: EmpowerBannerManager) : AdEvent.AdEventListener {
    override fun onAdEvent(adEvent: AdEvent) {
        EmpowerBannerManager.logMessage("IMA ad event: ${adEvent.type}")
        when (adEvent.type) {
            AdEvent.AdEventType.LOADED -> manager.updateAdStatus(AdStatus.READY)
            AdEvent.AdEventType.STARTED -> {
                EmpowerBannerManager.logMessage("IMA ad started")
                manager.updateAdStatus(AdStatus.ACTIVE)
                // View and click events are sent only outside testing mode.
                if (!EmpowerBannerManager.isTesting()) manager.bannerModel.sendViewEvent()
            }

            AdEvent.AdEventType.COMPLETED, AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                EmpowerBannerManager.logMessage("IMA ad completed")
                // The player is nulled after destroy, so a second completion event skips destroy
                // but still clears the container and sets COMPLETE_PLAYING again.
                manager.videoPlayer?.let { player ->
                    player.destroy()
                    manager.videoPlayer = null
                }
                manager.clearContainer()
                manager.updateAdStatus(AdStatus.COMPLETE_PLAYING)
            }

            AdEvent.AdEventType.CLICKED -> {
                EmpowerBannerManager.logMessage("IMA ad clicked")
                manager.updateAdStatus(AdStatus.WILL_LEAVE)
                if (!EmpowerBannerManager.isTesting()) manager.bannerModel.sendClickEvent()
            }

            else -> Unit
        }
    }
}
