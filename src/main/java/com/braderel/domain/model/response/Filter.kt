/*
 * A label and slug pair from JSON. It is parcelled as two nullable strings and rebuilt by the
 * companion Creator, which reads them in the same order.
 */
package com.braderel.domain.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("label")
    val label: String?,
    @SerializedName("slug")
    val slug: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = object : Parcelable.Creator<Filter> {
            // readString returns null wherever null was written, so both fields come back from a
            // round trip as they were.
            override fun createFromParcel(parcel: Parcel): Filter = Filter(
                label = parcel.readString(),
                slug = parcel.readString(),
            )

            override fun newArray(size: Int): Array<Filter?> = arrayOfNulls(size)
        }
    }
}
