/*
 * Holds four edge offsets as Numbers and parcels each one as a Serializable, in the order top,
 * right, bottom, left.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.OffsetCreator
import com.google.gson.annotations.SerializedName

data class Offset(
    @SerializedName("top")
    val top: Number,
    @SerializedName("right")
    val right: Number,
    @SerializedName("bottom")
    val bottom: Number,
    @SerializedName("left")
    val left: Number,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The cast always holds because java.lang.Number implements Serializable. Java
        // serialization records the concrete class, so an Int is read back as an Int.
        dest.writeSerializable(top as java.io.Serializable)
        dest.writeSerializable(right as java.io.Serializable)
        dest.writeSerializable(bottom as java.io.Serializable)
        dest.writeSerializable(left as java.io.Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offset> = OffsetCreator()
    }
}
