/*
 * Reads a Modal whose days list is optional and may hold null entries.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Modal

internal class ModalCreator : Parcelable.Creator<Modal?> {
    override fun createFromParcel(parcel: Parcel): Modal {
        return Modal(
            days = if (parcel.readInt() == 0) null
            else parcel.readInt().let { size ->
                ArrayList<Int?>(size).also { mutList ->
                    repeat(size) {
                        // Each entry has its own flag, so days [5, null] arrives as 1, 2, 1, 5, 0:
                        // the list flag, the count, then the per-entry flags and values.
                        mutList += if (parcel.readInt() == 0) null
                        else parcel.readInt()
                    }
                }
            }
        )
    }

    override fun newArray(size: Int): Array<Modal?> {
        return arrayOfNulls<Modal?>(size)
    }

}
