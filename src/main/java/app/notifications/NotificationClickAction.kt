package app.notifications

import android.view.View
import com.braderel.domain.model.response.Notification
import functional.Thunk1

class NotificationClickAction(
    val viewHolder: NotificationViewHolder,
    val notification: Notification
) : Thunk1<View> {
    /**
     * Position is read at click time, so it reflects moves made since the row was bound.
     */
    override fun invoke(view: View) {
        viewHolder.onNotificationClicked(
            notification.deepLink,
            notification.id,
            viewHolder.absoluteAdapterPosition, notification
        )
    }
}
