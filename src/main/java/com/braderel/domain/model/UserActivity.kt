package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserActivity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("deeplink")
    val clickDeeplink: String,
    @SerializedName("post")
    val post: Post?,
    @SerializedName("likes")
    var likes: Likes,
    @SerializedName("is_like")
    var isLike: Boolean,
) : Parcelable {
    var like: Boolean
        get() = isLike
        @JvmName("setLikeAlias") set(value) {
            isLike = value
        }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(userId)
        dest.writeString(name)
        dest.writeString(avatar)
        dest.writeString(text)
        dest.writeString(clickDeeplink)
        if (post == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            post.writeToParcel(dest, flags)
        }
        likes.writeToParcel(dest, flags)
        dest.writeInt(if (isLike) 1 else 0)
        dest.writeString(commentDeeplink)
        // Gson leaves extra null when the server sends none; it is then restored as the default.
        val extra: UserActivityExtra? = extra
        if (extra == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(extra.commentModalTitle)
            if (extra.itemAuthor == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                extra.itemAuthor.writeToParcel(dest, flags)
            }
        }
        dest.writeString(commentCount)
        dest.writeString(timeSince)
    }

    override fun describeContents(): Int {
        return 0
    }

    /** The deeplink that opens this activity's comments, when the API gives one. */
    @SerializedName("comment_deeplink")
    var commentDeeplink: String? = null
        private set

    /** What the comments dialog of this activity shows. */
    @SerializedName("extra")
    var extra: UserActivityExtra = UserActivityExtra()
        private set

    /** The number of comments on the activity, as the server writes it. */
    @SerializedName("comment_count")
    var commentCount: String? = null

    /** How long ago the activity happened, as the server writes it. */
    @SerializedName("time_since")
    var timeSince: String? = null

    /** The activity text (HTML). */
    val action: String?
        get() = text

    /** The activity text (HTML) for the expandable view. */
    val actionText: String?
        get() = text

    val displayName: String
        get() = name.orEmpty()

    val userAvatarUrl: String?
        get() = avatar

    /** The image of the activity's post, if any. */
    val imageUrl: String?
        get() = post?.image?.url

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserActivity> = object : Parcelable.Creator<UserActivity> {
            override fun createFromParcel(parcel: Parcel): UserActivity = UserActivity(
                id = parcel.readInt(),
                userId = parcel.readInt(),
                name = parcel.readString(),
                avatar = parcel.readString(),
                text = parcel.readString(),
                clickDeeplink = parcel.readString()!!,
                post = if (parcel.readInt() == 0) null else Post.CREATOR.createFromParcel(parcel),
                likes = Likes.CREATOR.createFromParcel(parcel),
                isLike = parcel.readInt() != 0,
            ).apply {
                commentDeeplink = parcel.readString()
                if (parcel.readInt() != 0) {
                    extra = UserActivityExtra(
                        commentModalTitle = parcel.readString().orEmpty(),
                        itemAuthor = if (parcel.readInt() == 0) null else Author.CREATOR.createFromParcel(parcel),
                    )
                }
                commentCount = parcel.readString()
                timeSince = parcel.readString()
            }

            override fun newArray(size: Int): Array<UserActivity?> = arrayOfNulls(size)
        }
    }
}
