/*
 * Fills one notification row and wires its controls. bind sets the background and unread dot from
 * the read flag and loads the avatar, HTML text, elapsed time and second image. It shows the
 * reply, follow and like controls only when the notification's extra carries them. Follow clicks
 * go through a multi-action listener, and like and reply clicks are debounced. Taps on the row or
 * its text reach the notification callback through NotificationClickAction. Rows are recycled, so
 * every visibility and state is set again on each bind.
 */
package app.notifications

import com.braderel.android.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FollowItemBinding
import app.detail.MultiActionClickListener
import app.localization.LocalizationManager
import app.ui2.clickWithDebounce
import app.ui2.orFalse
import app.ui2.loadCircleCrop
import app.ui2.loadImage
import com.braderel.domain.model.response.Notification
import androidx.core.content.ContextCompat
import image.loadHtml

class NotificationViewHolder(
    val binding: FollowItemBinding,
    val onFollowClicked: (Int?, Int?) -> Unit,
    val onLikeClicked: (Int?, Int?) -> Unit,
    val onNotificationClicked: (String?, Int?, Int?, Notification?) -> Unit,
    val onReplyClicked: (String?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(notification: Notification) {
        binding.setVariable(4, notification)

        val isNotificationRead = notification.isRead
        if (!isNotificationRead) {
            binding.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.notification_unread_background
                )
            )
        } else {
            binding.rootLayout.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.surface_background
                )
            )
        }

        binding.imageViewNotification.loadCircleCrop(notification.image)

        binding.imageViewIsNotReadIndicator.visibility = if (!notification.isRead) View.VISIBLE else View.GONE

        binding.textViewNotification.loadHtml(notification.text)

        binding.subtitleText.text = notification.timeSince

        binding.imageViewReply.visibility =
            if (notification.extra.showReply.orFalse) View.VISIBLE else View.GONE
        binding.textViewReply.visibility =
            if (notification.extra.showReply.orFalse) View.VISIBLE else View.GONE
        binding.textViewReply.text =
            LocalizationManager.getLocalize("NotificationView.replyButtonTitle")

        binding.imageViewNotificationSecond.loadImage(notification.extra.secondImage)
        // A null or empty second image hides the view, though loadImage is still called with it.
        binding.imageViewNotificationSecond.visibility =
            if (notification.extra.secondImage.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.followLayout.visibility =
            if (notification.extra.button == null) View.GONE else View.VISIBLE
        // Not following when the button or its flag is null.
        binding.followLayout.setFollowing(notification.extra.button?.isFollowing == true)
        binding.followLayout.setOnClickListener(
            MultiActionClickListener(binding.followLayout, 2, notification, this)
        )

        binding.buttonLike.visibility =
            if (notification.extra.like == null) View.GONE else View.VISIBLE
        // Shown as liked unless the like state is explicitly false
        binding.buttonLike.setLiked(notification.extra.like?.isLiked != false)
        binding.buttonLike.clickWithDebounce {
            // adapterPosition is read when the click happens, not at bind, so it follows later
            // moves of the row; the object id is null when like data is missing.
            onLikeClicked(notification.extra.like?.onObject?.objectId, adapterPosition)
        }

        binding.textViewReply.clickWithDebounce {
            // Without a deep link a reply tap does nothing.
            notification.deepLink?.let { deepLink -> onReplyClicked(deepLink) }
        }

        val onClickListener = NotificationClickAction(this, notification)
        binding.root.setOnClickListener(onClickListener)
        binding.textViewNotification.setOnClickListener(onClickListener)
    }
}
