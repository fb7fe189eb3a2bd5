/*
 * Models one notification from JSON with its text, image, deeplink, time-since text, a mutable
 * read flag and its Extra. The notification itself is not parcelable.
 */
package com.braderel.domain.model.response

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("deeplink")
    val deepLink: String?,
    @SerializedName("time_since")
    val timeSince: String?,
    @SerializedName("is_read")
    var isRead: Boolean,
    @SerializedName("extra")
    val extra: Extra,
) {
}
