/*
 * Holds follower and following counts as strings and parcels them in that order for
 * FollowCountsResponseCreator. following is a var and can be updated in place.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.FollowCountsResponseCreator
import com.google.gson.annotations.SerializedName

data class FollowCountsResponse(
    @SerializedName("followers")
    val followers: String?,
    @SerializedName("following")
    var following: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(followers)
        dest.writeString(following)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowCountsResponse> = FollowCountsResponseCreator()
    }
}
