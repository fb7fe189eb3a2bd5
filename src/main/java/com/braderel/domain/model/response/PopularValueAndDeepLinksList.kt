/*
 * Wraps the list of value and deep link pairs found under the JSON key list, and parcels it as a
 * count followed by each pair's own fields.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.PopularValueAndDeepLinksListCreator
import com.google.gson.annotations.SerializedName

data class PopularValueAndDeepLinksList(
    @SerializedName("list")
    val list: List<PopularValueAndDeepLinks>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so a reader knows how many pairs follow. Two pairs write 2, then the
        // value and deeplink of the first pair, then those of the second, with no class names
        // between them.
        dest.writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopularValueAndDeepLinksList> = PopularValueAndDeepLinksListCreator()
    }
}
