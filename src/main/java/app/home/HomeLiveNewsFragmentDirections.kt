package app.home

import androidx.navigation.NavDirections
import navigation.MainGraphDirections

/**
 * Navigation actions available from the live news list. The private constructor leaves only the
 * companion functions for callers.
 */
class HomeLiveNewsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalProfileFragment(userId: Int = -1, profileType: Int = 0): NavDirections {
            return MainGraphDirections.actionGlobalProfileFragment(userId, profileType)
        }
    }
}
