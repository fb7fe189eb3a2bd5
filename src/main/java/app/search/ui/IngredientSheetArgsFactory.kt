/*
 * Reads IngredientSheetArgs from a Bundle. The ingredient list key must exist, though its value
 * may be null, and the flag defaults to false when absent.
 */
package app.search.ui

import android.os.Bundle
import android.os.Parcelable
import com.braderel.domain.model.Ingredient

class IngredientSheetArgsFactory {
    fun fromBundle(bundle: Bundle): IngredientSheetArgs {
        val ingredientList: Array<Parcelable>?
        val forExcludedIngredients: Boolean
        // Setting the class loader lets the Bundle unparcel Ingredient objects.
        bundle.classLoader = IngredientSheetArgs::class.java.classLoader
        if (bundle.containsKey("ingredientList")) {
            ingredientList =
                bundle.getParcelableArray("ingredientList") as Array<Parcelable>?
        } else {
            throw IllegalArgumentException("Required argument \"ingredientList\" is missing and does not have an android:defaultValue")
        }
        if (bundle.containsKey("forExcludedIngredients")) {
            forExcludedIngredients = bundle.getBoolean("forExcludedIngredients")
        } else {
            forExcludedIngredients = false
        }
        return IngredientSheetArgs(
            ingredientList = ingredientList?.run {
                // The Parcelable array is copied element by element into a typed Ingredient array.
                // An element of any other type fails with ClassCastException.
                Array(size) {
                    get(it) as Ingredient
                }
            },
            forExcludedIngredients = forExcludedIngredients,
        )
    }
}
