/*
 * The screen's state is a set of LiveData fields the layout binds to, partly under second names;
 * requests go through sendRequest, whose success and error callbacks are EmailViewModelHandler
 * instances told apart by their number, and dismissEmailChange calls one of them directly.
 */
package com.braderel.android.ui.menu.accountsettings.email

import androidx.lifecycle.MutableLiveData
import app.email.EmailViewModelHandler
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.android.core.BaseViewModel
import data.response.BaseResponse

/**
 * E-mail settings: loads the current address and whether a change is pending, and sends a new
 * address (with the password when the account needs it). The responses are applied by
 * EmailViewModelHandler.
 */
class EmailViewModel(
    private val userRepository: UserRepository,
    private val preferenceManager: PreferenceManager
) : BaseViewModel() {

    /**
     * Starts true because init sends the e-mail info request at construction.
     */
    val isLoading = MutableLiveData(true)
    val isPendingEmailChangeVisible = MutableLiveData(false)
    val isEmailFormVisible = MutableLiveData(false)
    val needsPasswordConfirm = MutableLiveData(false)
    val isPasswordVisible = MutableLiveData(false)
    val password = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val emailFooterText = MutableLiveData<String>()
    val pendingEmailChangeText = MutableLiveData<String>()

    var currentEmail: String? = null

    // The names the layout binds to.
    val newEmail: MutableLiveData<String> get() = email
    /**
     * Each alias returns the same LiveData object, so a two-way binding on currentPassword writes
     * the password that validateEmailPassword sends.
     */
    val currentPassword: MutableLiveData<String> get() = password
    val emailTip: MutableLiveData<String> get() = emailFooterText
    val operationRequiredText: MutableLiveData<String> get() = pendingEmailChangeText
    val emailGroupVisibility: MutableLiveData<Boolean> get() = isEmailFormVisible
    val requiredOperationGroupVisibility: MutableLiveData<Boolean> get() = isPendingEmailChangeVisible
    val passwordVisibility: MutableLiveData<Boolean> get() = isPasswordVisible

    init {
        // Both requests in this class share the handler numbered 3 for errors.
        sendRequest(
            { userRepository.getEmailInfo(preferenceManager.userId) },
            EmailViewModelHandler(this, 1)::invoke,
            EmailViewModelHandler(this, 3)::invoke
        )
    }

    fun validateEmailPassword() {
        isLoading.value = true
        sendRequest(
            {
                // The password goes only when needsPasswordConfirm holds true; false or unset
                // sends null, and an unset e-mail is sent as empty text.
                userRepository.changeEmail(
                    preferenceManager.userId,
                    email.value.orEmpty(),
                    if (needsPasswordConfirm.value == true) password.value.orEmpty() else null
                )
            },
            EmailViewModelHandler(this, 2)::invoke,
            EmailViewModelHandler(this, 3)::invoke
        )
    }

    /** Leaves the pending-change notice and shows the form again. */
    fun dismissEmailChange() {
        // No request is made: an empty BaseResponse is handed straight to handler 0.
        EmailViewModelHandler(this, 0).invoke(BaseResponse())
    }
}
