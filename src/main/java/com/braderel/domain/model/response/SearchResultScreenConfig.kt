/*
 * Holds a search screen's optional title and sticky ad. It writes and reads itself through an
 * inline CREATOR that mirrors writeToParcel field for field.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchResultScreenConfig(
    @SerializedName("title")
    val title: String?,
    @SerializedName("sticky_ad")
    val stickyAd: StickyAd?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The 0 or 1 flag tells the reader whether StickyAd fields follow the title.
        if (stickyAd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stickyAd.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultScreenConfig> = object : Parcelable.Creator<SearchResultScreenConfig> {
            // The title is read first and then the flag. A 1 hands the Parcel to StickyAd.CREATOR,
            // which consumes the ad's fields from the current position.
            override fun createFromParcel(parcel: Parcel): SearchResultScreenConfig = SearchResultScreenConfig(
                title = parcel.readString(),
                stickyAd = if (parcel.readInt() == 0) null else StickyAd.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<SearchResultScreenConfig?> = arrayOfNulls(size)
        }
    }
}
