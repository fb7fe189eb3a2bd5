/*
 * Routes one asynchronous result into the email settings EmailViewModel, with the type code fixed
 * at construction choosing the branch and the cast for the argument. Every branch ends loading and
 * posts visibility flags, so the screen shows either the editable email form or the pending-change
 * notice.
 */
package app.email

import com.braderel.android.ui.menu.accountsettings.email.EmailViewModel

import app.localization.LocalizationManager

import data.response.BaseResponse

import api.response.ChangeEmailResponse
import api.response.EmailInfoResponse

import functional.Thunk1

class EmailViewModelHandler(private val viewModel: EmailViewModel, private val type: Int) : Thunk1 {

    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                // The cast only checks the type; nothing from this response is read, and the form
                // is reset to the stored currentEmail.
                o as BaseResponse
                viewModel.isLoading.postValue(false)
                viewModel.isPendingEmailChangeVisible.postValue(false)
                viewModel.isEmailFormVisible.postValue(true)
                // The password field is cleared and shown again only when an earlier info response
                // set needsPasswordConfirm to true.
                if (viewModel.needsPasswordConfirm.value == true) {
                    viewModel.isPasswordVisible.postValue(true)
                    viewModel.password.postValue("")
                }
                viewModel.email.postValue(viewModel.currentEmail)
            }

            1 -> {
                o as EmailInfoResponse
                // Exactly one of these two blocks runs, and it sets the password field's
                // visibility and the footer text from needsPasswordConfirm.
                if (o.needsPasswordConfirm) {
                    viewModel.needsPasswordConfirm.postValue(true)
                    viewModel.isPasswordVisible.postValue(true)
                    viewModel.emailFooterText.postValue(LocalizationManager.getLocalize("ChangeEmailAddress.emailAddressTextFieldFooterText"))
                }
                if (!o.needsPasswordConfirm) {
                    viewModel.needsPasswordConfirm.postValue(false)
                    viewModel.isPasswordVisible.postValue(false)
                    viewModel.emailFooterText.postValue(LocalizationManager.getLocalize("ChangeEmailAddress.Tips"))
                    viewModel.password.postValue("")
                }
                // currentEmail is stored here so that a later type 0 result can restore the field
                // to this value.
                viewModel.currentEmail = o.userEmail
                viewModel.email.postValue(o.userEmail)
                viewModel.isLoading.postValue(false)
                viewModel.isEmailFormVisible.postValue(true)
                // This runs last so that a pending change overrides the earlier posts, hiding the
                // form and the password field even when a password is required.
                if (o.hasPendingEmailChange) {
                    viewModel.pendingEmailChangeText.postValue(o.pendingEmailChangeText)
                    viewModel.isPendingEmailChangeVisible.postValue(true)
                    viewModel.isEmailFormVisible.postValue(false)
                    viewModel.isPasswordVisible.postValue(false)
                }
            }

            2 -> {
                o as ChangeEmailResponse
                viewModel.isLoading.postValue(false)
                viewModel.isEmailFormVisible.postValue(false)
                viewModel.pendingEmailChangeText.postValue(o.pendingEmailChangeText)
                viewModel.isPendingEmailChangeVisible.postValue(true)
                if (viewModel.needsPasswordConfirm.value == true) {
                    viewModel.isPasswordVisible.postValue(false)
                }
            }

            else -> {
                o as Exception
                viewModel.isLoading.postValue(false)
                viewModel.handleException(o)
            }
        }
    }
}
