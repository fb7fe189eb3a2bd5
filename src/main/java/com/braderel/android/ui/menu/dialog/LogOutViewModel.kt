package com.braderel.android.ui.menu.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.RevenueCatHelper
import app.notifications3.EventBus
import app.notifications3.Logout
import app.repository.AuthRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Ends the session with DELETE session, clears the stored session and profile and announces the
 * logout; loggedOut then tells the dialog to start the app again, signed out.
 */
@HiltViewModel
class LogOutViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val preferenceManager: PreferenceManager,
    private val revenueCatHelper: RevenueCatHelper,
    private val eventBus: EventBus
) : BaseViewModel() {

    val loggedOut = MutableLiveData(false)

    fun logout() {
        viewModelScope.launch {
            showLoading()
            try {
                authRepository.logout()
                preferenceManager.token = ""
                preferenceManager.userId = 0
                preferenceManager.profile = null
                eventBus.publish(Logout)
                loggedOut.value = true
            } catch (e: Exception) {
                handleException(e)
            } finally {
                hideLoading()
            }
        }
    }
}
