package com.braderel.domain.model.response.base

import android.os.Parcelable
import com.braderel.domain.model.apienums.MessageType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A message the API sends with a response, shown to the user by its type.
 */
@Parcelize
data class ResultMessage(
    @SerializedName("type")
    val type: MessageType? = null,
    @SerializedName("message")
    val message: String? = null,
) : Parcelable
