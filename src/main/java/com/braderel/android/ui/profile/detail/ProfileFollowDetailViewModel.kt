/*
 * Holds the follow list state. userId and pageType come from the saved-state handle, falling back
 * to the signed-in user and FOLLOWERS; fetchExtras may override both and sets the follower count.
 * The first fetchExtras call loads page 1, and loadNextPage advances the page counter unless
 * lastPageReached is true. loadPage marks the state as loading, asks the repository for that page
 * of followers or followings, and maps each user to an Author. Results and errors go to
 * ProfileFollowDetailViewModelHandler instances built with this view model.
 */
package com.braderel.android.ui.profile.detail

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.profile.detail.ProfileFollowDetailLoadingState
import app.profile.detail.ProfileFollowDetailPageState
import app.profile.detail.ProfileFollowDetailViewModelHandler
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.android.ui.profile.ProfileType
import com.braderel.domain.model.Author
import com.braderel.domain.model.Details
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Followers or followings of a user, loaded page by page from users/{id}/followers|following.
 */
class ProfileFollowDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    val preferenceManager: PreferenceManager
) : BaseViewModel() {

    var pageType: ProfileFollowDetailPageType =
        savedStateHandle.get<ProfileFollowDetailPageType>("pageType") ?: ProfileFollowDetailPageType.FOLLOWERS
    var userId: Int = savedStateHandle.get<Int>("userId") ?: preferenceManager.userId

    /**
     * Recomputed on each read, so a userId replaced in fetchExtras is reflected. It is MY_PROFILE
     * only when userId equals the stored signed-in id.
     */
    val profileType: ProfileType
        get() = if (userId == preferenceManager.userId) ProfileType.MY_PROFILE else ProfileType.OTHER

    val followingCount = MutableLiveData<Int>()
    val userList = MutableStateFlow<List<Author>?>(null)
    val lastPageReached = MutableLiveData(false)
    /**
     * isLastPage and uiState return the same LiveData objects as lastPageReached and pageState.
     */
    val isLastPage: MutableLiveData<Boolean> get() = lastPageReached
    val searchQuery = MutableLiveData<String>()
    val pageState = MutableLiveData<ProfileFollowDetailPageState>()
    val uiState: MutableLiveData<ProfileFollowDetailPageState> get() = pageState

    /**
     * Starts at 1. Each loadNextPage call increments it before loading, so the second page
     * requested is 2.
     */
    private var page = 1
    /**
     * fetchExtras may run more than once; this flag lets only the first call start loadPage.
     */
    private var loaded = false

    override fun fetchExtras(extras: Bundle) {
        super.fetchExtras(extras)
        // The count arrives as a string. For example, "12" sets 12, while a missing or non-numeric
        // value such as "abc" leaves followingCount unchanged.
        extras.getString("followerCount")?.toIntOrNull()?.let { followingCount.value = it }
        // The key check keeps an absent "userId" from replacing the id with getInt's default of 0.
        if (extras.containsKey("userId")) userId = extras.getInt("userId")
        @Suppress("DEPRECATION")
        (extras.get("pageType") as? ProfileFollowDetailPageType)?.let { pageType = it }
        if (!loaded) {
            loaded = true
            loadPage()
        }
    }

    /**
     * id is parsed with toInt inside the request block, so a non-numeric id fails when the request
     * runs, not at the call.
     */
    fun followUser(id: String) {
        sendRequest(
            { userRepository.followUser(id.toInt()) },
            ProfileFollowDetailViewModelHandler(this, 1)::invoke,
            ProfileFollowDetailViewModelHandler(this, 3)::invoke
        )
    }

    fun unfollowUser(id: String) {
        sendRequest(
            { userRepository.unfollowUser(id.toInt()) },
            ProfileFollowDetailViewModelHandler(this, 0)::invoke,
            ProfileFollowDetailViewModelHandler(this, 3)::invoke
        )
    }

    fun loadNextPage() {
        // Once the last page is flagged, the counter stops and no request is sent.
        if (lastPageReached.value == true) return
        page++
        loadPage()
    }

    private fun loadPage() {
        // Set before each request. The fragment leaves its views alone for this state.
        pageState.value = ProfileFollowDetailLoadingState
        sendRequest(
            {
                // Both enum constants are covered, so the when needs no else branch.
                val response = when (pageType) {
                    ProfileFollowDetailPageType.FOLLOWERS -> userRepository.getFollowers(userId, page)
                    ProfileFollowDetailPageType.FOLLOWING -> userRepository.getFollowing(userId, page)
                }
                // A null users list gives an empty list, and a null userId becomes id 0. Without
                // details, name, avatar, details and followerCount all stay null. Otherwise
                // Details gets avatarUrl, null, displayName and followers, in that order.
                response.users.orEmpty().map { user ->
                    Author(
                        id = user.userId ?: 0,
                        userName = user.username,
                        name = user.details?.displayName,
                        avatar = user.details?.avatarUrl,
                        details = user.details?.let { Details(it.avatarUrl, null, it.displayName, it.followers) },
                        isFollowing = user.isFollowing,
                        social = null,
                        followerCount = user.details?.followers
                    )
                }
            },
            ProfileFollowDetailViewModelHandler(this, 2)::invoke,
            ProfileFollowDetailViewModelHandler(this, 3)::invoke
        )
    }
}
