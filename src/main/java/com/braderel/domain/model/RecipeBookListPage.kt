/*
 * Holds one page of a recipe book: its collection, its posts and its filters, each list with a
 * count from the server.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.RecipeBookListPageCreator
import com.google.gson.annotations.SerializedName

data class RecipeBookListPage(
    @SerializedName("collection")
    val collection: UserCollection,
    @SerializedName("post_count")
    val postCount: Int,
    @SerializedName("posts")
    val posts: List<Post>,
    @SerializedName("filter_count")
    val filterCount: Int,
    @SerializedName("filters")
    val filters: List<FilterParent>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The collection is non-null and is written first with no presence flag.
        collection.writeToParcel(dest, flags)
        // postCount and filterCount are kept apart from posts.size and filters.size, so the parcel
        // stores both the total and the list length.
        dest.writeInt(postCount)
        dest.writeInt(posts.size)
        posts.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(filterCount)
        dest.writeInt(filters.size)
        filters.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeBookListPage> = RecipeBookListPageCreator()
    }
}
