/*
 * Rebuilds RelatedPosts from a Parcel as a list of Post, each read by Post.CREATOR. With no
 * presence flag the list is never null, and a size of 0 gives an empty list.
 */
package app.recipedetail.parcel

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.Post
import com.braderel.domain.model.recipedetail.RelatedPosts

class RelatedPostsCreator : Parcelable.Creator<RelatedPosts> {
    // The list is preceded by its size.
    override fun createFromParcel(parcel: Parcel): RelatedPosts = RelatedPosts(
        parcel.readInt().let { size ->
            ArrayList<Post>(size).apply { repeat(size) { add(Post.CREATOR.createFromParcel(parcel)) } }
        }
    )

    override fun newArray(size: Int): Array<RelatedPosts?> = arrayOfNulls(size)
}
