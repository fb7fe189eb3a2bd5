/*
 * Holds an optional comment list with a total count. It parcels the list as a flag, a size and the
 * items, and then writes the count.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.TrierCommentsResponseCreator
import com.braderel.domain.model.Comment
import com.google.gson.annotations.SerializedName

data class TrierCommentsResponse(
    @SerializedName("list")
    val list: List<Comment>?,
    @SerializedName("count")
    val count: Int,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // count is written after the list and separately from its size; nothing here keeps the two
        // equal. A null list writes only 0 before the count.
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrierCommentsResponse> = TrierCommentsResponseCreator()
    }
}
