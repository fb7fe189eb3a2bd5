package app.navigation

import androidx.navigation.NavDirections

/**
 * Directions of the recipe detail's triers tab: it has no actions of its own, only the graph's
 * global ones.
 */
class RecipeDetailTriersFragmentDirections private constructor() {

    companion object {
        fun actionGlobalProfileFragment(userId: Int, initialTab: Int = 0): NavDirections =
            DefaultNavDirections.actionGlobalProfileFragment(userId, initialTab)
    }
}
