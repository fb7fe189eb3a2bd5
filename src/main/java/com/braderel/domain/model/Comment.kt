/*
 * Models one comment with its author, like state, reply links and nested sub-comments, filled by
 * Gson from JSON and written to a Parcel for CommentCreator to read back. The parcel layout
 * follows the constructor order. Nullable values carry a 0/1 presence flag, while author and
 * commentLike are written inline with no flag. isHighlightDone stays out of the parcel.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.CommentCreator
import com.google.gson.annotations.SerializedName

data class Comment(
    @SerializedName("author")
    val author: Author,
    @SerializedName("comment_like")
    val commentLike: CommentLike,
    @SerializedName("name")
    val name: String?,
    @SerializedName("date_diff")
    val dateDiff: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("excerpt")
    val excerpt: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("parent")
    val parent: Int?,
    @SerializedName("post_id")
    val postId: Int?,
    @SerializedName("user_to_reply")
    val userToReply: String?,
    @SerializedName("user_to_reply_id")
    val userToReplyId: String?,
    @SerializedName("reply_id")
    val replyId: String?,
    @SerializedName("actions")
    val actions: Actions?,
    @SerializedName("depth")
    var depth: Int,
    @SerializedName("total_children_count")
    val totalChildrenCount: Int,
    @SerializedName("sub_comments")
    var subComments: MutableList<Comment>?,
    @SerializedName("is_have_liked")
    var isHaveLiked: Boolean,
) : Parcelable {
    @Transient
    var isHighlightDone: Boolean = false

    /**
     * The post an incoming comment was written on; not part of the parcel.
     */
    @SerializedName("post")
    val post: Post? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        author.writeToParcel(dest, flags)
        commentLike.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(dateDiff)
        dest.writeString(content)
        dest.writeString(excerpt)
        dest.writeInt(id)
        // parent is written as 0 when null, and otherwise as 1 followed by the value, so parent 42
        // becomes 1, 42.
        if (parent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(parent)
        }
        if (postId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(postId)
        }
        dest.writeString(userToReply)
        dest.writeString(userToReplyId)
        dest.writeString(replyId)
        if (actions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actions.writeToParcel(dest, flags)
        }
        dest.writeInt(depth)
        dest.writeInt(totalChildrenCount)
        // Copied to a local because a var property cannot be smart cast to non-null.
        val subComments = subComments
        if (subComments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subComments.size)
            // Each sub-comment writes its own sub-comments in turn, so the whole reply tree goes
            // out depth first.
            subComments.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (isHaveLiked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = CommentCreator()
    }
}
