/*
 * Rebuilds a FilterParent from a Parcel in written order: title, multi-choice flag, id, type name,
 * children, then two booleans. The type is stored as an enum constant name. It must match a
 * FilterOptionType constant, or enumValueOf throws.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterOptionType
import com.braderel.domain.model.FilterParent

class FilterParentCreator : Parcelable.Creator<FilterParent> {
    override fun createFromParcel(parcel: Parcel): FilterParent = FilterParent(
        title = parcel.readString(),
        canChooseMultiple = parcel.readInt() != 0,
        id = parcel.readString(),
        type = enumValueOf<FilterOptionType>(parcel.readString()!!),
        children = parcel.run {
            // This list has no null flag. A size is always read, then that many children, so an
            // empty list comes back empty rather than null.
            val listSize = readInt()
            val list = ArrayList<FilterChild>(listSize)
            var i = 0
            while (i != listSize) {
                list.add(FilterChild.CREATOR.createFromParcel(this))
                i++
            }
            list
        },
        forceCollapsed = parcel.readInt() != 0,
        moreState = parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<FilterParent?> {
        return arrayOfNulls(size)
    }
}
