package app.detail.comments

import androidx.recyclerview.widget.DiffUtil

import com.braderel.domain.model.Comment

class CommentDiffCallback: DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        when {
            // Comments are matched by id, so an edited comment keeps its place and distinct
            // comments with equal content stay separate items.
            oldItem is Comment && newItem is Comment -> oldItem.id == newItem.id
            // Load-more rows never match, so every list change rebinds them.
            oldItem is CommentsLoadMore && newItem is CommentsLoadMore -> false
            oldItem is CommentsHeader && newItem is CommentsHeader -> oldItem == newItem
            else -> false
        }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
