/*
 * Applies the result of a comments request to the view model's paging state. Each instance is a
 * one-argument callback, and its kind, fixed at construction, decides how the result is read. It
 * is either an Exception passed to handleException or a MenuCommentResponse merged into
 * commentList. Page 1 resets the list, and later pages append to it.
 */
package app.comments2

import api.response.MenuCommentResponse
import com.braderel.android.ui.menu.commentsmade.CommentsMadeViewModel

// kind 0 handles a failed request, any other kind a loaded page of comments.
class CommentsMadeResponseHandler(
    val viewModel: CommentsMadeViewModel,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (kind) {
            0 -> {
                viewModel.handleException(result as Exception)
            }

            else -> {
                val data = result as MenuCommentResponse
                val comments = data.comments
                val isEmptyPage = comments.isEmpty()
                val commentList = viewModel.commentList
                val page = viewModel.page
                // On the first page only, the old rows are dropped and emptiness is reported; for
                // example, an empty first page sets isListEmpty to true and leaves commentList
                // empty.
                if (page == 1) {
                    viewModel.isListEmpty.setValue(isEmptyPage)

                    commentList.clear()
                }
                // Any empty page, not just the first, marks the end of paging, so paging stops
                // only after a request returns no comments.
                viewModel.isLastPage = isEmptyPage
                viewModel.isLoading.setValue(false)
                commentList.addAll(data.comments)

                // toMutableList publishes a new list, so observers never hold the same instance
                // that later pages keep appending to.
                viewModel.commentsLiveData.setValue(commentList.toMutableList())
            }
        }
    }
}
