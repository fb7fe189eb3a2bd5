/*
 * NavDirections value for the search-results screen, holding a keyword, an optional ingredient
 * array and a deep-link string. Because the ingredients are an array, equals, hashCode and
 * toString use content-based array helpers. Two actions whose arrays hold equal items in the same
 * order therefore compare equal and hash alike.
 */
package app.home

import com.braderel.android.R
import android.os.Bundle
import com.braderel.domain.model.Ingredient
import androidx.navigation.NavDirections
import java.util.Arrays

class SearchResultsFragmentAction(
    val keywordArg: String?,
    val ingredients: Array<Ingredient>?,
    val searchDeepLink: String?
) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchResultsFragmentAction) {
            return false
        }
        // Fields are compared in order, and the first mismatch returns false. contentEquals treats
        // two null arrays as equal, but a null array and an empty one as different.
        return if (keywordArg != other.keywordArg) {
            false
        } else if (!ingredients.contentEquals(other.ingredients)) {
            false
        } else searchDeepLink == other.searchDeepLink
    }

    override val actionId: Int
        get() = R.id.action_global_searchResultsFragment
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The array is stored under ingredientsArg, not under its field name, and each key is
            // written even when its value is null.
            bundle.putString("keywordArg", keywordArg)
            bundle.putParcelableArray("ingredientsArg", ingredients)
            bundle.putString("searchDeepLink", searchDeepLink)
            return bundle
        }

    override fun hashCode(): Int {
        var result = keywordArg?.hashCode() ?: 0
        // contentHashCode hashes the items, which matches contentEquals. A null array adds 0.
        result = 31 * result + (ingredients?.contentHashCode() ?: 0)
        return 31 * result + (searchDeepLink?.hashCode() ?: 0)
    }

    override fun toString(): String {
        var stringBuilder = StringBuilder()
        stringBuilder.append("ActionHomeFragmentToSearchResultsFragment(")
        stringBuilder.append("keywordArg=")
        stringBuilder.append(keywordArg)
        stringBuilder.append(", ")
        stringBuilder.append("ingredientsArg=")
        // Arrays.toString prints the items in brackets, such as [a, b], and prints null for a null
        // array.
        stringBuilder.append(Arrays.toString(ingredients))
        stringBuilder.append(", ")
        stringBuilder.append("searchDeepLink=")
        stringBuilder.append(searchDeepLink)
        stringBuilder.append(")")
        return stringBuilder.toString()
    }
}
