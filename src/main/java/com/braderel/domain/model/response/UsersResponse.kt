/*
 * Wraps an optional list of users so it can travel in a Parcel. The companion exposes
 * UsersResponseCreator as a static CREATOR field through JvmField, the name the framework looks up
 * to read it back.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import api.response.UsersResponseCreator

data class UsersResponse(
    @SerializedName("users")
    val users: List<User>? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsersResponse> = UsersResponseCreator()
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0
    }

    // A null list is written as 0; otherwise 1, the size, then each user
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (users == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(users.size)
            users.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
