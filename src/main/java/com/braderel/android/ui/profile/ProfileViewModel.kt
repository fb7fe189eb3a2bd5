package com.braderel.android.ui.profile

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.response.ProfileNonCachedHomeDataResponse
import app.notifications3.EventBus
import app.profile.ProfileDialogActions
import app.profile.ProfileState
import app.profile.ProfileTypeResolver
import app.profile.ProfileUiState
import app.profile.ProfileViewModelAction
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.android.view.NytProfileFollowButton
import com.braderel.domain.model.response.ProfileHomeDataResponse
import com.braderel.domain.model.response.ProfileResponse
import com.braderel.domain.model.response.TabsFromBackend

/**
 * A user's profile page. The user comes from the "userId" argument (the signed-in user when it is
 * missing); the profile is loaded through users/{id}/profile and posted as a ProfileState.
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
        get() = ProfileTypeResolver().of(preferenceManager.isLogin() && userId == preferenceManager.userId)

    val stateChanges = MutableLiveData<ProfileUiState>()
    val state: LiveData<ProfileUiState> get() = stateChanges
    val uiState: LiveData<ProfileUiState> get() = stateChanges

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
            { userRepository.getProfile(userId) to userRepository.getProfileHomeData(userId) },
            { (profile, homeData) ->
                hideLoading()
                if (profileType == ProfileType.MY_PROFILE) preferenceManager.profile = profile
                stateChanges.value = toState(profile, homeData)
            },
            {
                hideLoading()
                handleException(it)
            }
        )
    }

    /**
     * users/{id}/profile is the only profile endpoint: the tab list is every tab the API knows,
     * the about pages are the profile's, and the viewer's relation to the user is read from the
     * same answer as the non-cached home data.
     */
    private fun toState(profile: ProfileResponse, homeData: ProfileNonCachedHomeDataResponse): ProfileState {
        return ProfileState(
            profileType,
            ProfileHomeDataResponse(
                profile,
                profile.aboutPages.orEmpty().filterNotNull().map { ProfileHomeDataResponse.About(it.content, it.slug, null) },
                TabsFromBackend.entries.toList()
            ),
            homeData
        )
    }

    /** EDIT opens profile editing; otherwise the click follows or unfollows the viewed user. */
    fun onFollowButtonClick(state: NytProfileFollowButton.State) {
        when (state) {
            NytProfileFollowButton.State.EDIT -> {
                val current = stateChanges.value
                val profile = if (current is ProfileState) current.profileDetail.profile else null
                navigate(ProfileDialogActions().actionProfileFragmentToProfileEditFragment(profile))
            }
            NytProfileFollowButton.State.ALREADY_FOLLOWED -> sendRequest(
                { userRepository.unfollowUser(userId) },
                { fetchProfileDetail() },
                { handleException(it) }
            )
            else -> sendRequest(
                { userRepository.followUser(userId) },
                { fetchProfileDetail() },
                { handleException(it) }
            )
        }
    }

    /**
     * Subscribes to the viewed user's notifications; the caller sets the bell at once, and the
     * profile is read again so that the kept state (shown again on return to this page) matches
     * the server.
     */
    fun subscribeNotification() {
        sendRequest({ userRepository.subscribeNotification(userId) }, { fetchProfileDetail() }, { handleException(it) })
    }

    fun unsubscribeNotification() {
        sendRequest({ userRepository.unsubscribeNotification(userId) }, { fetchProfileDetail() }, { handleException(it) })
    }

    fun removeFromFollowers() {
        sendRequest(
            { userRepository.unfollowUser(userId) },
            { ProfileViewModelAction(this, 0).invoke(it) },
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
