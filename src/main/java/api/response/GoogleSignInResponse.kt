/*
 * Holds the JSON fields username, token, user_id and user_premium_info, each null when its key is
 * missing, and extends BaseResponse.
 */
package api.response

import com.google.gson.annotations.SerializedName
import com.braderel.domain.model.response.PremiumInfoResponse

import data.response.BaseResponse

data class GoogleSignInResponse(
    @SerializedName("username")
    var userName: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("user_id")
    var userId: Int? = null,
    @SerializedName("user_premium_info")
    var premiumInfo: PremiumInfoResponse? = null
) : BaseResponse()
