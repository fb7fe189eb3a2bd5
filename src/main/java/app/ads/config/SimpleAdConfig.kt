/*
 * Ad zone config adding nothing to AdEventSender's data and zoneId.
 */
package app.ads.config

import app.ads.base.AdEventSender
import org.json.JSONObject

class SimpleAdConfig internal constructor(data: JSONObject, zoneId: String) : AdEventSender(data, zoneId)
