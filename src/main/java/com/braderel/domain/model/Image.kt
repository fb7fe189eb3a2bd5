/*
 * Holds an image's id, public string, URL, metadata and size as Gson reads them from JSON, with
 * url, width and height as aliases. It writes these to a Parcel in field order for ImageCreator.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.ImageCreator
import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("id")
    val id: Int,
    @SerializedName("public")
    val `public`: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("metadata")
    val metadata: ImageMetaData?,
    @SerializedName("image_width")
    val imageWidth: Int?,
    @SerializedName("image_height")
    val imageHeight: Int?,
) : Parcelable {
    val url: String?
        get() = imageUrl
    val width: Int?
        get() = imageWidth
    val height: Int?
        get() = imageHeight

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(`public`)
        dest.writeString(imageUrl)
        // metadata is nested after a 1 flag, so ImageMetaData's writer decides how many values
        // follow. width and height each take 0, or 1 and the value.
        if (metadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            metadata.writeToParcel(dest, flags)
        }
        if (imageWidth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imageWidth)
        }
        if (imageHeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imageHeight)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = ImageCreator()
    }
}
