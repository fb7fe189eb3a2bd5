/*
 * Rebuilds a RecipeBookListPage from a UserCollection, then posts, then filters. Posts and filters
 * are each stored as a count, followed by their own list size and items.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.FilterParent
import com.braderel.domain.model.Post
import com.braderel.domain.model.RecipeBookListPage
import com.braderel.domain.model.UserCollection
import java.util.ArrayList

class RecipeBookListPageCreator : Parcelable.Creator<RecipeBookListPage> {
    override fun createFromParcel(parcel: Parcel): RecipeBookListPage {
        val collection = UserCollection.CREATOR.createFromParcel(parcel)
        // The post count and the list size are separate ints, so the count need not match the
        // number of items. Example: 40, then 2, then two posts give a count of 40 with two posts
        // loaded.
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
        return RecipeBookListPage(
            collection,
            postCount,
            posts,
            filterCount,
            filters
        )
    }

    override fun newArray(i: Int): Array<RecipeBookListPage?> {
        return arrayOfNulls(i)
    }
}
