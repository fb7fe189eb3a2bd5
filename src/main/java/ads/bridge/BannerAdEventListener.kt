/*
 * Maps IMA ad events onto EmpowerBannerManager status changes, logging every event type first.
 * LOADED gives READY, and STARTED gives ACTIVE plus a view event. A single or final completion
 * tears down playback and gives COMPLETE_PLAYING, and CLICKED gives WILL_LEAVE plus a click event.
 * Other types cause no further change.
 */
package ads.bridge

import com.google.ads.interactivemedia.v3.api.AdEvent
import net.lordevan.mobile.ads.managers.ad.EmpowerBannerManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus

class BannerAdEventListener(private val manager: EmpowerBannerManager) : AdEvent.AdEventListener {
    override fun onAdEvent(adEvent: AdEvent) {
        manager.logInfo("IMA ad event: ${adEvent.type}")
        when (adEvent.type) {
            AdEvent.AdEventType.LOADED -> manager.updateAdStatus(AdStatus.READY)
            AdEvent.AdEventType.STARTED -> {
                manager.logInfo("IMA ad started")
                manager.updateAdStatus(AdStatus.ACTIVE)
                manager.sendViewEventIfNotTesting()
            }

            AdEvent.AdEventType.COMPLETED, AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                manager.logInfo("IMA ad completed")
                // The player is destroyed and the field set to null. When ALL_ADS_COMPLETED
                // follows COMPLETED, the second event therefore finds no player and skips destroy.
                manager.videoPlayer?.let { player ->
                    player.destroy()
                    manager.videoPlayer = null
                }
                manager.clearContainer()
                manager.updateAdStatus(AdStatus.COMPLETE_PLAYING)
            }

            AdEvent.AdEventType.CLICKED -> {
                manager.logInfo("IMA ad clicked")
                manager.updateAdStatus(AdStatus.WILL_LEAVE)
                manager.sendClickEventIfNotTesting()
            }

            else -> Unit
        }
    }
}
