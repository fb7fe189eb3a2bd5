/*
 * Bundles the optional ad configuration and modal and parcels each one behind a 0 or 1 presence
 * flag. Its creator reads the flags in the same order and hands the rest of the parcel to
 * NytAdConfig.CREATOR and Modal.CREATOR.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NytConfig(
    @SerializedName("ad_config")
    val adConfig: NytAdConfig?,
    @SerializedName("modal")
    val modal: Modal?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (adConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            adConfig.writeToParcel(dest, flags)
        }
        if (modal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            modal.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NytConfig> = object : Parcelable.Creator<NytConfig> {
            // Each flag is read just before its section, so a missing adConfig leaves the parcel
            // positioned at the modal's flag.
            override fun createFromParcel(parcel: Parcel): NytConfig = NytConfig(
                adConfig = if (parcel.readInt() == 0) null else NytAdConfig.CREATOR.createFromParcel(parcel),
                modal = if (parcel.readInt() == 0) null else Modal.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<NytConfig?> = arrayOfNulls(size)
        }
    }
}
