/*
 * Handles results of comment requests for RecipeCommentsViewModel, with caseId fixed at
 * construction picking one of several branches. Each branch casts its input to the type it
 * expects, so passing another type throws ClassCastException. Branches change the model's comment
 * lists in place and publish them with postValue, which can be called from any thread. Case 0
 * inserts a newly posted comment, 2 and 5 append loaded pages, and 1, 3, 4 and any other value
 * handle errors.
 */
package app.detail.comments

import app.detail.comments.CommentsAdapter.CommentType
import com.braderel.android.ui.detail.comments.RecipeCommentsViewModel
import com.braderel.domain.model.response.CommentsResponse
import api.response.PostCommentResponse
import kotlin.math.min

/**
 * caseId: 0 posted comment, 2 featured page, 3 featured error, 4 page error, 5 comments page, any
 * other value a plain error.
 */
class CommentsCallback(
    private val
    viewModel: RecipeCommentsViewModel,
    private val caseId: Int
    ) : (Any?) -> Unit {
                override operator fun invoke(input: Any?) {
                    when (caseId) {
                        0 -> {
                            val response: PostCommentResponse = input as PostCommentResponse
                            // The input text is cleared before the response comment is checked, so
                            // it is emptied even when no comment comes back.
                            viewModel.commentText.postValue("")
                            // A null comment skips the list updates and the count increment.
                            response.comment?.let { newComment ->
                                val list = viewModel.comments
                                // The main list is searched first; if the parent is in both lists,
                                // only the main list receives the reply.
                                val replyToParentComment =
                                    list.find { it.id == newComment.parent }
                                val replyToReplyingComment = viewModel.featuredComments.find { it.id == newComment.parent }
                                when {
                                    replyToParentComment != null -> {
                                        // Depth is capped at 2: parent depth 0 gives 1, depth 1 or
                                        // 2 gives 2.
                                        newComment.depth =
                                            min(replyToParentComment.depth + 1, 2)
                                        // Inserted right after the parent, ahead of that parent's
                                        // earlier replies, so the newest reply shows first.
                                        list.add(
                                            list.indexOf(replyToParentComment) + 1,
                                            newComment
                                        )
                                    }

                                    replyToReplyingComment != null -> {
                                        newComment.depth =
                                            min(replyToReplyingComment.depth + 1, 2)
                                        val index = viewModel.featuredComments.indexOf(replyToReplyingComment)
                                        viewModel.featuredComments.add(index + 1, newComment)
                                    }

                                    else -> {
                                        // With no parent found, the comment goes to the top and
                                        // the view switches to all comments so it is visible.
                                        list.add(0, newComment)
                                        viewModel.commentType.postValue(CommentType.ALL_COMMENTS)
                                    }
                                }
                                viewModel.commentsLiveData.postValue(list)
                                viewModel.featuredCommentsLiveData.postValue(viewModel.featuredComments)
                                // The prefix increment stores the new count before posting it,
                                // e.g. 10 becomes 11 and 11 is posted.
                                viewModel.commentCountLiveData.postValue(++viewModel.commentCount)
                            }
                        }

                        1 -> {
                            val e: Exception = input as Exception
                            viewModel.handleException(e)
                        }

                        2 -> {
                            val response: CommentsResponse = input as CommentsResponse
                            // Featured comments are flattened by asFlat and appended to the
                            // existing list, not replacing it.
                            viewModel.featuredComments.addAll(asFlat(response.featuredComments))
                            viewModel.featuredLoading.postValue(false)
                            viewModel.featuredCommentsLiveData.postValue(viewModel.featuredComments)
                            viewModel.showMoreFeatured.postValue(response.showMoreFeaturedComments)
                        }

                        3 -> {
                            val e: Exception = input as Exception
                            // The featured page is rolled back but never below 1: a failed page 3
                            // becomes 2, page 1 stays 1.
                            if (viewModel.featuredPage > 1) viewModel.featuredPage = viewModel.featuredPage - 1
                            viewModel.featuredLoading.postValue(false)
                            viewModel.handleException(e)
                        }

                        4 -> {
                            val e: Exception = input as Exception
                            // A failed page rolls the page back too, so a retry asks for it again.
                            if (viewModel.page > 1) viewModel.page = viewModel.page - 1
                            viewModel.handleException(e)
                        }

                        5 -> {
                            val response: CommentsResponse = input as CommentsResponse
                            viewModel.commentsLoading.postValue(false)
                            // A null or empty first page sets the empty state and appends nothing,
                            // not even featured comments.
                            if (viewModel.page == 1 && response.list.isNullOrEmpty()) {
                                // First page came back without comments
                                viewModel.emptyState.postValue(true)
                            } else {
                                // Featured comments from the page are appended before the main
                                // list, then both lists are posted.
                                viewModel.featuredComments.addAll(asFlat(response.featuredComments))
                                viewModel.comments.addAll(asFlat(response.list))
                                viewModel.featuredCommentsLiveData.postValue(viewModel.featuredComments)
                                viewModel.commentsLiveData.postValue(viewModel.comments)
                                // Only the first page decides showMoreFeatured, so later pages
                                // leave it unchanged.
                                if (viewModel.page == 1) {
                                    viewModel.showMoreFeatured.postValue(response.showMoreFeaturedComments)
                                }
                            }
                        }

                        else -> {
                            val e: Exception = input as Exception
                            viewModel.handleException(e)
                        }
                    }
                }
            }
