/*
 * Describes one feed entry as Gson maps it from JSON: its ids, author and parent-post summaries,
 * text, counts, dates, share link and deeplink.
 */
package api.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson can then
 * start from these defaults and overwrite only the keys it finds. A key sent as JSON null still
 * sets its property to null, so every type stays nullable.
 */
data class IMadeItAllWithPhotos(
    @SerializedName("ID") val id: Int? = 0,
    @SerializedName("author") val author: AuthorSummary? = AuthorSummary(),
    @SerializedName("content") val content: String? = "",
    @SerializedName("comment_count") val commentCount: Int? = 0,
    @SerializedName("source") val source: String? = "",
    @SerializedName("source_medium") val sourceMedium: String? = "",
    @SerializedName("parent_post") val parentPost: ParentPost? = ParentPost(),
    @SerializedName("share_url") val shareUrl: String? = "",
    @SerializedName("is_image") val isImage: Boolean? = false,
    @SerializedName("date_human_diff") val dateHumanDiff: String? = "",
    @SerializedName("like_count") val likeCount: Int? = 0,
    @SerializedName("is_post_author_liked") val isPostAuthorLiked: Boolean? = false,
    @SerializedName("date") val date: String? = "",
    @SerializedName("date_label") val dateLabel: String? = "",
    @SerializedName("activity_id") val activityId: Int? = 0,
    @SerializedName("deeplink") val deeplink: String? = ""
)
