/*
 * Lets the list differ match comments by id, and count one as changed only when its text or the
 * user's like flag differs.
 */
package app.comments

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.Comment

class CommentDiffCallback : DiffUtil.ItemCallback<Comment>() {
    override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem.content == newItem.content && oldItem.commentLike.isUserLiked == newItem.commentLike.isUserLiked
    }
}
