package com.braderel.android.ui.menu.accountsettings

import androidx.fragment.app.viewModels
import app.databinding.RecyclerToolbarBinding
import app.localization.LocalizationManager
import androidx.navigation.NavDirections
import com.braderel.domain.model.HamburgerMenuModel
import h9.AccountSettingsNavDirections
import h9.AccountSettingsViewModel
import hamburgermenu.HamburgerMenuAdapter

/**
 * Account settings: a list of rows, each opening one settings screen through
 * AccountSettingsNavDirections.
 */
class AccountSettingsFragment : Hilt_AccountSettingsFragment() {

    override val viewModel: AccountSettingsViewModel by viewModels()

    private val rows: List<Pair<String, () -> NavDirections>> by lazy {
        listOf(
            "AccountSettings.editProfile" to {
                AccountSettingsNavDirections.actionAccountSettingsFragmentToProfileEditFragment(viewModel.preferenceManager.profile)
            },
            "AccountSettings.userName" to { AccountSettingsNavDirections.actionAccountSettingsFragmentToUserNameSettingsFragment() },
            "AccountSettings.email" to { AccountSettingsNavDirections.actionAccountSettingsFragmentToEmailFragment() },
            "AccountSettings.password" to { AccountSettingsNavDirections.actionAccountSettingsFragmentToChangePasswordFragment() },
            "AccountSettings.socialMedia" to { AccountSettingsNavDirections.actionAccountSettingsFragmentToSocialMediaFragment() },
            "AccountSettings.blockedUsers" to { AccountSettingsNavDirections.toBlockedUsers(true) },
            "AccountSettings.deleteAccount" to { AccountSettingsNavDirections.actionAccountSettingsFragmentToDeleteAccountFragment() }
        )
    }

    override fun initViews() {
        super.initViews()
        val adapter = HamburgerMenuAdapter().apply {
            onMenuItemClicked = { item -> viewModel.navigate(rows[item.index].second()) }
        }
        (binding as RecyclerToolbarBinding).recyclerView.adapter = adapter
        adapter.submitList(rows.mapIndexed { index, row ->
            HamburgerMenuModel(
                label = LocalizationManager.getLocalize(row.first),
                deeplink = null,
                needsLogin = true,
                icon = null,
                background = null,
                drawableImage = null,
                index = index
            )
        })
    }
}
