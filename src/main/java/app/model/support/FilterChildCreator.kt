/*
 * Rebuilds a FilterChild from a Parcel using named arguments. Kotlin evaluates these in the order
 * they are written, so that order must match the write order. The optional order and children
 * fields each start with an int flag, where 0 means null.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.FilterChild

class FilterChildCreator : Parcelable.Creator<FilterChild> {
    override fun createFromParcel(parcel: Parcel): FilterChild = FilterChild(
        slug = parcel.readString(),
        name = parcel.readString(),
        parentId = parcel.readInt(),
        type = parcel.readString(),
        order = if (parcel.readInt() == 0) null else parcel.readInt(),
        children = parcel.takeIf { it.readInt() != 0 }?.let {
            // Runs only when the flag is nonzero. Each child is read recursively, so a nested
            // filter tree comes back whole.
            val listSize = it.readInt()
            val list = ArrayList<FilterChild>(listSize)
            var i = 0
            while (i != listSize) {
                list.add(FilterChild.CREATOR.createFromParcel(it))
                i++
            }
            list
        },
        isChecked = parcel.readInt() != 0,
        userId = parcel.readInt(),
        isParent = parcel.readInt() != 0,
        categoryCountId = parcel.readInt(),
        categoryId = parcel.readString()
    )

    override fun newArray(size: Int): Array<FilterChild?> {
        return arrayOfNulls(size)
    }
}
