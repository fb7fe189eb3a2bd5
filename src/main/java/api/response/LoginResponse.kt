/*
 * Holds the login reply that Gson maps from user_id, token and user_premium_info on top of
 * BaseResponse. Here the user id arrives as a string.
 */
package api.response

import com.google.gson.annotations.SerializedName
import com.braderel.domain.model.response.PremiumInfoResponse
import data.response.BaseResponse

data class LoginResponse(
    @SerializedName("user_id") val userId: String,
    @SerializedName("token") val token: String,
    @SerializedName("user_premium_info") val premiumInfo: PremiumInfoResponse?
) : BaseResponse()
