/*
 * Rebuilds an AuthorFilter from a Parcel, reading its three strings back in the order they were
 * written.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.response.AuthorFilter

class AuthorFilterCreator : Parcelable.Creator<AuthorFilter> {
    override fun createFromParcel(parcel: Parcel): AuthorFilter {
        // A null string at any position makes its !! throw.
        return AuthorFilter(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<AuthorFilter?> {
        return arrayOfNulls(size)
    }
}
