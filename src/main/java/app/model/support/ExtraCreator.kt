/*
 * Rebuilds an Extra from a Parcel by reading a string and then an Author, in the order they were
 * written. The Author creator reads its own fields from the same parcel position.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Author
import com.braderel.domain.model.Extra

class ExtraCreator : Parcelable.Creator<Extra> {
    override fun createFromParcel(parcel: Parcel): Extra {
        return Extra(
            parcel.readString(),
            Author.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<Extra?> {
        return arrayOfNulls(size)
    }
}
