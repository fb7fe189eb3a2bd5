/*
 * Describes a post author from the API and parcels every field in declaration order. Nullable
 * objects and numbers get a 0 or 1 flag ahead of the value, while nullable strings go straight to
 * writeString, which can carry null. isFollowing is the only var, so it can change after
 * construction and is written with its current value.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.AuthorCreator
import com.google.gson.annotations.SerializedName

data class Author(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user_name")
    val userName: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("details")
    val details: Details?,
    @SerializedName("is_following")
    var isFollowing: Boolean,
    @SerializedName("social")
    val social: List<SocialResponse>?,
    @SerializedName("follower_count")
    val followerCount: Int?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(userName)
        dest.writeString(name)
        dest.writeString(avatar)
        if (details == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            details.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isFollowing) 1 else 0)
        // social writes the flag, then the list size, then each entry. An empty list gives 1 and 0
        // with no entries, unlike null, which gives 0 alone.
        if (social == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(social.size)
            social.forEach { it.writeToParcel(dest, flags) }
        }
        if (followerCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(followerCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Author> = AuthorCreator()
    }
}
