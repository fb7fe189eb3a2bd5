/*
 * Models a button with a label, deeplink, type, color and a mutable follow state. It parcels the
 * fields in declaration order for ButtonCreator.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.ButtonCreator
import com.google.gson.annotations.SerializedName

data class Button(
    @SerializedName("label")
    val label: String,
    @SerializedName("deeplink")
    val deeplink: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("is_following")
    var isFollowing: Boolean,
    @SerializedName("color")
    val color: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(deeplink)
        dest.writeString(type)
        // The boolean is written as an int, 1 or 0. It has to stay between the type and color
        // strings to match the reader.
        dest.writeInt(if (isFollowing) 1 else 0)
        dest.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Button> = ButtonCreator()
    }
}
