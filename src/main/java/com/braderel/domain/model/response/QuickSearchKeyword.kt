/*
 * Pairs a search keyword with its deep link, both required, and parcels them as two strings that
 * QuickSearchKeywordCreator reads back.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.QuickSearchKeywordCreator
import com.google.gson.annotations.SerializedName

data class QuickSearchKeyword(
    @SerializedName("value")
    val value: String,
    @SerializedName("deeplink")
    val deeplink: String,
) : Parcelable {
    /**
     * Value goes first and then deeplink, the same two-string layout PopularValueAndDeepLinks
     * writes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickSearchKeyword> = QuickSearchKeywordCreator()
    }
}
