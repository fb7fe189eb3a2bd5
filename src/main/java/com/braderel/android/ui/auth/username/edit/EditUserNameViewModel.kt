/*
 * Holds the state of the user-name screen and runs its two server calls. uploadImage sends the
 * chosen file as a multipart avatar along with the token, fetches the profile again and hands it
 * to EditUserNameCallback; saveUserName sends the name held in userNameLiveData. Both report their
 * results or errors through EditUserNameCallback with a number naming the case. The fragment reads
 * eventLiveData and loading to tell when work is running.
 */
package com.braderel.android.ui.auth.username.edit

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.AuthRepository
import app.repository.UserRepository
import app.session.PreferenceManager
import app.support.SingleEvent
import app.userimage.EditUserNameCallback
import app.userimage.LoadingEvent
import app.userimage.SuccessEvent
import com.braderel.android.core.BaseViewModel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * After registration: the user may pick an avatar (POST users/{id}/avatar) and change the user
 * name (PUT users/{id}/profile/change-username) before the ready-to-start screen.
 */
class EditUserNameViewModel(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    val preferences: PreferenceManager
) : BaseViewModel() {

    val userNameLiveData = MutableLiveData<String>()
    val avatarUrlLiveData = MutableLiveData<String?>()
    val avatarLiveData = MutableLiveData<String?>()
    /**
     * Gets LoadingEvent when an upload starts, and SuccessEvent only when both the upload and the
     * profile fetch succeed.
     */
    val eventLiveData = MutableLiveData<SingleEvent>()

    var photoUploadFailed: Boolean = false
    var returnDestination: Int = 0

    override fun fetchExtras(extras: Bundle) {
        super.fetchExtras(extras)
        userNameLiveData.value = extras.getString("userName")
        // The "returnDestinationArg" key wins; without it the "returnDestination" key is used, and
        // 0 if neither is present.
        returnDestination = extras.getInt("returnDestinationArg", extras.getInt("returnDestination"))
    }

    fun uploadImage(file: File) {
        // Posted before the coroutine starts, so the busy state is set before the request is sent.
        eventLiveData.postValue(SingleEvent(LoadingEvent))
        viewModelScope.launch {
            try {
                val avatar = authRepository.uploadAvatar(
                    preferences.userId.toString(),
                    MultipartBody.Part.createFormData("avatar", file.name, file.asRequestBody("image/*".toMediaType())),
                    preferences.token.toRequestBody("text/plain".toMediaType())
                )
                avatarLiveData.postValue(avatar.avatarUrl)
                val profile = userRepository.getProfileSimpleData(preferences.userId)
                // The profile is fetched again after the upload and goes to EditUserNameCallback
                // case 0; an exception from either call goes to case 2.
                EditUserNameCallback(this@EditUserNameViewModel, 0).invoke(profile)
                eventLiveData.postValue(SingleEvent(SuccessEvent))
            } catch (e: Exception) {
                EditUserNameCallback(this@EditUserNameViewModel, 2).invoke(e)
            }
        }
    }

    fun saveUserName() {
        // Read before launching; a missing name is sent as an empty string.
        val userName = userNameLiveData.value.orEmpty()
        viewModelScope.launch {
            showLoading()
            try {
                val response = authRepository.changeUserName(preferences.token, userName, preferences.userId.toString())
                EditUserNameCallback(this@EditUserNameViewModel, 1).invoke(response)
            } catch (e: Exception) {
                handleException(e)
            } finally {
                // finally clears the loading flag on success and on error alike.
                hideLoading()
            }
        }
    }

    /**
     * The address of the uploaded avatar; null until one is uploaded.
     */
    val avatarResponseUrl: MutableLiveData<String?>
        get() = avatarLiveData

    /**
     * Saves the user name held in userNameLiveData.
     */
    fun changeUserName() {
        saveUserName()
    }
}
