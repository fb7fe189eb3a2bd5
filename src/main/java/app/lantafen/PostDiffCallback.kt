package app.lantafen

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.Post

/**
 * Diff callback for Post items to calculate item changes efficiently.
 */
class PostDiffCallback : DiffUtil.ItemCallback<Post>() {

    /**
     * Checks if two items represent the same object by comparing their IDs.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if both items have the same ID.
     */
    override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
        // The same id marks the same row, so DiffUtil can move or update it instead of removing
        // and inserting it.
        return oldItem.id == newItem.id
    }

    /**
     * Checks if two items have the same data by performing a deep equality check.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if both items have the same content.
     */
    override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
        // Uses Post.equals; any field it ignores will not trigger a rebind.
        return oldItem == newItem
    }
}
