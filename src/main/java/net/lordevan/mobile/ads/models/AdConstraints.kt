package net.lordevan.mobile.ads.models

import net.lordevan.mobile.ads.managers.AdSessionsManager
import net.lordevan.mobile.ads.miscellaneous.AdType
import org.json.JSONObject

/**
 * Where and when an ad of EMAdServer may be shown: its zone and type, the categories it is
 * allowed for, its list position and the sessions that hold it back.
 */
class AdConstraints {

    var zoneId: String = ""
    var type: AdType = AdType.UNDEFINED
    var categories: ArrayList<String> = ArrayList()
    var position: Int = 0
    var positionRepeat: Boolean = false
    var postOrder: Int = 0
    var autoLoad: Boolean = false
    var sessionIds: ArrayList<String> = ArrayList()

    fun setData(data: JSONObject, zoneId: String) {
        this.zoneId = zoneId
        type = AdType.fromValue(data.optString("type"))
        data.optJSONArray("categories")?.let {
            for (i in 0 until it.length()) {
                categories.add(it.optString(i))
            }
        }
        position = data.optInt("position")
        positionRepeat = data.optBoolean("positionRepeat")
        postOrder = data.optInt("postOrder")
        autoLoad = data.optBoolean("autoLoad")
        if (data.optBoolean("sessionable")) {
            sessionIds = AdSessionsManager.instance.getSessionIdsFor(zoneId)
        }
    }

    /**
     * "*" allows every category group; otherwise one shared category is enough.
     */
    fun isAvailableForCategoryGroup(categoryGroup: ArrayList<String>): Boolean {
        if (categories.contains("*")) {
            return true
        }
        return categoryGroup.any { categories.contains(it) }
    }
}
