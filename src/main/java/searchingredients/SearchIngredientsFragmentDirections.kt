package searchingredients

import com.braderel.domain.model.Ingredient
import androidx.navigation.NavDirections
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Navigation directions for SearchIngredientsFragment. One shared instance is built by
 * SearchIngredientsNavigation for the back callback; the parameter only marks the synthetic
 * constructor.
 */
class SearchIngredientsFragmentDirections(marker: DefaultConstructorMarker?) {

    /** The same action as the companion's, for holders of the shared instance. */
    fun actionSearchIngredientsFragmentToSuggestRecipeFragment(
        chipIngredient: Array<Ingredient>?
    ): NavDirections = ActionSearchIngredientsToSuggestRecipe(chipIngredient)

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
