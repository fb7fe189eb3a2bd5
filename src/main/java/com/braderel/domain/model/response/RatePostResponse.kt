/*
 * Carries the result of rating a post: a message, the post's rate, the number of rating users, the
 * user's own rate as a string, and a rate value. They are parcelled in that order as string,
 * float, int, string, float.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.RatePostResponseCreator
import com.braderel.domain.model.response.base.ResultMessage
import com.google.gson.annotations.SerializedName

data class RatePostResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("post_rate")
    val postRate: Float,
    @SerializedName("ratings_users")
    val ratingsUsers: Int,
    @SerializedName("user_rate")
    var userRate: String,
    @SerializedName("rate")
    val rate: Float,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeFloat(postRate)
        dest.writeInt(ratingsUsers)
        // userRate is a var, so the Parcel carries its value at write time, which may differ from
        // what was read from JSON.
        dest.writeString(userRate)
        dest.writeFloat(rate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Declared in the body, so it is not written to the Parcel and takes no part in equals or
     * copy.
     */
    @SerializedName("result_msg")
    val resultMessage: ResultMessage? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatePostResponse> = RatePostResponseCreator()
    }
}
