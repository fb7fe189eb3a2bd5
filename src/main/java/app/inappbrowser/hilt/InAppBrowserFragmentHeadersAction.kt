/*
 * Runs one of two actions for the fragment, chosen by mode. Mode 0 returns request headers built
 * from the view model's token, user ID token and language code. It adds an app label whose prefix
 * depends on whether Play services are available. Any other mode opens this package's details
 * screen in system settings and returns Unit.
 */
package app.inappbrowser.hilt

import android.content.Intent
import android.net.Uri
import app.ui2.isGooglePlayServicesAvailable
import com.braderel.android.ui.inappbrowser.InAppBrowserFragment

internal class InAppBrowserFragmentHeadersAction(private val fragment: InAppBrowserFragment, private val mode: Int) : () -> Any {
    public override fun invoke(): Any {
        when (mode) {
            0 -> {
                return mapOf(
                    "X-NYT-APP-VERSION" to (if (fragment.requireContext().isGooglePlayServicesAvailable()) "NYTAndroidApp/" else "NYTAndroidHuwApp/") + "1.1.9-google",
                    "X-NYT-TOKEN" to fragment.viewModel.token,
                    "X-NYT-USER-IDTOKEN" to fragment.viewModel.userIdToken,
                    "X-NYT-LANGUAGE" to fragment.viewModel.languageCode
                )
            }
            else -> {
                val intent = Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", fragment.requireContext().getPackageName(), null)
                )
                // FLAG_ACTIVITY_NEW_TASK launches the settings screen in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(intent)
                return Unit
            }
        }
    }
}
