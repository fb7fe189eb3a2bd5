/*
 * Binds one comment row and a preview of its newest reply. The comment's subComments list, filled
 * by CommentAdapter, decides which reply and see-all groups are visible. Taps on the author views
 * of the comment or the preview report the top-level comment through the adapter's onReplyClick,
 * while see-all reports null.
 */
package app.recipedetail.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHeaderBindingBase
import app.ui2.getHtmlText
import app.ui2.hide
import app.ui2.loadCircleCrop
import app.ui2.loadCircleImage
import app.ui2.show
import image.loadHtml
import image.setUserName
import com.braderel.domain.model.Comment

class CommentViewHolder(
    val parentAdapter: CommentAdapter, val binding: ProfileHeaderBindingBase
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(comment: Comment) {
        binding.setVariable(1, comment)

        val subComment = comment.subComments

        // A null list hides both groups. Exactly one reply shows the preview without see-all. Any
        // other size shows both.
        if (subComment == null) {
            binding.groupSubComment.hide()
            binding.groupSeeAll.hide()
        } else if (comment.subComments?.size == 1) {
            binding.groupSeeAll.hide()
            binding.groupSubComment.show()
        } else {
            binding.groupSeeAll.show()
            binding.groupSubComment.show()

            // See-all passes null rather than the comment, so the callback cannot tell which
            // thread was opened.
            binding.seeAllView.setOnClickListener {
                parentAdapter.onReplyClick?.invoke(null)
            }
        }

        val lastSubComments = comment.subComments
        if (lastSubComments != null) {
            // Only the last reply in the list is previewed; for replies [a, b, c], c is shown.
            val lastSubComment = lastSubComments[lastSubComments.lastIndex]
            binding.imageViewSubCommentAvatar.loadCircleCrop(lastSubComment.author.avatar)
            binding.subCommentNameView.text = lastSubComment.author.name?.getHtmlText()
            binding.textViewSubCommentUserName.setUserName(lastSubComment.author.userName)
            binding.textViewSubCommentContent.loadHtml(lastSubComment.content)
        }

        binding.imageViewAvatar.loadCircleImage(comment.author.avatar)
        binding.nameView.text = comment.author.name?.getHtmlText()
        binding.textViewUsername.setUserName(comment.author.userName)
        binding.textViewComment.loadHtml(comment.content)

        // One shared listener reports the top-level comment, even when the tap lands on the reply
        // preview.
        val onClick = View.OnClickListener {
            parentAdapter.onReplyClick?.invoke(comment)
        }

        binding.imageViewAvatar.setOnClickListener(onClick)
        binding.nameView.setOnClickListener(onClick)
        binding.textViewUsername.setOnClickListener(onClick)

        binding.imageViewSubCommentAvatar.setOnClickListener(onClick)
        binding.subCommentNameView.setOnClickListener(onClick)
        binding.textViewSubCommentUserName.setOnClickListener(onClick)
    }
}
