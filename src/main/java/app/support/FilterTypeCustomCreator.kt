/*
 * Rebuilds FilterType.CUSTOM values from a Parcel and allocates empty arrays of them, as the
 * Parcelable machinery requires.
 */
package app.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.android.utils.FilterType

class FilterTypeCustomCreator : Parcelable.Creator<FilterType.CUSTOM> {
    override fun createFromParcel(parcel: Parcel): FilterType.CUSTOM {
        // Reads two strings in sequence; they must match the order the writer used, and either may
        // come back null.
        return FilterType.CUSTOM(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<FilterType.CUSTOM?> {
        return arrayOfNulls(size)
    }

}
