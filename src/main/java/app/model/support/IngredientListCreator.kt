/*
 * Reads an IngredientList as a count followed by that many Ingredient records, each parsed by
 * Ingredient.CREATOR.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Ingredient
import com.braderel.domain.model.IngredientList

internal class IngredientListCreator : Parcelable.Creator<IngredientList> {
    override fun createFromParcel(parcel: Parcel): IngredientList {
        val ingredients = mutableListOf<Ingredient>()
        // There is no null flag, so the result is always a list; a count of 0 yields an empty one.
        repeat(times = parcel.readInt()) {
            ingredients += Ingredient.CREATOR.createFromParcel(parcel)
        }
        return IngredientList(items = ingredients)
    }

    override fun newArray(size: Int): Array<IngredientList?> {
        return arrayOfNulls<IngredientList>(size)
    }

}
