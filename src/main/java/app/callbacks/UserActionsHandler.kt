/*
 * Handles follow and profile clicks on the users screen. A follow click while logged out starts
 * the auth flow. Otherwise it unfollows or follows according to the user's current flag, then
 * flips the flag and updates the button at once, without waiting for the request. Profile clicks
 * navigate to the profile destination by id.
 */
package app.callbacks

import app.prefs.AppPreferences

import com.braderel.android.ui.menu.users.UsersFragment
import com.braderel.android.view.CustomFollowLayout
import com.braderel.domain.model.response.User

import app.ui.users.FollowClickListener
import app.authors.AuthorsNavDirections

class UserActionsHandler(@JvmField val fragment: UsersFragment) : FollowClickListener {

    override fun onFollowButtonClick(user: User, button: CustomFollowLayout) {
        if (!(fragment.viewModel.preferenceManager as AppPreferences).isLogin()) {
            fragment.startAuthFlow()
        } else {
            if (user.isFollowing) {
                fragment.viewModel.unfollowUser(user.userId.toString())
            } else {
                fragment.viewModel.followUser(user.userId.toString())
            }
            user.isFollowing = !user.isFollowing
            button.setFollowing(user.isFollowing)
        }
    }

    fun onProfileClick(userId: Int) {
        val action = AuthorsNavDirections.actionGlobalProfileFragment(userId = userId)
        fragment.navigate(action)
    }
}
