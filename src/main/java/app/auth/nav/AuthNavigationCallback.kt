/*
 * Forwards a view tap to the dialog's view model: action 0 opens login, and every other value
 * opens registration.
 */
package app.auth.nav

import android.view.View
import com.braderel.android.ui.auth.MainAuthDialog

class AuthNavigationCallback(
    private val dialog: MainAuthDialog,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                dialog.viewModel.goToLogin()
            }
            else -> {
                dialog.viewModel.goToRegister()
            }
        }
    }
}
