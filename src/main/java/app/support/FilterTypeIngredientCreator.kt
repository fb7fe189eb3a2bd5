/*
 * Rebuilds FilterType.INGREDIENT values from a Parcel: a flag stored as an int, then a string.
 */
package app.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.android.utils.FilterType

/**
 * Parcelable implementation for [FilterType.INGREDIENT].
 */
class FilterTypeIngredientCreator : Parcelable.Creator<FilterType.INGREDIENT> {
    override fun createFromParcel(parcel: Parcel): FilterType.INGREDIENT {
        // The boolean is stored as an int, so any nonzero value reads as true; it must be read
        // before the string to keep the parcel position aligned.
        val sponsored = parcel.readInt() != 0
        val keyStore = parcel.readString()
        return FilterType.INGREDIENT(sponsored, keyStore)
    }

    override fun newArray(size: Int): Array<FilterType.INGREDIENT?> {
        return arrayOfNulls(size)
    }
}
