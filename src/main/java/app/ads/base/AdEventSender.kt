package app.ads.base

import app.ads2.AdsLogger
import net.lordevan.mobile.ads.managers.EMAManager
import net.lordevan.mobile.ads.miscellaneous.AdType
import net.lordevan.mobile.ads.miscellaneous.LogLevel
import org.json.JSONObject
import unit.EmpowerAdUnit

/**
 * Base of the ad configurations of one zone, read from the AppView response: the zone's type,
 * code and ad units, and the event URLs it reports views and clicks to.
 */
open class AdEventSender(data: JSONObject, val zoneId: String) {

    var type: AdType = AdType.fromValue(data.optString("type"))
    var code: String = data.optString("code")
    val timeout: Long = data.optLong("timeout")
    val adUnits: List<EmpowerAdUnit> = buildList {
        data.optJSONArray("adUnits")?.let {
            for (i in 0 until it.length()) {
                it.optJSONObject(i)?.let { unit -> add(EmpowerAdUnit.fromJson(unit)) }
            }
        }
    }
    private val adView: String = data.optString("adview")
    private val viewEvent: String = data.optString("view")
    private val clickEvent: String = data.optString("click")

    fun sendAdView() {
        sendEvent(adView, "adView")
    }

    fun sendViewEvent() {
        sendEvent(viewEvent, "viewEvent")
    }

    fun sendClickEvent() {
        sendEvent(clickEvent, "clickEvent")
    }

    private fun sendEvent(url: String, name: String) {
        if (url.isEmpty()) {
            AdsLogger.printLog("AdEventSender: $name is empty for zone $zoneId", LogLevel.WARNING)
        } else {
            EMAManager.sendAdEvent(url, "${type.value} $name")
        }
    }
}
