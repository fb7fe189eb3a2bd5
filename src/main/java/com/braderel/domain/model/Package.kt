/*
 * Describes one purchasable package with its description lines, its names and a list of variations
 * that may hold null entries.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.PackageCreator
import com.google.gson.annotations.SerializedName

data class Package(
    @SerializedName("description")
    val description: List<String>?,
    @SerializedName("package_name")
    val packageName: String?,
    @SerializedName("tab_title")
    val tabTitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("variations")
    val variations: List<Variation?>?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList writes -1 for a null description, so no separate flag is needed here.
        dest.writeStringList(description)
        dest.writeString(packageName)
        dest.writeString(tabTitle)
        dest.writeString(title)
        // Variations use a list flag, then the size, then a flag per item. Two variations with the
        // second one null write 1, 2, 1, the first variation's fields, then 0.
        if (variations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(variations.size)
            variations.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Package> = PackageCreator()
    }
}
