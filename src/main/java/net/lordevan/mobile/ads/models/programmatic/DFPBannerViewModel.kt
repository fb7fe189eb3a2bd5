/*
 * Extends the shared ad model with banner layout data read from server JSON. The provider decides
 * how it is parsed: "dfp" reads a list of named sizes, and "virgul" takes the height from the
 * adSize string. The companion builds fixed test banners. The three send methods pass the base
 * model's event strings to EMAManager.
 */
package net.lordevan.mobile.ads.models.programmatic

import android.widget.RelativeLayout
import com.google.android.gms.ads.AdSize
import net.lordevan.mobile.ads.helpers.EMASettings
import net.lordevan.mobile.ads.helpers.HelperUtil
import net.lordevan.mobile.ads.managers.DebugManager
import net.lordevan.mobile.ads.managers.EMAManager
import net.lordevan.mobile.ads.miscellaneous.AdTestingType
import net.lordevan.mobile.ads.miscellaneous.AdType
import net.lordevan.mobile.ads.miscellaneous.LogLevel
import net.lordevan.mobile.ads.models.AdModel
import org.json.JSONObject

/**
 * Model class for Banner Ads of EMAdServer.
 *
 * Contains properties and parsing method for Banner Ads.
 */
class DFPBannerViewModel : AdModel {
    companion object {
        /**
         * Starts from empty JSON, so no provider branch runs and every meaningful field is set
         * here; the code also depends on the global testing type.
         */
        internal fun getTestAd(type: AdType = AdType.DFP_BANNER): DFPBannerViewModel {
            val ad = DFPBannerViewModel(JSONObject(), "")
            ad.adConstraints.categories = arrayListOf("*")
            ad.adConstraints.type = type
            ad.refreshTime = 30
            if (EMASettings.instance.testingType == AdTestingType.ADMOB_BANNER) {
                ad.code = AdTestingType.ADMOB_BANNER.value
            } else {
                ad.code = AdTestingType.DFP_BANNER.value
            }
            if (type == AdType.DFP_BANNER) {
                ad.size = "320x100"
            } else {
                // Any type other than DFP_BANNER, such as DFP_STICKY, gets this size string
                // instead of 320x100.
                ad.size = "320.50"
            }
            return ad
        }
    }

    /**
     * Raw adSize string from the JSON; the virgul branch splits it on "x".
     */
    var size: String = ""

    /**
     * @use sizes parsed from `adSizes` when provider is `dfp`
     */
    var adSizes: ArrayList<AdSize> = ArrayList()

    /**
     * @use last size parsed from `adSizes` when provider is `dfp`
     */
    var adSize: AdSize = AdSize.BANNER

    var provider: String = ""
    var url: String = ""
    var width: Int = 0
    var height: Int = 0
    var refreshTime: Int = 0

    constructor()

    /**
     * Constructor that create the model for banner ad related code.
     */
    constructor(data: JSONObject, zoneId: String) : super(data, zoneId) {
        size = data.optString("adSize")
        provider = data.optString("provider")
        if (provider == "dfp") {
            val adSizesArray = data.optJSONArray("adSizes")
            if (adSizesArray != null) {
                for (index in 0 until adSizesArray.length()) {
                    val adSizeItem = adSizesArray.optString(index)
                    when (adSizeItem) {
                        "fluid" -> {
                            adSize = AdSize.FLUID
                        }
                        "smart" -> {
                            adSize = AdSize.SMART_BANNER
                        }
                        "320x50" -> {
                            width = 320
                            height = 50
                            adSize = AdSize.BANNER
                        }
                        "320x100" -> {
                            width = 320
                            height = 100
                            adSize = AdSize.LARGE_BANNER
                        }
                        "300x250" -> {
                            width = 300
                            height = 250
                            adSize = AdSize.MEDIUM_RECTANGLE
                        }
                    }
                    // One entry is added per item even when the name is unknown, so an unknown
                    // name repeats the previous size, or BANNER if it comes first. For
                    // ["fluid","300x250"] the list is FLUID, MEDIUM_RECTANGLE, and adSize ends as
                    // MEDIUM_RECTANGLE with width 300 and height 250.
                    adSizes.add(adSize)
                }
            } else {
                // Without an adSizes array, a dfp banner spans the display width in pixels at a
                // fixed height of 100.
                width = HelperUtil.getDeviceDisplayMetrics().widthPixels
                height = 100
            }
        } else if (provider == "virgul") {
            val wxh = size.split("x")
            url = data.optString("url")
            // Only a width part of "100" is handled. Width takes the MATCH_PARENT constant and
            // height the second part, so "100x90" gives height 90. Other sizes keep width and
            // height at 0.
            if (wxh[0] == "100") {
                val lp =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                width = lp.width
                height = wxh[1].toInt()
            }
        }

        // Re-reads the field set by the base constructor so that an explicit JSON null becomes an
        // empty string.
        fallbackCode = if (data.isNull("fallbackCode")) {
            ""
        } else {
            data.optString("fallbackCode")
        }
        applovin = if (data.isNull("applovin")) {
            null
        } else {
            data.optString("applovin")
        }

        // A missing or non-numeric refresh gives 0.
        refreshTime = data.optInt("refresh")
    }

    /**
     * All three senders follow this pattern: an empty string only logs a warning; otherwise the
     * string goes to EMAManager with a label naming the event.
     */
    fun sendAdView() {
        if (adView == "") {
            DebugManager.printLog("DFP Banner adView is empty", LogLevel.WARNING)
        } else {
            EMAManager.instance.sendAdEvent(this.adView, "DFP Banner adView")
        }
    }

    fun sendViewEvent() {
        if (viewEvent == "") {
            DebugManager.printLog("DFP Banner viewEvent is empty", LogLevel.WARNING)
        } else {
            EMAManager.instance.sendAdEvent(this.viewEvent, "DFP Banner viewEvent")
        }
    }

    fun sendClickEvent() {
        if (clickEvent == "") {
            DebugManager.printLog("DFP Banner clickEvent is empty", LogLevel.WARNING)
        } else {
            EMAManager.instance.sendAdEvent(this.clickEvent, "DFP Banner clickEvent")
        }
    }
}
