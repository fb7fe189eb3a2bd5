/*
 * Carries a comment's like count and two nullable like flags, and round-trips them through a
 * Parcel in which each Boolean? takes one or two ints. The alias properties read and write the
 * same flags, so a change made through either name shows through the other.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommentLike(
    @SerializedName("count")
    var count: Int,
    @SerializedName("is_user_liked")
    var isUserLiked: Boolean?,
    @SerializedName("is_post_author_liked")
    var isPostAuthorLiked: Boolean?,
) : Parcelable {
    /**
     * Another name for isUserLiked, which some callers use.
     */
    var userLiked: Boolean?
        @JvmName("getUserLikedValue")
        get() = isUserLiked
        @JvmName("setUserLikedValue")
        set(value) {
            isUserLiked = value
        }

    /**
     * Another name for isPostAuthorLiked, which some callers use.
     */
    var postAuthorLiked: Boolean?
        @JvmName("getPostAuthorLikedValue")
        get() = isPostAuthorLiked
        @JvmName("setPostAuthorLikedValue")
        set(value) {
            isPostAuthorLiked = value
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        // A Boolean? goes out as 0 for null, as 1 then 1 for true, or as 1 then 0 for false. The
        // local copy lets the var be smart cast.
        val isUserLikedValue = isUserLiked
        if (isUserLikedValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isUserLikedValue) 1 else 0)
        }
        val isPostAuthorLikedValue = isPostAuthorLiked
        if (isPostAuthorLikedValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPostAuthorLikedValue) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentLike> = object : Parcelable.Creator<CommentLike> {
            override fun createFromParcel(parcel: Parcel): CommentLike = CommentLike(
                count = parcel.readInt(),
                isUserLiked = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isPostAuthorLiked = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<CommentLike?> = arrayOfNulls(size)
        }
    }
}
