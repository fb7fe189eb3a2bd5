/*
 * Groups a profile with its optional about entries and tab list as Gson reads them. The outer
 * class is not Parcelable; only the nested About entry is.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.PlatformIcon
import com.google.gson.annotations.SerializedName

data class ProfileHomeDataResponse(
    @SerializedName("profile")
    val profile: ProfileResponse,
    @SerializedName("about")
    val about: List<About>?,
    @SerializedName("tabs")
    val tabs: List<TabsFromBackend>?,
) {
    /**
     * One about entry: an optional page name, page id and platform icon. It is parcelled as two
     * strings followed by a flagged icon, and AboutCreator rebuilds it.
     */
    data class About(
        @SerializedName("page_name")
        val pageName: String?,
        @SerializedName("page_id")
        val pageId: String?,
        @SerializedName("icon")
        val icon: PlatformIcon?,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(pageName)
            dest.writeString(pageId)
            // The icon gets a 0 or 1 presence flag because its own writeToParcel cannot be called
            // on null.
            if (icon == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                icon.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<About> = AboutCreator()
        }
    }

}
