/*
 * Wraps an interstitial ad entry parsed from zone JSON and reports its view and click events
 * through the shared EMAManager instance. Construction logs a message when the code is empty but
 * still succeeds. The companion testAd builds a placeholder model whose code comes from the
 * AdTestingType set in EMASettings.
 */
package net.lordevan.mobile.ads.models.programmatic

import net.lordevan.mobile.ads.helpers.EMASettings
import net.lordevan.mobile.ads.managers.DebugManager
import net.lordevan.mobile.ads.managers.EMAManager
import net.lordevan.mobile.ads.miscellaneous.AdTestingType
import net.lordevan.mobile.ads.miscellaneous.AdType
import net.lordevan.mobile.ads.miscellaneous.LogLevel
import net.lordevan.mobile.ads.models.AdModel

import org.json.JSONObject

class DFPInterstitialModel : AdModel {
    constructor(data: JSONObject, zoneId: String) : super(data, zoneId) {
        if (this.code == "") {
            DebugManager.printLog("Interstitial: $zoneId code is empty")
        }
    }

    companion object {
        /**
         * The getter runs on every access, so each read builds a new model from empty JSON, and
         * changes to one instance are gone on the next read.
         */
        internal val testAd: DFPInterstitialModel
            get() {
                val model = DFPInterstitialModel(JSONObject(), "")
                model.adConstraints.categories = arrayListOf("*")
                model.adConstraints.type = AdType.DFP_INTERSTIAL
                // Only ADMOB_INTERSTIAL selects its own value; any other testing type falls back
                // to the DFP_INTERSTIAL value.
                model.code = if (EMASettings.instance.testingType == AdTestingType.ADMOB_INTERSTIAL) {
                    AdTestingType.ADMOB_INTERSTIAL.value
                } else {
                    AdTestingType.DFP_INTERSTIAL.value
                }
                return model
            }
    }

    /**
     * Guards first, then passes viewEvent with a fixed label so EMAManager can name the event
     * kind.
     */
    fun sendViewEvent() {
        if (this.viewEvent == "") {
            DebugManager.printLog("DFP Interstial View Event is empty", LogLevel.WARNING)
            return
        }

        // An empty view event sends nothing.
        EMAManager.instance.sendAdEvent(this.viewEvent, "DFP Interstial View Event")
    }

    /**
     * Works like sendViewEvent but for clickEvent, with its own warning when the string is empty.
     */
    fun sendClickEvent() {
        if (this.clickEvent == "") {
            DebugManager.printLog("DFP Interstial Click Event is empty", LogLevel.WARNING)
            return
        }

        EMAManager.instance.sendAdEvent(this.clickEvent, "DFP Interstial Click Event")
    }
}
