/*
 * Profile fields that Gson writes under snake_case keys, with the birth date split into day, month
 * and year. Omitted arguments default to an empty string or zero, not null, so Gson still sends
 * them.
 */
package app.data.request

import com.google.gson.annotations.SerializedName

data class ProfileEditRequest(
    @SerializedName("display_name")
    val displayName: String? = "",
    @SerializedName("city")
    val city: String? = "",
    @SerializedName("gender")
    val gender: String? = "",
    @SerializedName("birthdate_day")
    val day: Int? = 0,
    @SerializedName("birthdate_month")
    val month: Int? = 0,
    @SerializedName("birthdate_year")
    val year: Int? = 0,
    @SerializedName("author_headline")
    val authorHeadline: String? = "",
    @SerializedName("about")
    val about: String? = "",
)
