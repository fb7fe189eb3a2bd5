/*
 * Rebuilds a SortType from its parceled name through valueOf. A null string fails the !! check,
 * and an unknown name makes valueOf throw.
 */
package model.types

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.apienums.SortType

internal class SortTypeCreator : Parcelable.Creator<SortType> {
    override fun createFromParcel(parcel: Parcel): SortType {
        return SortType.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<SortType?> {
        return arrayOfNulls(size)
    }
}
