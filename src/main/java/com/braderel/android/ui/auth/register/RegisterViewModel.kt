package com.braderel.android.ui.auth.register

import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import api.response.TermsOfServiceResponse
import app.billing.RevenueCatHelper
import app.data.request.RegisterRequest
import app.localization.LocalizationManager
import app.notifications3.EventBus
import app.notifications3.Login
import app.repository.AuthRepository
import app.repository.MiscellaneousRepository
import app.repository.UserRepository
import app.session.PreferenceManager
import auth.register.nav.RegisterFragmentDirections
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.apienums.MessageType
import kotlinx.coroutines.launch

/**
 * Registration: the form is sent as JSON to POST users/profile, the session it returns is stored,
 * and the flow goes on to choosing the user name and picture.
 */
class RegisterViewModel(
    private val authRepository: AuthRepository,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val userRepository: UserRepository,
    private val preferenceManager: PreferenceManager,
    private val revenueCatHelper: RevenueCatHelper,
    private val eventBus: EventBus
) : BaseViewModel() {

    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    val _isPolicyChecked = MutableLiveData(false)
    val isPolicyChecked: LiveData<Boolean> = _isPolicyChecked

    val termsOfService = MutableLiveData<TermsOfServiceResponse>()

    private var returnDestination: Int = 0

    override fun fetchExtras(extras: Bundle) {
        super.fetchExtras(extras)
        // From the login sheet the destination comes as returnDestinationArg, from the auth sheet
        // as returnDestinationId.
        returnDestination = extras.getInt("returnDestinationArg", extras.getInt("returnDestinationId"))
    }

    init {
        viewModelScope.launch {
            try {
                termsOfService.value = miscellaneousRepository.getTermsOfService()
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    /** Left without registering: the screen that started the auth flow gets its cancel result. */
    fun cancel() {
        navigateBackWithResult(null, bundleOf("fragment_result" to FragmentResult.RESULT_CANCELED), "auth")
    }

    /**
     * Sends the form once the terms are accepted (the button is enabled only then), the e-mail
     * address is valid and the password has at least 6 characters, as the form's footer says.
     */
    fun register() {
        if (isPolicyChecked.value != true) return
        if (!Patterns.EMAIL_ADDRESS.matcher(email.value.orEmpty().trim()).matches()) {
            showMessage(MessageType.ERROR, LocalizationManager.getLocalize("LoginEmail.emailError"))
            return
        }
        if (password.value.orEmpty().length < 6) {
            showMessage(MessageType.ERROR, LocalizationManager.getLocalize("Register.passwordInputFooter"))
            return
        }
        val request = RegisterRequest(
            email = email.value.orEmpty().trim(),
            password = password.value.orEmpty(),
            details = RegisterRequest.RegisterDetails(
                displayName = name.value.orEmpty(),
                city = null,
                gender = null,
                platform = "android"
            )
        )
        viewModelScope.launch {
            showLoading()
            try {
                val response = authRepository.register(request)
                preferenceManager.userId = response.userId
                preferenceManager.token = response.token
                try {
                    revenueCatHelper.loginWith(response.userId.toString())
                } catch (e: Exception) {
                    // Registration goes on when the billing login fails.
                }
                eventBus.publish(Login)
                preferenceManager.profile = userRepository.getProfile(response.userId)
                navigate(
                    RegisterFragmentDirections.actionRegisterFragmentToEditUserNameFragment(
                        response.userName.orEmpty(),
                        returnDestination
                    )
                )
            } catch (e: Exception) {
                handleException(e)
            } finally {
                hideLoading()
            }
        }
    }

    /** The loaded terms of service, as the terms sheet's binding reads them. */
    val termsOfServiceResponse: LiveData<TermsOfServiceResponse>
        get() = termsOfService
}
