package adsession

import org.json.JSONObject

/**
 * An ad session from the AppView response: once one of its zones has shown an ad, those zones wait
 * `session` milliseconds (`rewardedSession` after a rewarded ad) before loading again.
 */
data class AdSession(
    val id: String,
    val session: Long,
    val rewardedSession: Long,
    val zones: List<Int>
) {
    var isActive: Boolean = false

    companion object {
        /**
         * A session without an id is of no use, so it gives null.
         */
        fun fromJson(json: JSONObject): AdSession? {
            val id = json.optString("id")
            if (id.isEmpty()) {
                return null
            }
            val zones = buildList {
                json.optJSONArray("zones")?.let {
                    for (i in 0 until it.length()) {
                        add(it.optInt(i))
                    }
                }
            }
            return AdSession(id, json.optLong("session"), json.optLong("rewardedSession"), zones)
        }
    }
}
