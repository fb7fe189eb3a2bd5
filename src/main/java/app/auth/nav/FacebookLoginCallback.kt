/*
 * Receives the Facebook login result for MainAuthDialog and hands it on. On success the token goes
 * to the view model, and on error a message goes to the dialog. A cancel is only logged.
 */
package app.auth.nav

import android.util.Log
import com.facebook.AccessToken
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.braderel.android.ui.auth.MainAuthDialog
import com.braderel.domain.model.apienums.MessageType

class FacebookLoginCallback(
    private val dialog: MainAuthDialog
) :
    FacebookCallback<LoginResult> {
    override fun onCancel() {
        Log.d("MainAuth", "onCancel: facebook")
    }

    override fun onError(error: FacebookException) {
        if (error is FacebookAuthorizationException) {
            // On an authorization error, any current access token is logged out before the error
            // message is shown.
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut()
            }
        }
        dialog.showMessage(MessageType.ERROR, error.localizedMessage ?: "")
    }

    override fun onSuccess(result: LoginResult) {
        val token = result.accessToken.token
        // Only the token string of the access token is passed to the view model.
        dialog.viewModel.facebookSignIn(token)
    }
}
