/*
 * Rebuilds a BlockButton from two strings read in order from a parcel. Either string comes back
 * null if null was written.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.BlockButton

class BlockButtonCreator : Parcelable.Creator<BlockButton> {
    override fun createFromParcel(parcel: Parcel): BlockButton {
        return BlockButton(
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(i: Int): Array<BlockButton?> {
        return arrayOfNulls(i)
    }
}
