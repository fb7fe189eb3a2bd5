/*
 * Reads an Extra from a Parcel in constructor order: an optional Button, a string, an optional
 * boolean, then an optional Like.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.response.Button
import com.braderel.domain.model.response.Extra
import com.braderel.domain.model.response.Like

/**
 * For the boolean, a nonzero flag is followed by a second int where nonzero means true; for
 * example, 1 then 0 gives false.
 */
class ExtraCreator : Parcelable.Creator<Extra> {

    // A leading 0 marks a null value for the optional fields
    override fun createFromParcel(parcel: Parcel) = Extra(
        if (parcel.readInt() == 0) null else Button.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Like.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int) = arrayOfNulls<Extra?>(size)
}
