/*
 * Rebuilds a PostListResponse from a Parcel in a fixed sequence: counted posts, an optional
 * counted filter list, a screen config, two ints and a nullable string.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.BlockTabFilter
import com.braderel.domain.model.Post
import com.braderel.domain.model.response.PostListResponse
import com.braderel.domain.model.response.PostListScreenConfig

class PostListResponseCreator : Parcelable.Creator<PostListResponse> {
    override fun createFromParcel(parcel: Parcel): PostListResponse {
        // Posts carry no null marker, so this list is always present.
        val postsSize = parcel.readInt()
        val posts = ArrayList<Post>(postsSize)
        for (i in 0 until postsSize) {
            posts.add(Post.CREATOR.createFromParcel(parcel))
        }
        // A zero marker means the filter list was written as null
        val filters: ArrayList<BlockTabFilter>?
        if (parcel.readInt() == 0) {
            filters = null
        } else {
            // This is read only when the marker was non-zero; the count gives how many
            // BlockTabFilter records follow.
            val filtersSize = parcel.readInt()
            filters = ArrayList(filtersSize)
            for (i in 0 until filtersSize) {
                filters.add(BlockTabFilter.CREATOR.createFromParcel(parcel))
            }
        }
        // Kotlin evaluates arguments left to right, so the config, both ints and the final string
        // are read in that order.
        return PostListResponse(
            posts,
            filters,
            PostListScreenConfig.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<PostListResponse?> {
        return arrayOfNulls(size)
    }
}
