/*
 * Describes a menu entry by title, deep link and optional icon, and parcels it with a creator that
 * mirrors writeToParcel field for field.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Navigation(
    @SerializedName("title")
    val title: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("icon")
    val icon: PlatformIcon?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(deeplink)
        // The 0 or 1 in front of the icon tells the creator whether a PlatformIcon parcel follows,
        // so both sides must keep this order.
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
        val CREATOR: Parcelable.Creator<Navigation> = object : Parcelable.Creator<Navigation> {
            // The flag is read before deciding whether to call PlatformIcon.CREATOR, so a 0 leaves
            // icon null and reads nothing more.
            override fun createFromParcel(parcel: Parcel): Navigation = Navigation(
                title = parcel.readString(),
                deeplink = parcel.readString(),
                icon = if (parcel.readInt() == 0) null else PlatformIcon.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<Navigation?> = arrayOfNulls(size)
        }
    }
}
