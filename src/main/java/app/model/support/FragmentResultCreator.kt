/*
 * Rebuilds FragmentResult enum constants from a parcel and sizes arrays of them.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.FragmentResult

internal class FragmentResultCreator : Parcelable.Creator<FragmentResult> {
    override fun createFromParcel(parcel: Parcel): FragmentResult {
        // A null string fails at the !!, and a name that is not a FragmentResult constant makes
        // valueOf throw IllegalArgumentException.
        return FragmentResult.valueOf(
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<FragmentResult?> {
        return arrayOfNulls<FragmentResult>(size)
    }

}
