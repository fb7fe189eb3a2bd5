/*
 * Rebuilds a QuickSearchKeywordList from a Parcel whose keyword list may be null: a presence
 * marker comes first, then, when it is non-zero, a count and that many keywords.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.response.QuickSearchKeyword
import com.braderel.domain.model.response.QuickSearchKeywordList

class QuickSearchKeywordListCreator : Parcelable.Creator<QuickSearchKeywordList> {
    override fun createFromParcel(parcel: Parcel): QuickSearchKeywordList {
        // A zero marker means the keyword list was written as null
        val keywords: ArrayList<QuickSearchKeyword>?
        if (parcel.readInt() == 0) {
            keywords = null
        } else {
            // For example, marker 1 then count 3 reads three keywords, while marker 0 reads
            // nothing further and passes null.
            val size = parcel.readInt()
            keywords = ArrayList(size)
            for (i in 0 until size) {
                keywords.add(QuickSearchKeyword.CREATOR.createFromParcel(parcel))
            }
        }
        return QuickSearchKeywordList(keywords)
    }

    override fun newArray(size: Int): Array<QuickSearchKeywordList?> {
        return arrayOfNulls(size)
    }
}
