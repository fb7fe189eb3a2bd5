/*
 * Holds the Facebook sign-in reply, and every field is nullable, so Gson leaves any key missing
 * from the JSON as null and callers must check each one.
 */
package api.response

import com.google.gson.annotations.SerializedName
import com.braderel.domain.model.response.PremiumInfoResponse
import data.response.BaseResponse

data class FacebookSignInResponse(
    @SerializedName("can_change_email")
    val canChangeEmail: Boolean?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("username")
    val userName: String?,
    @SerializedName("user_premium_info")
    val premiumInfo: PremiumInfoResponse?
) : BaseResponse()
