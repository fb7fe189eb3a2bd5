package app.search.results

import androidx.navigation.NavDirections
import com.braderel.domain.model.Ingredient
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Builds the action to the ingredient search sheet and returns it as plain NavDirections. One shared
 * instance is built by SearchArgsHolder; the parameter only marks the synthetic constructor.
 */
class SearchDirections(marker: DefaultConstructorMarker?) {
  companion object {
    public fun actionFilterBottomSheetToSearchIngredientBottomSheet(
      ingredientList: Array<Ingredient>?,
      forExcludedIngredients: Boolean
    ): NavDirections =
        ActionFilterBottomSheetToSearchIngredientBottomSheet(ingredientList, forExcludedIngredients)
  }
}
