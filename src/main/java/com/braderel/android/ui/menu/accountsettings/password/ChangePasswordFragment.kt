package com.braderel.android.ui.menu.accountsettings.password

import androidx.fragment.app.viewModels

/** Password change screen (layout change_password, bound to ChangePasswordViewModel). */
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    override val viewModel: ChangePasswordViewModel by viewModels()
}
