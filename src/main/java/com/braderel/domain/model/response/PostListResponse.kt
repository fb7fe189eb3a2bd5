/*
 * Holds one page of posts with optional tab filters, screen settings, post and page counts and an
 * optional search deep link, as Gson reads them from the API. It parcels them field by field in
 * declaration order. Lists are written as a size and then each item inline, and nested objects
 * write themselves into the same Parcel, so PostListResponseCreator must read them in exactly this
 * sequence.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.PostListResponseCreator
import com.braderel.domain.model.BlockTabFilter
import com.braderel.domain.model.Post
import com.google.gson.annotations.SerializedName

data class PostListResponse(
    @SerializedName("posts")
    val posts: List<Post>,
    @SerializedName("tab_filters")
    val tabFilters: List<BlockTabFilter>?,
    @SerializedName("screen_config")
    val screenConfig: PostListScreenConfig,
    @SerializedName("post_count")
    val postCount: Int,
    @SerializedName("page_count")
    val pageCount: Int,
    @SerializedName("no_tab_search_deeplink")
    val noTabSearchDeeplink: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(posts.size)
        posts.forEach { it.writeToParcel(dest, flags) }
        // A null filter list writes only 0, while a present one writes 1, its size and its items.
        // An empty list (1, 0) therefore stays distinct from null (0).
        if (tabFilters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tabFilters.size)
            tabFilters.forEach { it.writeToParcel(dest, flags) }
        }
        // screenConfig is non-null, so its fields follow directly with no presence flag.
        screenConfig.writeToParcel(dest, flags)
        dest.writeInt(postCount)
        dest.writeInt(pageCount)
        dest.writeString(noTabSearchDeeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostListResponse> = PostListResponseCreator()
    }
}
