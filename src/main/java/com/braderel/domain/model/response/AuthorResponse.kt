/*
 * Holds a response's author filters and authors and parcels them as two size-prefixed sequences,
 * filters first. AuthorResponseCreator rebuilds the object from them.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.AuthorResponseCreator
import com.braderel.domain.model.Author
import com.google.gson.annotations.SerializedName

data class AuthorResponse(
    @SerializedName("filters")
    val filters: List<AuthorFilter>,
    @SerializedName("authors")
    val authors: List<Author>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as its size followed by its elements. Neither list is null-checked,
        // because both are non-null types.
        dest.writeInt(filters.size)
        filters.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(authors.size)
        authors.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorResponse> = AuthorResponseCreator()
    }
}
