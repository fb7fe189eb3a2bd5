/*
 * A titled group of tab filters, parcelled as the title, the list size, then each BlockTabFilter
 * in list order. An empty list writes only a 0 after the title.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.BlockFilterCreator
import com.google.gson.annotations.SerializedName

data class BlockFilter(
    @SerializedName("title")
    val title: String?,
    @SerializedName("tab_filters")
    val tabFilters: List<BlockTabFilter>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(tabFilters.size)
        tabFilters.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockFilter> = BlockFilterCreator()
    }
}
