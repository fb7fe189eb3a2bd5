/*
 * Holds a list of posts and a current date string; unlike the classes around it, it is not
 * Parcelable.
 */
package com.braderel.domain.model

import com.google.gson.annotations.SerializedName

data class PostsResult(
    @SerializedName("list")
    val list: List<Post>?,
    @SerializedName("current_date")
    val currentDate: String?,
) {
}
