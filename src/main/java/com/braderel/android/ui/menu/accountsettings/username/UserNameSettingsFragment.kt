package com.braderel.android.ui.menu.accountsettings.username

import androidx.fragment.app.viewModels
import app.databinding.SearchFragmentBinding2
import app.hilt.usernamesettings.UserNameSettingsClickListener
import app.hilt.usernamesettings.UserNameSettingsFragmentBase
import app.localization.LocalizationManager

/** User-name settings screen: one input, filled with the current name, and a save button. */
class UserNameSettingsFragment : UserNameSettingsFragmentBase() {

    override val viewModel: UserNameSettingsViewModel by viewModels()

    override fun initViews() {
        super.initViews()
        (binding as SearchFragmentBinding2).searchInput.setText(viewModel.userName.value)
        // The field's label, as the account settings row names it.
        (binding as SearchFragmentBinding2).hintText.text = LocalizationManager.getLocalize("MenuAccountSettings.userNameRowTitle")
    }

    override fun initListeners() {
        super.initListeners()
        (binding as SearchFragmentBinding2).apply {
            clearIcon.setOnClickListener(UserNameSettingsClickListener(this@UserNameSettingsFragment, 0))
            submitButton.setOnClickListener(UserNameSettingsClickListener(this@UserNameSettingsFragment, 1))
        }
    }
}
