/*
 * Loads the edit form at construction and turns the result into profileStateLiveData, which
 * uiState maps to Loading or Profile. updateProfile and uploadImage each show the loading
 * indicator and hide it again on failure. Their success results go to ProfileResponseHandler or
 * CallbackDispatcher kind 13. The fragment drains effectChannel to close the screen.
 */
package com.braderel.android.ui.profileedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.callbacks5.CallbackDispatcher
import app.data.request.ProfileEditRequest
import app.hilt.profileedit.ProfileEditLoadingState
import app.hilt.profileedit.ProfileEditState
import app.hilt.profileedit.ProfileResponseHandler
import app.hilt.profileedit.ProfileState
import app.repository.AuthRepository
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.response.OptionResponse
import com.braderel.domain.model.response.ProfileResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import profile.ProfileUpdated
import java.io.File

/**
 * Profile editing: sends the edited fields to PUT users/{id}/profile and the picked avatar or
 * cover photo to users/{id}/avatar | cover-photo, keeps the returned profile in the preferences
 * and tells the screen through effectChannel.
 */
class ProfileEditViewModel(
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val savedStateHandle: SavedStateHandle,
    private val preferenceManager: PreferenceManager
) : BaseViewModel() {

    val preferences: PreferenceManager get() = preferenceManager

    /**
     * Starts in the loading state, so uiState shows Loading until a ProfileState is posted.
     */
    val profileStateLiveData = MutableLiveData<ProfileEditState>(ProfileEditLoadingState.INSTANCE)

    /**
     * Any state other than ProfileState, the initial loading one included, maps to Loading.
     */
    val uiState: LiveData<ProfileEditUiState> = profileStateLiveData.map { state ->
        if (state is ProfileState) ProfileEditUiState.Profile(state.profile) else ProfileEditUiState.Loading
    }

    /**
     * Buffered, so a sent effect waits while no view collects it; each effect is received by one
     * collector only.
     */
    val effectChannel = Channel<ProfileUpdated>(Channel.BUFFERED)

    /**
     * Empty until loadForm succeeds; the same holds for genderList.
     */
    var cityList: List<OptionResponse> = emptyList()

    var genderList: List<OptionResponse> = emptyList()

    /**
     * The saved-state argument takes precedence over the profile cached in the preferences.
     */
    val profile = MutableLiveData<ProfileResponse?>(
        savedStateHandle.get<ProfileResponse>("profile") ?: preferenceManager.profile
    )

    init {
        // Runs at construction, so the form loads once per view model.
        loadForm()
    }

    /** The own profile with the choices of its city and gender fields. */
    private fun loadForm() {
        sendRequest(
            { userRepository.getEditProfile(preferenceManager.userId) },
            { response ->
                genderList = response.optionEnvelope.genders
                // The option lists are stored before the handler runs, so they are in place when
                // the state changes.
                cityList = response.optionEnvelope.cities
                ProfileResponseHandler(this, 1).invoke(response)
            },
            { handleException(it) }
        )
    }

    fun updateProfile(request: ProfileEditRequest) {
        showLoading()
        sendRequest(
            { userRepository.editProfile(preferenceManager.userId, request) },
            { response ->
                ProfileResponseHandler(this, 0).invoke(response)
                // Kind 0 runs before kind 1 for the same response.
                ProfileResponseHandler(this, 1).invoke(response)
            },
            {
                hideLoading()
                handleException(it)
            }
        )
    }

    fun uploadImage(file: File, type: ProfileEditFragment.ImageSelectionType) {
        showLoading()
        // Launched directly rather than through sendRequest, so failures are caught here.
        viewModelScope.launch {
            try {
                val userId = preferenceManager.userId.toString()
                // The token goes as a text/plain multipart part next to the file.
                val token = preferenceManager.token.toRequestBody("text/plain".toMediaType())
                val response = when (type) {
                    ProfileEditFragment.ImageSelectionType.PROFILE -> authRepository.uploadAvatar(
                        userId,
                        MultipartBody.Part.createFormData("avatar", file.name, file.asRequestBody("image/*".toMediaType())),
                        token
                    )
                    ProfileEditFragment.ImageSelectionType.COVER -> authRepository.uploadCoverPhoto(
                        userId,
                        MultipartBody.Part.createFormData("cover_photo", file.name, file.asRequestBody("image/*".toMediaType())),
                        token
                    )
                }
                // Success, with the picture's type, goes to CallbackDispatcher kind 13; this
                // method hides the loading indicator itself only on failure.
                CallbackDispatcher(13, this@ProfileEditViewModel, type).invoke(response)
            } catch (e: Exception) {
                hideLoading()
                handleException(e)
            }
        }
    }
}
