/*
 * Holds a list screen's title, layout name and optional sticky ad as read from JSON. It writes
 * them to a Parcel as two strings followed by a flagged StickyAd.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.PostListScreenConfigCreator
import com.google.gson.annotations.SerializedName

data class PostListScreenConfig(
    @SerializedName("title")
    val screenTitle: String,
    @SerializedName("layout")
    val layout: String,
    @SerializedName("sticky_ad")
    val stickyAd: StickyAd?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenTitle)
        dest.writeString(layout)
        // A 0 means there is no ad. A 1 is followed by the ad's own fields, the form
        // StickyAd.CREATOR reads after such a flag.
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
        val CREATOR: Parcelable.Creator<PostListScreenConfig> = PostListScreenConfigCreator()
    }
}
