package net.lordevan.mobile.ads.models

import org.json.JSONObject

/**
 * An ad session of EMAdServer: after an ad of one of its zones is shown, ads of these zones wait
 * for `session` milliseconds (`rewardedSession` after a rewarded ad).
 */
class Session(data: JSONObject) {

    var id: String = data.optString("id")
    var session: Long = data.optLong("session")
    var rewardedSession: Long = data.optLong("rewardedSession")
    var zones: ArrayList<Int> = ArrayList()

    init {
        data.optJSONArray("zones")?.let {
            for (i in 0 until it.length()) {
                zones.add(it.optInt(i))
            }
        }
    }
}
