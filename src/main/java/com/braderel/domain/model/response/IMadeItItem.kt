/*
 * One made-it entry with an id, an optional post and an optional featured image. It is parcelled
 * as the id followed by two marker-prefixed objects and rebuilt by the companion Creator in that
 * order.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Post
import com.google.gson.annotations.SerializedName

data class IMadeItItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("post")
    val post: Post?,
    @SerializedName("featured_image")
    val featuredImage: IMadeItFeaturedImage?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Marker 1 is followed by the post's own parcel data, and marker 0 by nothing.
        if (post == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            post.writeToParcel(dest, flags)
        }
        if (featuredImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            featuredImage.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMadeItItem> = object : Parcelable.Creator<IMadeItItem> {
            // Each marker is read before deciding whether to call the nested Creator. For example,
            // the stream 7, 0, 1, url gives id 7, a null post and a featured image.
            override fun createFromParcel(parcel: Parcel): IMadeItItem = IMadeItItem(
                id = parcel.readInt(),
                post = if (parcel.readInt() == 0) null else Post.CREATOR.createFromParcel(parcel),
                featuredImage = if (parcel.readInt() == 0) null else IMadeItFeaturedImage.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<IMadeItItem?> = arrayOfNulls(size)
        }
    }
}
