/*
 * Pages through a user's posts. Each loadPage fetches the current page number, appends the posts
 * to the recipes flow and posts the whole list to mutableUiState for the fragment. An empty page
 * sets lastPage, which stops loadNextPage. onSearchClick clears the list and restarts at page 1.
 */
package com.braderel.android.ui.profile.tabs.recipes

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.Post
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The posts of a profile (users/{id}/posts), page by page; the first page may come with the
 * fragment's arguments.
 */
class ProfileRecipesViewModel(
    private val preferenceManager: PreferenceManager,
    private val savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Null until the first page or the initial posts arrive; appends keep the order of the pages.
     */
    val recipes = MutableStateFlow<List<Post>?>(null)
    val mutableUiState = MutableLiveData<Any>()
    val uiState: LiveData<Any> get() = mutableUiState
    val lastPage = MutableLiveData(false)
    val isLastPage: MutableLiveData<Boolean> get() = lastPage
    val searchQuery = MutableLiveData<String?>()

    var userId: Int = savedStateHandle.get<Int>("PROFILE_POPULAR_POSTS_USER_ID") ?: preferenceManager.userId
        private set
    var pageType: ProfileRecipesTabFragmentType = ProfileRecipesTabFragmentType.NORMAL
        private set

    private var page = 1
    private var started = false

    override fun fetchExtras(extras: Bundle) {
        super.fetchExtras(extras)
        userId = extras.getInt("PROFILE_POPULAR_POSTS_USER_ID", userId)
        BundleCompat.getParcelable(extras, "PAGE_TYPE", ProfileRecipesTabFragmentType::class.java)?.let { pageType = it }
        // userId and pageType are refreshed on every call, but only the first call loads.
        if (started) return
        started = true
        val initial = BundleCompat.getParcelableArrayList(extras, "PROFILE_RECIPES_INITIAL_KEY", Post::class.java)
        if (!initial.isNullOrEmpty()) {
            // With initial posts, page stays 1, so the first loadNextPage asks for page 2.
            recipes.value = initial
            mutableUiState.value = recipes.value
        } else {
            loadPage()
        }
    }

    fun loadNextPage() {
        // Once an empty page has been seen, no further page is requested until onSearchClick
        // resets the flag.
        if (lastPage.value == true) return
        page++
        loadPage()
    }

    fun onSearchClick(query: String?) {
        searchQuery.value = query
        page = 1
        lastPage.value = false
        // Set to null rather than empty, so the next append starts a fresh list.
        recipes.value = null
        loadPage()
    }

    private fun loadPage() {
        sendRequest(
            { userRepository.getUserPosts(userId, page) },
            { response ->
                if (response.posts.isEmpty()) lastPage.value = true
                // Appends: 20 posts on page 1 plus 20 on page 2 give 40; an empty page adds none.
                recipes.update { it.orEmpty() + response.posts }
                mutableUiState.value = recipes.value
            },
            { handleException(it) }
        )
    }
}
