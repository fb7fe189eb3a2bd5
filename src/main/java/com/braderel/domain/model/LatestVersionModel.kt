/*
 * Carries the newest app version and whether the update is forced, and parcels them as a string
 * followed by 1 or 0.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LatestVersionModel(
    @SerializedName("version")
    val version: String?,
    @SerializedName("is_force")
    val isForce: Boolean,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
        dest.writeInt(if (isForce) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatestVersionModel> = object : Parcelable.Creator<LatestVersionModel> {
            // Reads the fields in the order writeToParcel wrote them, and any nonzero int restores
            // a forced update.
            override fun createFromParcel(parcel: Parcel): LatestVersionModel = LatestVersionModel(
                version = parcel.readString(),
                isForce = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<LatestVersionModel?> = arrayOfNulls(size)
        }
    }
}
