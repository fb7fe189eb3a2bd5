/*
 * Wraps the uploaded user photo and an optional result message; only the photo goes into the
 * Parcel.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.UploadPhotoResponseCreator
import com.braderel.domain.model.UserPhoto
import com.braderel.domain.model.response.base.ResultMessage
import com.google.gson.annotations.SerializedName

data class UploadPhotoResponse(
    @SerializedName("photo")
    val photo: UserPhoto,
) : Parcelable {
    /**
     * A body property, so it is not written to the Parcel and takes no part in equals or copy.
     */
    @SerializedName("result_msg")
    val resultMessage: ResultMessage? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        photo.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadPhotoResponse> = UploadPhotoResponseCreator()
    }
}
