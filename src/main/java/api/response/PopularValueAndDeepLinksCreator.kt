/*
 * Rebuilds a PopularValueAndDeepLinks from a Parcel by reading two strings in the order they were
 * written; a null string makes its !! throw.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.response.PopularValueAndDeepLinks

class PopularValueAndDeepLinksCreator : Parcelable.Creator<PopularValueAndDeepLinks> {
    override fun createFromParcel(parcel: Parcel): PopularValueAndDeepLinks {
        return PopularValueAndDeepLinks(
            parcel.readString()!!,
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<PopularValueAndDeepLinks?> {
        return arrayOfNulls(size)
    }
}
