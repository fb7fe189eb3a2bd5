/*
 * Holds an ingredient group's title and list of lines. It round-trips them through a Parcel with
 * the inline CREATOR.
 */
package com.braderel.domain.model.recipedetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Ingredients(
    @SerializedName("title")
    val title: String?,
    @SerializedName("list")
    val list: List<String>?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A null list written here comes back as null from createStringArrayList; an empty list
        // comes back empty.
        dest.writeStringList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ingredients> = object : Parcelable.Creator<Ingredients> {
            // Reads title, then the list, matching the write order.
            override fun createFromParcel(parcel: Parcel): Ingredients = Ingredients(
                title = parcel.readString(),
                list = parcel.createStringArrayList(),
            )

            override fun newArray(size: Int): Array<Ingredients?> = arrayOfNulls(size)
        }
    }
}
