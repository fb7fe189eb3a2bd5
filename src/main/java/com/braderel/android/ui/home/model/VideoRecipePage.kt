/*
 * Carries one page of video recipes between screens as a Parcelable; reading it back is left to
 * VideoRecipePageCreator.
 */
package com.braderel.android.ui.home.model

import android.os.Parcel
import android.os.Parcelable
import app.video.VideoRecipePageCreator
import com.braderel.domain.model.Colors
import com.braderel.domain.model.Post

/**
 * One page of the video recipes block: its posts and the block's colours.
 */
data class VideoRecipePage(
    val posts: List<Post>,
    val colors: Colors?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so a reader knows how many posts follow; a reader must take count,
        // posts and colours in this order.
        parcel.writeInt(posts.size)
        posts.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeParcelable(colors, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoRecipePage> = VideoRecipePageCreator()
    }
}
