package com.braderel.android.ui.pelvirel

import android.os.Parcel
import android.os.Parcelable
import app.pelvirel.BookColorCreator

/**
 * A colour a recipe book can take, as "#RRGGBB", and whether only premium users may pick it.
 */
data class BookColor(
    val color: String,
    val isPremium: Boolean,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        dest.writeInt(if (isPremium) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookColor> = BookColorCreator()
    }
}
