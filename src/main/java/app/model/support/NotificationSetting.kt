/*
 * Gson maps JSON keys onto these fields through SerializedName. childs nests settings of the same
 * type, forming a tree, and status is the only var.
 */
package app.model.support

import com.google.gson.annotations.SerializedName
import data.response.BaseResponse

data class NotificationSetting(
    @field:SerializedName("childs") val childs: List<NotificationSetting> = listOf(),
    @field:SerializedName("key") val key: String = "",
    @field:SerializedName("label") val label: String = "",
    @field:SerializedName("type") val type: String = "",
    @field:SerializedName("status") var status: Boolean = false
) : BaseResponse()
