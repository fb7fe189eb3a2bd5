package app.detail.comments

import app.detail.comments.CommentsAdapter.CommentType
import com.braderel.android.ui.detail.comments.RecipeCommentsViewModel
import com.braderel.domain.model.response.CommentsResponse
import api.response.PostCommentResponse
import kotlin.math.min

/**
 * One callable per outcome, chosen by caseId. Case 0 takes a PostCommentResponse, cases 2 and 5
 * take a CommentsResponse, and all others take an Exception. Any other type throws
 * ClassCastException.
 */
class CommentsCallback(
    private val
    viewModel: RecipeCommentsViewModel,
    private val caseId: Int
    ) : (Any?) -> Unit {
                override operator fun invoke(input: Any?) {
                    val t: RecipeCommentsViewModel = viewModel
                    when (caseId) {
                        0 -> {
                            val response: PostCommentResponse = input as PostCommentResponse
                            t.commentText.postValue("")
                            response.comment?.let { newComment ->
                                val list = t.comments
                                // The parent is looked up in both lists. If it is in both, the
                                // main list wins because it is checked first.
                                val replyToParentComment =
                                    list.find { it.id == newComment.parent }
                                val replyToReplyingComment = t.featuredComments.find { it.id == newComment.parent }
                                when {
                                    replyToParentComment != null -> {
                                        // Depth is capped at 2, so a reply to a depth-2 comment
                                        // stays at 2. The reply goes directly after its parent,
                                        // ahead of the parent's earlier replies.
                                        newComment.depth =
                                            min(replyToParentComment.depth + 1, 2)
                                        list.add(
                                            list.indexOf(replyToParentComment) + 1,
                                            newComment
                                        )
                                    }

                                    replyToReplyingComment != null -> {
                                        newComment.depth =
                                            min(replyToReplyingComment.depth + 1, 2)
                                        val index = t.featuredComments.indexOf(replyToReplyingComment)
                                        t.featuredComments.add(index + 1, newComment)
                                    }

                                    else -> {
                                        // With no known parent, the comment is top-level. It is
                                        // prepended and the view switches to all comments so it is
                                        // visible.
                                        list.add(0, newComment)
                                        t.commentType.postValue(CommentType.ALL_COMMENTS)
                                    }
                                }
                                // Both lists are always reposted, whichever one changed. The count
                                // is incremented before it is posted.
                                t.commentsLiveData.postValue(list)
                                t.featuredCommentsLiveData.postValue(t.featuredComments)
                                t.commentCountLiveData.postValue(++t.commentCount)
                            }
                        }

                        1 -> {
                            val e: Exception = input as Exception
                            t.handleException(e)
                        }

                        2 -> {
                            val response: CommentsResponse = input as CommentsResponse
                            t.featuredComments.addAll(asFlat(response.featuredComments))
                            t.featuredLoading.postValue(false)
                            t.featuredCommentsLiveData.postValue(t.featuredComments)
                            t.showMoreFeatured.postValue(response.showMoreFeaturedComments)
                        }

                        3 -> {
                            val e: Exception = input as Exception
                            // A failed featured page rolls the page back, never below 1, so a
                            // retry asks for the same page.
                            if (t.featuredPage > 1) t.featuredPage = t.featuredPage - 1
                            t.featuredLoading.postValue(false)
                            t.handleException(e)
                        }

                        4 -> {
                            val e: Exception = input as Exception
                            // A failed page rolls the page back too, so a retry asks for it again.
                            if (t.page > 1) t.page = t.page - 1
                            t.handleException(e)
                        }

                        5 -> {
                            val response: CommentsResponse = input as CommentsResponse
                            t.commentsLoading.postValue(false)
                            // A null or empty first page shows the empty state and leaves the
                            // lists untouched. An empty later page just appends nothing.
                            if (t.page == 1 && response.list.isNullOrEmpty()) {
                                // First page came back without comments
                                t.emptyState.postValue(true)
                            } else {
                                // Pages are appended, never replaced, for both the featured list
                                // and the main list.
                                t.featuredComments.addAll(asFlat(response.featuredComments))
                                t.comments.addAll(asFlat(response.list))
                                t.featuredCommentsLiveData.postValue(t.featuredComments)
                                t.commentsLiveData.postValue(t.comments)
                                // The show-more flag is taken only from the first page.
                                if (t.page == 1) {
                                    t.showMoreFeatured.postValue(response.showMoreFeaturedComments)
                                }
                            }
                        }

                        else -> {
                            val e: Exception = input as Exception
                            t.handleException(e)
                        }
                    }
                }
            }
