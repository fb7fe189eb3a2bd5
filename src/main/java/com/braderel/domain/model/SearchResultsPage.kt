/*
 * Holds one page of search results with post and filter counts, the filters and a screen
 * configuration. results, filter and foundPosts are read-only aliases for posts, filters and
 * postCount.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.SearchResultsPageCreator
import com.braderel.domain.model.response.SearchResultScreenConfig
import com.google.gson.annotations.SerializedName

data class SearchResultsPage(
    @SerializedName("post_count")
    val postCount: Int,
    @SerializedName("posts")
    val posts: List<Post>,
    @SerializedName("filter_count")
    val filterCount: Int,
    @SerializedName("filters")
    val filters: List<FilterParent>,
    @SerializedName("screen_config")
    val screenConfig: SearchResultScreenConfig,
) : Parcelable {
    /**
     * The aliases hold no state of their own and are not written to the parcel.
     */
    val results: List<Post>
        get() = posts

    val filter: List<FilterParent>
        get() = filters

    val foundPosts: Int
        get() = postCount

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The layout matches RecipeBookListPage without its collection, with the non-null
        // screenConfig added last and no presence flag.
        dest.writeInt(postCount)
        dest.writeInt(posts.size)
        posts.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(filterCount)
        dest.writeInt(filters.size)
        filters.forEach { it.writeToParcel(dest, flags) }
        screenConfig.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultsPage> = SearchResultsPageCreator()
    }
}
