/*
 * Pairs a tag's type with its name and parcels them as two nullable strings, type first, which is
 * the order PostTagCreator must follow.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.PostTagCreator
import com.google.gson.annotations.SerializedName

data class PostTag(
    @SerializedName("type")
    val type: String?,
    @SerializedName("tag_name")
    val tagName: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(tagName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostTag> = PostTagCreator()
    }
}
