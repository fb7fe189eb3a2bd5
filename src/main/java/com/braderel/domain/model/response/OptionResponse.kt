/*
 * Carries one option as a name, value and enabled flag, filled by Gson from the JSON keys key,
 * value and is_enabled. It flattens the option into a Parcel as two strings and an int, and any
 * reader such as OptionResponseCreator must take the fields in that order.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.OptionResponseCreator
import com.google.gson.annotations.SerializedName

data class OptionResponse(
    @SerializedName("key")
    val name: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        // The flag travels as an int, 1 for true and 0 for false.
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionResponse> = OptionResponseCreator()
    }
}
