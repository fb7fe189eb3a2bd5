/*
 * Handles a click on a log-out dialog button, with the outcome chosen by the action code given at
 * construction.
 */
package ui.dialog.click

import android.view.View
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.menu.dialog.LogOutDialog

class LogOutDialogClickListener(private val dialog: LogOutDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // action 0 confirms the log out, any other value only closes the dialog
        when (action) {
            0 -> {
                // Confirming hides the dialog rather than dismissing it, then logs out and clears
                // the main activity's notification badge.
                dialog.dialog?.hide()
                dialog.viewModel.logout()
                (dialog.activity as MainActivity).removeNotificationBadge()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
