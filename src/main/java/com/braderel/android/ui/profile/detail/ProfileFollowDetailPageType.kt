/*
 * Parcels each constant by its name as a string; reading goes through CREATOR, a
 * ProfileFollowDetailPageTypeCreator.
 */
package com.braderel.android.ui.profile.detail

import android.os.Parcel
import android.os.Parcelable
import app.profile.detail.ProfileFollowDetailPageTypeCreator

/** Which list the follow detail page shows. */
enum class ProfileFollowDetailPageType : Parcelable {
    FOLLOWERS,
    FOLLOWING;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel carries the constant's name, so renaming a constant changes what is written.
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField makes CREATOR a static field, where Android's Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileFollowDetailPageType> = ProfileFollowDetailPageTypeCreator()
    }
}
