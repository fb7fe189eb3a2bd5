/*
 * Holds one social entry that Gson fills from the JSON keys id and url. writeToParcel flattens
 * both strings for SocialResponseCreator to read back.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.SocialResponseCreator
import com.google.gson.annotations.SerializedName

data class SocialResponse(
    @SerializedName("id")
    val icon: String?,
    @SerializedName("url")
    val url: String?,
) : Parcelable {
    /**
     * Writes icon before url, so the creator must read them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialResponse> = SocialResponseCreator()
    }
}
