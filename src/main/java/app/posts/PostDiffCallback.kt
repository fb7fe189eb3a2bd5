package app.posts

import androidx.recyclerview.widget.DiffUtil

import com.braderel.domain.model.Post

class PostDiffCallback : DiffUtil.ItemCallback<Post>() {
    override fun areItemsTheSame(oldItem: Post, newItem: Post) = oldItem.id == newItem.id
    /**
     * Any change to the post's fields triggers a rebind.
     */
    override fun areContentsTheSame(oldItem: Post, newItem: Post) = oldItem == newItem
}
