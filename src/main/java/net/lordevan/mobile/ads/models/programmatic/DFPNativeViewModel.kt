/*
 * Builds a native ad view model from zone JSON. The "adSizes" string array becomes AdSize values
 * plus a pixel width and height, and "refresh" is read into refreshTime. The no-argument
 * constructor only sets the fluid size, for models built in code.
 */
package net.lordevan.mobile.ads.models.programmatic

import com.google.android.gms.ads.AdSize

import net.lordevan.mobile.ads.helpers.HelperUtil
import net.lordevan.mobile.ads.models.AdModel

import org.json.JSONObject

class DFPNativeViewModel : AdModel {
    constructor() : super() {
        adSize = AdSize.FLUID
    }

    var size: String = ""
    var adSize: AdSize = AdSize.FLUID
    var adSizes = ArrayList<AdSize>()
    var width = 0
    var height = 0
    var refreshTime = 0

    constructor(data: JSONObject, zoneId: String) : super(data, zoneId) {
        adSize = AdSize.FLUID
        size = data.optString("adSize")
        val adSizesArray = data.optJSONArray("adSizes")
        adSizesArray?.let {
            // Entries are matched in order and each is appended to adSizes, but adSize, width and
            // height keep the last match. For example, ["300x250","fluid"] ends with adSize FLUID
            // but width 300 and height 250.
            for (i in 0 until adSizesArray.length()) {
                val adSizeString = adSizesArray.optString(i)
                // A string that matches no branch appends the previous adSize again, or FLUID for
                // the first entry.
                when (adSizeString) {
                    "smart" -> {
                        adSize = AdSize.SMART_BANNER
                    }
                    "fluid" -> {
                        adSize = AdSize.FLUID
                    }
                    "320x50" -> {
                        adSize = AdSize.BANNER
                        width = 320
                        height = 50
                    }
                    "320x100" -> {
                        adSize = AdSize.LARGE_BANNER
                        width = 320
                        height = 100
                    }
                    "300x250" -> {
                        adSize = AdSize.MEDIUM_RECTANGLE
                        width = 300
                        height = 250
                    }
                }
                this.adSizes.add(adSize)
            }
        } ?: run {
            width = HelperUtil.getDeviceDisplayMetrics().widthPixels
            height = 100
        }
        // optInt gives 0 when "refresh" is missing or cannot be read as a number.
        refreshTime = data.optInt("refresh")
    }

}
