package auth.register.nav

import androidx.navigation.NavDirections as I_2

/**
 * Private constructor, so instances come only from the companion factory.
 */
class RegisterFragmentDirections private constructor() {
    companion object {
        fun actionRegisterFragmentToEditUserNameFragment(
            userName: String,
            returnDestinationArg: Int
        ): I_2 = EditUserNameAction(userName, returnDestinationArg)
    }
}
