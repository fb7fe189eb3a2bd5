/*
 * Handles clicks on the sign-in buttons of MainAuthDialog, and action picks which provider to use.
 */
package app.auth.nav

import android.view.View
import app.localization.LocalizationManager
import com.facebook.login.LoginManager
import com.braderel.android.ui.auth.MainAuthDialog
import com.braderel.domain.model.Flavor
import com.braderel.domain.model.apienums.MessageType

class AuthClickListener(
    private val dialog: MainAuthDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // When Flavor.from("google") yields HUAWEI, an information message is shown and no
                // login flow starts.
                if (Flavor.from("google") == Flavor.HUAWEI) {
                    dialog.showMessage(
                        MessageType.INFORMATION,
                        LocalizationManager.getLocalize("Login.huaweiInformation")
                    )
                } else {
                    dialog.observer.startLoginFlow()
                }
            }
            1 -> {
                // The dialog's Facebook callback is registered on its callbackManager before login
                // begins, so the login result reaches that callback.
                LoginManager.getInstance().registerCallback(dialog.callbackManager, dialog.facebookLoginCallback)
                LoginManager.getInstance()
                    .logInWithReadPermissions(dialog, dialog.callbackManager, listOf("email", "public_profile"))
            }
            else -> {
                // Any action other than 0 or 1 starts the same flow as 0, but skips the flavor
                // check.
                dialog.observer.startLoginFlow()
            }
        }
    }
}
