/*
 * Pairs a discount amount with a price and parcels them as an int followed by a double; both are
 * non-null, so no flags are written.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.PackageDiscountCreator
import com.google.gson.annotations.SerializedName

data class PackageDiscount(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("price")
    val price: Double,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amount)
        dest.writeDouble(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageDiscount> = PackageDiscountCreator()
    }
}
