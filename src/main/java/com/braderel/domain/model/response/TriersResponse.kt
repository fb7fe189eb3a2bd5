/*
 * Holds a required list of user photos with an item count. It is written to a Parcel as the count,
 * the list size and then each photo inline.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.TriersResponseCreator
import com.braderel.domain.model.UserPhoto
import com.google.gson.annotations.SerializedName

data class TriersResponse(
    @SerializedName("item_count")
    val count: Int,
    @SerializedName("list")
    val list: List<UserPhoto>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // count comes from item_count and is written before, and separately from, list.size;
        // nothing here keeps the two equal.
        dest.writeInt(count)
        dest.writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TriersResponse> = TriersResponseCreator()
    }
}
