/*
 * A companion factory builds the navigation action toward the ready-to-start screen; the private
 * constructor keeps the holder class from being instantiated.
 */
package app.userimage

import androidx.navigation.NavDirections

class EditUserNameFragmentDirections private constructor() {
    companion object {
        fun actionEditUserNameFragmentToReadyToStartFragment(userNameArg: String, avatarResponseArg: String?,
                returnDestinationArg: Int) : NavDirections = ActionEditUserNameFragmentToReadyToStartFragment(userNameArg, avatarResponseArg, returnDestinationArg)
    }
}
