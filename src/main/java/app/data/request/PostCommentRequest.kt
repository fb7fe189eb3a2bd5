/*
 * Pairs nullable comment text with a comment_parent value under snake_case JSON keys.
 */
package app.data.request

import com.google.gson.annotations.SerializedName

data class PostCommentRequest(
    @SerializedName("comment_content")
    val commentContent: String?,
    @SerializedName("comment_parent")
    val commentParent: String?
)
