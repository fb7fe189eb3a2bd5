/*
 * Models a user with an optional id, name and details plus a mutable following flag, as Gson reads
 * it. Both User and its nested Details are parcelled through inline creators that read fields in
 * the order writeToParcel writes them. Nullable ints and the nested Details each get a 0 or 1
 * presence flag before them.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("details")
    val details: Details?,
    @SerializedName("is_following")
    var isFollowing: Boolean,
) : Parcelable {
    /**
     * The user's profile summary: display name, avatar URL and follower count, all optional.
     */
    data class Details(
        @SerializedName("display_name")
        val displayName: String?,
        @SerializedName("avatar_url")
        val avatarUrl: String?,
        @SerializedName("followers")
        val followers: Int?,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(displayName)
            dest.writeString(avatarUrl)
            // A null followers value writes 0; followers of 120 writes 1 then 120.
            if (followers == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(followers)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Details> = object : Parcelable.Creator<Details> {
                // Arguments are evaluated in the written order, so the flag is read before the
                // follower count it guards.
                override fun createFromParcel(parcel: Parcel): Details = Details(
                    displayName = parcel.readString(),
                    avatarUrl = parcel.readString(),
                    followers = if (parcel.readInt() == 0) null else parcel.readInt(),
                )

                override fun newArray(size: Int): Array<Details?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * For example, userId 7 with a username, no details and following set writes 1, 7, the name,
     * 0, then 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userId)
        }
        dest.writeString(username)
        if (details == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            details.writeToParcel(dest, flags)
        }
        // isFollowing is a non-null var, so its current value goes as a bare 1 or 0 with no flag.
        dest.writeInt(if (isFollowing) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // details reads its flag first and only then hands the Parcel to Details.CREATOR,
            // which must consume exactly the three fields Details wrote.
            override fun createFromParcel(parcel: Parcel): User = User(
                userId = if (parcel.readInt() == 0) null else parcel.readInt(),
                username = parcel.readString(),
                details = if (parcel.readInt() == 0) null else Details.CREATOR.createFromParcel(parcel),
                isFollowing = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }
}
