package com.braderel.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The part of a user activity that its comments dialog shows: whose item it is and the dialog's
 * title.
 */
data class UserActivityExtra(
    @SerializedName("item_author")
    val itemAuthor: Author? = null,
    @SerializedName("comment_modal_title")
    val commentModalTitle: String = "",
)
