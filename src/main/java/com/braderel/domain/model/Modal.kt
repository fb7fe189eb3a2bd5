/*
 * Holds an optional list of day numbers whose items may also be null, parcelled with a presence
 * flag for the list and another for each item.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.ModalCreator
import com.google.gson.annotations.SerializedName

data class Modal(
    @SerializedName("days")
    val days: List<Int?>?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, days [3, null] writes 1, 2, 1, 3, 0, and a null list writes only 0.
        if (days == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(days.size)
            days.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(it)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Modal?> = ModalCreator()
    }
}
