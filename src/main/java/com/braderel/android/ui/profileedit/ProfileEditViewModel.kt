package com.braderel.android.ui.profileedit

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.data.request.ProfileEditRequest
import app.repository.AuthRepository
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.model.response.ProfileResponse

/**
 * Profile editing: starts from the profile passed in ("profileDetail") or the stored one, sends
 * the edited fields to PUT users/{id}/profile, stores the returned profile and reports
 * "profileUpdate" to the profile screen.
 */
class ProfileEditViewModel(
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val savedStateHandle: SavedStateHandle,
    private val preferenceManager: PreferenceManager
) : BaseViewModel() {

    val preferences: PreferenceManager get() = preferenceManager

    val isLoading = MutableLiveData(false)

    private val mutableUiState = MutableLiveData<ProfileEditUiState>(ProfileEditUiState.Loading)
    val uiState: LiveData<ProfileEditUiState> get() = mutableUiState

    val profile = MutableLiveData<ProfileResponse?>(
        savedStateHandle.get<ProfileResponse>("profileDetail") ?: preferenceManager.profile
    )

    fun saveProfile(request: ProfileEditRequest) {
        isLoading.value = true
        sendRequest(
            { userRepository.editProfile(preferenceManager.userId, request) },
            { response ->
                isLoading.value = false
                preferenceManager.profile = response.profile
                profile.value = response.profile
                mutableUiState.value = ProfileEditUiState.Profile(response)
                response.getMessage()?.let { showMessage(MessageType.SUCCESS, it) }
                navigateBackWithResult(
                    null,
                    bundleOf("fragment_result" to FragmentResult.RESULT_OK),
                    "profileUpdate"
                )
            },
            {
                isLoading.value = false
                handleException(it)
            }
        )
    }
}
