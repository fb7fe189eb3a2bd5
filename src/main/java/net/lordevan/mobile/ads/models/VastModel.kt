package net.lordevan.mobile.ads.models

import org.json.JSONObject

/**
 * One VAST tag of an IMA ad's waterfall.
 */
class VastModel(data: JSONObject, zoneId: String) : AdModel(data, zoneId) {

    var vast: String = data.optString("vast")
    var dfpStartRequest: String = data.optString("dfpStartRequest")
}
