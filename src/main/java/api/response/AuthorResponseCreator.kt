/*
 * Rebuilds an AuthorResponse from a Parcel as a count-prefixed list of filters followed by a
 * count-prefixed list of authors, each element decoded by its type's CREATOR.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.Author
import com.braderel.domain.model.response.AuthorFilter
import com.braderel.domain.model.response.AuthorResponse

class AuthorResponseCreator : Parcelable.Creator<AuthorResponse> {
    override fun createFromParcel(parcel: Parcel): AuthorResponse {
        // A zero count yields an empty list, and a negative one makes the ArrayList constructor
        // throw.
        val filtersSize = parcel.readInt()
        val filters = ArrayList<AuthorFilter>(filtersSize)
        for (i in 0 until filtersSize) {
            filters.add(AuthorFilter.CREATOR.createFromParcel(parcel))
        }
        // This count is read only after every filter has been consumed.
        val authorsSize = parcel.readInt()
        val authors = ArrayList<Author>(authorsSize)
        for (i in 0 until authorsSize) {
            authors.add(Author.CREATOR.createFromParcel(parcel))
        }
        return AuthorResponse(
            filters,
            authors
        )
    }

    override fun newArray(size: Int): Array<AuthorResponse?> {
        return arrayOfNulls(size)
    }
}
