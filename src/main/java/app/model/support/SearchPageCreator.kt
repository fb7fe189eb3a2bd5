/*
 * Rebuilds a SearchPage from two length-prefixed lists read back to back: first the Terms entries,
 * then the SuggestedUser entries.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.SearchPage
import com.braderel.domain.model.SuggestedUser
import com.braderel.domain.model.Terms
import java.util.ArrayList

class SearchPageCreator : Parcelable.Creator<SearchPage> {
    override fun createFromParcel(parcel: Parcel): SearchPage {
        val termCount = parcel.readInt()
        val terms = ArrayList<Terms>(termCount)
        for (i in 0 until termCount) {
            terms.add(Terms.CREATOR.createFromParcel(parcel))
        }
        // This size is read only after every Terms entry is consumed. Each nested CREATOR must
        // therefore read exactly what was written for it, or the user count comes from the wrong
        // bytes.
        val userCount = parcel.readInt()
        val users = ArrayList<SuggestedUser>(userCount)
        for (i2 in 0 until userCount) {
            users.add(SuggestedUser.CREATOR.createFromParcel(parcel))
        }
        return SearchPage(
            terms,
            users
        )
    }

    override fun newArray(i: Int): Array<SearchPage?> {
        return arrayOfNulls(i)
    }
}
