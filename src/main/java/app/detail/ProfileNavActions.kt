/*
 * Forwards profile navigation to DefaultsHolder, with userId defaulting to -1 and tab to 0. The
 * marker is ignored.
 */
package app.detail

import app.di2.DefaultsHolder

class ProfileNavActions(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    fun actionGlobalProfileFragment(
        userId: Int = -1,
        tab: Int = 0
    ) = DefaultsHolder.defaultInstance.actionGlobalProfileFragment(
        userId, tab)
}
