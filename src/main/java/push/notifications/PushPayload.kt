/*
 * Maps a push message's JSON keys to Kotlin properties through Gson SerializedName names. Only
 * title and alert are non-null; every other field is optional and defaults to null.
 */
package push.notifications

import com.google.gson.annotations.SerializedName

data class PushPayload(
    @SerializedName("title") val title: String,
    @SerializedName("alert") val alert: String,
    @SerializedName("deeplink") val deeplink: String? = null,
    @SerializedName("push_type") val pushType: String? = null,
    @SerializedName("post_title") val postTitle: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("post_id") val postId: Int? = null,
    @SerializedName("isJSONPush") val isJsonPush: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("nyt_push_id") val nytPushId: Int? = null
) {
    /**
     * The text names the class ParsePushData rather than PushPayload and lists all ten fields.
     */
    override fun toString(): String =
        "ParsePushData(title=$title, alert=$alert, deeplink=$deeplink, pushType=$pushType, " +
            "postTitle=$postTitle, avatarUrl=$avatarUrl, postId=$postId, isJsonPush=$isJsonPush, " +
            "imageUrl=$imageUrl, nytPushId=$nytPushId)"
}
