/*
 * Reacts to taps on profile power-menu items, with the constructor's branch saying which menu the
 * listener serves. Branch 0 serves the edit menu built in ProfileViewClickHandler and picks the
 * action by position, because all of that menu's items share one type. Any other branch serves the
 * overflow menu from ProfileMenuClickListener and picks the action by the item's menu type.
 */
package app.profile

import android.content.Intent
import com.skydoves.powermenu.OnMenuItemClickListener
import com.braderel.android.ui.menu.dialog.LogOutDialog
import com.braderel.android.ui.profile.ProfileFragment
import com.braderel.android.ui.profile.dialogs.blockuser.BlockUserDialog
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem

class PowerMenuItemClickListener(
    private val fragment: ProfileFragment,
    private val branch: Int,
) : OnMenuItemClickListener<Any?> {
    override fun onItemClick(position: Int, selected: Any?) {
        // The cast accepts null, but only the non-zero branch reads the item, and there the !!
        // throws NullPointerException for a null selection.
        val item = selected as CustomPowerMenuItem?
        when (branch) {
            0 -> {
                // Positions follow the order of the edit menu's items: 0 edit profile, 1 social
                // links, 2 social account. Any other position does nothing.
                when (position) {
                    0 -> {
                        // The follow button is in its EDIT state whenever this menu is open, so
                        // that state is what the view model receives.
                        fragment.viewModel.onFollowButtonClick(
                            fragment.profileBinding.followButton.currentState,
                        )
                    }
                    1 -> fragment.navigate(
                        ProfileFragmentDirections.companion.actionProfileFragmentToSocialMediaFragment(),
                    )
                    2 -> fragment.navigate(
                        ProfileFragmentDirections.companion.actionProfileFragmentToAccountSettingsFragment(),
                    )
                }
            }
            else -> {
                // Types without a case here, such as EDIT, fall into the empty else and do
                // nothing.
                when (item!!.menuItemType) {
                    CustomPowerMenuItem.MenuItemType.SHARE -> {
                        // Sharing is skipped unless the profile has loaded. The share url and name
                        // may be null, which sends a null text and a null chooser title.
                        if (fragment.viewModel.uiState.value is ProfileState) {
                            val state = fragment.viewModel.uiState.value as ProfileState
                            val profile = state.profileDetail.profile
                            val messageLink = profile.share?.url
                            val name = profile.details?.displayName
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.putExtra(Intent.EXTRA_TEXT, messageLink)
                            intent.type = "text/*"
                            fragment.startActivity(Intent.createChooser(intent, name))
                        }
                    }
                    CustomPowerMenuItem.MenuItemType.REPORT -> {
                        // Passes the view model's userId and the literal "user" to the global
                        // report action.
                        fragment.navigate(
                            ProfileFragmentDirections.companion.actionGlobalReportAbuse(
                                fragment.viewModel.userId,
                                "user",
                            ),
                        )
                    }
                    CustomPowerMenuItem.MenuItemType.BLOCK -> {
                        val dialog = BlockUserDialog(ProfileFragmentProvider(fragment, 3))
                        dialog.show(fragment.childFragmentManager.beginTransaction(), "BlockUser")
                    }
                    // UNFOLLOW is only added to the menu when the loaded profile has
                    // isFollowingCurrentUser set.
                    CustomPowerMenuItem.MenuItemType.UNFOLLOW -> fragment.viewModel.removeFromFollowers()
                    CustomPowerMenuItem.MenuItemType.LOGOUT -> {
                        LogOutDialog().show(fragment.childFragmentManager.beginTransaction(), "logout")
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
