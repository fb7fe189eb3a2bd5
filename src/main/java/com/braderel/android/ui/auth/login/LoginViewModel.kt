package com.braderel.android.ui.auth.login

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.RevenueCatHelper
import app.login.LoginCallback
import app.notifications3.EventBus
import app.notifications3.Login
import app.premium.state.PremiumStateManager
import app.repository.AuthRepository
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import kotlinx.coroutines.launch

/**
 * E-mail sign-in: POST session stores the token and user id, then the profile is loaded and the
 * auth result goes back to the screen that started the flow.
 */
class LoginViewModel(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    val preferences: PreferenceManager,
    private val revenueCatHelper: RevenueCatHelper,
    private val premiumStateManager: PremiumStateManager,
    private val eventBus: EventBus
) : BaseViewModel() {

    var returnDestination: Int = 0

    /**
     * The user name or e-mail typed in the login form, offered to the password reset dialog.
     */
    val usernameOrEmail = MutableLiveData<String?>()

    override fun fetchExtras(extras: Bundle) {
        super.fetchExtras(extras)
        returnDestination = extras.getInt("returnDestinationId")
    }

    fun login(username: String, password: String) {
        usernameOrEmail.value = username
        viewModelScope.launch {
            showLoading()
            try {
                val response = authRepository.login(username, password)
                preferences.userId = response.userId.toInt()
                preferences.token = response.token
                premiumStateManager.syncPremiumStatus(response.premiumInfo)
                try {
                    revenueCatHelper.loginWith(response.userId)
                } catch (e: Exception) {
                    // The sign-in goes on when the billing login fails.
                }
                eventBus.publish(Login)
                val profile = userRepository.getProfile(preferences.userId)
                LoginCallback(this@LoginViewModel, 1).invoke(profile)
            } catch (e: Exception) {
                handleException(e)
            } finally {
                hideLoading()
            }
        }
    }

    fun resetPassword(usernameOrEmail: String) {
        viewModelScope.launch {
            showLoading()
            try {
                val response = authRepository.resetPassword(usernameOrEmail)
                LoginCallback(this@LoginViewModel, 0).invoke(response)
            } catch (e: Exception) {
                handleException(e)
            } finally {
                hideLoading()
            }
        }
    }
}
