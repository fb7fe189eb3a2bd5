/*
 * Wraps a list of follower Authors from JSON. The parcel holds the list size, then each Author
 * inline, with no null flag because the list is non-null.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.FollowerResponseCreator
import com.google.gson.annotations.SerializedName

data class FollowerResponse(
    @SerializedName("followers")
    val followers: List<Author>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(followers.size)
        followers.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowerResponse> = FollowerResponseCreator()
    }
}
