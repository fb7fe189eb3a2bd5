/*
 * changeUserName runs the request in viewModelScope with loading shown, shows the server's message
 * if there is one, and hands the response with the new name to CallbackDispatcher; userName seeds
 * the input field.
 */
package com.braderel.android.ui.menu.accountsettings.username

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.response.UserNameAndTipsResponse
import app.callbacks5.CallbackDispatcher
import app.repository.AuthRepository
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.apienums.MessageType
import kotlinx.coroutines.launch

/**
 * User-name settings: sends the new name, stores it and goes back with the "profileUpdate" result.
 */
class UserNameSettingsViewModel(
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val preferenceManager: PreferenceManager
) : BaseViewModel() {

    val preferences: PreferenceManager get() = preferenceManager

    /**
     * Read once at construction; with no stored profile it starts empty.
     */
    val userName = MutableLiveData(preferenceManager.profile?.username.orEmpty())

    /** True while the user-name tips are being loaded. */
    var progress = false

    /** The user-name tips from the server. */
    val userNameResponse = MutableLiveData<UserNameAndTipsResponse>()

    fun changeUserName(name: String) {
        viewModelScope.launch {
            showLoading()
            try {
                // The user id goes as text alongside the session token.
                val response = authRepository.changeUserName(
                    preferenceManager.token,
                    name,
                    preferenceManager.userId.toString()
                )
                response.getMessage()?.let { showMessage(MessageType.SUCCESS, it) }
                // Runs only when the call did not throw, after any success message.
                CallbackDispatcher(11, this@UserNameSettingsViewModel, name).invoke(response)
            } catch (e: Exception) {
                handleException(e)
            } finally {
                // In finally, so hideLoading runs on both paths.
                hideLoading()
            }
        }
    }
}
