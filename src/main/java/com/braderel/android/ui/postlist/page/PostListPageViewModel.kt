/*
 * Keeps one post list's posts and paging. loadPosts starts again at page 1 for a URL, either
 * taking preloaded posts as they are or fetching them. loadMore fetches the next page of the same
 * URL. Each fetch calls PostRepository.getPosts with the current page and passes the response to
 * ActionCallback kind 28.
 */
package com.braderel.android.ui.postlist.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.repository.PostRepository
import app.ui.categories.ActionCallback
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.Post

/**
 * One page of a post list (FeedApi, GET {url}), loaded page by page.
 */
class PostListPageViewModel(
    private val postRepository: PostRepository,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    val posts: MutableList<Post> = mutableListOf()

    val postsLiveData: MutableLiveData<List<Post>> = MutableLiveData()

    /**
     * Only compared with true: it is true while a later page is being fetched.
     */
    var isPaginationLoading: Boolean? = false

    var isLastPage = false

    private var page = 1
    private var url: String? = null

    /** The first page is [preloaded] when the list came with it, otherwise it is fetched. */
    fun loadPosts(url: String, preloaded: List<Post>? = null) {
        this.url = url
        page = 1
        isLastPage = false
        posts.clear()
        if (preloaded != null) {
            posts.addAll(preloaded)
            // Posts the list object itself; PostListFragment submits a copy of it to its adapter.
            postsLiveData.value = posts
            return
        }
        showLoading()
        fetch(url)
    }

    fun loadMore() {
        val url = url ?: return
        // Does nothing before loadPosts has set a URL, after the last page, or while a page is
        // loading.
        if (isLastPage || isPaginationLoading == true) return
        // Raised before the fetch. onError lowers it only for a failed later page, so a failed
        // first fetch stays at page 1.
        page++
        isPaginationLoading = true
        fetch(url)
    }

    private fun fetch(url: String) {
        sendRequest(
            request = { postRepository.getPosts(url, page) },
            onSuccess = { response ->
                hideLoading()
                isPaginationLoading = false
                ActionCallback(this, 28).invoke(response)
            },
            onError = {
                hideLoading()
                if (isPaginationLoading == true) page--
                isPaginationLoading = false
                handleException(it)
            },
        )
    }
}
