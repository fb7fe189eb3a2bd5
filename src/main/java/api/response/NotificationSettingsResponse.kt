/*
 * Holds the list of notification settings that Gson maps from the settings key, on top of
 * BaseResponse.
 */
package api.response

import app.model.support.NotificationSetting
import com.google.gson.annotations.SerializedName
import data.response.BaseResponse

data class NotificationSettingsResponse(
    @SerializedName("settings") val settings: List<NotificationSetting>
) : BaseResponse()
