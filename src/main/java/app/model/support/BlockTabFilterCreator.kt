/*
 * Rebuilds a BlockTabFilter from two strings, an optional BlockButton, an optional Boolean and a
 * final string.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.BlockButton
import com.braderel.domain.model.BlockTabFilter

class BlockTabFilterCreator : Parcelable.Creator<BlockTabFilter> {
    override fun createFromParcel(parcel: Parcel): BlockTabFilter {
        // The optional Boolean takes one or two ints. Flag 0 alone gives null, 1 then 0 gives
        // false, and 1 then 1 gives true.
        return BlockTabFilter(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else BlockButton.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
            parcel.readString()
        )
    }

    override fun newArray(i: Int): Array<BlockTabFilter?> {
        return arrayOfNulls(i)
    }
}
