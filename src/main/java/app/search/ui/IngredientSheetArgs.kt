/*
 * Carries an optional Ingredient array and a flag that chooses the excluded list, built from a
 * Bundle through the shared factory. Equality compares the arrays by content, and two null lists
 * match.
 */
package app.search.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.braderel.domain.model.Ingredient
import java.util.Arrays

// Arguments of the ingredient search bottom sheet.
class IngredientSheetArgs(
    val ingredientList: Array<Ingredient>?,
    val forExcludedIngredients: Boolean,
) : NavArgs {
    companion object {
        @JvmField
        val factory = IngredientSheetArgsFactory()

        @JvmStatic
        fun fromBundle(bundle: Bundle): IngredientSheetArgs = factory.fromBundle(bundle)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The lists compare by content, as the hash does.
        return other is IngredientSheetArgs &&
            this.ingredientList.contentEquals(other.ingredientList) &&
            this.forExcludedIngredients == other.forExcludedIngredients
    }

    /**
     * The content hash of the array (0 when null) is multiplied by 31 and the flag's hash is
     * added. For example, a null list with true gives 31*0+1231 = 1231.
     */
    override fun hashCode(): Int {
        var result = ingredientList?.let { Arrays.hashCode(it) } ?: 0
        result = 31 * result + forExcludedIngredients.hashCode()
        return result
    }

    override fun toString(): String =
        "SearchIngredientsBottomSheetFragmentArgs(" +
            "ingredientList=${ingredientList?.contentToString()}, forExcludedIngredients=$forExcludedIngredients)"
}
