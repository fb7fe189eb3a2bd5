package app.search.results

import androidx.navigation.NavDirections
import com.braderel.domain.model.Ingredient

/**
 * Builds the action to the ingredient search sheet and returns it as plain NavDirections.
 */
object SearchDirections {
  public fun actionFilterBottomSheetToSearchIngredientBottomSheet(
    ingredientList: Array<Ingredient>?,
    forExcludedIngredients: Boolean
  ): NavDirections =
      ActionFilterBottomSheetToSearchIngredientBottomSheet(ingredientList, forExcludedIngredients)
}
