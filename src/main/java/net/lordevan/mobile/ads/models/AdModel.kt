package net.lordevan.mobile.ads.models

import org.json.JSONObject

/**
 * Model class for Ads of EMAdServer.
 *
 * Contains properties and parsing method for all types of Ads.
 */
open class AdModel {
    // Contains constraints of Ads
    var adConstraints: AdConstraints = AdConstraints()

    // The code of the Ad
    var code: String = ""
    var codes: ArrayList<String> = ArrayList()
    internal var adView: String = ""
    internal var viewEvent: String = ""
    internal var clickEvent: String = ""

    internal var dmCode: String = ""

    // Backup code of this Ad, used when the main code fails
    internal var fallbackCode: String = ""

    var applovin: String? = null

    constructor()

    /**
     * Constructor that create the model.
     */
    constructor(data: JSONObject, zoneId: String) {
        // Constraints are read from the same JSON object as the rest of the ad, together with the
        // zone id.
        adConstraints.setData(data, zoneId)
        // optString gives "" for a missing key, so these string fields are never null.
        code = data.optString("code")
        adView = data.optString("adview")
        viewEvent = data.optString("view")
        clickEvent = data.optString("click")
        dmCode = data.optString("dmCode")
        fallbackCode = data.optString("fallbackCode")
        val codesArray = data.optJSONArray("codes")
        codesArray?.let {
            for (i in 0 until codesArray.length()) {
                codes.add(codesArray.optString(i))
            }
        }
        // applovin stays null when the key is missing or JSON null; the other string fields fall
        // back to "" instead.
        applovin = if (data.isNull("applovin")) {
            null
        } else {
            data.optString("applovin")
        }
    }
}
