/*
 * One coroutine in viewModelScope does the whole deletion, with the loading state wrapped around
 * it and any exception passed to handleException.
 */
package com.braderel.android.ui.menu.accountmanagement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Deletes the signed-in account with the password the user typed; on success the session is
 * cleared and the screen closes.
 */
class DeleteAccountViewModel(
    private val userRepository: UserRepository,
    private val preferenceManager: PreferenceManager
) : BaseViewModel() {

    val password = MutableLiveData<String>()
    val accountDeleted = MutableLiveData(false)

    fun deleteAccount() {
        viewModelScope.launch {
            showLoading()
            try {
                // The session fields below are reset only after this call returns without
                // throwing, so a failed deletion leaves token, id and profile as they were.
                userRepository.deleteAccount(preferenceManager.userId, password.value.orEmpty())
                preferenceManager.token = ""
                preferenceManager.userId = 0
                preferenceManager.profile = null
                // Set before popBackStack; DeleteAccountFragment observes it and restarts the app.
                accountDeleted.value = true
                popBackStack()
            } catch (e: Exception) {
                handleException(e)
            } finally {
                hideLoading()
            }
        }
    }
}
