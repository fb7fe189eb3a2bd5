/*
 * Handles the actions on a comment row, chosen by the selector: 0 opens a reply, 1 toggles the
 * post author's like, and any other value opens a menu. Each branch casts the first argument to a
 * Comment and the second to its own type (a post id, a user id or an anchor view), so an argument
 * of the wrong type throws. All the work goes through the page fragment's view model, binding and
 * adapter.
 */
package ui.incomingcomments.nav

import android.view.View
import app.support.PowerMenuHelper
import app.support.showAtLocationAccordingToScreenHeight
import app.ui2.setReplyTextWithSpannable
import app.ui2.show
import app.ui2.showKeyboard
import com.braderel.android.ui.menu.incomingcomments.page.CommentLikeCallback
import com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageFragment
import com.braderel.domain.model.Comment
import functional.Thunk2

class CommentActionHandler(
    val fragment: IncomingCommentsPageFragment,
    val selector: Int
) : Thunk2 {
    override fun invoke(v: Any?, v2: Any?) = when (selector) {
        0 -> {
            // Reply
            val item = v2 as Int?
            (v as Comment).let {
                // The post id may be null, because it was cast to Int?. The parent id is the
                // comment's id as a string.
                fragment.viewModel.commentPostId.value = item
                fragment.viewModel.commentParentId.value = it.id.toString()
                fragment.binding.textViewReplyUserName.setReplyTextWithSpannable(
                    it,
                    fragment.requireContext()
                )
                fragment.binding.linearLayoutReply.show()
                fragment.binding.constraintLayoutBottom.show()
                fragment.binding.editTextComment.showKeyboard()
                // The scroll target is the comment's index in the adapter's current list, found by
                // an equality lookup.
                val smoothScroller = FirstPositionSmoothScroller(fragment.context).apply {
                    targetPosition = fragment.commentsAdapter.currentList.indexOf(it)
                }
                fragment.binding.resultsList.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }
        1 -> {
            // Like/dislike
            val userId = v2 as Int?
            (v as Comment).let {
                // A comment the post author already liked gets a 100 ms callback delay and others
                // get 750 ms. The same flag picks dislike or like below.
                val delay = if (it.commentLike.isPostAuthorLiked == true) 100L else 750L
                val callback = CommentLikeCallback(fragment, delay, it)
                // Without a user id, no request is sent.
                if (userId != null) {
                    if (it.commentLike.isPostAuthorLiked == true) {
                        fragment.viewModel.dislikeComment(it.id, userId, callback)
                    } else {
                        fragment.viewModel.likeComment(it.id, userId, callback)
                    }
                }
            }
        }
        else -> {
            // Menu
            val target = v2 as View

            (v as Comment).let {
                // Logged-out users go to the auth flow instead of seeing the menu.
                if (fragment.viewModel.isUserLoggedIn()) {
                    PowerMenuHelper(fragment.requireActivity(), 0.6f).apply {
                        addGoToCommentsDetailItem()
                        addReportItem()
                        create().apply {
                            // Positions follow the order the items were added: 0 is go-to-details
                            // and 1 is report.
                            setOnMenuItemClickListener { position, _ ->
                                when (position) {
                                    0 -> {
                                        fragment.launchCommentDetails(it)
                                    }
                                    1 -> {
                                        fragment.report(it)
                                    }
                                }
                            }
                        }.showAtLocationAccordingToScreenHeight(target)
                    }
                } else {
                    fragment.startAuthFlow()
                }
            }
        }
    }
}
