package remote

import com.braderel.domain.model.Post
import com.google.gson.annotations.SerializedName

/**
 * The what-to-cook-today screen for one day: that day and its posts.
 */
data class WhatToCookTodayScreenResponse(
    @SerializedName("date")
    val date: String?,
    @SerializedName("posts")
    val posts: List<Post>?
)
