/*
 * Builds the directions to the ingredient search sheet; the excluded-ingredients flag defaults to
 * false when the caller leaves it out.
 */
package app.ui.suggestrecipe

import androidx.navigation.NavDirections
import com.braderel.domain.model.Ingredient

open class SuggestRecipeFragmentDirections {

    companion object {

        fun actionSuggestRecipeFragmentToSearchIngredientsBottomSheet(ingredientList: Array<Ingredient>?, forExcludedIngredients: Boolean = false): NavDirections {
            return ActionToSearchIngredients(ingredientList = ingredientList, forExcludedIngredients = forExcludedIngredients)
        }
    }
}
