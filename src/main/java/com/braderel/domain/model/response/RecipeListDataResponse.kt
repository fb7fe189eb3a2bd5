/*
 * Holds a recipe list's posts, read from the JSON key posts into data, along with optional filters
 * and screen settings. The type is not Parcelable.
 */
package com.braderel.domain.model.response

import com.braderel.domain.model.BlockTabFilter
import com.braderel.domain.model.Post
import com.google.gson.annotations.SerializedName

data class RecipeListDataResponse(
    @SerializedName("posts")
    val data: List<Post>,
    @SerializedName("filters")
    val filters: List<BlockTabFilter>?,
    @SerializedName("screen_config")
    val screenConfig: PostListScreenConfig?,
) {
}
