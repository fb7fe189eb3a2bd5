/*
 * Holds the thumbnail and medium variants of an image and parcels both, thumbnail first, with no
 * presence flags because neither may be null.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.SizesCreator
import com.google.gson.annotations.SerializedName

data class Sizes(
    @SerializedName("thumbnail")
    val thumbnail: ImageSize,
    @SerializedName("medium")
    val medium: ImageSize,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        thumbnail.writeToParcel(dest, flags)
        medium.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sizes> = SizesCreator()
    }
}
