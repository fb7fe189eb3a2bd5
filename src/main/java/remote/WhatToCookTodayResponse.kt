package remote

import com.braderel.domain.model.Post
import com.google.gson.annotations.SerializedName

/**
 * A random what-to-cook-today pick.
 */
data class WhatToCookTodayResponse(
    @SerializedName("post")
    val post: Post?,
    @SerializedName("date")
    val date: String?
)
