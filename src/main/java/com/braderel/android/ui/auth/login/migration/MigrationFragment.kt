package com.braderel.android.ui.auth.login.migration

import androidx.fragment.app.viewModels
import app.databinding.ButtonCardBinding2
import app.hilt.profileedit.ProfileLambda
import app.sollevik.DispatchingClickListener
import app.ui.migration.MigrationFragmentBase
import app.ui2.handleBackPressed
import preferences.PreferencesViewModel

/**
 * Account migration notice in the login flow. Its view model is the one the view-model map keys
 * for this screen. Its button and the back key close it.
 */
class MigrationFragment : MigrationFragmentBase() {

    override val viewModel: PreferencesViewModel by viewModels()

    override val binding: ButtonCardBinding2
        get() = super.binding as ButtonCardBinding2

    override fun initListeners() {
        super.initListeners()
        binding.actionButton.setOnClickListener(DispatchingClickListener(this, 27))
        @Suppress("UNCHECKED_CAST")
        handleBackPressed(ProfileLambda(this, 12) as () -> Unit)
    }
}
