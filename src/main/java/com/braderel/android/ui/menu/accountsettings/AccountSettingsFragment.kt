/*
 * Builds a fixed list of eight rows, each label localized from rowKeys, and sends every tap to one
 * PageActionHandler.
 */
package com.braderel.android.ui.menu.accountsettings

import androidx.fragment.app.viewModels
import app.databinding.RecyclerToolbarBinding
import app.localization.LocalizationManager
import app.home.videorecipes.PageActionHandler
import app.menu.di.MenuItemModel
import com.braderel.domain.model.HamburgerMenuModel
import h9.AccountSettingsViewModel
import hamburgermenu.HamburgerMenuAdapter

/**
 * Account settings: a list of rows titled by their localized keys; a tapped row is handed by its
 * title to PageActionHandler (kind 10), which opens that row's settings screen.
 */
class AccountSettingsFragment : Hilt_AccountSettingsFragment() {

    override val viewModel: AccountSettingsViewModel by viewModels()

    /**
     * The order here is the order on screen: mapIndexed turns each position into the row's index.
     */
    private val rowKeys = listOf(
        "Profile.editProfileButtonTitle",
        "MenuAccountSettings.userNameRowTitle",
        "MenuAccountSettings.emailAddressRowTitle",
        "MenuAccountSettings.passwordRowTitle",
        "MenuAccountSettings.socialMediaAccountsRowTitle",
        "MenuAccountSettings.blockedUsers",
        "MenuAccountSettings.accountManagementRowTitle",
        "Menu.logout"
    )

    override fun initViews() {
        super.initViews()
        val rowClick = PageActionHandler(this, 10)
        val adapter = HamburgerMenuAdapter().apply {
            // The handler gets the localized label, not the key, so it sees the text in the user's
            // language; a null label goes as empty text.
            onMenuItemClicked = { item -> rowClick.invoke(MenuItemModel(0, item.label.orEmpty())) }
        }
        (binding as RecyclerToolbarBinding).recyclerView.adapter = adapter
        // needsLogin is true on every row, but these taps go to rowClick and not to
        // MenuViewModel.onMenuItemClicked, so the flag starts no auth flow here.
        adapter.submitList(rowKeys.mapIndexed { index, key ->
            HamburgerMenuModel(
                label = LocalizationManager.getLocalize(key),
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
