/*
 * Builds global profile navigation directions by delegating to DefaultsHolder.defaultInstance,
 * with author -1 and tab 0 as defaults.
 */
package app.comments

import androidx.navigation.NavDirections
import app.di2.DefaultsHolder

class ProfileNavActions {

    fun actionGlobalProfileFragment(author: Int = -1, tab: Int = 0): NavDirections =
            DefaultsHolder.defaultInstance.actionGlobalProfileFragment(
                    author,
                    tab
            )

}
