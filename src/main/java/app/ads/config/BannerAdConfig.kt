package app.ads.config

import app.ads.AdsConfig
import app.ads.DeviceInfo
import app.ads.base.AdEventSender
import com.google.android.gms.ads.AdSize
import org.json.JSONObject

class BannerAdConfig internal constructor(data: JSONObject, zoneId: String) : AdEventSender(data, zoneId) {

    val adSize = data.optString("adSize")

    val sizes = mutableListOf<AdSize>()
    var adSize1: AdSize = AdSize.FLUID

    /**
     * optInt gives 0 when refresh is missing or not a number.
     */
    val refresh = data.optInt("refresh")

    init {
        data.optJSONArray("adSizes")?.let { adSizeArray ->
            for (i in 0 until adSizeArray.length()) {
                when(adSizeArray.optString(i)) {
                    "320x50" -> adSize1 = AdSize.BANNER
                    "300x250" -> adSize1 = AdSize.MEDIUM_RECTANGLE
                    "320x100" -> adSize1 = AdSize.LARGE_BANNER
                    "smart" -> adSize1 = AdSize.SMART_BANNER
                    "fluid" -> adSize1 = AdSize.FLUID
                }
                // An unrecognised entry re-adds the last matched size, or FLUID before any match,
                // so sizes gets one element per array entry.
                sizes.add(adSize1)
            }
        } ?: run {
            DeviceInfo.getDisplayMetrics(AdsConfig.application)
        }
    }

}
