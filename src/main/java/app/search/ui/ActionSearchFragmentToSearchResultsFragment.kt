/*
 * Describes one navigation action to the search results destination. It carries an optional
 * keyword, an optional ingredient array and an optional deep link string. The navigation library
 * reads actionId and arguments, and arguments builds a new Bundle under fixed keys on every read.
 * Equality and hashing compare the array by content, so two directions built from equal but
 * distinct arrays count as equal.
 */
package app.search.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R
import com.braderel.domain.model.Ingredient
import java.util.Arrays

class ActionSearchFragmentToSearchResultsFragment(
        val keywordArg: String?,
        val ingredientsArg: Array<Ingredient>?,
        val searchDeepLink:String?
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("keywordArg", this.keywordArg)
            result.putParcelableArray("ingredientsArg", this.ingredientsArg)
            result.putString("searchDeepLink", this.searchDeepLink)
            return result
        }

    override val actionId: Int = R.id.action_searchFragment_to_searchResultsFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionSearchFragmentToSearchResultsFragment

        if (keywordArg != other.keywordArg) return false
        // contentEquals treats two null arrays as equal and a null array against a non-null one as
        // unequal.
        if (!ingredientsArg.contentEquals(other.ingredientsArg)) return false
        if (searchDeepLink != other.searchDeepLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = keywordArg?.hashCode() ?: 0
        result = 31 * result + (ingredientsArg?.contentHashCode() ?: 0)
        result = 31 * result + (searchDeepLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionSearchFragmentToSearchResultsFragment(keywordArg=$keywordArg, ingredientsArg=${Arrays.toString(ingredientsArg)}, searchDeepLink=$searchDeepLink)"
    }
}
