/*
 * Rebuilds an Actions from a parcel by reading one int: any nonzero value means true and zero
 * means false.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Actions

class ActionsCreator : Parcelable.Creator<Actions> {
    override fun createFromParcel(parcel: Parcel): Actions {
        return Actions(parcel.readInt() != 0)
    }

    override fun newArray(i: Int): Array<Actions?> {
        return arrayOfNulls(i)
    }
}
