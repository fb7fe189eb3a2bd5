package app.inappbrowser.hilt

import android.content.Intent
import android.net.Uri
import app.ui2.isGooglePlayServicesAvailable
import com.braderel.android.ui.inappbrowser.InAppBrowserFragment

/**
 * Mode 0 builds the request headers; any other mode opens this app's system settings page and
 * returns Unit.
 */
internal class InAppBrowserFragmentHeadersAction(private val fragment: InAppBrowserFragment, private val mode: Int) : () -> Any {
    public override fun invoke(): Any {
        val host = fragment
        when (mode) {
            0 -> {
                val pairs = mapOf(
                    "X-NYT-APP-VERSION" to (if (host.requireContext().isGooglePlayServicesAvailable()) "NYTAndroidApp/" else "NYTAndroidHuwApp/") + "1.1.9-google",
                    "X-NYT-TOKEN" to host.viewModel.token,
                    "X-NYT-USER-IDTOKEN" to host.viewModel.userIdToken,
                    "X-NYT-LANGUAGE" to host.viewModel.languageCode
                )
                return pairs
            }
            else -> {
                // The package URI is built from the running context's package name, so the
                // settings page is always this app's own.
                val intent = Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", host.requireContext().getPackageName(), null as String?)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                host.startActivity(intent)
                return Unit
            }
        }
    }
}
