package com.braderel.android.ui.menu.incomingcomments.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.data.request.PostCommentRequest
import app.repository.CommentsRepository
import app.search.filter.ClickActionHandler
import app.repository.MiscellaneousRepository
import app.repository.ProfileRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ui.incomingcomments.nav.CommentsResponseHandler
import ui.incomingcomments.nav.DeepLinkHandler

/** One tab of the incoming comments: the comments of one type, page by page. */
@HiltViewModel
class IncomingCommentsPageViewModel @Inject constructor(
    private val menuRepository: ProfileRepository,
    private val commentsRepository: CommentsRepository,
    val preferenceManager: PreferenceManager,
    private val savedStateHandle: SavedStateHandle,
    private val miscellaneousRepository: MiscellaneousRepository,
) : BaseViewModel() {

    var type: String = savedStateHandle.get<String>("incomingCommentsArg") ?: "incoming"
    var currentPage = 1

    /**
     * Every page loaded so far: each post followed by its flattened comments.
     */
    val pendingComments: MutableList<Any> = mutableListOf()
    val commentItems = MutableLiveData<MutableList<Any>>()
    val emptyState = MutableLiveData(false)
    val loadingState = MutableLiveData(false)
    val _paginationLoadingState = MutableLiveData(false)
    val paginationLoadingState: LiveData<Boolean>
        get() = _paginationLoadingState

    /**
     * The post and the parent comment a reply goes to.
     */
    val commentPostId = MutableLiveData<Int?>()
    val commentParentId = MutableLiveData<String?>()

    private var lastPage = false

    init {
        load()
    }

    fun load() {
        loadingState.value = true
        sendRequest(
            request = { menuRepository.getCommentsMade(type, currentPage) },
            onSuccess = {
                _paginationLoadingState.value = false
                if (it.comments.isEmpty()) lastPage = true
                CommentsResponseHandler(this, 1).invoke(it)
            },
            onError = {
                loadingState.value = false
                if (currentPage > 1) currentPage--
                CommentsResponseHandler(this, 0).invoke(it)
            },
        )
    }

    fun isLastPage(): Boolean = lastPage

    fun loadMore() {
        _paginationLoadingState.value = true
        currentPage++
        load()
    }

    fun likeComment(commentId: Int, userId: Int, callback: (Boolean) -> Unit) {
        sendRequest(
            request = { commentsRepository.likeComment(commentId.toString()) },
            onSuccess = { callback(true) },
            onError = {
                callback(false)
                handleException(it)
            },
        )
    }

    fun dislikeComment(commentId: Int, userId: Int, callback: (Boolean) -> Unit) {
        sendRequest(
            request = { commentsRepository.dislikeComment(commentId.toString()) },
            onSuccess = { callback(true) },
            onError = {
                callback(false)
                handleException(it)
            },
        )
    }

    fun urlToDeeplink(url: String) {
        sendRequest(
            request = { miscellaneousRepository.urlToDeeplink(url) },
            onSuccess = { DeepLinkHandler(this, url, 0).invoke(it) },
            onError = { DeepLinkHandler(this, url, 1).invoke(it) },
        )
    }

    fun isUserLoggedIn(): Boolean = preferenceManager.isLogin()

    /**
     * The items shown: the same list the pages are loaded into.
     */
    val items: MutableList<Any>
        get() = pendingComments

    val itemsLiveData: MutableLiveData<MutableList<Any>>
        get() = commentItems

    /**
     * True while a reply is being sent.
     */
    val sending = MutableLiveData(false)

    /**
     * The text of the reply being written.
     */
    val commentText = MutableLiveData("")

    /**
     * Sends content as a reply to the chosen comment of the chosen post. The posted reply joins the
     * items after its parent, and callback runs after that.
     */
    fun sendComment(content: String, callback: () -> Any?) {
        val postId = commentPostId.value ?: return
        sending.value = true
        sendRequest(
            request = { commentsRepository.createPostComment(postId, PostCommentRequest(content, commentParentId.value)) },
            onSuccess = { ClickActionHandler(3, this, callback).invoke(it) },
            onError = {
                sending.value = false
                handleException(it)
            },
        )
    }
}
