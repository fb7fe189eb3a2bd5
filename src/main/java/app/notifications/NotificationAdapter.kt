/*
 * Turns a list of notifications into RecyclerView rows, each inflated from one binding layout and
 * held by a view holder that gets all four click callbacks. Lists are diffed through one shared
 * item callback, and each submitted list is copied first, so later changes to the caller's list
 * can't alter what the adapter diffs against.
 */
package app.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.FollowItemBinding
import com.braderel.domain.model.response.Notification

class NotificationAdapter(
    val onFollowClicked: (Int?, Int?) -> Unit,
    val onLikeClicked: (Int?, Int?) -> Unit,
    val onNotificationClicked: (String?, Int?, Int?, Notification?) -> Unit,
    val onReplyClicked: (String?) -> Unit
) : ListAdapter<Notification, NotificationViewHolder>(COMPANION_DIFF_CALLBACK) {

    companion object {
        private val COMPANION_DIFF_CALLBACK = NotificationDiffCallback()
    }

    override fun submitList(list: MutableList<Notification>?) {
        // A new ArrayList each time also means resubmitting the same list object still starts a
        // diff, since ListAdapter ignores an identical reference.
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        val binding = FollowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return NotificationViewHolder(
            binding,
            onFollowClicked,
            onLikeClicked,
            onNotificationClicked,
            onReplyClicked
        )
    }

    override fun onBindViewHolder(
        holder: NotificationViewHolder,
        position: Int
    ) {
        holder.bind(currentList[position])

    }
}
