package searchingredients

import com.braderel.domain.model.Ingredient
import androidx.navigation.NavDirections

/**
 * Navigation directions for SearchIngredientsFragment.
 */
class SearchIngredientsFragmentDirections private constructor() {

    /**
     * Entry point for this navigation; each call wraps the given array, which may be null, in a
     * new action object.
     */
    companion object {
        /**
         * Creates a navigation action to the suggest recipe fragment.
         *
         * @param chipIngredient Array of selected ingredients.
         * @return A [NavDirections] instance for the navigation action.
         */
        fun actionSearchIngredientsFragmentToSuggestRecipeFragment(
            chipIngredient: Array<Ingredient>?
        ): NavDirections = ActionSearchIngredientsToSuggestRecipe(chipIngredient)
    }
}
