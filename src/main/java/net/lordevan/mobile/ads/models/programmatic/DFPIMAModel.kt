/*
 * Parses an IMA ad into an ordered list of VAST models, walked as a waterfall through
 * waterfallCodeIndex. Both hasNextVast and getCurrentVast read that index, and nothing here
 * advances it.
 */
package net.lordevan.mobile.ads.models.programmatic

import net.lordevan.mobile.ads.miscellaneous.AdTestingType
import net.lordevan.mobile.ads.miscellaneous.AdType
import net.lordevan.mobile.ads.models.AdModel
import net.lordevan.mobile.ads.models.VastModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * Model class for IMA Ads of EMAdServer.
 *
 * Contains properties and parsing method for IMA Ads.
 */
class DFPIMAModel(data: JSONObject, zoneId: String) : AdModel(data, zoneId) {
    companion object {
        internal fun getTestAd(): DFPIMAModel {
            val ad = DFPIMAModel(JSONObject(), "")
            ad.adConstraints.categories = arrayListOf("*")
            ad.adConstraints.type = AdType.PREROLL
            ad.getCurrentVast().vast = AdTestingType.IMA_PREROLL.value
            return ad
        }
    }

    var vasts: ArrayList<VastModel> = ArrayList()
    var waterfallCodeIndex: Int = 0

    init {
        val vastsJson = data.optJSONArray("vasts") ?: JSONArray()
        for (i in 0 until vastsJson.length()) {
            val vastJson = vastsJson.getJSONObject(i)
            val vastModel = VastModel(vastJson, zoneId)
            // Each VAST takes its type from the parent's "type" field, not from its own JSON.
            vastModel.adConstraints.type = AdType.fromValue(data.optString("type"))
            vasts.add(vastModel)
        }
    }

    fun hasNextVast(): Boolean {
        // True while the index still points inside the list; for example, index 2 with 3 VASTs.
        return vasts.size > waterfallCodeIndex
    }

    /**
     * @return current vast, or the first one when the index is out of range
     */
    fun getCurrentVast(): VastModel {
        // An empty list gets a blank VastModel added to it, which also makes hasNextVast true at
        // index 0.
        if (vasts.isEmpty()) vasts.add(VastModel(JSONObject(), ""))
        return try { vasts.get(waterfallCodeIndex) } catch (ex: Exception) { vasts.get(0) }
    }
}
