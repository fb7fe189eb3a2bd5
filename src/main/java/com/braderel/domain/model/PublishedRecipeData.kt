/*
 * Holds a recipe's submitted form data as a string map, together with whether the recipe is
 * published.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.PublishedRecipeDataCreator
import com.google.gson.annotations.SerializedName

data class PublishedRecipeData(
    @SerializedName("data")
    val data: Map<String?, String?>,
    @SerializedName("is_published")
    val isPublished: Boolean,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The map is written as its size, then alternating key and value strings in iteration
        // order; null keys or values are written as null strings.
        dest.writeInt(data.size)
        data.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeInt(if (isPublished) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublishedRecipeData> = PublishedRecipeDataCreator()
    }
}
