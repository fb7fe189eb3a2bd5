/*
 * Rebuilds a SuggestedUser from a string, a string, an int and a string, read in that order. The
 * int sits between the second and third strings.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.SuggestedUser

class SuggestedUserCreator : Parcelable.Creator<SuggestedUser> {
    override fun createFromParcel(parcel: Parcel): SuggestedUser {
        return SuggestedUser(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()
        )
    }

    override fun newArray(i: Int): Array<SuggestedUser?> {
        return arrayOfNulls(i)
    }
}
