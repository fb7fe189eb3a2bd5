package com.braderel.android.ui.menu.dialog

import androidx.fragment.app.viewModels
import app.databinding.LogOutDialogBinding
import com.braderel.android.R
import com.braderel.android.core.BaseActivity
import ui.dialog.click.LogOutDialogClickListener

/**
 * Asks before logging out. The log-out button ends the session and the app starts again signed
 * out; cancel closes the dialog.
 */
class LogOutDialog : Hilt_LogOutDialog(R.layout.log_out_dialog) {

    override val viewModel: LogOutViewModel by viewModels()

    override fun initListeners() {
        super.initListeners()
        viewModel.loggedOut.observe(viewLifecycleOwner) { if (it) (activity as? BaseActivity<*, *>)?.restartApp() }
        (binding as LogOutDialogBinding).apply {
            logoutButton.setOnClickListener(LogOutDialogClickListener(this@LogOutDialog, 0))
            cancelButton.setOnClickListener(LogOutDialogClickListener(this@LogOutDialog, 1))
        }
    }
}
