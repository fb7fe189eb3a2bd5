/*
 * Reads a zone's "adSizes" array into a list of Google AdSize values, along with its "adSize"
 * string and refresh interval.
 */
package app.ads.config

import app.ads.AdsConfig
import app.ads.DeviceInfo
import app.ads.base.AdEventSender
import com.google.android.gms.ads.AdSize
import org.json.JSONObject

class BannerAdConfig internal constructor(data: JSONObject, zoneId: String) : AdEventSender(data, zoneId) {

    val adSize = data.optString("adSize")

    val sizes = mutableListOf<AdSize>()
    /**
     * Starts as FLUID and carries over between entries, so it holds the size of the latest
     * recognised entry.
     */
    var lastAdSize: AdSize = AdSize.FLUID

    val refresh = data.optInt("refresh")

    init {
        data.optJSONArray("adSizes")?.let { adSizeArray ->
            for (i in 0 until adSizeArray.length()) {
                when(adSizeArray.optString(i)) {
                    "320x50" -> lastAdSize = AdSize.BANNER
                    "300x250" -> lastAdSize = AdSize.MEDIUM_RECTANGLE
                    "320x100" -> lastAdSize = AdSize.LARGE_BANNER
                    "smart" -> lastAdSize = AdSize.SMART_BANNER
                    "fluid" -> lastAdSize = AdSize.FLUID
                }
                // Every entry is added, so an unknown one repeats the previous size:
                // ["320x50","bad"] gives [BANNER, BANNER], and a leading unknown gives FLUID.
                sizes.add(lastAdSize)
            }
        } ?: run {
            // Runs only when "adSizes" is absent, leaving sizes empty.
            DeviceInfo.getDisplayMetrics(AdsConfig.application)
        }
    }

}
