/*
 * Holds a separator's height and background color from JSON and parcels both. A 0/1 marker goes
 * before the nullable height so that the companion Creator can read the fields back in the same
 * order.
 */
package com.braderel.domain.model.recipedetail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Separator(
    @SerializedName("height")
    val height: Int?,
    @SerializedName("background_color")
    val backgroundColor: String?,
) : Parcelable {
    /**
     * Only Gson fills this. Neither writeToParcel nor the Creator handles it, so a parcelled copy
     * always has it null.
     */
    @SerializedName("ad_separator")
    val adSeparator: Boolean? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Marker 0 stands for a null height, and marker 1 means a height int follows. For example,
        // height 8 writes 1 and then 8.
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
        dest.writeString(backgroundColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Separator> = object : Parcelable.Creator<Separator> {
            override fun createFromParcel(parcel: Parcel): Separator = Separator(
                height = if (parcel.readInt() == 0) null else parcel.readInt(),
                backgroundColor = parcel.readString(),
            )

            override fun newArray(size: Int): Array<Separator?> = arrayOfNulls(size)
        }
    }
}
