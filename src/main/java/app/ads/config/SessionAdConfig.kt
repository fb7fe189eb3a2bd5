/*
 * Ad zone config that adds a list of session ids to AdEventSender, plus a factory for a test
 * interstitial.
 */
package app.ads.config

import app.ads.AdsConfig
import app.ads.base.AdEventSender
import app.ads2.AdSessionsManager
import net.lordevan.mobile.ads.miscellaneous.AdTestingType
import net.lordevan.mobile.ads.miscellaneous.AdType
import org.json.JSONObject

class SessionAdConfig internal constructor(data: JSONObject, zoneId: String) :
        AdEventSender(data, zoneId) {

    /**
     * Session ids are looked up by zoneId only when "sessionable" is true; otherwise the list is
     * empty.
     */
    val sessionIds = if (data.optBoolean("sessionable"))
        AdSessionsManager.getSessionIdsFor(zoneId)
    else
        emptyList<String>()

    companion object InterstitialTestAdFactory {

        internal fun getTestAd(): SessionAdConfig {
            val adConfig = SessionAdConfig(JSONObject(), "")
            adConfig.type = AdType.EMPOWER_INTERSTITIAL

            // Uses the AdMob interstitial test value only for that testing type; any other type
            // gets the DFP one.
            adConfig.code = if (AdsConfig.testingType == AdTestingType.ADMOB_INTERSTITIAL)
                AdTestingType.ADMOB_INTERSTITIAL.getValue()
            else
                AdTestingType.DFP_INTERSTITIAL.getValue()

            return adConfig
        }

    }
}
