package com.braderel.android.ui.postlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.repository.PostRepository
import app.session.PreferenceManager
import app.ui.categories.ActionCallback
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.response.PostListResponse

/**
 * A post list opened from a deeplink (FeedApi, GET {url}): its tabs, title and the page shown.
 */
class PostListMainViewModel(
    val preferenceManager: PreferenceManager,
    private val postRepository: PostRepository,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    val postListDeepLink: String? = savedStateHandle.get<String>("postListDeepLink")

    val postListResponse: MutableLiveData<PostListResponse> = MutableLiveData()

    val screenTitle: MutableLiveData<String?> = MutableLiveData()

    var currentPage = 0
        private set

    init {
        postListDeepLink?.let { loadPostList(it) }
    }

    fun loadPostList(url: String) {
        showLoading()
        sendRequest(
            request = { postRepository.getPosts(url, null) },
            onSuccess = {
                hideLoading()
                ActionCallback(this, 27).invoke(it)
            },
            onError = {
                hideLoading()
                handleException(it)
            },
        )
    }

    fun setCurrentPage(position: Int) {
        currentPage = position
    }

    /** The deeplink of the shown tab's button, which the screen's search button opens; null without one. */
    val searchDeeplink: String?
        get() = postListResponse.value?.filters?.getOrNull(currentPage)?.blockButton?.deeplink
}
