/*
 * Loads one recipe's comments in pages from CommentsRepository and keeps them in two mutable
 * lists, comments and featuredComments, which are cleared on refresh and trimmed by removeComment.
 * fetchExtras reads the post and an optional linked comment id from the arguments and starts the
 * first load through onRefreshPage. loadNextPage and loadFeaturedNextPage each advance their own
 * page counter. The isLoading and isLoadingMore flags feed the isCommentsLoading mediator, which
 * loadNextPage checks so that a regular page is not requested while another is loading. Every
 * request runs in viewModelScope and hands its response or exception to CommentsCallback or
 * DeepLinkCallback, together with an integer selector.
 */
package com.braderel.android.ui.detail.comments

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.detail.comments.CommentsAdapter.CommentType
import app.detail.comments.CommentsCallback
import app.detail.comments.CommentsFlagUpdater
import app.detail.comments.DeepLinkCallback
import app.detail.comments.LoadingResetAction
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.Comment
import com.braderel.domain.model.Post
import app.inappbrowser.hilt.UrlToDeeplink
import kotlinx.coroutines.launch
import app.data.request.PostCommentRequest
import app.repository.CommentsRepository
import app.repository.MiscellaneousRepository

/**
 * Comments of one recipe: the featured comments and the regular list, both paged, plus writing a
 * comment or a reply, liking and deleting.
 */
