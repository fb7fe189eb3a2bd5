/*
 * Pages through the comments the user made. load fetches the current page, appends it to
 * commentList and publishes a copy. loadMore steps the page on until a page comes back empty, and
 * onSwipeRefresh starts again at page 1. Deleting goes to the comments repository, and the result
 * is handed to CallbackDispatcher kind 25 together with the comment. urlToDeeplink turns a link
 * into a deep link and opens it when the answer has one.
 */
package com.braderel.android.ui.menu.commentsmade

import androidx.lifecycle.MutableLiveData
import api.response.MenuComments
import app.callbacks5.CallbackDispatcher
import app.repository.CommentsRepository
import app.repository.MiscellaneousRepository
import app.repository.ProfileRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.Comment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The comments the user made, page by page. */
@HiltViewModel
class CommentsMadeViewModel @Inject constructor(
    private val menuRepository: ProfileRepository,
    private val commentsRepository: CommentsRepository,
    val preferenceManager: PreferenceManager,
    private val miscellaneousRepository: MiscellaneousRepository,
) : BaseViewModel() {

    /**
     * Holds every loaded page in order and is the single source for commentsLiveData, which only
     * ever receives copies of it.
     */
    val commentList = ArrayList<MenuComments>()
    val isListEmpty = MutableLiveData<Boolean>()
    var page = 1
    @get:JvmName("getIsLastPage")
    var isLastPage = false
    val isLoading = MutableLiveData<Boolean>()
    val commentsLiveData = MutableLiveData<MutableList<MenuComments>>()
    val paginationLoadingState = MutableLiveData(false)

    init {
        load()
    }

    fun isLastPage(): Boolean = isLastPage

    fun isUserLoggedIn(): Boolean = preferenceManager.isLogin()

    fun load() {
        isLoading.value = true
        // On failure the page steps back, but never below 1, so the next loadMore retries the same
        // page. For example, a failed page 4 leaves page at 3 and the list unchanged.
        sendRequest(
            request = { menuRepository.getCommentsMade("made", page) },
            onSuccess = { data ->
                if (page == 1) {
                    isListEmpty.value = data.comments.isEmpty()
                    // Clearing happens only when page 1 succeeds, so during a refresh the old
                    // comments stay shown until the fresh page replaces them.
                    commentList.clear()
                }
                isLastPage = data.comments.isEmpty()
                isLoading.value = false
                commentList.addAll(data.comments)
                commentsLiveData.value = commentList.toMutableList()
            },
            onError = { error ->
                isLoading.value = false
                if (page > 1) page--
                handleException(error)
            },
        )
    }

    fun loadMore() {
        // An empty page sets isLastPage and ends paging. Only onSwipeRefresh clears it again.
        if (isLastPage) return
        page++
        load()
    }

    fun urlToDeeplink(url: String) {
        sendRequest(
            request = { miscellaneousRepository.urlToDeeplink(url) },
            onSuccess = { it.deepLink?.let { link -> openDeeplink(link) } },
            onError = ::handleException,
        )
    }

    /** Deletes [comment] on the server, then takes it out of the shown groups. */
    fun deleteComment(comment: Comment) {
        sendRequest(
            request = { commentsRepository.deletePostComment(comment.id.toString()) },
            onSuccess = { CallbackDispatcher(25, this, comment).invoke(it) },
            onError = ::handleException,
        )
    }

    /**
     * A pull to refresh: loads the first page again.
     */
    fun onSwipeRefresh() {
        page = 1
        isLastPage = false
        load()
    }

    companion object {
        /** Takes [comment] out of [comments]. */
        fun removeComment(comment: Comment, comments: MutableList<Comment>) {
            // remove takes out the first element equal to comment and leaves the list unchanged
            // when there is none.
            comments.remove(comment)
        }
    }
}
