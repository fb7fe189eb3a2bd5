/*
 * DiffUtil treats posts with equal ids as the same row and rebinds one only when equals reports a
 * change.
 */
package app.postlist

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.Post

class PostDiffCallback : DiffUtil.ItemCallback<Post>() {

    override fun areItemsTheSame(oldItem: Post, newItem: Post) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Post, newItem: Post) = oldItem == newItem

}
