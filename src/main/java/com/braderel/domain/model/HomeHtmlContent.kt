/*
 * Holds a key and an HTML value from JSON, and content is another name for value. Only value and
 * key are parcelled, in that order. viewUrl is a body property, so a parcel round trip or copy()
 * loses it.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.HomeHtmlContentCreator
import com.google.gson.annotations.SerializedName

data class HomeHtmlContent(
    @SerializedName("value")
    val value: String?,
    @SerializedName("key")
    val key: String?,
) : Parcelable {
    val content: String?
        get() = value

    @SerializedName("view_url")
    val viewUrl: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeHtmlContent> = HomeHtmlContentCreator()
    }
}
