package com.braderel.domain.model.recipedetail

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Image

/**
 * Reads the featured images (a presence flag, the size, each image), then the optional video.
 */
class PostMediaCreator : Parcelable.Creator<PostMedia> {
    override fun createFromParcel(parcel: Parcel): PostMedia = PostMedia(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Image>(size).apply { repeat(size) { add(Image.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else PostMedia.Video.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<PostMedia?> = arrayOfNulls(size)
}
