/*
 * Rebuilds a ProfileResponse.AboutPage from three strings read in order, and newArray gives the
 * Parcelable framework an all-null array of the requested size.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable

class AboutPageCreator: Parcelable.Creator<ProfileResponse.AboutPage> {
    override fun createFromParcel(parcel: Parcel): ProfileResponse.AboutPage {
        return ProfileResponse.AboutPage(parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<ProfileResponse.AboutPage?> {
        return Array(size) {
            null
        }
    }
}
