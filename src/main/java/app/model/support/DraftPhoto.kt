/*
 * Gson model for a draft's photo that maps server JSON keys to fields. The image URLs sit in a
 * nested Sources object under the "value" key.
 */
package app.model.support

import com.google.gson.annotations.SerializedName

data class DraftPhoto(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("post_id")
    val postId: Int,
    @SerializedName("attachment_id")
    val attachmentId: Int,
    @SerializedName("value")
    val sources: Sources,
    @SerializedName("is_cover")
    val isCover: Int,
    @SerializedName("order")
    val order: Int,
    @SerializedName("created_at")
    val createdAt: String,
) {
    data class Sources(
        @SerializedName("full_url")
        val fullUrl: String,
        @SerializedName("large_url")
        val largeUrl: String,
    )
}
