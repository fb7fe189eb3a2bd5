/*
 * Wraps an optional list of quick search keywords from the JSON key list. It parcels the list as a
 * presence flag, a size and then each keyword's two strings.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.QuickSearchKeywordListCreator
import com.google.gson.annotations.SerializedName

data class QuickSearchKeywordList(
    @SerializedName("list")
    val quickSearchKeywordList: List<QuickSearchKeyword>?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes only 0. A list of one keyword writes 1, 1 and then its value and deeplink,
        // so empty and null lists read back differently.
        if (quickSearchKeywordList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quickSearchKeywordList.size)
            quickSearchKeywordList.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickSearchKeywordList> = QuickSearchKeywordListCreator()
    }
}
