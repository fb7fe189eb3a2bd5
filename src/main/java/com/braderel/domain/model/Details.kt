/*
 * Holds a user's avatar URLs, display name and follower count, and round-trips them through a
 * Parcel in field order.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("avatar_thumbnail")
    val avatarThumbnail: String?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("followers")
    val followers: Int?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatarUrl)
        dest.writeString(avatarThumbnail)
        dest.writeString(displayName)
        // followers is written as a presence flag, then the value: null gives 0, while 120 gives
        // 1, 120. CREATOR reads the flag first and reads a second int only when the flag is
        // non-zero.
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
            // Named arguments are evaluated in the order written, so this order must match
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel): Details = Details(
                avatarUrl = parcel.readString(),
                avatarThumbnail = parcel.readString(),
                displayName = parcel.readString(),
                followers = if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            override fun newArray(size: Int): Array<Details?> = arrayOfNulls(size)
        }
    }
}
