/*
 * Handles a click on the register screen according to the selector fixed at construction: 0
 * cancels through the fragment's view model, 1 shows the terms-of-service dialog, and any other
 * value starts registration.
 */
package auth.register.nav

import android.view.View
import com.braderel.android.ui.auth.register.RegisterFragment
import com.braderel.android.ui.auth.register.termsofservice.TermsOfServiceDialog
import functional.Thunk1

class RegisterClickListener(val fragment: RegisterFragment, val selector: Int) :
    Thunk1 {
    override fun invoke(v: Any?) = when (selector) {
        0 -> {
            val view = v as View

            fragment.viewModel.cancel()
        }
        1 -> {
            val view = v as View

            // The fragment's simple class name serves as the dialog tag.
            TermsOfServiceDialog.newInstance().show(fragment.childFragmentManager, RegisterFragment::class.java.simpleName)
        }
        else -> {
            val view = v as View

            fragment.viewModel.register()
        }
    }
}
