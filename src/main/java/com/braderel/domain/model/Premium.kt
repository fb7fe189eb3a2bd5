/*
 * Describes the premium offer screen: a header image, packages that may contain null entries,
 * whether to show tabs and a terms URL. Each nullable part is parcelled behind a 0 or 1 flag, in
 * declaration order.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.PremiumCreator
import com.google.gson.annotations.SerializedName

data class Premium(
    @SerializedName("image")
    val image: PremiumImage?,
    @SerializedName("packages")
    val packages: List<Package?>?,
    @SerializedName("show_tabs")
    val showTabs: Boolean?,
    @SerializedName("terms_url")
    val termsUrl: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        // The package list adds a size and then a flag for each entry, so [p, null] writes 1, 2,
        // 1, p's fields, then 0.
        if (packages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(packages.size)
            packages.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
        // showTabs has three states: 0 for null, 1, 0 for false and 1, 1 for true.
        if (showTabs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showTabs) 1 else 0)
        }
        dest.writeString(termsUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Premium> = PremiumCreator()
    }
}
