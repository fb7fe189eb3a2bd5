/*
 * Pages through the user search for filter. Page 1 sets loadingState; later pages set
 * paginationLoading and append a loading row to userItems, and each change to userItems is posted
 * to usersState as a copy. loadMore() advances page only when no load runs and the last page has
 * not been reached, and refreshUsers() resets page, lastPage and the list before loading. A failed
 * load clears both flags, removes the loading row and steps page back. followUser and unfollowUser
 * send their request and handle only errors.
 */
package com.braderel.android.ui.menu.users

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.callbacks.UsersSuccessState
import app.callbacks.ViewModelLambda
import app.model.support.TypedItem
import app.repository.ProfileRepository
import app.repository.UserRepository
import app.session.PreferenceManager
import app.users.items.LoadingItemType
import com.braderel.android.core.BaseViewModel

/**
 * Users found for a search text (search/users), page by page.
 */
class UsersViewModel(
    private val profileRepository: ProfileRepository,
    private val userRepository: UserRepository,
    val savedStateHandle: SavedStateHandle,
    val preferenceManager: PreferenceManager,
) : BaseViewModel() {

    /**
     * Starts from the saved "filter" value, or empty text when there is none; the first load
     * searches with it.
     */
    var filter: String = savedStateHandle.get<String>("filter").orEmpty()

    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    val paginationLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val usersState: MutableLiveData<UsersSuccessState> = MutableLiveData()

    val userItems: MutableList<TypedItem> = mutableListOf()

    var lastPage = false

    private var page = 1

    init {
        loadUsers()
    }

    private fun loadUsers() {
        // Captured so the callbacks use the page this request asked for, even if page changes
        // before they run.
        val requestedPage = page
        if (requestedPage == 1) {
            loadingState.value = true
        } else {
            paginationLoading.value = true
            // The loading row goes at the end, after the users already loaded.
            userItems.add(LoadingItemType.INSTANCE)
            usersState.value = UsersSuccessState(userItems.toList())
        }
        // On error, page is stepped back only if it still equals the failed page. For example,
        // page 3 fails while page is 3, so page becomes 2 and the next loadMore() asks for 3
        // again. A refresh that has since reset page to 1 is left alone.
        sendRequest(
            request = { profileRepository.searchUsers(filter, requestedPage) },
            onSuccess = { ViewModelLambda(requestedPage, this, 0).invoke(it) },
            onError = {
                loadingState.value = false
                paginationLoading.value = false
                if (userItems.remove(LoadingItemType.INSTANCE)) usersState.value = UsersSuccessState(userItems.toList())
                if (requestedPage > 1 && page == requestedPage) page--
                handleException(it)
            },
        )
    }

    fun followUser(id: String) {
        // id must be numeric text, because toInt() throws on anything else.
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

    fun loadMore() {
        // Ignored while any load runs or after the last page, so scrolling cannot request a page
        // twice.
        if (lastPage || paginationLoading.value == true || loadingState.value == true) return
        page++
        loadUsers()
    }

    /** The text the next load searches users for. */
    fun updateSearchText(text: String) {
        filter = text
    }

    /** Loads the users for the current search text again, from the first page. */
    fun refreshUsers() {
        page = 1
        lastPage = false
        userItems.clear()
        // Posts an empty list first, so the old results disappear before the new first page
        // arrives.
        usersState.value = UsersSuccessState(emptyList())
        loadUsers()
    }
}
