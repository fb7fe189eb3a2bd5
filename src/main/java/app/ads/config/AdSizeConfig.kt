/*
 * Turns one ad zone's JSON into banner sizing. It reads the refresh interval, provider, url and an
 * "adSize" string, and maps that string to a Google AdSize and an AppLovin format. The provider
 * branch then runs: "dfp" fills adSizes from an "adSizes" array, and "virgul" reacts to 100-wide
 * sizes.
 */
package app.ads.config

import app.ads.AdsConfig
import app.ads.DeviceInfo
import app.ads.base.AdEventSender
import com.applovin.mediation.MaxAdFormat
import com.google.android.gms.ads.AdSize
import net.lordevan.mobile.ads.miscellaneous.AdType
import org.json.JSONObject

class AdSizeConfig internal constructor(data: JSONObject, zoneId: String) : AdEventSender(data, zoneId) {

    var refreshTime: Int = data.optInt("refresh")
    val provider = data.optString("provider")
    val url: String = data.optString("url")
    var size = data.optString("adSize")

    val adSizes: MutableList<AdSize> = mutableListOf()
    /**
     * Stays BANNER when "adSize" is missing or is not one of the three known strings.
     */
    var adSize: AdSize = AdSize.BANNER
    var applovinAdSize: MaxAdFormat = MaxAdFormat.BANNER

    init {
        when (size) {
            "320x50" -> adSize = AdSize.BANNER
            "300x250" -> adSize = AdSize.MEDIUM_RECTANGLE
            "320x100" -> adSize = AdSize.LARGE_BANNER
        }

        // This runs before the provider branch, so it follows the "adSize" field only; with
        // "adSize" "300x250" and a dfp array ["320x50"], adSize ends as BANNER while
        // applovinAdSize stays MREC.
        when (adSize) {
            AdSize.MEDIUM_RECTANGLE -> applovinAdSize = MaxAdFormat.MREC
        }

        when (provider) {
            "dfp" -> {
                val adSizeArray = data.optJSONArray("adSizes")
                // A missing or empty array leaves adSizes empty and adSize as set from the
                // "adSize" field.
                if (adSizeArray == null || adSizeArray.length() == 0) {
                    DeviceInfo.getDisplayMetrics(AdsConfig.application)
                }
                else {
                    // Unknown entries are skipped and each known one overwrites adSize, so
                    // ["300x250","foo","320x50"] gives adSizes [MEDIUM_RECTANGLE, BANNER] and
                    // adSize BANNER.
                    for (i in 0 until adSizeArray.length()) {
                        when (adSizeArray.optString(i)) {
                            "320x50" -> {
                                adSize = AdSize.BANNER
                                adSizes.add(adSize)
                            }
                            "300x250" -> {
                                adSize = AdSize.MEDIUM_RECTANGLE
                                adSizes.add(adSize)
                            }
                            "320x100" -> {
                                adSize = AdSize.LARGE_BANNER
                                adSizes.add(adSize)
                            }
                        }

                    }
                }
            }
            "virgul" -> size.split("x").takeIf { it.size == 2 && it[0] == "100" }?.let {
                DeviceInfo.getDisplayMetrics(AdsConfig.application)
            }
        }
    }

    companion object TestAdFactory {

        /**
         * EMPOWER_BANNER gets 320x100 LARGE_BANNER, and every other type gets 320x50 BANNER, both
         * refreshing every 30.
         */
        fun getTestAd(type: AdType): AdSizeConfig {
            // Empty data leaves provider blank and adSizes empty. refreshTime, size and adSize
            // are assigned after init has run, so applovinAdSize stays BANNER.
            val adConfig = AdSizeConfig(JSONObject(), "")
            adConfig.refreshTime = 30

            adConfig.size = if (type == AdType.EMPOWER_BANNER) "320x100" else "320x50"
            adConfig.adSize = if (type == AdType.EMPOWER_BANNER) AdSize.LARGE_BANNER else AdSize.BANNER

            return adConfig
        }

    }

}
