/*
 * Parcels the gender and city options as two size-prefixed lists, genders first, and
 * OptionEnvelopeCreator reads them back in that order.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import api.response.OptionEnvelopeCreator
import com.google.gson.annotations.SerializedName

/** The choices of the profile edit form's gender and city fields (EditProfileResponse.details). */
data class OptionEnvelope(
    @SerializedName("genders")
    val genders: List<OptionResponse>,
    @SerializedName("cities")
    val cities: List<OptionResponse>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as its size followed by each option's own parcel data. For example,
        // two genders write 2 and then both options.
        dest.writeInt(genders.size)
        genders.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(cities.size)
        cities.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionEnvelope> = OptionEnvelopeCreator()
    }
}
