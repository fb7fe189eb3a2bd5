/*
 * Matches users by userId, so a changed user is updated in place. Any other items match only when
 * they are equal.
 */
package app.ui.users

import androidx.recyclerview.widget.DiffUtil
import app.model.support.TypedItem
import com.braderel.android.ui.menu.users.adapter.model.UserItem

class UserItemDiffCallback2 : DiffUtil.ItemCallback<TypedItem>() {
    override fun areItemsTheSame(oldItem: TypedItem, newItem: TypedItem): Boolean {
        return if (oldItem is UserItem && newItem is UserItem)
            oldItem.user.userId == newItem.user.userId
        else oldItem == newItem
    }

    /**
     * The row is redrawn whenever any field differs under equals.
     */
    override fun areContentsTheSame(oldItem: TypedItem, newItem: TypedItem) = oldItem == newItem
}
