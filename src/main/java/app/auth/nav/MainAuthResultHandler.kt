/*
 * Handles the outcomes of the main auth sign-in calls, where action fixes which type the untyped
 * response must be. Google and Facebook successes store the userId and token in preferences, then
 * pass the user data to updateUserInfo. The profile case stores the profile and navigates back
 * with an OK result.
 */
package app.auth.nav

import androidx.core.os.bundleOf
import api.response.FacebookSignInResponse
import api.response.GoogleSignInResponse
import api.response.HuaweiSignInResponse
import app.prefs.AppPreferences
import com.braderel.android.ui.auth.MainAuthViewModel
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.response.ProfileResponse

class MainAuthResultHandler(
    private val viewModel: MainAuthViewModel,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        // Each branch casts response unchecked, so a response of the wrong type, or null, throws
        // instead of being skipped.
        when (action) {
            0 -> {
                // userId is written before token, so if userId is null nothing is saved. If only
                // token is null, userId has already been stored when the throw happens.
                response as GoogleSignInResponse
                (viewModel.preferenceManager as AppPreferences).userId = response.userId!!
                (viewModel.preferenceManager as AppPreferences).token = response.token!!
                viewModel.updateUserInfo(
                    response.userId,
                    response.userName,
                    response.premiumInfo
                )
            }
            1 -> {
                val exception = response as Exception
                viewModel.handleException(exception)
            }
            2 -> {
                // No userId or token is written to preferences here, and the user name is passed
                // as null.
                response as HuaweiSignInResponse
                viewModel.updateUserInfo(
                    response.userId,
                    null,
                    response.premiumInfo
                )
            }
            3 -> {
                response as FacebookSignInResponse
                (viewModel.preferenceManager as AppPreferences).userId = response.userId!!
                (viewModel.preferenceManager as AppPreferences).token = response.token!!
                viewModel.updateUserInfo(
                    response.userId,
                    response.userName,
                    response.premiumInfo
                )
            }
            else -> {
                // Any code not matched above lands here. The result bundle carries RESULT_OK under
                // "fragment_result", with "auth" as the last argument.
                val profile = response as ProfileResponse
                (viewModel.preferenceManager as AppPreferences).profile = profile
                viewModel.navigateBackWithResult(
                    viewModel.returnDestinationId,
                    bundleOf("fragment_result" to FragmentResult.RESULT_OK),
                    "auth"
                )
            }
        }
    }
}
