package com.braderel.android.ui.menu.incomingcomments.page

import android.os.Handler
import android.os.Looper
import com.braderel.domain.model.Comment

/**
 * Takes the outcome of a like or unlike of an incoming comment. After a success the post author's
 * like flag of the comment is flipped and its row redrawn once delay has passed; after a failure the
 * row is redrawn at once with its stored state.
 */
class CommentLikeCallback(
    val fragment: IncomingCommentsPageFragment,
    val delay: Long,
    val comment: Comment
) : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            Handler(Looper.getMainLooper()).postDelayed({
                comment.commentLike.isPostAuthorLiked = comment.commentLike.isPostAuthorLiked != true
                fragment.refreshComment(comment)
            }, delay)
        } else {
            fragment.refreshComment(comment)
        }
    }
}
