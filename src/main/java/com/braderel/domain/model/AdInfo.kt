/*
 * Carries one ad slot's offset, size, per-network ids and placeholder colour, filled by Gson from
 * the JSON names and passed between components as a Parcel. writeToParcel and the CREATOR below
 * must keep the same order: offset first, then the two Ints, then six strings, with androidMinSdk
 * last.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdInfo(
    @SerializedName("offset")
    val offset: Offset,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("google_id_android")
    val googleIdAndroid: String?,
    @SerializedName("applovin_id_android")
    val applovinIdAndroid: String?,
    @SerializedName("amazon_id_android")
    val amazonIdAndroid: String?,
    @SerializedName("amazon_id_android_tablet")
    val amazonIdAndroidTablet: String?,
    @SerializedName("empower_id_android")
    val empowerIdAndroid: String?,
    @SerializedName("placeholder_color")
    val placeHolderColor: String,
) : Parcelable {
    /**
     * Declared outside the constructor, so Gson fills it by reflection and it takes no part in the
     * data class's equals, hashCode, copy or toString.
     */
    @SerializedName("android_min_sdk")
    var androidMinSdk: String? = null
        private set

    /**
     * Returns googleIdAndroid unchanged.
     */
    val googleId: String?
        get() = googleIdAndroid

    override fun writeToParcel(dest: Parcel, flags: Int) {
        offset.writeToParcel(dest, flags)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(googleIdAndroid)
        dest.writeString(applovinIdAndroid)
        dest.writeString(amazonIdAndroid)
        dest.writeString(amazonIdAndroidTablet)
        dest.writeString(empowerIdAndroid)
        dest.writeString(placeHolderColor)
        // Written last because it is set after construction; createFromParcel reads it last in its
        // apply block.
        dest.writeString(androidMinSdk)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdInfo> = object : Parcelable.Creator<AdInfo> {
            // Reads the fields in the order writeToParcel wrote them. Offset's reader has to
            // consume exactly what Offset wrote, or every later value shifts.
            override fun createFromParcel(parcel: Parcel): AdInfo = AdInfo(
                offset = Offset.CREATOR.createFromParcel(parcel),
                width = parcel.readInt(),
                height = parcel.readInt(),
                googleIdAndroid = parcel.readString(),
                applovinIdAndroid = parcel.readString(),
                amazonIdAndroid = parcel.readString(),
                amazonIdAndroidTablet = parcel.readString(),
                empowerIdAndroid = parcel.readString(),
                placeHolderColor = parcel.readString()!!,
            ).apply { androidMinSdk = parcel.readString() }

            // Returns an array of size null slots.
            override fun newArray(size: Int): Array<AdInfo?> = arrayOfNulls(size)
        }
    }
}
