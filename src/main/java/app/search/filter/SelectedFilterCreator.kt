/*
 * Recreates SelectedFilter objects from a Parcel and provides arrays of them of a given size.
 */
package app.search.filter

import android.os.Parcel
import android.os.Parcelable
import com.braderel.android.ui.search.results.filter.SelectedFilter

class SelectedFilterCreator : Parcelable.Creator<SelectedFilter> {
    /**
     * Reads two strings and then a Parcelable, so the fields must have been written to the Parcel
     * in that same order.
     */
    override fun createFromParcel(parcel: Parcel): SelectedFilter = SelectedFilter(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(SelectedFilter::class.java.classLoader))

    /**
     * The new array is filled with nulls, matching the nullable element type.
     */
    override fun newArray(size: Int): Array<SelectedFilter?> = arrayOfNulls(size)
}
