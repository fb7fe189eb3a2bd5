/*
 * Holds a terms text and its deeplink from JSON. writeToParcel flattens both for TermsCreator.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.TermsCreator
import com.google.gson.annotations.SerializedName

data class Terms(
    @SerializedName("value")
    val value: String,
    @SerializedName("deeplink")
    val deeplink: String,
) : Parcelable {
    /**
     * Both fields are non-null Strings; value is written first, then deeplink.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Terms> = TermsCreator()
    }
}
