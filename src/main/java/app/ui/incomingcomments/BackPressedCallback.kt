package app.ui.incomingcomments

import androidx.navigation.NavDirections

/**
 * The navigation actions that leave the incoming comments, held by IncomingCommentsConstants.
 */
class BackPressedCallback(marker: Any?) {

    fun actionIncomingCommentsFragmentToProfileFragment(userId: Int = -1, initialTab: Int = 0): NavDirections =
        ActionIncomingCommentsToProfile(userId, initialTab)
}
