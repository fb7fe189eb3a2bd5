package com.braderel.android.ui.auth.login.migration

import androidx.fragment.app.viewModels
import app.ui.migration.MigrationFragmentBase
import preferences.PreferencesViewModel

/**
 * Account migration notice in the login flow. Its view model is the one the view-model map keys
 * for this screen.
 */
class MigrationFragment : MigrationFragmentBase() {

    override val viewModel: PreferencesViewModel by viewModels()
}
