/*
 * Holds one made-it image URL and parcels it as a single nullable string, which
 * IMadeItFeaturedImageCreator reads back.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.IMadeItFeaturedImageCreator
import com.google.gson.annotations.SerializedName

data class IMadeItFeaturedImage(
    @SerializedName("url")
    val url: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMadeItFeaturedImage> = IMadeItFeaturedImageCreator()
    }
}
