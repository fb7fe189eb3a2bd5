/*
 * Sends an app open ad's view and click tracking events through EMAManager, using the viewEvent
 * and clickEvent values it inherits from AdModel.
 */
package net.lordevan.mobile.ads.models.programmatic

import net.lordevan.mobile.ads.managers.DebugManager
import net.lordevan.mobile.ads.managers.EMAManager
import net.lordevan.mobile.ads.miscellaneous.LogLevel
import net.lordevan.mobile.ads.models.AdModel
import org.json.JSONObject

/**
 * Model class for App Open Ads of EMAdServer.
 */
class AppOpen : AdModel {

    constructor()

    constructor(data: JSONObject, zoneId: String) : super(data, zoneId)

    fun sendImpressionEvent() {
        // Only an exactly empty event is skipped with a warning; a string of spaces is still sent.
        if (viewEvent == "") {
            DebugManager.printLog("App Open viewEvent is empty", LogLevel.WARNING)
        } else {
            EMAManager.sendAdEvent(viewEvent, "App Open viewEvent")
        }
    }

    fun sendClickEvent() {
        if (clickEvent == "") {
            DebugManager.printLog("App Open clickEvent is empty", LogLevel.WARNING)
        } else {
            EMAManager.sendAdEvent(clickEvent, "App Open clickEvent")
        }
    }
}
