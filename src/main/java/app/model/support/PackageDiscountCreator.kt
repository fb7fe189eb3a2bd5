/*
 * Reads a PackageDiscount as an int amount followed by a double price, so the writer must use
 * writeInt and then writeDouble in that order.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.PackageDiscount

internal class PackageDiscountCreator : Parcelable.Creator<PackageDiscount> {
    override fun createFromParcel(parcel: Parcel): PackageDiscount {
        return PackageDiscount(
            amount = parcel.readInt(),
            price = parcel.readDouble()
        )
    }

    override fun newArray(size: Int): Array<PackageDiscount?> {
        return arrayOfNulls<PackageDiscount>(size)
    }

}
