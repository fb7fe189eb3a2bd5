/*
 * Click listener that passes a notification's deep link, its id, the row's current absolute
 * adapter position and the notification itself to the view holder's notification callback.
 */
package app.notifications

import android.view.View
import com.braderel.domain.model.response.Notification

class NotificationClickAction(
    val viewHolder: NotificationViewHolder,
    val notification: Notification
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewHolder.onNotificationClicked(
            notification.deepLink,
            notification.id,
            viewHolder.absoluteAdapterPosition, notification
        )
    }
}
