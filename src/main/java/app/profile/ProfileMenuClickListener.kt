/*
 * Handles taps on the profile toolbar: branch 0 goes back, and any other branch opens the overflow
 * power menu. Logged-in users get a menu built from the profile type, anchored to the share image.
 * Its clicks go to PowerMenuItemClickListener branch 1, which matches items by type. Because of
 * that, the item order and the optional unfollow entry here do not affect which action a tap runs.
 */
package app.profile

import android.view.View
import app.localization.LocalizationManager
import app.support.PowerMenuHelper
import androidx.core.content.ContextCompat
import com.braderel.android.R
import com.braderel.android.ui.profile.ProfileFragment
import com.braderel.android.ui.profile.ProfileType
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem

class ProfileMenuClickListener(
    private val fragment: ProfileFragment,
    private val branch: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (branch) {
            0 -> {
                fragment.viewModel.navigateBack()
            }
            else -> {
                // Logged-out users go to the auth flow, and no menu is built.
                if (fragment.viewModel.preferenceManager.isNotLogin()) {
                    fragment.viewModel.startAuthFlow()
                } else {
                    val powerMenu = PowerMenuHelper(fragment.requireActivity(), 0.6f)
                    // Only the share and logout items get icons. Unfollow, report and block are
                    // added with a null drawable.
                    val shareDrawable = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_share_dark,
                    )
                    val logoutDrawable = ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_logout,
                    )
                    // Your own profile gets share and logout. Another user's profile gets share,
                    // then possibly unfollow, then report and block.
                    when (fragment.viewModel.profileType) {
                        ProfileType.MY_PROFILE -> {
                            powerMenu.addItem(
                                CustomPowerMenuItem(
                                    shareDrawable,
                                    LocalizationManager.getLocalize("MenuButton.share"),
                                    CustomPowerMenuItem.MenuItemType.SHARE,
                                ),
                            )
                            powerMenu.addItem(
                                CustomPowerMenuItem(
                                    logoutDrawable,
                                    LocalizationManager.getLocalize("MenuButton.logout"),
                                    CustomPowerMenuItem.MenuItemType.LOGOUT,
                                ),
                            )
                        }
                        ProfileType.OTHER -> {
                            powerMenu.addItem(
                                CustomPowerMenuItem(
                                    shareDrawable,
                                    LocalizationManager.getLocalize("MenuButton.share"),
                                    CustomPowerMenuItem.MenuItemType.SHARE,
                                ),
                            )
                            // Unfollow appears only when the state is a loaded ProfileState whose
                            // home data says this user follows the current one. For example, a
                            // loaded profile that follows you gives four items (share, unfollow,
                            // report, block), while a loading profile gives three.
                            val stateValue = fragment.viewModel.uiState.value
                            if (stateValue is ProfileState &&
                                stateValue.profileHomeData.isFollowingCurrentUser
                            ) {
                                powerMenu.addItem(
                                    CustomPowerMenuItem(
                                        null,
                                        LocalizationManager.getLocalize("MenuButton.unfollow"),
                                        CustomPowerMenuItem.MenuItemType.UNFOLLOW,
                                    ),
                                )
                            }
                            powerMenu.addItem(
                                CustomPowerMenuItem(
                                    null,
                                    LocalizationManager.getLocalize("MenuButton.report"),
                                    CustomPowerMenuItem.MenuItemType.REPORT,
                                ),
                            )
                            powerMenu.addItem(
                                CustomPowerMenuItem(
                                    null,
                                    LocalizationManager.getLocalize("MenuButton.block"),
                                    CustomPowerMenuItem.MenuItemType.BLOCK,
                                ),
                            )
                        }
                    }
                    val menu = powerMenu.create()
                    menu.showAsDropDown(fragment.profileBinding.shareImage)
                    // Branch 1 dispatches on menu item type, which all of these items carry.
                    menu.setOnMenuItemClickListener(
                        PowerMenuItemClickListener(fragment, 1),
                    )
                }
            }
        }
    }
}
