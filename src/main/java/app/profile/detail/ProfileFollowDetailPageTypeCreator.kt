/*
 * Restores a ProfileFollowDetailPageType from a parcel by reading a constant name and looking it
 * up with valueOf. A null string throws NullPointerException, and an unknown name throws
 * IllegalArgumentException.
 */
package app.profile.detail

import android.os.Parcel
import android.os.Parcelable
import com.braderel.android.ui.profile.detail.ProfileFollowDetailPageType

class ProfileFollowDetailPageTypeCreator : Parcelable.Creator<ProfileFollowDetailPageType> {
  override fun createFromParcel(parcel: Parcel): ProfileFollowDetailPageType {
    return ProfileFollowDetailPageType.valueOf(parcel.readString()!!)
  }
  override fun newArray(size: Int): Array<ProfileFollowDetailPageType?> {
    return arrayOfNulls(size)
  }
}
