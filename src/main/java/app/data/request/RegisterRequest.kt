/*
 * Builds the registration body with email and password at the top level and profile details in a
 * nested object. The optional username is only filled through the four-argument constructor.
 */
package app.data.request

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @SerializedName("email")
    val email: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("details")
    val details: RegisterDetails

) {
    /** The user name the older registration screen sends with the form; unset (and not sent) otherwise. */
    @SerializedName("username")
    var username: String? = null

    constructor(username: String, email: String, password: String, details: RegisterDetails) : this(email, password, details) {
        this.username = username
    }

    /**
     * Gson writes this object under "details" and sends platform under the key "app".
     */
    data class RegisterDetails(
        @SerializedName("display_name")
        val displayName: String,

        @SerializedName("city")
        val city: String?,

        @SerializedName("gender")
        val gender: String?,

        @SerializedName("app")
        val platform: String?
    )
}
