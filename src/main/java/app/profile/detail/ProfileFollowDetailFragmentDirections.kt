/*
 * Exposes one navigation action to the profile screen, passing userId (default -1) and tabIndex
 * (default 0) to the global profile action.
 */
package app.profile.detail

import androidx.navigation.NavDirections

class ProfileFollowDetailFragmentDirections private constructor() {
  companion object {
    fun actionProfileFollowDetailFragmentToProfileFragment(
      userId: Int = -1,
      tabIndex: Int = 0
    ): NavDirections = app.di2.ActionGlobalProfileFragment(userId, tabIndex)
  }
}
