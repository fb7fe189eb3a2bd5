/*
 * Gson maps the JSON key "deeplink" to deepLink, which stays null when missing.
 */
package api.response

import com.google.gson.annotations.SerializedName

import data.response.BaseResponse

data class UrlToDeeplinkResponse(
    @SerializedName("deeplink")
    val deepLink: String? = null
) : BaseResponse()
