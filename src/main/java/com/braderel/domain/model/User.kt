/*
 * Carries a user's name, id and follow state from JSON. writeToParcel flattens it for UserCreator;
 * isFollowing is a var, so callers can flip it in place.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.UserCreator
import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("user_name")
    val userName: String?,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("is_following")
    var isFollowing: Boolean,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userName)
        dest.writeInt(userId)
        // The Boolean goes into the Parcel as an int, 1 for true and 0 for false.
        dest.writeInt(if (isFollowing) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = UserCreator()
    }
}
