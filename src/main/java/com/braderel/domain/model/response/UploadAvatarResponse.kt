/*
 * Carries the avatar, avatar thumbnail and cover photo URLs returned after an upload, any of which
 * may be null.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.UploadAvatarResponseCreator
import com.google.gson.annotations.SerializedName

data class UploadAvatarResponse(
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("avatar_url_thumbnail")
    val avatarUrlThumbnail: String?,
    @SerializedName("cover_photo")
    val coverPhoto: String?,
) : Parcelable {
    /**
     * All three are nullable strings, so writeString stores them directly with no flags, in the
     * order a reader must follow.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatarUrl)
        dest.writeString(avatarUrlThumbnail)
        dest.writeString(coverPhoto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadAvatarResponse> = UploadAvatarResponseCreator()
    }
}
