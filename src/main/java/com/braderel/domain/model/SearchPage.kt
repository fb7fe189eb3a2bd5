/*
 * Holds the search landing data: groups of terms, and suggested users that arrive under the JSON
 * key suggested_users.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.SearchPageCreator
import com.google.gson.annotations.SerializedName

data class SearchPage(
    @SerializedName("terms")
    val terms: List<Terms>,
    @SerializedName("suggested_users")
    val users: List<SuggestedUser>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as its size followed by each element's own parcel form, terms
        // before users.
        dest.writeInt(terms.size)
        terms.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(users.size)
        users.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchPage> = SearchPageCreator()
    }
}
