/*
 * Gson model that wraps the users list under the "users" key and extends BaseResponse.
 */
package api.response

import com.google.gson.annotations.SerializedName
import com.braderel.domain.model.response.User
import data.response.BaseResponse

data class BlockedUsersResponse(
    @SerializedName("users") val users: List<User>
) : BaseResponse()
