/*
 * Describes the navigation action from the filter sheet to the ingredient search sheet, carrying
 * an optional ingredient array and a flag for excluded ingredients. The arguments getter packs
 * both into a new Bundle under fixed keys. equals, hashCode and toString compare and print the
 * array by its content rather than by reference.
 */
package app.search.results

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.Ingredient

data class ActionFilterBottomSheetToSearchIngredientBottomSheet(
  public val ingredientList: Array<Ingredient>?,
  public val forExcludedIngredients: Boolean
) : NavDirections {
  public override val actionId: Int = R.id.action_filterBottomSheet_to_searchIngredientBottomSheet

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The cast lets the Ingredient array be stored as Parcelables. A null list is stored as a
      // null entry, so the key is still present in the bundle.
      result.putParcelableArray("ingredientList", this.ingredientList as Array<out Parcelable>?)
      result.putBoolean("forExcludedIngredients", this.forExcludedIngredients)
      return result
    }

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is ActionFilterBottomSheetToSearchIngredientBottomSheet) return false
    // contentEquals compares element by element and treats two null lists as equal.
    if (!ingredientList.contentEquals(other.ingredientList)) return false
    if (forExcludedIngredients != other.forExcludedIngredients) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = ingredientList?.contentHashCode() ?: 0
    result = 31 * result + forExcludedIngredients.hashCode()
    return result
  }

  override fun toString(): kotlin.String = buildString {
    append("ActionFilterBottomSheetToSearchIngredientBottomSheet(")
    append("ingredientList=")
    append(ingredientList.contentToString())
    append(", ")
    append("forExcludedIngredients=")
    append(forExcludedIngredients)
    append(")")
  }
}
