/*
 * Handles the like button on one comment row. On like or unlike it changes the comment's like
 * count and flags in place, recolors and refreshes the count text, and passes the new state and
 * adapter position to the holder's onLike callback. When the signed-in user is the post author, it
 * also shows or hides the author's tiny-avatar badge.
 */
package app.detail.comments

import com.like.LikeButton
import com.braderel.domain.model.Comment

import app.R
import app.prefs.AppPreferences
import app.ui2.changeTextColor
import app.ui2.changeTextColorWithAttr
import app.ui2.hide
import app.ui2.loadCircleCrop
import app.ui2.show

import com.like.OnLikeListener

internal class CommentLikeListener(
    private val holder: CommentViewHolder,
    private val comment: Comment
) : OnLikeListener {
    override fun liked(likeButton: LikeButton?) {
        val binding = holder.binding
        binding.textViewLikeCount.changeTextColor(R.color.like)
        // The Comment object passed in is changed in place, so any code holding the same reference
        // sees the new count and flags.
        comment.commentLike.apply { count += 1 }
        comment.commentLike.userLiked = true
        binding.textViewLikeCount.text = comment.commentLike.count.toString()
        binding.authorName.invalidate()
        likeButton?.let {
            holder.onLike?.invoke(comment, it.isLiked, holder.absoluteAdapterPosition)
        }

        // The badge applies only when the post author is the current user; the cast expects the
        // holder's preference manager to be an AppPreferences.
        if (holder.author != null && holder.author.id == (holder.preferenceManager as AppPreferences).getUserId()) {
            binding.layoutAuthorLike.show()
            binding.imageViewTinyAvatar.loadCircleCrop(holder.author.avatar)
            comment.commentLike.postAuthorLiked = true
        }
    }

    override fun unLiked(likeButton: LikeButton?) {
        val binding = holder.binding
        binding.textViewLikeCount.changeTextColorWithAttr(R.attr.likeCountTextColor)
        comment.commentLike.apply { count -= 1 }
        comment.commentLike.userLiked = false
        binding.textViewLikeCount.text = comment.commentLike.count.toString()
        binding.authorName.invalidate()
        likeButton?.let {
            holder.onLike?.invoke(comment, it.isLiked, holder.absoluteAdapterPosition)
        }

        if (holder.author != null && holder.author.id == (holder.preferenceManager as AppPreferences).getUserId()) {
            binding.layoutAuthorLike.hide()
            comment.commentLike.postAuthorLiked = false
        }
    }
}
