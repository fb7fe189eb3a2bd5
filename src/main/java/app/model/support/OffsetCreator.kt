/*
 * Reads an Offset as four serialized numbers in top, right, bottom, left order.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Offset

internal class OffsetCreator : Parcelable.Creator<Offset> {
    override fun createFromParcel(parcel: Parcel): Offset {
        // Each readSerializable result is cast to a non-null Number, so a null or non-numeric
        // value makes the cast throw.
        return Offset(
            top = parcel.readSerializable() as Number,
            right = parcel.readSerializable() as Number,
            bottom = parcel.readSerializable() as Number,
            left = parcel.readSerializable() as Number
        )
    }

    override fun newArray(size: Int): Array<Offset?> {
        return arrayOfNulls(size)
    }

}
