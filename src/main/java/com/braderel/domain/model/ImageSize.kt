/*
 * Holds an image URL with an optional width and height, and round-trips them through a Parcel.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImageSize(
    @SerializedName("url")
    val url: String?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // Each Int? is 0 when null, and otherwise 1 followed by the value, so width 640 with a
        // null height gives 1, 640, 0.
        if (width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(width)
        }
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageSize> = object : Parcelable.Creator<ImageSize> {
            // Named arguments run in the order written, so each flag is read just before its
            // value, as writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel): ImageSize = ImageSize(
                url = parcel.readString(),
                width = if (parcel.readInt() == 0) null else parcel.readInt(),
                height = if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            override fun newArray(size: Int): Array<ImageSize?> = arrayOfNulls(size)
        }
    }
}
