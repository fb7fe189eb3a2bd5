/*
 * Represents a category with an id and an optional name and slug. It is parcelled as an int
 * followed by two strings and rebuilt by the companion Creator in the same order.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryResponse> = object : Parcelable.Creator<CategoryResponse> {
            // Reads id, name and slug in the exact order that writeToParcel wrote them. readString
            // returns null wherever a null string was written.
            override fun createFromParcel(parcel: Parcel): CategoryResponse = CategoryResponse(
                id = parcel.readInt(),
                name = parcel.readString(),
                slug = parcel.readString(),
            )

            // Only allocates an array of nulls of the requested size.
            override fun newArray(size: Int): Array<CategoryResponse?> = arrayOfNulls(size)
        }
    }
}
