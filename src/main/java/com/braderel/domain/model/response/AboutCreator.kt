/*
 * Rebuilds a ProfileHomeDataResponse.About from a parcel by reading the page name and page id
 * strings, then an int flag that says whether a PlatformIcon record follows.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.PlatformIcon

class AboutCreator: Parcelable.Creator<ProfileHomeDataResponse.About> {
    override fun createFromParcel(parcel: Parcel): ProfileHomeDataResponse.About {
        val pageName = parcel.readString()
        val pageId = parcel.readString()
        var icon: PlatformIcon? = null
        // A zero flag leaves icon null and reads nothing more for it.
        if (parcel.readInt() != 0) {
            icon = PlatformIcon.CREATOR.createFromParcel(parcel)
        }
        return ProfileHomeDataResponse.About(pageName, pageId, icon)
    }

    override fun newArray(size: Int): Array<ProfileHomeDataResponse.About?> {
        return Array(size) {
            null
        }
    }
}
