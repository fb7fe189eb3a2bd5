/*
 * Holds one product variation with its price text, current and selected flags and an optional
 * package discount. writeToParcel and the inline CREATOR share one layout that marks the nullable
 * isCurrent and packageDiscount with a presence int.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Variation(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("is_current")
    val isCurrent: Boolean?,
    @SerializedName("selected")
    val selected: Boolean,
    @SerializedName("package_discount")
    val packageDiscount: PackageDiscount?,
) : Parcelable {
    /**
     * Strings are written directly because writeString accepts null; only non-string nullables get
     * a flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(price)
        // isCurrent has three states: null gives 0, false gives 1 then 0, true gives 1 then 1.
        if (isCurrent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCurrent) 1 else 0)
        }
        dest.writeInt(if (selected) 1 else 0)
        // packageDiscount is written inline through its own writeToParcel, so it is read back with
        // PackageDiscount.CREATOR.
        if (packageDiscount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            packageDiscount.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Variation> = object : Parcelable.Creator<Variation> {
            // The reads follow writeToParcel exactly; each flag is consumed before the value it
            // guards.
            override fun createFromParcel(parcel: Parcel): Variation = Variation(
                id = parcel.readString(),
                name = parcel.readString(),
                description = parcel.readString(),
                price = parcel.readString(),
                isCurrent = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                selected = parcel.readInt() != 0,
                packageDiscount = if (parcel.readInt() == 0) null else PackageDiscount.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<Variation?> = arrayOfNulls(size)
        }
    }
}
