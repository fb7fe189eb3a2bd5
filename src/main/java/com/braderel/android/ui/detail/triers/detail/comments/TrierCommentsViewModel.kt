/*
 * Loads the comments on one activity page by page, starting from init. fetchPageData
 * post-increments page and hands each answer to TrierCommentsCallback. sendComment trims the text
 * typed in commentText and sends it as a new comment, or as a reply when given a parent. Likes and
 * dislikes report failure to the caller with the comment itself. TrierCommentsDialog observes
 * replyAdapterScrollIndex to scroll and clear its reply target, and it returns totalItemsCount as
 * "commentCountArg" when its view is destroyed.
 */
package com.braderel.android.ui.detail.triers.detail.comments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.comments.TrierCommentsCallback
import app.callbacks.ViewClickHandler
import app.repository.CategoryRepository
import app.repository.RecipeRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.Author
import com.braderel.domain.model.Comment

/**
 * The comments on a trier's photo (an activity): paged list, write a comment or a reply, delete
 * one's own comment. TrierCommentsCallback takes each answer.
 */
class TrierCommentsViewModel(
    private val recipeRepository: RecipeRepository,
    private val categoryRepository: CategoryRepository,
    private val savedStateHandle: SavedStateHandle,
    val preferenceManager: PreferenceManager
) : BaseViewModel() {

    val author: Author? = savedStateHandle.get<Author>("author")

    val activityId: Int = savedStateHandle.get<Int>("activityId") ?: 0

    val title: String = savedStateHandle.get<String>("title").orEmpty()

    val commentList: MutableList<Comment> = mutableListOf()

    val comments: MutableList<Comment>
        get() = commentList

    val adapterList = MutableLiveData<List<Comment>>()

    val commentsLiveData: MutableLiveData<List<Comment>>
        get() = adapterList

    val commentText = MutableLiveData("")

    val commentEditTextValue: MutableLiveData<String>
        get() = commentText

    val isSendingComment = MutableLiveData(false)

    val isLoading = MutableLiveData(false)

    val emptyState = MutableLiveData(false)

    val replyAdapterScrollIndex = MutableLiveData<Int>()

    var isLastPage = false

    var page = 1

    /**
     * Seeded from the "commentCount" argument; this number is what TrierCommentsDialog hands back
     * on close.
     */
    var totalItemsCount = savedStateHandle.get<Int>("commentCount") ?: 0

    var commentCount: Int
        get() = totalItemsCount
        set(value) {
            totalItemsCount = value
        }

    init {
        fetchPageData()
    }

    fun fetchPageData() {
        // Skips the call while a page is loading or after the last page.
        if (isLoading.value == true || isLastPage) return
        isLoading.value = true
        // Post-increment: the first call requests page 1 and leaves page at 2; the local copy
        // fixes the value the request lambda sees.
        val requestPage = page++
        sendRequest(
            request = { recipeRepository.getTrierComments(activityId, requestPage) },
            onSuccess = { TrierCommentsCallback(this, 2).invoke(it) },
            onError = { TrierCommentsCallback(this, 3).invoke(it) }
        )
    }

    /**
     * Sends the written text as a comment, or as a reply to parent.
     */
    fun sendComment(parent: Comment?) {
        // Trimming means text of spaces only, such as "  ", becomes empty and nothing is sent.
        val text = commentText.value.orEmpty().trim()
        // A second tap while a send is in flight is ignored; TrierCommentsCallback takes the
        // answer.
        if (text.isEmpty() || isSendingComment.value == true) return
        isSendingComment.value = true
        sendRequest(
            request = { recipeRepository.sendTrierComment(activityId, text, preferenceManager.token, parent?.id) },
            onSuccess = { TrierCommentsCallback(this, 0).invoke(it) },
            onError = { TrierCommentsCallback(this, 1).invoke(it) }
        )
    }

    /**
     * A failed like hands the comment to onError, so the row can be redrawn.
     */
    fun likeComment(comment: Comment, onError: (Any?) -> Unit) {
        // The caller's onError receives the comment rather than the exception.
        sendRequest(
            request = { recipeRepository.likeComment(comment.id.toString()) },
            onSuccess = {},
            onError = { onError(comment) }
        )
    }

    fun dislikeComment(comment: Comment, onError: (Any?) -> Unit) {
        sendRequest(
            request = { recipeRepository.dislikeComment(comment.id.toString()) },
            onSuccess = {},
            onError = { onError(comment) }
        )
    }

    /**
     * Deletes by activity id and comment id; on success the deleted comment goes to
     * ViewClickHandler.
     */
    fun deleteComment(comment: Comment) {
        sendRequest(
            request = { recipeRepository.deleteTrierComment(activityId, comment.id) },
            onSuccess = { ViewClickHandler(19, this, comment).invoke(it) },
            onError = ::handleException
        )
    }
}
