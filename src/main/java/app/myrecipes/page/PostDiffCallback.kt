/*
 * Lets the list diff treat posts with equal ids as the same row, and redraws the row when the
 * posts are not equal.
 */
package app.myrecipes.page

import androidx.recyclerview.widget.DiffUtil

import com.braderel.domain.model.Post

class PostDiffCallback : DiffUtil.ItemCallback<Post>() {
    override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean = oldItem == newItem
}
