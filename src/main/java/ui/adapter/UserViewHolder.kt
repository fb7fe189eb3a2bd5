package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DispatchingClickListener
import app.databinding.FollowLayoutBinding
import app.localization.LocalizationManager
import app.ui.users.FollowClickListener
import app.ui2.clickWithDebounce
import app.ui2.loadCircleCrop
import com.braderel.android.ui.menu.users.adapter.model.UserItem
import image.loadHtml
import java.text.DecimalFormat
import java.text.Format

/**
 * Shows a user with avatar, follower count and follow button.
 */
class UserViewHolder(
        val binding: FollowLayoutBinding,
        val callback: FollowClickListener,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Every call attaches fresh listeners, so a recycled holder drops the handlers of the user it
     * showed before.
     */
    fun bind(displayItem: UserItem) {
        binding.userText.loadHtml(displayItem.user.details?.displayName)
        // DecimalFormat uses the default locale's grouping, and a missing follower count is shown
        // as 0.
        val formatter: Format = DecimalFormat()
        val formattedFollower = formatter.format(displayItem.user.details?.followers ?: 0)
        binding.image.loadCircleCrop(displayItem.user.details?.avatarUrl)
        // Commas become dots, so a locale grouping with commas turns 12345 from "12,345" into
        // "12.345", followed by the localized follower label.
        binding.nameText.setText(formattedFollower.replace(",", ".") + " " + LocalizationManager.getLocalize("Authors.Follower"))
        binding.followLayout.isFollowing = displayItem.user.isFollowing
        // Kind 0 hands the callback the item's user and the follow layout.
        binding.followLayout.clickWithDebounce(action = ClickHandler(this, 0, displayItem, binding))
        // A single listener instance serves the avatar, the name text and the follower text.
        val onClick = DispatchingClickListener(1, displayItem, this)
        binding.image.setOnClickListener(onClick)
        binding.userText.setOnClickListener(onClick)
        binding.nameText.setOnClickListener(onClick)
    }
}
