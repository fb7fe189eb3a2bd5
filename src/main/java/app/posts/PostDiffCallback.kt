package app.posts

import androidx.recyclerview.widget.DiffUtil

import com.braderel.domain.model.Post

class PostDiffCallback : DiffUtil.ItemCallback<Post>() {
    override fun areItemsTheSame(oldItem: Post, newItem: Post) = oldItem.id == newItem.id
    /**
     * Changes to fields other than title and excerpt do not trigger a rebind.
     */
    override fun areContentsTheSame(oldItem: Post, newItem: Post) = oldItem.title == newItem.title && oldItem.excerpt == newItem.excerpt
}
