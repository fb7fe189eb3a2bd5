package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.PublishPostResponseCreator
import com.google.gson.annotations.SerializedName

data class PublishPostResponse(
    @SerializedName("post_id")
    val postId: Int,
) : Parcelable {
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
