/*
 * Offers a static-style factory that packs the user name and return destination into an
 * EditUserNameAction; the private constructor stops anyone from creating instances.
 */
package auth.register.nav

import androidx.navigation.NavDirections

class RegisterFragmentDirections private constructor() {
    companion object {
        fun actionRegisterFragmentToEditUserNameFragment(
            userName: String,
            returnDestinationArg: Int
        ): NavDirections = EditUserNameAction(userName, returnDestinationArg)
    }
}
