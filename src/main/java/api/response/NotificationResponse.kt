/*
 * Holds a notifications reply: the filter options, the list of notifications and an unread count,
 * each mapped by Gson from its own JSON key.
 */
package api.response

import com.google.gson.annotations.SerializedName
import com.braderel.domain.model.response.Filter
import com.braderel.domain.model.response.Notification
import data.response.BaseResponse

data class NotificationResponse(
    @SerializedName("filter") val filter: List<Filter>,
    @SerializedName("notifications") val notifications: List<Notification>,
    @SerializedName("unread") val unread: Int
) : BaseResponse()
