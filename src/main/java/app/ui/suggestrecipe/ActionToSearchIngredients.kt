/*
 * Navigation directions to the ingredient search bottom sheet, carrying an optional ingredient
 * array and an excluded-ingredients flag in the argument bundle. Equality and hash both use the
 * array's contents, so two instances with equal arrays match.
 */
package app.ui.suggestrecipe

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.Ingredient
import java.util.Arrays

class ActionToSearchIngredients(private val ingredientList: Array<Ingredient>?, private val forExcludedIngredients: Boolean) : NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToSearchIngredients) return false
        val args = other as ActionToSearchIngredients?
        return if (!ingredientList.contentEquals(args!!.ingredientList)) {
            false
        } else forExcludedIngredients == args.forExcludedIngredients

    }

    override val actionId: Int
        get() = R.id.action_suggestRecipeFragment_to_searchIngredientsBottomSheet

    /**
     * A new bundle is built on each read, under the keys ingredientList and
     * forExcludedIngredients; a null array is stored as null.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelableArray("ingredientList", ingredientList)
            result.putBoolean("forExcludedIngredients", forExcludedIngredients)
            return result
        }

    override fun hashCode(): Int {
        var result = Arrays.hashCode(ingredientList)
        result = 31 * result + forExcludedIngredients.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionSuggestRecipeFragmentToSearchIngredientsBottomSheet(ingredientList=" + Arrays.toString(ingredientList) + ", forExcludedIngredients=" + forExcludedIngredients + ")"
    }
}
