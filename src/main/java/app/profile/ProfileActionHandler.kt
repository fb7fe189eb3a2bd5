/*
 * Runs the profile's button callbacks through a single Thunk1, with the constructor's branch
 * fixing what the untyped argument must be. Branch 0 takes a follow-button state, branch 1 takes a
 * social link, and any other branch takes a notification-bell state. Each branch casts its
 * argument, so passing the wrong type throws ClassCastException. ProfileViewClickHandler forwards
 * follow-button states here, so the handler it holds must use branch 0.
 */
package app.profile

import android.content.Intent
import android.net.Uri
import com.braderel.android.ui.profile.ProfileFragment
import com.braderel.android.view.NytProfileFollowButton
import com.braderel.android.view.NytProfileNotificationButton
import com.braderel.domain.model.SocialResponse
import functional.Thunk1

class ProfileActionHandler(
    private val fragment: ProfileFragment,
    private val branch: Int,
) : Thunk1 {
    override fun invoke(argument: Any?) {
        when (branch) {
            0 -> {
                val followState = argument as NytProfileFollowButton.State
                // Logged-out users are sent into the auth flow, and no follow action runs.
                if (fragment.viewModel.preferenceManager.isLogin()) {
                    fragment.viewModel.onFollowButtonClick(followState)
                    // Compares the state the button had when it was tapped. If it was
                    // ALREADY_FOLLOWED, the bell is reset to NOTIFICATION_OFF.
                    if (followState == NytProfileFollowButton.State.ALREADY_FOLLOWED) {
                        fragment.profileBinding.notificationButton.setState(
                            NytProfileNotificationButton.State.NOTIFICATION_OFF,
                        )
                    }
                } else {
                    fragment.startAuthFlow()
                }
            }
            1 -> {
                val item = argument as SocialResponse
                // If no installed app can handle the parsed URL, startActivity throws
                // ActivityNotFoundException.
                fragment.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(item.url)),
                )
            }
            else -> {
                val state = argument as NytProfileNotificationButton.State
                when (state) {
                    NytProfileNotificationButton.State.NOTIFICATION_ON -> {
                        // The button is switched to OFF before the unsubscribe call is made.
                        fragment.profileBinding.notificationButton.setState(
                            NytProfileNotificationButton.State.NOTIFICATION_OFF,
                        )
                        fragment.viewModel.unsubscribeNotification()
                    }
                    NytProfileNotificationButton.State.NOTIFICATION_OFF -> {
                        // Turning notifications on goes through the subscribe dialog. The button
                        // state is not changed here.
                        fragment.navigate(
                            ProfileFragmentDirections.companion.actionProfileFragmentToProfileSubscribeNotificationDialog(),
                        )
                    }
                    // One's own profile: its bell is not shown.
                    NytProfileNotificationButton.State.DISABLED -> {}
                }
            }
        }
    }
}
