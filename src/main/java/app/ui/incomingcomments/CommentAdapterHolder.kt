package app.ui.incomingcomments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentItemBinding
import app.localization.LocalizationManager
import app.search.filter.ClickActionHandler
import app.ui2.hide
import app.ui2.loadCircleCrop
import app.ui2.setLinkClickListener
import app.ui2.show
import com.braderel.android.BR
import com.braderel.domain.model.Comment
import com.braderel.domain.model.Post
import image.loadHtmlWithoutMovement

/**
 * One comment row of the incoming comments. The avatar, body and user name open the author, a tap
 * on the row opens the comment with its post, the detail button opens the comment's menu at that
 * button, and links in the text go to onTextClick.
 */
class CommentAdapterHolder(
    val binding: CommentItemBinding,
    @JvmField val onAuthorClick: (Int) -> Unit,
    @JvmField val onCommentClick: ((Comment, Post?) -> Unit)?,
    @JvmField val listener: ((Comment, View) -> Unit)?,
    private val onLinkClick: (String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(comment: Comment) {
        with(binding) {
            setVariable(BR.comment, comment)
            timeText.text = LocalizationManager.getLocalize(
                "Menu.userNamePlaceHolder",
                comment.author.userName.toString()
            )
            authorName.loadHtmlWithoutMovement(comment.content)
            authorName.setLinkClickListener { onTextClick(it) }
            imageViewAvatar.loadCircleCrop(comment.author.avatar)
            // Replies are indented by depth, as in the recipe comments.
            if (comment.depth != 0) {
                viewDepth.show()
                viewDividerDepthPiece.hide()
                viewDepth.layoutParams.width =
                    comment.depth * root.context.resources.getDimensionPixelSize(com.braderel.android.R.dimen.offset_24)
            } else {
                viewDepth.hide()
                viewDividerDepthPiece.show()
            }
            imageViewAvatar.setOnClickListener(CommentClickListener(this@CommentAdapterHolder, comment, 0))
            bodyText.setOnClickListener(CommentClickListener(this@CommentAdapterHolder, comment, 1))
            timeText.setOnClickListener(CommentClickListener(this@CommentAdapterHolder, comment, 2))
            root.setOnClickListener(CommentClickListener(this@CommentAdapterHolder, comment, 3))
            imageButtonDetail.setOnClickListener { ClickActionHandler(2, this@CommentAdapterHolder, comment).invoke(it) }
        }
    }

    fun onTextClick(url: String) {
        onLinkClick.invoke(url)
    }
}
