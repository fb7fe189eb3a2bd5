/*
 * Holds author fields that Gson maps from fixed JSON keys. Only name and avatar are public, but
 * toString prints every field, including the private ones.
 */
package api.response

import com.google.gson.annotations.SerializedName

data class AuthorSummary(
    @SerializedName("ID")       private val id: Int? = 0,
    @SerializedName("username") private val username: String? = "",
    @SerializedName("name")     val name: String? = "",
    @SerializedName("nickname") private val nickname: String? = "",
    @SerializedName("avatar")   val avatar: String? = ""
) {
    override fun toString(): String {
        return "Author(iD=$id, username=$username, name=$name, nickname=$nickname, avatar=$avatar)"
    }
}
