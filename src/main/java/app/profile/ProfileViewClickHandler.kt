/*
 * Handles clicks on the profile's follow buttons as a Thunk1 whose argument is the clicked View.
 * Branch 0 serves the main follow button and any other branch serves the toolbar copy. In the EDIT
 * state the main button opens an edit power menu whose taps go to PowerMenuItemClickListener
 * branch 0. Every other state is forwarded to the held ProfileActionHandler, which must be built
 * with branch 0 because it casts the value to a follow-button state.
 */
package app.profile

import android.view.View
import app.localization.LocalizationManager
import app.support.PowerMenuHelper
import androidx.core.content.ContextCompat
import app.ui2.toPx
import com.braderel.android.R
import com.braderel.android.ui.profile.ProfileFragment
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem
import com.braderel.android.view.NytProfileFollowButton
import functional.Thunk1

class ProfileViewClickHandler(
    private val fragment: ProfileFragment,
    private val handler: ProfileActionHandler,
    private val branch: Int,
) : Thunk1 {
    override fun invoke(argument: Any?) {
        when (branch) {
            0 -> {
                val button = argument as View
                val state = fragment.profileBinding.followButton.currentState
                if (state == NytProfileFollowButton.State.EDIT) {
                    val powerMenu = PowerMenuHelper(fragment.requireActivity(), 0.7f)
                    // All three items are typed EDIT, so the branch-0 listener tells them apart
                    // only by position: 0 edit profile, 1 social links, 2 social account.
                    // Reordering these calls changes which action each item runs.
                    powerMenu.addItem(
                        CustomPowerMenuItem(
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.ic_pen,
                            ),
                            LocalizationManager.getLocalize("Profile.editPowerMenuProfileTitle"),
                            CustomPowerMenuItem.MenuItemType.EDIT,
                        ),
                    )
                    powerMenu.addItem(
                        CustomPowerMenuItem(
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.ic_social_link,
                            ),
                            LocalizationManager.getLocalize("Profile.editPowerMenuSocialLinkTitle"),
                            CustomPowerMenuItem.MenuItemType.EDIT,
                        ),
                    )
                    powerMenu.addItem(
                        CustomPowerMenuItem(
                            ContextCompat.getDrawable(
                                fragment.requireContext(),
                                R.drawable.ic_social_account,
                            ),
                            LocalizationManager.getLocalize("Profile.editPowerMenuSocialAccountTitle"),
                            CustomPowerMenuItem.MenuItemType.EDIT,
                        ),
                    )
                    val menu = powerMenu.create()
                    // The x offset centers the menu on the button: a 200px button and a 140px menu
                    // give 100 - 70 = 30. The y offset lifts the menu by four button heights plus
                    // 16.toPx. With a 40px button and 16.toPx at 32, that is -192.
                    menu.showAsDropDown(
                        fragment.profileBinding.followButton,
                        fragment.profileBinding.followButton.measuredWidth / 2 - powerMenu.width / 2,
                        -fragment.profileBinding.followButton.measuredHeight * 4 -
                            16.toPx.toInt(),
                    )
                    menu.setOnMenuItemClickListener(
                        PowerMenuItemClickListener(fragment, 0),
                    )
                } else {
                    // Follow, unfollow and similar states go straight to the handler, which checks
                    // login before acting.
                    handler.invoke(state)
                }
            }
            else -> {
                val button = argument as View
                // The toolbar button has no EDIT menu. Its current state is forwarded as-is, even
                // EDIT.
                handler.invoke(fragment.profileBinding.followToolbarButton.currentState)
            }
        }
    }
}
