/*
 * Holds a comment list, featured comments with a flag for showing more, and a single comment, all
 * as Gson parses them. The class is not parcelable.
 */
package com.braderel.domain.model.response

import com.braderel.domain.model.Comment
import com.google.gson.annotations.SerializedName

data class CommentsResponse(
    @SerializedName("list")
    val list: List<Comment>?,
    @SerializedName("featured_comments")
    val featuredComments: List<Comment>?,
    @SerializedName("show_more_featured_comments")
    val showMoreFeaturedComments: Boolean,
    @SerializedName("comment")
    val comment: Comment?,
) {
}
