package app.login

import androidx.navigation.NavDirections

/**
 * Navigation actions from the login dialog.
 */
class AuthNavDirections {
    /**
     * returnDestination is carried unchanged into the returned action.
     */
    fun actionLoginDialogToRegisterFragment(returnDestination: Int): NavDirections {
        return LoginToRegisterAction(returnDestination)
    }
}
