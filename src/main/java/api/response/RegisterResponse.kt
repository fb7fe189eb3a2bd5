package api.response

import com.google.gson.annotations.SerializedName
import data.response.BaseResponse

/**
 * Answer of POST users/profile: the new user's id, the session token and the user name the
 * server gave.
 */
data class RegisterResponse(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("token") val token: String,
    @SerializedName("username") val userName: String?
) : BaseResponse()
