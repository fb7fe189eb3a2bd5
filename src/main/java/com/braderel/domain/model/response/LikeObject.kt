package com.braderel.domain.model.response

import com.google.gson.annotations.SerializedName

/** The object a notification's like refers to. */
data class LikeObject(
    @SerializedName("object_id")
    val objectId: Int?,
)
