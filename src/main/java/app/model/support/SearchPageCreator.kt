package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.SearchPage
import com.braderel.domain.model.SuggestedUser
import com.braderel.domain.model.Terms
import java.util.ArrayList

class SearchPageCreator : Parcelable.Creator<SearchPage> {
    override fun createFromParcel(parcel: Parcel): SearchPage {
        // The terms list comes first, then the suggested users. Each is a count followed by that
        // many entries, and a zero count gives an empty list.
        val readInt = parcel.readInt()
        val arrayList = ArrayList<Terms>(readInt)
        for (i in 0 until readInt) {
            arrayList.add(Terms.CREATOR.createFromParcel(parcel))
        }
        val readInt2 = parcel.readInt()
        val arrayList2 = ArrayList<SuggestedUser>(readInt2)
        for (i2 in 0 until readInt2) {
            arrayList2.add(SuggestedUser.CREATOR.createFromParcel(parcel))
        }
        return SearchPage(
            arrayList,
            arrayList2
        )
    }

    override fun newArray(i: Int): Array<SearchPage?> {
        return arrayOfNulls(i)
    }
}
