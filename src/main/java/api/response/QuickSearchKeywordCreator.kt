/*
 * Rebuilds a QuickSearchKeyword from a Parcel by reading two strings in the order they were
 * written; a null string makes its !! throw.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.response.QuickSearchKeyword

class QuickSearchKeywordCreator : Parcelable.Creator<QuickSearchKeyword> {
    override fun createFromParcel(parcel: Parcel): QuickSearchKeyword {
        return QuickSearchKeyword(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<QuickSearchKeyword?> {
        return arrayOfNulls(size)
    }
}
