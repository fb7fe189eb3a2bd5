/*
 * Makes one recipe photo a Parcelable data class. writeToParcel writes its five fields in a fixed
 * order, and the reader behind CREATOR must read them back in that same order.
 */
package com.braderel.android.view.customlayout.recipe.imageselection

import android.os.Parcel
import android.os.Parcelable
import app.recipe.imageselection.ImageItemCreator

/** One photo of a recipe being written: its draft photo id, uri, state and order. */
data class ImageItem(
    val id: Int,
    val imageUri: String,
    val status: ImageItemStatus,
    var order: Int,
    var listPosition: Int = -1,
) : Parcelable {

    val imageId: Int
        get() = id

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(imageUri)
        // The status is written by its enum name, so renaming an ImageItemStatus constant changes
        // what is written.
        dest.writeString(status.name)
        dest.writeInt(order)
        dest.writeInt(listPosition)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageItem> = ImageItemCreator()
    }
}
