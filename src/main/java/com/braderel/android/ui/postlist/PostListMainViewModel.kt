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

    /**
     * The search deeplink of the shown tab, or the list's own one when it has no tabs; the screen's
     * search button opens it. Null without one.
     */
    val searchDeeplink: String?
        get() {
            val response = postListResponse.value ?: return null
            val tabFilters = response.tabFilters
            return if (tabFilters.isNullOrEmpty()) response.noTabSearchDeeplink
            else tabFilters.getOrNull(currentPage)?.searchDeeplink
        }
}
