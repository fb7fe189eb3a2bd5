package unit

import org.json.JSONObject

/**
 * One ad unit of a zone: its id (a Google, AppLovin or VAST unit) and its optional Amazon slot.
 */
class EmpowerAdUnit(val id: String, val amazonAdSlot: String?) {

    companion object {
        fun fromJson(json: JSONObject): EmpowerAdUnit = EmpowerAdUnit(
            json.optString("id"),
            if (json.isNull("amazonAdSlot")) null else json.optString("amazonAdSlot")
        )
    }
}
