/*
 * Describes a sticky ad slot: an optional offset, width and height, plus optional ad unit ids for
 * several ad networks. Gson reads it, and it is parcelled through an inline CREATOR that reads
 * back exactly what writeToParcel writes. Each nullable int is written as a presence flag followed
 * by its value, and each id as a nullable string.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StickyAd(
    @SerializedName("offset")
    val offset: Int?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?,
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
) : Parcelable {
    /**
     * googleId is a computed alias that returns googleIdAndroid; it has no backing field and is
     * not parcelled separately.
     */
    val googleId: String?
        get() = googleIdAndroid

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each Int? takes one int when null and two when present. An offset of 50 writes 1 then
        // 50, and a null offset writes 0.
        if (offset == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(offset)
        }
        if (width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(width)
        }
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
        // The five ids follow in this order. writeString handles null, so they need no flags.
        dest.writeString(googleIdAndroid)
        dest.writeString(applovinIdAndroid)
        dest.writeString(amazonIdAndroid)
        dest.writeString(amazonIdAndroidTablet)
        dest.writeString(empowerIdAndroid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StickyAd> = object : Parcelable.Creator<StickyAd> {
            // Each argument reads the flag and reads the value only when the flag is nonzero.
            // Kotlin evaluates the arguments in the order they are written, which here matches the
            // write order.
            override fun createFromParcel(parcel: Parcel): StickyAd = StickyAd(
                offset = if (parcel.readInt() == 0) null else parcel.readInt(),
                width = if (parcel.readInt() == 0) null else parcel.readInt(),
                height = if (parcel.readInt() == 0) null else parcel.readInt(),
                googleIdAndroid = parcel.readString(),
                applovinIdAndroid = parcel.readString(),
                amazonIdAndroid = parcel.readString(),
                amazonIdAndroidTablet = parcel.readString(),
                empowerIdAndroid = parcel.readString(),
            )

            override fun newArray(size: Int): Array<StickyAd?> = arrayOfNulls(size)
        }
    }
}
