/*
 * Routes a click on part of a comment row back to the callbacks held by its CommentViewHolder,
 * with the route chosen by kind.
 */
package app.comments2

import android.view.View
import com.braderel.domain.model.Comment

/**
 * Reusable click listener for comment items.
 */
class CommentClickListener(
    val holder: CommentViewHolder,
    val comment: Comment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Kinds 0 to 2 report the author's id. Any other kind passes the comment and the clicked
        // view to the options callback, which throws if the view is null.
        when (kind) {
            0 -> holder.onAvatarClick.invoke(comment.author.id)
            1 -> holder.onAvatarClick.invoke(comment.author.id)
            2 -> holder.onAvatarClick.invoke(comment.author.id)
            else -> holder.onOptionsClicked.invoke(
                comment,
                view!!,
            )
        }
    }
}
