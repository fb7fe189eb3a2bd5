package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Colors(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("background")
    val background: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(background)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Colors> = object : Parcelable.Creator<Colors> {
            override fun createFromParcel(parcel: Parcel): Colors = Colors(
                icon = parcel.readString(),
                title = parcel.readString(),
                background = parcel.readString(),
            )

            override fun newArray(size: Int): Array<Colors?> = arrayOfNulls(size)
        }
    }
}
