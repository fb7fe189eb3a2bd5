/*
 * Holds the id of a newly published post, read from post_id, and parcels only that int.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.PublishPostResponseCreator
import com.braderel.domain.model.response.base.ResultMessage
import com.google.gson.annotations.SerializedName

data class PublishPostResponse(
    @SerializedName("post_id")
    val postId: Int,
) : Parcelable {
    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * copy and the Parcel.
     */
    @SerializedName("result_msg")
    val resultMessage: ResultMessage? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(postId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublishPostResponse> = PublishPostResponseCreator()
    }
}
