/*
 * Tells ListAdapter how to diff book collections.
 */
package app.pelvirel

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.UserCollection

class UserCollectionDiffCallback : DiffUtil.ItemCallback<UserCollection>() {
    /**
     * Identity includes color and isPublic, so a recolored book, or one whose visibility changed,
     * counts as a removal plus an insertion rather than a change.
     */
    override fun areItemsTheSame(oldItem: UserCollection, newItem: UserCollection): Boolean =
        oldItem.id == newItem.id && oldItem.color == newItem.color &&
            oldItem.isPublic == newItem.isPublic

    override fun areContentsTheSame(oldItem: UserCollection, newItem: UserCollection): Boolean =
        oldItem == newItem
}
