/*
 * Rebuilds a ProfileRecipesTabFragmentType from a parcel by reading a string and resolving it with
 * valueOf.
 */
package app.profile2

import android.os.Parcel
import android.os.Parcelable

import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesTabFragmentType

class ProfileRecipesTabFragmentTypeCreator : Parcelable.Creator<ProfileRecipesTabFragmentType> {

    override fun createFromParcel(parcel: Parcel): ProfileRecipesTabFragmentType {
        val name = parcel.readString()
        // A null or unknown name throws here.
        return ProfileRecipesTabFragmentType.valueOf(name!!)
    }

    override fun newArray(i: Int): Array<ProfileRecipesTabFragmentType?> {
        return arrayOfNulls(i)
    }
}
