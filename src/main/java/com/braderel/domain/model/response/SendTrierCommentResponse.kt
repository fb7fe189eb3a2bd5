/*
 * Returns the new comment count together with the posted comment. It parcels them as an int
 * followed by the comment's own fields.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.SendTrierCommentResponseCreator
import com.braderel.domain.model.Comment
import com.google.gson.annotations.SerializedName

data class SendTrierCommentResponse(
    @SerializedName("comment_count")
    val commentCount: Int,
    @SerializedName("comment")
    val comment: Comment,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(commentCount)
        // comment is non-null, so its fields follow the count with no presence flag.
        comment.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendTrierCommentResponse> = SendTrierCommentResponseCreator()
    }
}
