/*
 * Rebuilds a VideoRecipePage from a Parcel.
 */
package app.video

import android.os.Parcel
import android.os.Parcelable
import com.braderel.android.ui.home.model.VideoRecipePage
import com.braderel.domain.model.Colors
import com.braderel.domain.model.Post

class VideoRecipePageCreator : Parcelable.Creator<VideoRecipePage> {

    /**
     * Reads a count, then that many Posts, then a Colors that may be null. The writer must use the
     * same order. The !! throws if any Post reads back as null.
     */
    override fun createFromParcel(parcel: Parcel) = VideoRecipePage(List(parcel.readInt()) { parcel.readParcelable<Post>(VideoRecipePage::class.java.classLoader)!! },
            parcel.readParcelable<Colors>(VideoRecipePage::class.java.classLoader))

    override fun newArray(size: Int): Array<VideoRecipePage?> {

        return arrayOfNulls(size)
    }
}
