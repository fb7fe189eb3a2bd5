/*
 * Function object that routes a callback value to MainViewModel, choosing deeplink or notification
 * handling by a kind fixed at construction.
 */
package app.injection

import api.response.UrlToDeeplinkResponse
import app.notifications3.Event
import app.notifications3.NotificationRead
import app.notifications3.SetNotificationCount
import com.braderel.android.ui.main.MainViewModel

class ViewModelActionHandler(
    private val viewModel: MainViewModel,
    private val kind: Int): (Any?) -> Unit {

    // Kind 0 handles a resolved deeplink, any other kind handles notification events
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The value must be a UrlToDeeplinkResponse, since the cast throws otherwise; a
                // null deeplink is skipped.
                val deepLink = (p1 as UrlToDeeplinkResponse).deepLink
                deepLink?.let {
                    viewModel.handleInAppDeeplink(it)
                }
            }
            else -> {
                // The value is cast to Event: read notifications decrease the badge, count events
                // set it, and other events are ignored.
                when (val event = p1 as Event) {
                    is NotificationRead -> {
                        viewModel.decreaseNotificationBadgeValue()
                    }
                    is SetNotificationCount -> {
                        viewModel.setNotificationCount(event.count)
                    }
                    else -> {}
                }
            }
        }
    }
}
