package com.braderel.android.ui.menu.dialog

import androidx.fragment.app.viewModels
import app.databinding.LogOutDialogBinding
import com.braderel.android.R
import ui.dialog.click.LogOutDialogClickListener

/**
 * Asks before logging out. The log-out button ends the session; cancel closes the dialog.
 */
class LogOutDialog : Hilt_LogOutDialog(R.layout.log_out_dialog) {

    override val viewModel: LogOutViewModel by viewModels()

    override fun initListeners() {
        super.initListeners()
        (binding as LogOutDialogBinding).apply {
            logoutButton.setOnClickListener(LogOutDialogClickListener(this@LogOutDialog, 0))
            cancelButton.setOnClickListener(LogOutDialogClickListener(this@LogOutDialog, 1))
        }
    }
}