class RecipeCommentsViewModel(
    private val commentsRepository: CommentsRepository,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val savedStateHandle: SavedStateHandle,
    val preferenceManager: PreferenceManager
) : BaseViewModel() {

    var post: Post? = null

    var postId: Int = 0

    /**
     * Zero means no comment was linked. Any other value makes the first-page request ask for that
     * comment by id, as the branch in fetchComments shows.
     */
    var topCommentId: Int = 0

    /**
     * Holds the regular comments from every page loaded so far. onRefreshPage empties it, and
     * removeComment deletes from it in place.
     */
    val comments = mutableListOf<Comment>()

    val featuredComments = mutableListOf<Comment>()

    val commentsLiveData = MutableLiveData<List<Comment>>()

    val featuredCommentsLiveData = MutableLiveData<List<Comment>>()

    val commentText = MutableLiveData("")

    val commentType = MutableLiveData(CommentType.FEATURED_COMMENTS)

    /**
     * A plain counter that starts from the post's commentCount and is mirrored into
     * commentCountLiveData. deleteComment decrements it, and the comments fragment overwrites it
     * through onCommentCountChanged.
     */
    var commentCount = 0

    val commentCountLiveData = MutableLiveData(0)

    val featuredLoading = MutableLiveData(false)

    val commentsLoading = MutableLiveData(false)

    val showMoreFeatured = MutableLiveData(false)

    val emptyState = MutableLiveData(false)

    internal val deeplinkResult = MutableLiveData<UrlToDeeplink>()

    @JvmField
    val isLoading = MutableLiveData(false)

    @JvmField
    val isLoadingMore = MutableLiveData(false)

    /**
     * True while the first page or a further page is loading.
     */
    val isCommentsLoading = MediatorLiveData<Boolean>().also { mediator ->
        mediator.addSource(isLoading) { CommentsFlagUpdater(mediator, this, 0).invoke(it) }
        mediator.addSource(isLoadingMore) { CommentsFlagUpdater(mediator, this, 1).invoke(it) }
    }

    /**
     * Page numbers start at 1. Page 1 raises isLoading and every later page raises isLoadingMore,
     * so the two flags tell a first load apart from paging.
     */
    var page = 1

    var featuredPage = 1

    /**
     * Set once a page comes back with a null or empty list. From then on loadNextPage returns at
     * once, until onRefreshPage resets it.
     */
    private var isLastPage = false

    /**
     * If the bundle has no "post", postId and commentCount stay 0, and the first request still
     * goes out with postId 0.
     */
    override fun fetchExtras(extras: Bundle) {
        super.fetchExtras(extras)
        post = extras.getParcelable("post")
        postId = post?.id ?: 0
        topCommentId = extras.getInt("commentIdArg")
        commentCount = post?.commentCount ?: 0
        commentCountLiveData.value = commentCount
        // This must run after the fields above, because the first request reads postId and
        // topCommentId.
        onRefreshPage()
    }

    fun onRefreshPage() {
        // Resets both page counters and the last-page flag and empties both lists. Only the
        // regular first page is requested directly from here.
        page = 1
        featuredPage = 1
        isLastPage = false
        comments.clear()
        featuredComments.clear()
        emptyState.value = false
        fetchComments()
    }

    private fun fetchComments() {
        if (page == 1) isLoading.value = true else isLoadingMore.value = true
        commentsLoading.value = true
        viewModelScope.launch {
            try {
                // For example, page 1 with topCommentId 42 calls getPostComments(postId, 1, "42").
                // Page 2, or any page when topCommentId is 0, uses the overload that takes false.
                val response = if (page == 1 && topCommentId != 0) {
                    commentsRepository.getPostComments(postId, page, topCommentId.toString())
                } else {
                    commentsRepository.getPostComments(postId, page, false)
                }
                // The page is marked as the last one before the callback runs, so any loadNextPage
                // that follows is already blocked.
                if (response.list.isNullOrEmpty()) isLastPage = true
                CommentsCallback(this@RecipeCommentsViewModel, 5).invoke(response)
            } catch (e: Exception) {
                CommentsCallback(this@RecipeCommentsViewModel, 4).invoke(e)
            } finally {
                // Placed in finally, so both reset selectors run after a success and after a
                // failure alike.
                LoadingResetAction(this@RecipeCommentsViewModel, 0).invoke()
                LoadingResetAction(this@RecipeCommentsViewModel, 1).invoke()
            }
        }
    }

    fun loadNextPage() {
        // Suppose page 1 is still loading: isLoading is true, which makes isCommentsLoading true,
        // so a scroll-triggered call returns and page is not incremented. A null mediator value
        // does not block the call.
        if (isLastPage || isCommentsLoading.value == true) return
        page++
        fetchComments()
    }

    fun loadFeaturedNextPage() {
        // Guarded only by featuredLoading and independent of the regular list's flags. The counter
        // is incremented before the request, so a failed request still leaves featuredPage
        // advanced.
        if (featuredLoading.value == true) return
        featuredPage++
        featuredLoading.value = true
        viewModelScope.launch {
            try {
                val response = commentsRepository.getPostComments(postId, featuredPage, true)
                CommentsCallback(this@RecipeCommentsViewModel, 2).invoke(response)
            } catch (e: Exception) {
                CommentsCallback(this@RecipeCommentsViewModel, 3).invoke(e)
            }
        }
    }

    /**
     * Sends the text in the input as a comment, or as a reply when parent is set.
     */
    fun sendComment(parent: Comment?) {
        // The text is trimmed first, so input of only spaces sends nothing. A logged-out user is
        // sent to the auth flow, and the typed text stays in commentText.
        val text = commentText.value?.trim().orEmpty()
        if (text.isEmpty()) return
        if (!preferenceManager.isLogin()) {
            startAuthFlow()
            return
        }
        viewModelScope.launch {
            try {
                // The parent id goes as a string for a reply, or as null for a top-level comment.
                val response = commentsRepository.createPostComment(postId, PostCommentRequest(text, parent?.id?.toString()))
                CommentsCallback(this@RecipeCommentsViewModel, 0).invoke(response)
            } catch (e: Exception) {
                CommentsCallback(this@RecipeCommentsViewModel, 1).invoke(e)
            }
        }
    }

    /**
     * Only the server call is made. Neither the lists nor the counts change here, and a failure
     * goes to handleException.
     */
    fun likeComment(commentId: String) {
        viewModelScope.launch {
            try {
                commentsRepository.likeComment(commentId)
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    fun dislikeComment(commentId: String) {
        viewModelScope.launch {
            try {
                commentsRepository.dislikeComment(commentId)
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    fun deleteComment(commentId: String) {
        viewModelScope.launch {
            try {
                val response = commentsRepository.deletePostComment(commentId)
                DeepLinkCallback(this@RecipeCommentsViewModel, commentId, 2).invoke(response)
                // The pre-decrement posts the new value: a count of 10 becomes 9. This runs only
                // when the delete call and its callback do not throw.
                commentCountLiveData.postValue(--commentCount)
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    /**
     * Both the resolved response and any exception are passed to DeepLinkCallback together with
     * the original url.
     */
    fun urlToDeeplink(url: String) {
        viewModelScope.launch {
            try {
                val response = miscellaneousRepository.urlToDeeplink(url)
                DeepLinkCallback(this@RecipeCommentsViewModel, url, 0).invoke(response)
            } catch (e: Exception) {
                DeepLinkCallback(this@RecipeCommentsViewModel, url, 1).invoke(e)
            }
        }
    }

    /**
     * Removes the comment and its replies from both lists.
     */
    fun removeComment(commentId: Int) {
        // Removes the comment and any entry whose parent is that id, meaning its direct replies.
        // The LiveData fields are not updated here.
        comments.removeAll { it.id == commentId || it.parent == commentId }
        featuredComments.removeAll { it.id == commentId || it.parent == commentId }
    }

    companion object {
        /**
         * True when either loading flag is true. A null value counts as false.
         */
        @JvmStatic
        fun resolveFlag(viewModel: RecipeCommentsViewModel): Boolean =
            viewModel.isLoading.value == true || viewModel.isLoadingMore.value == true
    }
}
