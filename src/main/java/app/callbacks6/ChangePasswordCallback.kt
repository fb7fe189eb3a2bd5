/*
 * Feeds a password-change outcome into ChangePasswordViewModel; the branch set at construction
 * picks the handling: 0 ends loading and clears all three password fields, 1 ends loading and
 * passes the Exception on, any other value shows the response message as a success.
 */
package app.callbacks6

import com.braderel.android.ui.menu.accountsettings.password.ChangePasswordViewModel
import com.braderel.domain.model.apienums.MessageType
import data.response.BaseResponse
import functional.Thunk1

class ChangePasswordCallback(val viewModel: ChangePasswordViewModel, val branch: Int) : Thunk1 {

    override fun invoke(obj: Any) { when (branch) {

        0 -> {
            val result = obj as BaseResponse

            viewModel.isLoading.postValue(false)
        viewModel.oldPassword.postValue("")
        viewModel.newPassword.postValue("")
        viewModel.confirmPassword.postValue("")
        }

        1 -> {
            val result = obj as Exception

            viewModel.isLoading.postValue(false)
        viewModel.handleException(result)
        }

        else -> {
            val result = obj as BaseResponse

            // With a null message nothing is shown.
            result.getMessage()?.let {
            viewModel.showMessage(MessageType.SUCCESS, it)
        }

        }
    } }

}
