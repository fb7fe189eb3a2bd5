/*
 * Parcelable.Creator that rebuilds an ImageItem from a Parcel.
 */
package app.recipe.imageselection

import android.os.Parcel
import android.os.Parcelable
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItemStatus

class ImageItemCreator :
    Parcelable.Creator<ImageItem> {
    /**
     * Reads an int, a string, the status name, then two ints, so the writer must use this same
     * order. A null status name throws, and so does an unknown one.
     */
    override fun createFromParcel(source: Parcel) =
        ImageItem(
            source.readInt(),
            source.readString(),
            ImageItemStatus.valueOf(source.readString()!!),
            source.readInt(),
            source.readInt()
        )

    override fun newArray(size: Int): Array<ImageItem?> =
        arrayOfNulls(size)
}
