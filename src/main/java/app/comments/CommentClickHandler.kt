/*
 * Runs one-argument callbacks for the comments dialog, picking the behavior from the action code
 * given at construction and casting the argument to the type that action needs. Code 1 starts
 * authentication and marks an action as pending, code 2 sends the reply and closes the reply bar
 * and keyboard, and code 3 opens the author's profile.
 */
package app.comments

import android.view.View
import app.databinding.TrierCommentsBindingBase
import app.ui2.hide
import app.ui2.hideKeyboard
import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsDialog
import com.braderel.domain.model.Comment

// Action 0 and 4 redraw a comment after a failed like or dislike.
class CommentClickHandler(val dialog: TrierCommentsDialog, val actionType: Int) : (Any?) -> Unit {
    override fun invoke(param1: Any?) {
        when (actionType) {
            0 -> {
                // Each branch casts without checking, so an argument of the wrong type throws
                // ClassCastException.
                val comment = param1 as Comment
                dialog.commentsAdapter.onLikeError(comment)
            }
            1 -> {
                param1 as View
                dialog.startAuthFlow()
                dialog.pendingAuthAction = true
            }
            2 -> {
                param1 as View
                dialog.viewModel.sendComment(dialog.replyTarget)
                (dialog.binding as TrierCommentsBindingBase).linearLayoutReply.hide()
                (dialog.binding as TrierCommentsBindingBase).commentEdit.hideKeyboard()
            }
            3 -> {
                val authorId = param1 as Int
                dialog.navigate(
                    TrierCommentsDialogDirections.actionGlobalProfileFragment(authorId)
                )
            }
            else -> {
                // Every code other than 0 to 3 lands here, not only 4.
                val comment = param1 as Comment
                dialog.commentsAdapter.onLikeError(comment)
            }
        }
    }
}
