/*
 * A navigation block with an optional icon, title, deeplink and background colour. The icon gets a
 * 0 or 1 flag because it is an object, while the three strings are written directly since
 * writeString accepts null. BlockNavigationCreator must read the flag first.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.BlockNavigationCreator
import com.google.gson.annotations.SerializedName

data class BlockNavigation(
    @SerializedName("icon")
    val icon: PlatformIcon?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("background_color")
    val backgroundColor: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            icon.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeString(deeplink)
        dest.writeString(backgroundColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockNavigation> = BlockNavigationCreator()
    }
}
