/*
 * Decides how notification lists are diffed: items match only when both id and read state agree,
 * so marking one read shows as a removal plus an insertion, and contents are compared with
 * Notification's equals.
 */
package app.notifications

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.response.Notification

class NotificationDiffCallback : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem.id == newItem.id && oldItem.isRead == newItem.isRead
    }

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem == newItem
    }
}
