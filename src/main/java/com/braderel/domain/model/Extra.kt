/*
 * Pairs a type string with an Author and writes both into a Parcel for ExtraCreator. author is
 * written inline with no presence flag because the property is non-null.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.ExtraCreator
import com.google.gson.annotations.SerializedName

data class Extra(
    @SerializedName("type")
    val type: String?,
    @SerializedName("author")
    val author: Author,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        author.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Extra> = ExtraCreator()
    }
}
