package com.braderel.android.ui.auth

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.braderel.domain.model.response.PremiumInfoResponse
import app.auth.nav.MainAuthFragmentDirections
import app.auth.nav.MainAuthResultHandler
import app.billing.RevenueCatHelper
import app.notifications3.EventBus
import app.notifications3.Login
import app.premium.state.PremiumStateManager
import app.repository.AuthRepository
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import kotlinx.coroutines.launch

/**
 * View model of the sign-in choice sheet. Social sign-in results are stored and the profile is
 * loaded before the auth result goes back to the screen that asked for it.
 */
class MainAuthViewModel(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    val preferenceManager: PreferenceManager,
    private val revenueCatHelper: RevenueCatHelper,
    private val premiumStateManager: PremiumStateManager,
    private val eventBus: EventBus
) : BaseViewModel() {

    var returnDestinationId: Int = 0

    override fun fetchExtras(extras: Bundle) {
        super.fetchExtras(extras)
        returnDestinationId = extras.getInt("returnDestinationArg")
    }

    fun goToLogin() {
        navigate(MainAuthFragmentDirections.actionMainAuthFragmentToLoginFragment(returnDestinationId))
    }

    fun goToRegister() {
        navigate(MainAuthFragmentDirections.actionMainAuthFragmentToRegisterFragment(returnDestinationId))
    }

    fun googleSignIn(token: String) {
        viewModelScope.launch {
            showLoading()
            try {
                val response = authRepository.googleSignIn(token)
                MainAuthResultHandler(this@MainAuthViewModel, 0).invoke(response)
            } catch (e: Exception) {
                MainAuthResultHandler(this@MainAuthViewModel, 1).invoke(e)
            } finally {
                hideLoading()
            }
        }
    }

    fun facebookSignIn(token: String) {
        viewModelScope.launch {
            showLoading()
            try {
                val response = authRepository.facebookSignIn(token)
                MainAuthResultHandler(this@MainAuthViewModel, 3).invoke(response)
            } catch (e: Exception) {
                MainAuthResultHandler(this@MainAuthViewModel, 1).invoke(e)
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * Runs after the session is stored: premium state and the billing user follow the signed-in
     * user, the login is announced, and the profile is loaded and saved.
     */
    fun updateUserInfo(userId: Int?, userName: String?, premiumInfo: PremiumInfoResponse?) {
        viewModelScope.launch {
            showLoading()
            try {
                premiumStateManager.syncPremiumStatus(premiumInfo)
                try {
                    revenueCatHelper.loginWith(userId.toString())
                } catch (e: Exception) {
                    // The sign-in goes on when the billing login fails.
                }
                eventBus.publish(Login)
                val profile = userRepository.getProfile(userId ?: preferenceManager.userId)
                MainAuthResultHandler(this@MainAuthViewModel, 4).invoke(profile)
            } catch (e: Exception) {
                MainAuthResultHandler(this@MainAuthViewModel, 1).invoke(e)
            } finally {
                hideLoading()
            }
        }
    }
}
