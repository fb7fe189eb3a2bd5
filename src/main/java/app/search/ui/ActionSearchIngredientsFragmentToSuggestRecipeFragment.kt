/*
 * Describes the navigation action to the recipe suggestion destination, passing one optional
 * ingredient array under the key chipIngredient. A fresh Bundle is built on every read of
 * arguments. equals and hashCode both work on array content rather than identity, so hashing stays
 * consistent with equality.
 */
package app.search.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.Ingredient
import java.util.Arrays

class ActionSearchIngredientsFragmentToSuggestRecipeFragment(val chipIngredient:Array<Ingredient>?) : NavDirections {

    override val actionId: Int = R.id.action_searchIngredientsFragment_to_suggestRecipeFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelableArray("chipIngredient", this.chipIngredient)
            return result
        }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionSearchIngredientsFragmentToSuggestRecipeFragment

        if (!chipIngredient.contentEquals(other.chipIngredient)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0.
        return chipIngredient?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionSearchIngredientsFragmentToSuggestRecipeFragment(chipIngredient=${Arrays.toString(chipIngredient)})"
    }
}
