/*
 * Supplies the navigation action from the notifications screen to notification settings, which
 * carries no arguments.
 */
package app.notifications

import com.braderel.android.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

object NotificationsFragmentDirections {
    fun actionNotificationsFragmentToNotificationSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_notificationSettings)
}
