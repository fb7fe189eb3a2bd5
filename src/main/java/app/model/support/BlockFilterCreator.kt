/*
 * Rebuilds a BlockFilter from a title string followed by a count and that many BlockTabFilter
 * entries.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.BlockFilter
import com.braderel.domain.model.BlockTabFilter
import java.util.ArrayList

class BlockFilterCreator : Parcelable.Creator<BlockFilter> {
    override fun createFromParcel(parcel: Parcel): BlockFilter {
        val title = parcel.readString()
        val tabFilterCount = parcel.readInt()
        val tabFilters = ArrayList<BlockTabFilter>(tabFilterCount)
        // Each entry is read through BlockTabFilter's CREATOR, which consumes its own fields. A
        // count of 0 gives an empty, non-null list.
        for (i in 0 until tabFilterCount) {
            tabFilters.add(BlockTabFilter.CREATOR.createFromParcel(parcel))
        }
        return BlockFilter(
            title,
            tabFilters
        )
    }

    override fun newArray(i: Int): Array<BlockFilter?> {
        return arrayOfNulls(i)
    }
}
