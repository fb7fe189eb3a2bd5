/*
 * Holds a sign-in reply mapped by Gson from the keys token, user_id and user_premium_info, where
 * any of them may be missing.
 */
package api.response

import com.google.gson.annotations.SerializedName
import com.braderel.domain.model.response.PremiumInfoResponse

data class HuaweiSignInResponse(
    @SerializedName("token") val token: String?,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("user_premium_info") val premiumInfo: PremiumInfoResponse?
)
