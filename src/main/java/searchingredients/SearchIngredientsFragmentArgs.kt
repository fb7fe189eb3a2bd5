package searchingredients

import android.os.Bundle
import com.braderel.domain.model.Ingredient
import androidx.navigation.NavArgs

/**
 * Navigation arguments for SearchIngredientsFragment.
 *
 * @property ingredientList The ingredients passed to the fragment, or null.
 */
class SearchIngredientsFragmentArgs(
    val ingredientList: Array<Ingredient>?
) : NavArgs {

    /**
     * The companion delegates to one shared factory instance.
     */
    companion object {
        private val factory = SearchIngredientsArgsFactory()

        /**
         * Creates a [SearchIngredientsFragmentArgs] instance from a [Bundle].
         *
         * @param bundle The bundle containing the navigation arguments.
         * @return A new [SearchIngredientsFragmentArgs] instance.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchIngredientsFragmentArgs = factory.fromBundle(bundle)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this one.
        if (other == null || javaClass != other.javaClass) return false

        other as SearchIngredientsFragmentArgs

        if (!ingredientList.contentEquals(other.ingredientList)) return false

        return true
    }

    /**
     * Hashes by element content; a null list hashes to 0.
     */
    override fun hashCode(): Int {
        return ingredientList?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        // contentToString prints "null" when the list is null.
        return "SearchIngredientsFragmentArgs(ingredientList=${ingredientList.contentToString()})"
    }
}
