package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.FilterParent
import com.braderel.domain.model.Post
import com.braderel.domain.model.RecipeBookListPage
import com.braderel.domain.model.UserCollection
import java.util.ArrayList

/**
 * Reads in the exact written order: the collection, an int, the post count and posts, another int,
 * then the filter count and filters.
 */
class RecipeBookListPageCreator : Parcelable.Creator<RecipeBookListPage> {
    override fun createFromParcel(parcel: Parcel): RecipeBookListPage {
        val createFromParcel = UserCollection.CREATOR.createFromParcel(parcel)
        val readInt = parcel.readInt()
        val readInt2 = parcel.readInt()
        val arrayList = ArrayList<Post>(readInt2)
        for (i in 0 until readInt2) {
            arrayList.add(Post.CREATOR.createFromParcel(parcel))
        }
        // This int sits between the two lists, so reading it anywhere else shifts every later
        // field.
        val readInt3 = parcel.readInt()
        val readInt4 = parcel.readInt()
        val arrayList2 = ArrayList<FilterParent>(readInt4)
        for (i2 in 0 until readInt4) {
            arrayList2.add(FilterParent.CREATOR.createFromParcel(parcel))
        }
        return RecipeBookListPage(
            createFromParcel,
            readInt,
            arrayList,
            readInt3,
            arrayList2
        )
    }

    override fun newArray(i: Int): Array<RecipeBookListPage?> {
        return arrayOfNulls(i)
    }
}
