/*
 * Static entry points for interstitial and banner status changes, marked @JvmStatic so Java code
 * calls them directly on AdStatusEvents without going through Companion.
 */
package ads.bridge

import net.lordevan.mobile.ads.managers.ad.AdStatusListener
import net.lordevan.mobile.ads.miscellaneous.AdStatus

abstract class AdStatusEvents {
    companion object {
        // Default implementations are no-ops.
        @JvmStatic
        fun empowerInterstitialStatusChanged(
            listener: AdStatusListener?, status: AdStatus
        ) {
        }

        @JvmStatic
        fun empowerBannerStatusChanged(
            listener: AdStatusListener?, status: AdStatus
        ) {
        }
    }

}
