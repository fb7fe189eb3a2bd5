/*
 * Navigation factory for the home screen: each function packs its arguments into a NavDirections
 * object, which the fragment passes to navigate. The local action classes build the search and
 * search-results directions. The recipe-detail and global profile directions are forwarded to
 * MainGraphDirections, and the migration action carries no arguments. Callers such as
 * HomeFragmentHandler rely on the default values, passing only the fields they need.
 */
package app.home

import com.braderel.android.R
import com.braderel.domain.model.Ingredient
import com.braderel.domain.model.IngredientList
import com.braderel.domain.model.Post
import com.braderel.domain.model.PublishedRecipeData
import com.braderel.domain.model.response.PopularValueAndDeepLinksList
import com.braderel.domain.model.response.QuickSearchKeywordList
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import navigation.MainGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry point, so the class
 * itself is never instantiated.
 */
class HomeFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragmentToSearchFragment(
            microphone: Boolean,
            ingredients: IngredientList,
            quickSearchKeywords: QuickSearchKeywordList,
            shouldScrollIngredient: Boolean,
            keywordsAndDeeplinks2: PopularValueAndDeepLinksList,
            selectedIngredient: Ingredient?,
            shouldOpenKeyboardForIngredients: Boolean
        ): NavDirections {
            return SearchFragmentAction(
                microphone,
                ingredients,
                quickSearchKeywords,
                shouldScrollIngredient,
                keywordsAndDeeplinks2,
                selectedIngredient,
                shouldOpenKeyboardForIngredients
            )
        }

        /**
         * searchDeepLink defaults to an empty string rather than null. SearchResultsFragmentAction
         * stores it as given, so a two-argument call, as in HomeFragmentListener, writes that
         * string into the bundle.
         */
        fun actionHomeFragmentToSearchResultsFragment(
            keywordArg: String?,
            ingredientsArg: Array<Ingredient>?,
            searchDeepLink: String? = ""
        ): NavDirections {
            return SearchResultsFragmentAction(keywordArg, ingredientsArg, searchDeepLink)
        }

        /**
         * HomeFragmentHandler passes only post, so the other arguments take these defaults
         * (recipeId 0, position -1, booleans false) and are forwarded unchanged to the global
         * action.
         */
        fun actionGlobalOpenRecipeDetail(
            recipeId: Int = 0,
            post: Post? = null,
            source: Int = 0,
            position: Int = -1,
            showComments: Boolean = false,
            fromStories: Boolean = false,
            publishedPostData: PublishedRecipeData? = null
        ): NavDirections {
            return MainGraphDirections.actionGlobalOpenRecipeDetail(
                recipeId,
                post,
                source,
                position,
                showComments,
                fromStories,
                publishedPostData
            )
        }

        fun actionGlobalProfileFragment(userId: Int = -1, profileType: Int = 0): NavDirections {
            return MainGraphDirections.actionGlobalProfileFragment(userId, profileType)
        }

        /**
         * Takes the same arguments and defaults as actionGlobalProfileFragment but builds a
         * ProfileNavAction instead of the main graph's global action.
         */
        fun actionHomeFragmentToProfileFragment(userId: Int = -1, profileType: Int = 0): NavDirections {
            return ProfileNavAction(userId, profileType)
        }

        /**
         * The action takes no arguments, so ActionOnlyNavDirections is enough and supplies an
         * empty argument bundle.
         */
        fun actionHomeFragmentToMigrationFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_homeFragment_to_migrationFragment)
        }
    }
}
