/*
 * Holds a user-posted photo with its author, counts, flags and parent post as Gson parses it.
 * writeToParcel and the inline CREATOR share one layout: each nullable non-string field is a
 * presence int (0 absent, 1 present), followed by the value only when present. Strings go in
 * directly because writeString takes null. likeCount, commentCount and userLiked are vars, so
 * callers can update them in place.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserPhoto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("activity_id")
    val activityId: Int,
    @SerializedName("source_medium")
    val sourceMedium: String?,
    @SerializedName("author")
    val author: Author?,
    @SerializedName("like_count")
    var likeCount: Int,
    @SerializedName("content")
    val content: String?,
    @SerializedName("comment_count")
    var commentCount: Int,
    @SerializedName("user_rate")
    val userRate: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("approved_at")
    val approvedAt: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("image_width")
    val imageWidth: Int?,
    @SerializedName("user_liked")
    var userLiked: Boolean,
    @SerializedName("is_approved")
    val isApproved: Boolean,
    @SerializedName("date_human_diff")
    val dateHumanDiff: String?,
    @SerializedName("likeable")
    val likeable: Boolean?,
    @SerializedName("commentable")
    val commentable: Boolean?,
    @SerializedName("parent_post")
    val parentPost: Post?,
    @SerializedName("from_save")
    val fromSave: Boolean,
    @SerializedName("share_url")
    val shareUrl: String? = null,
) : Parcelable {
    /**
     * Any change here must be matched at the same position in createFromParcel, or every later
     * read shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(activityId)
        dest.writeString(sourceMedium)
        // author is written through its own writeToParcel with no class name, so the reader must
        // call Author.CREATOR directly.
        if (author == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            author.writeToParcel(dest, flags)
        }
        dest.writeInt(likeCount)
        dest.writeString(content)
        dest.writeInt(commentCount)
        // A null userRate writes just 0; a rate of 4 writes 1 and then 4.
        if (userRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userRate)
        }
        dest.writeString(url)
        dest.writeString(approvedAt)
        dest.writeString(source)
        if (imageWidth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imageWidth)
        }
        dest.writeInt(if (userLiked) 1 else 0)
        dest.writeInt(if (isApproved) 1 else 0)
        dest.writeString(dateHumanDiff)
        // The nullable Boolean takes two ints at most: null gives 0, false gives 1 then 0, true
        // gives 1 then 1.
        if (likeable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (likeable) 1 else 0)
        }
        if (commentable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (commentable) 1 else 0)
        }
        // parentPost follows the same flag-then-body pattern, using Post's own layout.
        if (parentPost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            parentPost.writeToParcel(dest, flags)
        }
        dest.writeInt(if (fromSave) 1 else 0)
        // shareUrl is written last and defaults to null when the constructor omits it.
        dest.writeString(shareUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPhoto> = object : Parcelable.Creator<UserPhoto> {
            // Each `if (parcel.readInt() == 0)` consumes the presence flag before its value is
            // read. Because named arguments are evaluated in source order, reordering these lines
            // changes the read order.
            override fun createFromParcel(parcel: Parcel): UserPhoto = UserPhoto(
                id = parcel.readInt(),
                activityId = parcel.readInt(),
                sourceMedium = parcel.readString(),
                author = if (parcel.readInt() == 0) null else Author.CREATOR.createFromParcel(parcel),
                likeCount = parcel.readInt(),
                content = parcel.readString(),
                commentCount = parcel.readInt(),
                userRate = if (parcel.readInt() == 0) null else parcel.readInt(),
                url = parcel.readString(),
                approvedAt = parcel.readString(),
                source = parcel.readString(),
                imageWidth = if (parcel.readInt() == 0) null else parcel.readInt(),
                userLiked = parcel.readInt() != 0,
                isApproved = parcel.readInt() != 0,
                dateHumanDiff = parcel.readString(),
                likeable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                commentable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parentPost = if (parcel.readInt() == 0) null else Post.CREATOR.createFromParcel(parcel),
                fromSave = parcel.readInt() != 0,
                shareUrl = parcel.readString(),
            )

            // Supplies a null-filled array of the given size for Parcelable.Creator.
            override fun newArray(size: Int): Array<UserPhoto?> = arrayOfNulls(size)
        }
    }
}
