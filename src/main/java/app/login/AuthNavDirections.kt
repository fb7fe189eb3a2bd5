package app.login

import androidx.navigation.NavDirections as I_2

/**
 * Navigation actions from the login dialog.
 */
class AuthNavDirections {
    /**
     * returnDestination is carried unchanged into the returned action.
     */
    fun actionLoginDialogToRegisterFragment(returnDestination: Int): I_2 {
        return LoginToRegisterAction(returnDestination)
    }
}
