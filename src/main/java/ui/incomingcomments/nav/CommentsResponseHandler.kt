/*
 * Takes the result of loading a comments page. Selector 0 reports the exception and clears the
 * pagination loading flag with postValue. Any other selector appends the response to the view
 * model's pending list and publishes that list.
 */
package ui.incomingcomments.nav

import api.response.MenuCommentResponse
import app.detail.comments.asFlat
import com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageViewModel
import functional.Thunk1

class CommentsResponseHandler(val viewModel: IncomingCommentsPageViewModel, val selector: Int) : Thunk1 {
    override fun invoke(v: Any?) {
        when(selector) {
            0 -> {
                val exception = v as Exception;

                viewModel.handleException(exception)
                viewModel._paginationLoadingState.postValue(false)
            }
            else -> {
                val response = v as MenuCommentResponse;

                viewModel.loadingState.value = false
                // This is the view model's own list, so each page adds to the earlier ones. Each
                // post is followed by its replies, flattened.
                val items = viewModel.pendingComments
                for (comment in response.comments) {
                    items.add(comment.post)
                    items.addAll(asFlat(comment.list))
                }

                viewModel.commentItems.value = items

                // The empty state is set only when page 1 comes back with no comments.
                if (response.comments.isEmpty() && viewModel.currentPage == 1) {
                    viewModel.emptyState.value = true
                }
            }
        }
    }
}
