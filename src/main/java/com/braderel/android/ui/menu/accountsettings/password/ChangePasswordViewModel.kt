/*
 * Holds the form fields the layout binds to, fetches the user's e-mail once at construction, and
 * sends either a password change or a reset request through sendRequest, passing results to
 * ChangePasswordCallback instances told apart by their number.
 */
package com.braderel.android.ui.menu.accountsettings.password

import androidx.lifecycle.MutableLiveData
import app.callbacks6.ChangePasswordCallback
import app.localization.LocalizationManager
import app.repository.AuthRepository
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import com.braderel.domain.model.apienums.MessageType

/**
 * Password change: checks that both new passwords match and sends the current and the new one;
 * "forgot my password" sends the reset mail to the user's e-mail or name.
 */
class ChangePasswordViewModel(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val preferenceManager: PreferenceManager
) : BaseViewModel() {

    /**
     * Starts false: the init request below does not touch it.
     */
    val isLoading = MutableLiveData(false)
    val oldPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()

    // The names the layout binds to.
    val currentPassword: MutableLiveData<String> get() = oldPassword
    val newPasswordAgain: MutableLiveData<String> get() = confirmPassword

    /**
     * Filled by the init request; stays null if that request fails, because its error callback
     * does nothing.
     */
    var userEmail: String? = null
    val userName: String? get() = preferenceManager.profile?.username

    init {
        sendRequest(
            { userRepository.getEmailInfo(preferenceManager.userId) },
            { userEmail = it.userEmail },
            { }
        )
    }

    fun validatePasswordFields() {
        // orEmpty makes unset and empty fields equal, so two untouched fields pass this check;
        // "abc" against "abd" shows the error and sends nothing.
        if (newPassword.value.orEmpty() != confirmPassword.value.orEmpty()) {
            showMessage(MessageType.ERROR, LocalizationManager.getLocalize("ChangePassword.passwordsNotMatch"))
            return
        }
        isLoading.value = true
        sendRequest(
            {
                userRepository.changePassword(
                    preferenceManager.userId,
                    oldPassword.value.orEmpty(),
                    newPassword.value.orEmpty()
                )
            },
            { response ->
                ChangePasswordCallback(this, 0).invoke(response)
                // A successful change runs callback 0 and then 2 with the same response; the reset
                // path below runs only 2.
                ChangePasswordCallback(this, 2).invoke(response)
            },
            { ChangePasswordCallback(this, 1).invoke(it) }
        )
    }

    fun sendForgotMyPassEmail(usernameOrEmail: String) {
        // The reset request sends the text exactly as given, whether a name or an address.
        isLoading.value = true
        sendRequest(
            { authRepository.resetPassword(usernameOrEmail) },
            { response ->
                isLoading.value = false
                ChangePasswordCallback(this, 2).invoke(response)
            },
            { ChangePasswordCallback(this, 1).invoke(it) }
        )
    }
}
