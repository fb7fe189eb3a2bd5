package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.OptionEnvelopeCreator
import com.google.gson.annotations.SerializedName

data class OptionEnvelope(
    @SerializedName("options")
    val options: List<OptionResponse>,
    @SerializedName("theme_options")
    val themeOptions: List<OptionResponse>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(options.size)
        options.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(themeOptions.size)
        themeOptions.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionEnvelope> = OptionEnvelopeCreator()
    }
}
