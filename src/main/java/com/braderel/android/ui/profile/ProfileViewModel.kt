package com.braderel.android.ui.profile

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.notifications3.EventBus
import app.profile.ProfileDialogActions
import app.profile.ProfileViewModelAction
import app.profile.ViewState
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.android.view.NytProfileFollowButton
import com.braderel.domain.model.response.ProfileResponse

/**
 * A user's profile page. The user comes from the "userId" argument (the signed-in user when it is
 * missing); the profile is loaded through users/{id}/profile.
 */
class ProfileViewModel(
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle,
    val preferenceManager: PreferenceManager,
    private val eventBus: EventBus
) : BaseViewModel() {

    val preferences: PreferenceManager get() = preferenceManager

    var userId: Int = savedStateHandle.get<Int>("userId")?.takeIf { it > 0 } ?: preferenceManager.userId
        private set

    val profileType: ProfileType
        get() = if (preferenceManager.isLogin() && userId == preferenceManager.userId) ProfileType.MY_PROFILE else ProfileType.OTHER

    val profile = MutableLiveData<ProfileResponse>()

    val stateChanges = MutableLiveData<ViewState>()
    val state: LiveData<ViewState> get() = stateChanges

    var viewPagerCurrentPage: Int = savedStateHandle.get<Int>("initialTab") ?: 0

    override fun fetchExtras(extras: Bundle) {
        super.fetchExtras(extras)
        val argUserId = extras.getInt("userId", -1)
        if (argUserId > 0) userId = argUserId
        viewPagerCurrentPage = extras.getInt("initialTab", viewPagerCurrentPage)
    }

    init {
        fetchProfileDetail()
    }

    fun fetchProfileDetail() {
        if (userId <= 0) return
        showLoading()
        sendRequest(
            { userRepository.getProfile(userId) },
            {
                hideLoading()
                if (profileType == ProfileType.MY_PROFILE) preferenceManager.profile = it
                profile.value = it
            },
            {
                hideLoading()
                handleException(it)
            }
        )
    }

    fun onFollowButtonClick(state: NytProfileFollowButton.State) {
        if (state == NytProfileFollowButton.State.EDIT) {
            navigate(ProfileDialogActions().actionProfileFragmentToProfileEditFragment(profile.value))
        }
    }

    fun removeFromFollowers() {
        sendRequest(
            { userRepository.unfollowUser(userId) },
            { fetchProfileDetail() },
            { handleException(it) }
        )
    }

    fun blockUser() {
        sendRequest(
            { userRepository.blockUser(preferenceManager.userId, userId) },
            { ProfileViewModelAction(this, 1).invoke(it) },
            { handleException(it) }
        )
    }
}
