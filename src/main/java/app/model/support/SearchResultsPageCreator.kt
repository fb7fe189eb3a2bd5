package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.FilterParent
import com.braderel.domain.model.Post
import com.braderel.domain.model.SearchResultsPage
import com.braderel.domain.model.response.SearchResultScreenConfig
import java.util.ArrayList

/**
 * This has the same layout as the recipe book page without the leading collection: an int, the
 * posts, an int, the filters, then the screen config.
 */
class SearchResultsPageCreator : Parcelable.Creator<SearchResultsPage> {
    override fun createFromParcel(parcel: Parcel): SearchResultsPage {
        val readInt = parcel.readInt()
        val readInt2 = parcel.readInt()
        val arrayList = ArrayList<Post>(readInt2)
        for (i in 0 until readInt2) {
            arrayList.add(Post.CREATOR.createFromParcel(parcel))
        }
        val readInt3 = parcel.readInt()
        val readInt4 = parcel.readInt()
        val arrayList2 = ArrayList<FilterParent>(readInt4)
        for (i2 in 0 until readInt4) {
            arrayList2.add(FilterParent.CREATOR.createFromParcel(parcel))
        }
        return SearchResultsPage(
            readInt,
            arrayList,
            readInt3,
            arrayList2,
            SearchResultScreenConfig.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(i: Int): Array<SearchResultsPage?> {
        return arrayOfNulls(i)
    }
}
