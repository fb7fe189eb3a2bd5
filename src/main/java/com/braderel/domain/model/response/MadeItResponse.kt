/*
 * Reports a post's made-it count and whether the user made it. It is parcelled as four ints in
 * declaration order, with the flag as 1 or 0, for MadeItResponseCreator.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.MadeItResponseCreator
import com.google.gson.annotations.SerializedName

data class MadeItResponse(
    @SerializedName("post_id")
    val postId: Int,
    @SerializedName("made_it_count")
    val count: Int,
    @SerializedName("is_made_it")
    val isMadeIt: Boolean,
    @SerializedName("user_id")
    val userId: Int,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(postId)
        dest.writeInt(count)
        // The flag sits third in the stream, between count and userId.
        dest.writeInt(if (isMadeIt) 1 else 0)
        dest.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MadeItResponse> = MadeItResponseCreator()
    }
}
