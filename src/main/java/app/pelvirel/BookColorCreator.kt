/*
 * Rebuilds BookColor objects from a Parcel by reading a string and then an int, where any nonzero
 * int becomes true; the read order must match the write order.
 */
package app.pelvirel

import android.os.Parcel
import android.os.Parcelable
import com.braderel.android.ui.pelvirel.BookColor

class BookColorCreator : Parcelable.Creator<BookColor> {
    override fun createFromParcel(parcel: Parcel): BookColor =
        BookColor(parcel.readString()!!, parcel.readInt() != 0)

    override fun newArray(size: Int): Array<BookColor?> = arrayOfNulls(size)
}
