/*
 * Applies the outcome of sending or loading trier comments to a TrierCommentsViewModel, with the
 * branch chosen by the type fixed at construction. The response is cast without a check to the
 * class that type expects, so a mismatched object throws ClassCastException. Success branches
 * change viewModel.commentList in place and publish it through adapterList. Failure branches clear
 * the progress flag and pass the exception to handleException.
 */
package app.comments

import app.detail.comments.CommentFlattener
import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsViewModel
import com.braderel.domain.model.Comment
import com.braderel.domain.model.response.SendTrierCommentResponse
import com.braderel.domain.model.response.TrierCommentsResponse

// Types 0 and 1 handle the result of sending a comment, types 2 and 3 the result of loading comments.
class TrierCommentsCallback(private val viewModel: TrierCommentsViewModel, private val type: Int) :
    (Any?) -> Unit {
    override fun invoke(response: Any?) {
        when (type) {
            0 -> {
                val sendResponse = response as SendTrierCommentResponse
                viewModel.isSendingComment.postValue(false)
                viewModel.commentEditTextValue.postValue("")

                val adapterList: MutableList<Comment> = viewModel.commentList
                val item: Comment = sendResponse.comment
                val adapterIdx: Int
                var parent: Comment? = null
                // The parent is the first loaded comment whose id equals the new comment's parent
                // id; a null parent id never matches.
                for (candidate in adapterList) {
                    val candidateId = candidate.id
                    val parentId: Int? = item.parent
                    if (parentId != null && candidateId == parentId)
                        {
                        parent = candidate
                        break   }
                }
                if (parent != null) {

                    // A reply sits one level below its parent, capped at 2: replying at depth 2
                    // gives depth 2, not 3. Inserting at parentIdx + 1 places it ahead of any
                    // earlier replies to the same parent.
                    item.depth = minOf(1 + parent.depth, 2)
                    val parentIdx: Int = adapterList.indexOf(parent)
                    adapterList.add(parentIdx + 1, item)
                } else {
                    // Top-level comments, and replies whose parent is not in the loaded list, go
                    // to the front.
                    adapterList.add(0, item)
                }

                viewModel.adapterList.postValue(adapterList)
                // The index is read after insertion, so the list scrolls to wherever the new
                // comment landed.
                adapterIdx = adapterList.indexOf(item)
                viewModel.replyAdapterScrollIndex.postValue(adapterIdx)
                // The count is bumped by one here, while the load branch recounts from the list
                // size.
                viewModel.totalItemsCount++
            }

            1 -> {
                val exception = response as Exception
                viewModel.isSendingComment.postValue(false)
                viewModel.handleException(exception)
            }

            2 -> {
                val commentsResponse = response as TrierCommentsResponse
                viewModel.isLoading.postValue(false)
                if (commentsResponse.list == null)
                    // A null list marks the last page and leaves the adapter list untouched.
                    viewModel.isLastPage = true
                else {
                    val items: MutableList<Comment> = viewModel.commentList

                    // Flattened comments are appended after those already loaded, so each page
                    // extends the list.
                    val flatComments: List<Comment> = CommentFlattener.asFlat(commentsResponse.list)
                    items.addAll(flatComments)

                    viewModel.totalItemsCount = items.size
                    // setValue, unlike the postValue calls elsewhere, must run on the main thread.
                    viewModel.adapterList.setValue(items)
                }
            }

            else -> {
                val exception = response as Exception
                viewModel.isLoading.postValue(false)
                // A load failure also sets isLastPage, as a null list does.
                viewModel.isLastPage = true
                viewModel.handleException(exception)
            }

        }

    }

}
