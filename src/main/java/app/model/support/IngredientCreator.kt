/*
 * Reads an Ingredient as four nullable strings followed by one int for premium.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Ingredient

internal class IngredientCreator : Parcelable.Creator<Ingredient> {
    override fun createFromParcel(parcel: Parcel): Ingredient {
        // premium is true for any nonzero int, so 1 and -1 both read as true; only 0 gives false.
        return Ingredient(
            name = parcel.readString(),
            slug = parcel.readString(),
            amount = parcel.readString(),
            unit = parcel.readString(),
            premium = parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<Ingredient?> {
        return arrayOfNulls<Ingredient>(size)
    }

}
