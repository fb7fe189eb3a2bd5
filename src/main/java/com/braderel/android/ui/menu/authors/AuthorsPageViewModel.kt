/*
 * Builds the query for one tab of the authors list and pages through it. loadAuthors and search
 * start again at page 1, loadMore steps the page on, and fetch sends the tab's order, the page
 * and, when set, the search text to the profile repository. currentPage, isLastPage and the two
 * loading flags are shared between these calls and the fragment's scroll listener. Follow and
 * unfollow go to the user repository with the id parsed as a number.
 */
package com.braderel.android.ui.menu.authors

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.home.videorecipes.PageActionHandler
import app.repository.ProfileRepository
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.response.AuthorResponse

/**
 * One tab of the authors screen (screens/authors with the tab's order), page by page, with a
 * search text.
 */
class AuthorsPageViewModel(
    private val profileRepository: ProfileRepository,
    private val userRepository: UserRepository,
    val savedStateHandle: SavedStateHandle,
    val preferenceManager: PreferenceManager,
) : BaseViewModel() {

    /**
     * The tab's order is read from the saved-state key "authorsPageKey". With no such argument it
     * is an empty string, and that empty string is still sent as orderby.
     */
    val selectedTab: String = savedStateHandle.get<String>("authorsPageKey").orEmpty()

    val authors: MutableLiveData<AuthorResponse> = MutableLiveData()

    val searchedText: MutableLiveData<String> = MutableLiveData("")

    val authorsLoadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    val paginationLoadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    val loadingMore: MutableLiveData<Boolean>
        get() = paginationLoadingState

    /**
     * Counting starts at 1. The fragment keeps the cards already shown only when this is above 1,
     * so any load of page 1 replaces the list.
     */
    var currentPage = 1

    var isLastPage = false

    @JvmName("checkLastPage")
    fun isLastPage(): Boolean = isLastPage

    fun loadAuthors() {
        currentPage = 1
        isLastPage = false
        authorsLoadingState.value = true
        fetch()
    }

    fun loadMore() {
        // Stops a second request while one page is in flight, or once the last page is reached,
        // however often the scroll listener fires.
        if (isLastPage || paginationLoadingState.value == true) return
        currentPage++
        paginationLoadingState.value = true
        fetch()
    }

    fun search(text: String) {
        searchedText.value = text
        loadAuthors()
    }

    /**
     * The id must be a decimal integer string, since toInt throws NumberFormatException otherwise.
     */
    fun followUser(id: String) {
        sendRequest(
            request = { userRepository.followUser(id.toInt()) },
            onSuccess = {},
            onError = { handleException(it) },
        )
    }

    fun unfollowUser(id: String) {
        sendRequest(
            request = { userRepository.unfollowUser(id.toInt()) },
            onSuccess = {},
            onError = { handleException(it) },
        )
    }

    private fun fetch() {
        // The requested page is captured here so the error handler can compare it with currentPage
        // once the request ends.
        val page = currentPage
        val queryMap = linkedMapOf("orderby" to selectedTab, "page" to page.toString())
        // An empty search text adds no filter, so search("") lists every author again.
        searchedText.value?.takeIf { it.isNotEmpty() }?.let { queryMap["filter[s]"] = it }
        // On failure the counter steps back so the next loadMore asks for the same page again. For
        // example, a failed page 3 leaves currentPage at 2. The currentPage == page check skips
        // this when a newer load has already moved the counter.
        sendRequest(
            request = { profileRepository.getAuthors(queryMap) },
            onSuccess = {
                authorsLoadingState.value = false
                PageActionHandler(this, 20).invoke(it)
            },
            onError = {
                if (page > 1 && currentPage == page) currentPage = page - 1
                authorsLoadingState.value = false
                paginationLoadingState.value = false
                handleException(it)
            },
        )
    }
}
