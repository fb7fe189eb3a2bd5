/*
 * Keeps the list for one status tab. fetchPageData starts a search at page 1, and loadMore asks
 * for the next page with the same tab slug and search term; both go through request(). The loaded
 * posts live in loadedPosts, which deleteDraftPost and clearList change before they publish a new
 * state to postsState.
 */
package com.braderel.android.ui.myrecipes.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.myrecipes.page.CenteredSmoothScroller
import app.myrecipes.page.EmptyPostList
import app.myrecipes.page.PostList
import app.myrecipes.page.ViewModelCallback
import app.repository.MyRecipesRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.Post
import com.braderel.domain.model.response.Filter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * One tab of My recipes: the user's recipes with one status (screens/send-recipe-home?status=),
 * page by page, searched by title; removing a draft (DELETE posts/{id}).
 */
@HiltViewModel
class MyRecipesPageViewModel @Inject constructor(
    private val myRecipesRepository: MyRecipesRepository,
    private val savedStateHandle: SavedStateHandle,
    val preferenceManager: PreferenceManager,
) : BaseViewModel() {

    /**
     * Read from the saved state under ARG_TAB_DATA; when it holds no value, the request sends a
     * null slug.
     */
    val tab: LiveData<Filter>? = savedStateHandle.getLiveData(MyRecipesPageFragment.ARG_TAB_DATA)

    val postsState = MutableLiveData<CenteredSmoothScroller>()

    /**
     * An alias that returns the same LiveData object as postsState, so a value set through one is
     * seen through the other.
     */
    val pageState: MutableLiveData<CenteredSmoothScroller>
        get() = postsState

    val loadedPosts = ArrayList<Post>()

    /**
     * An alias that returns the loadedPosts list itself.
     */
    val posts: ArrayList<Post>
        get() = loadedPosts

    val endOfListState = MutableLiveData(false)

    var isLast = false

    var isPaginating = false

    private var currentPage = 1

    private var searchTerm: String? = null

    fun setEndOfListState(isEndOfList: Boolean) {
        endOfListState.value = isEndOfList
    }

    /** The first page, searched by title when searchTerm is set. */
    fun fetchPageData(searchTerm: String?) {
        // The term is kept so that loadMore pages through the same search. loadedPosts is not
        // cleared here; emptyList or clearList does that.
        this.searchTerm = searchTerm
        currentPage = 1
        isLast = false
        request()
    }

    fun loadMore() {
        currentPage++
        request()
    }

    fun emptyList() {
        loadedPosts.clear()
    }

    /**
     * On success, every loaded post with this id is removed. With three posts loaded, deleting one
     * publishes a PostList of two; deleting the only one publishes EmptyPostList.
     */
    fun deleteDraftPost(postId: Int) {
        sendRequest(
            request = { myRecipesRepository.deleteDraftPost(postId) },
            onSuccess = {
                loadedPosts.removeAll { it.id == postId }
                postsState.value = if (loadedPosts.isNotEmpty()) PostList(loadedPosts) else EmptyPostList
            },
            onError = ::handleException,
        )
    }

    private fun request() {
        isPaginating = true
        sendRequest(
            request = {
                myRecipesRepository.getMyRecipesHomeData(tab?.value?.slug, searchTerm, currentPage)
            },
            onSuccess = ViewModelCallback(this, 0),
            onError = ViewModelCallback(this, 1),
        )
    }

    /** Empties the loaded recipes and shows the empty list, before a reload. */
    fun clearList() {
        loadedPosts.clear()
        postsState.value = PostList(loadedPosts)
    }
}
