/*
 * Holds the hamburger menu as rows of items. It parcels the outer count, then for each row that
 * row's count followed by its items. For [[a, b], [c]] the stream is 2, 2, a, b, 1, c, and the
 * reader must walk it the same way.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.AppDataCreator
import com.google.gson.annotations.SerializedName

data class AppData(
    @SerializedName("hamburger_menu")
    val hamburgerMenu: List<List<HamburgerMenuModel>>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(hamburgerMenu.size)
        hamburgerMenu.forEach { inner ->
            dest.writeInt(inner.size)
            inner.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppData> = AppDataCreator()
    }
}
