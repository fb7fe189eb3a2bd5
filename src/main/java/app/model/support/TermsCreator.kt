/*
 * Rebuilds Terms from two strings read in write order. The !! operator throws NullPointerException
 * if either string is null.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Terms

class TermsCreator: Parcelable.Creator<Terms> {
    override fun createFromParcel(parcel: Parcel): Terms {
        return Terms(
            parcel.readString()!!,
            parcel.readString()!!,
        )
    }

    override fun newArray(size: Int): Array<Terms?> {
        return arrayOfNulls(size)
    }
}
