/*
 * Pairs a filter kind with its chosen child and flattens both into a parcel.
 */
package com.braderel.android.utils

import android.os.Parcel
import android.os.Parcelable
import app.support.FilterModelCreator
import com.braderel.domain.model.FilterChild

/** A selected filter: its kind and the chosen child. */
data class FilterModel(
    val type: FilterType,
    val filterChild: FilterChild,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written in this order, type then child, and FilterModelCreator has to read them back the
        // same way.
        dest.writeValue(type)
        dest.writeParcelable(filterChild, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterModel> = FilterModelCreator()
    }
}
