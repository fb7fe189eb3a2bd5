package com.braderel.android.ui.profile.tabs.recipes

import android.os.Parcel
import android.os.Parcelable
import app.profile2.ProfileRecipesTabFragmentTypeCreator

/** Which posts a profile recipes tab lists: all of the user's posts or the popular ones. */
enum class ProfileRecipesTabFragmentType : Parcelable {
    NORMAL,
    POPULAR;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileRecipesTabFragmentType> = ProfileRecipesTabFragmentTypeCreator()
    }
}
