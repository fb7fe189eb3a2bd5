package com.braderel.domain.model.recipedetail

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads four strings, then autoPlay and isPlaying as ints, where nonzero means true.
 */
class VideoCreator : Parcelable.Creator<PostMedia.Video> {
    override fun createFromParcel(parcel: Parcel): PostMedia.Video = PostMedia.Video(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<PostMedia.Video?> = arrayOfNulls(size)
}
