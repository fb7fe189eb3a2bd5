/*
 * Carries one author filter's title, slug and type from JSON and parcels them as three strings.
 * AuthorFilterCreator has to read them in the same order.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.AuthorFilterCreator
import com.google.gson.annotations.SerializedName

data class AuthorFilter(
    @SerializedName("title")
    val title: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("type")
    val type: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order is title, slug, type, and reordering these lines breaks reading back.
        dest.writeString(title)
        dest.writeString(slug)
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorFilter> = AuthorFilterCreator()
    }
}
