/*
 * Delegates the global profile action to DefaultsHolder.defaultInstance; defaults are userId -1,
 * tab 0.
 */
package app.authors

import app.di2.DefaultsHolder
import androidx.navigation.NavDirections

object AuthorsNavDirections {
    public fun actionGlobalProfileFragment(userId: Int = -1, tab: Int = 0): NavDirections {
        return DefaultsHolder.defaultInstance.actionGlobalProfileFragment(userId, tab)
    }
}
