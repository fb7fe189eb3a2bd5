/*
 * Carries configuration from JSON, including a list of lists of HamburgerMenuModel, and writes it
 * into a Parcel for DataModelCreator to read in the same order.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.DataModelCreator
import com.google.gson.annotations.SerializedName

data class DataModel(
    @SerializedName("data_version")
    val dataVersion: String?,
    @SerializedName("hamburger_menu_data")
    val hamburgerMenuData: List<List<HamburgerMenuModel>>,
    @SerializedName("featured_image")
    val featuredImage: String?,
    @SerializedName("latest_version")
    val latestVersion: LatestVersionModel?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dataVersion)
        dest.writeInt(hamburgerMenuData.size)
        // The nested list goes out as the outer size, then each group's size and items, so [[a,
        // b], [c]] writes 2, 2, a, b, 1, c.
        hamburgerMenuData.forEach { inner ->
            dest.writeInt(inner.size)
            inner.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(featuredImage)
        if (latestVersion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            latestVersion.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataModel> = DataModelCreator()
    }
}
