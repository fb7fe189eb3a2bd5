/*
 * Bundles the config with optional data and premium parts. Config is always written; data and
 * premium each get an Int flag, 0 when absent or 1 followed by the object, so the reader can tell
 * a missing part from a present one.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.AppModelCreator
import com.google.gson.annotations.SerializedName

data class AppModel(
    @SerializedName("config")
    val config: NytConfig,
    @SerializedName("data")
    val data: DataModel?,
    @SerializedName("premium")
    val premium: Premium?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        config.writeToParcel(dest, flags)
        // With data null and premium present, the stream is config, then 0, then 1, then premium.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        if (premium == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            premium.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppModel> = AppModelCreator()
    }
}
