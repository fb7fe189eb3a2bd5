/*
 * Loads the signed-in user's blocked list as soon as the view model is created and maps each entry
 * to an Author. After a successful unblock it drops that author from the list. shouldGoHome starts
 * from saved state and can be overridden by fetchExtras.
 */
package com.braderel.android.ui.menu.blockedusers

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.Author
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The users the signed-in user has blocked; unblocking one removes it from the list.
 */
@HiltViewModel
class BlockedUsersViewModel @Inject constructor(
    private val userRepository: UserRepository,
    val preferenceManager: PreferenceManager,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val blockedUsers = MutableLiveData<List<Author>>()

    /** Set by the "shouldGoHome" argument: back then returns to the home screen. */
    var shouldGoHome: Boolean = savedStateHandle.get<Boolean>("shouldGoHome") ?: false

    override fun fetchExtras(extras: Bundle) {
        super.fetchExtras(extras)
        // The value already read from saved state is the default, so a bundle without the key
        // leaves it unchanged.
        shouldGoHome = extras.getBoolean("shouldGoHome", shouldGoHome)
    }

    init {
        fetchBlockedUsers()
    }

    fun fetchBlockedUsers() {
        showLoading()
        sendRequest(
            { userRepository.getBlockedUsers(preferenceManager.userId) },
            { response ->
                hideLoading()
                // Only the fields the rows use are filled. A null userId becomes 0, isFollowing is
                // always false, and details and social stay null.
                blockedUsers.value = response.users.map { user ->
                    Author(
                        id = user.userId ?: 0,
                        userName = user.username,
                        name = user.details?.displayName,
                        avatar = user.details?.avatarUrl,
                        details = null,
                        isFollowing = false,
                        social = null,
                        followerCount = user.details?.followers
                    )
                }
            },
            {
                hideLoading()
                handleException(it)
            }
        )
    }

    fun unblockUser(author: Author) {
        // The list shrinks only on success, so a failed call leaves the row in place. Every entry
        // with the author's id is removed.
        sendRequest(
            { userRepository.unblockUser(preferenceManager.userId, author.id) },
            { blockedUsers.value = blockedUsers.value.orEmpty().filter { it.id != author.id } },
            { handleException(it) }
        )
    }
}
