/*
 * Wraps the URL of a platform icon, also exposed as icon, and parcels it as one nullable string;
 * Navigation writes it after its own presence flag.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.PlatformIconCreator
import com.google.gson.annotations.SerializedName

data class PlatformIcon(
    @SerializedName("icon_url")
    val iconUrl: String?,
) : Parcelable {
    val icon: String?
        get() = iconUrl

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlatformIcon> = PlatformIconCreator()
    }
}
