/*
 * Wraps an optional Sizes object and round-trips it through a Parcel as a presence flag, followed
 * by the Sizes fields when one is set.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImageMetaData(
    @SerializedName("sizes")
    val sizes: Sizes?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (sizes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sizes.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageMetaData> = object : Parcelable.Creator<ImageMetaData> {
            // Reads the flag first, and only a non-zero flag lets Sizes.CREATOR read the nested
            // fields, matching writeToParcel.
            override fun createFromParcel(parcel: Parcel): ImageMetaData = ImageMetaData(
                sizes = if (parcel.readInt() == 0) null else Sizes.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<ImageMetaData?> = arrayOfNulls(size)
        }
    }
}
