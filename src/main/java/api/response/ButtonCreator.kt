/*
 * Rebuilds a Button from a Parcel as three strings, an int-encoded flag and a final string, read
 * in the exact order they were written.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.response.Button

class ButtonCreator : Parcelable.Creator<Button> {
    /**
     * Any non-zero int for the flag reads as true.
     */
    override fun createFromParcel(parcel: Parcel): Button {
        return Button(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<Button?> {
        return arrayOfNulls(size)
    }
}
