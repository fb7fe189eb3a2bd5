/*
 * Holds the can_delete flag from the API and parcels it as a single Int, 1 for true and 0 for
 * false, which ActionsCreator must read back in the same form.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.ActionsCreator
import com.google.gson.annotations.SerializedName

data class Actions(
    @SerializedName("can_delete")
    val canDelete: Boolean,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (canDelete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Actions> = ActionsCreator()
    }
}
