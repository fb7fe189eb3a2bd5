/*
 * Holds a user summary parsed by Gson, each property bound to the JSON key named in its
 * SerializedName annotation and each one nullable. toMapProfileResponse reads it to build a
 * ProfileResponse.
 */
package com.braderel.domain.model.response

import com.google.gson.annotations.SerializedName

data class ProfileSimpleDataResponse(
    @SerializedName("user_id")
    var userId: Int?,
    @SerializedName("username")
    var username: String?,
    @SerializedName("details")
    var details: Details?,
    @SerializedName("user_premium_info")
    var premiumInfo: PremiumInfoResponse?
) {
    data class Details(
        @SerializedName("display_name")
        var displayName: String? = "",
        @SerializedName("avatar_url")
        var avatarUrl: String? = "",
        @SerializedName("avatar_url_thumb")
        var avatarUrlThumb: String? = ""
    )
}
