/*
 * Describes one menu entry with its label, deep link, login requirement, icon, drawable and index.
 * It round-trips through a Parcel in which each nullable value is preceded by a 0/1 presence flag.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HamburgerMenuModel(
    @SerializedName("label")
    val label: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("needs_login")
    val needsLogin: Boolean?,
    @SerializedName("icon")
    val icon: PlatformIcon?,
    @SerializedName("background")
    val background: String?,
    @SerializedName("drawable_image")
    val drawableImage: Int?,
    @SerializedName("index")
    val index: Int,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(deeplink)
        // needsLogin takes up to two ints: null is 0, true is 1, 1 and false is 1, 0.
        if (needsLogin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (needsLogin) 1 else 0)
        }
        // icon is nested inline after its flag, so PlatformIcon.CREATOR must consume exactly what
        // PlatformIcon.writeToParcel writes, or every later read shifts.
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            icon.writeToParcel(dest, flags)
        }
        dest.writeString(background)
        if (drawableImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(drawableImage)
        }
        dest.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HamburgerMenuModel> = object : Parcelable.Creator<HamburgerMenuModel> {
            // Named arguments are evaluated in order, so the reads line up with writeToParcel:
            // label, deeplink, needsLogin, icon, background, drawableImage, index.
            override fun createFromParcel(parcel: Parcel): HamburgerMenuModel = HamburgerMenuModel(
                label = parcel.readString(),
                deeplink = parcel.readString(),
                needsLogin = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                icon = if (parcel.readInt() == 0) null else PlatformIcon.CREATOR.createFromParcel(parcel),
                background = parcel.readString(),
                drawableImage = if (parcel.readInt() == 0) null else parcel.readInt(),
                index = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<HamburgerMenuModel?> = arrayOfNulls(size)
        }
    }
}
