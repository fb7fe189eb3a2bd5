/*
 * Builds the search screen's navigation actions. Each function wraps its arguments in the matching
 * directions class, and the profile action is delegated to the default instance of DefaultsHolder.
 */
package app.search.ui

import androidx.navigation.NavDirections
import app.di2.DefaultsHolder
import com.braderel.domain.model.Ingredient

class SearchFragmentDirections private constructor() {
    companion object {
        /**
         * When the caller omits searchDeepLink, it defaults to an empty string rather than null.
         */
        fun actionSearchFragmentToSearchResultsFragment(keywordArg:String?, ingredients: Array<Ingredient>?, searchDeepLink:String? = ""): NavDirections = ActionSearchFragmentToSearchResultsFragment(
                keywordArg,ingredients, searchDeepLink)

        fun actionSearchIngredientsFragmentToSuggestRecipeFragment(chipIngredient: Array<Ingredient>?): NavDirections = ActionSearchIngredientsFragmentToSuggestRecipeFragment(
                chipIngredient)

        fun toUsersFragment(filter:String?): NavDirections = ActionToUsersFragment(
                filter
        )

        /**
         * When callers omit them, default is passed on as -1 and mode as 0.
         */
        fun actionGlobalProfileFragment(
                default:Int = -1,
                mode:Int = 0
        ): NavDirections = DefaultsHolder.defaultInstance.actionGlobalProfileFragment(default,mode)
    }
}
