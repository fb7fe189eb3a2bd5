/*
 * Handles login-screen request results, with caseIndex picking the branch: 0 shows the localized
 * forgot-password success message, and any other value stores the result as the profile and
 * navigates back to the return destination with an OK fragment result under "auth".
 */
package app.login

import app.localization.LocalizationManager
import app.prefs.AppPreferences
import com.braderel.android.ui.auth.login.LoginViewModel
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.model.response.ProfileResponse
import data.response.BaseResponse

class LoginCallback(private val model: LoginViewModel, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (caseIndex) {
            0 -> {
                result as BaseResponse
                model.showMessage(MessageType.SUCCESS, LocalizationManager.getLocalize("ForgotPassword.successMessage"))
            }
            else -> {
                // A result that is not a ProfileResponse throws here, before anything is stored.
                val profile = result as ProfileResponse
                (model.preferences as AppPreferences).setProfile(profile)
                model.navigateBackWithResult(model.returnDestination, androidx.core.os.bundleOf(Pair("fragment_result", FragmentResult.RESULT_OK)), "auth")
            }
        }
    }
}
