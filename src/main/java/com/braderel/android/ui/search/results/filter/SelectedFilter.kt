package com.braderel.android.ui.search.results.filter

import android.os.Parcel
import android.os.Parcelable
import app.search.filter.SelectedFilterCreator
import com.braderel.domain.model.FilterChild

/**
 * One chosen filter value with the parent it was chosen under. Written in the order that
 * SelectedFilterCreator reads: two strings, then the child.
 */
data class SelectedFilter(
    val parentSlug: String?,
    val parentName: String?,
    val filterChild: FilterChild?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parentSlug)
        dest.writeString(parentName)
        dest.writeParcelable(filterChild, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedFilter> = SelectedFilterCreator()
    }
}
