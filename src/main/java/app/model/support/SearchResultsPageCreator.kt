/*
 * Rebuilds a SearchResultsPage from posts and filters, each written as a count, a list size and
 * the items. These are followed by a SearchResultScreenConfig that has no presence flag.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.FilterParent
import com.braderel.domain.model.Post
import com.braderel.domain.model.SearchResultsPage
import com.braderel.domain.model.response.SearchResultScreenConfig
import java.util.ArrayList

class SearchResultsPageCreator : Parcelable.Creator<SearchResultsPage> {
    override fun createFromParcel(parcel: Parcel): SearchResultsPage {
        // Example: 12, 1, one post, 0, 0, then the config give a post count of 12, one post, a
        // filter count of 0 and no filters. Each count is kept apart from its list size.
        val postCount = parcel.readInt()
        val postListSize = parcel.readInt()
        val posts = ArrayList<Post>(postListSize)
        for (i in 0 until postListSize) {
            posts.add(Post.CREATOR.createFromParcel(parcel))
        }
        val filterCount = parcel.readInt()
        val filterListSize = parcel.readInt()
        val filters = ArrayList<FilterParent>(filterListSize)
        for (i2 in 0 until filterListSize) {
            filters.add(FilterParent.CREATOR.createFromParcel(parcel))
        }
        return SearchResultsPage(
            postCount,
            posts,
            filterCount,
            filters,
            SearchResultScreenConfig.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(i: Int): Array<SearchResultsPage?> {
        return arrayOfNulls(i)
    }
}
