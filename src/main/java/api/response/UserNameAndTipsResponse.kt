/*
 * Holds a username and a list of tip strings, both mapped by Gson from JSON.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class UserNameAndTipsResponse(
    @SerializedName("tips") val tips: List<String>,
    @SerializedName("username") val username: String
)
