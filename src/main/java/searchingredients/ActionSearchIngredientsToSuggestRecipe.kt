/*
 * Navigation action from ingredient search to recipe suggestion that carries the selected
 * ingredients as a parcelable array. Equality and hashing use the array contents, so two actions
 * holding equal ingredients match.
 */
package searchingredients

import android.os.Bundle
import android.os.Parcelable
import com.braderel.android.R
import com.braderel.domain.model.Ingredient
import androidx.navigation.NavDirections
import java.util.Arrays

class ActionSearchIngredientsToSuggestRecipe(private val chipIngredient: Array<Ingredient>?) :
    NavDirections {
    override val actionId: Int
        get() = R.id.action_search_ingredients_fragment_to_suggest_recipe_fragment

    override val arguments: Bundle
        get() {
        val result = Bundle()
        // A new Bundle is built on every read, and a null array is stored as null under
        // "chipIngredient".
        result.putParcelableArray("chipIngredient", chipIngredient as Array<Parcelable?>?)
        return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as ActionSearchIngredientsToSuggestRecipe

        // contentEquals compares the arrays element by element and treats two null arrays as
        // equal.
        if (!chipIngredient.contentEquals(that.chipIngredient)) return false

        return true
    }

    override fun hashCode(): Int {
        return if (chipIngredient != null) Arrays.hashCode(chipIngredient) else 0
    }

    override fun toString(): String {
        return "ActionSearchIngredientsFragmentToSuggestRecipeFragment(chipIngredient=" + Arrays.toString(
            chipIngredient
        ) + ")"
    }
}
