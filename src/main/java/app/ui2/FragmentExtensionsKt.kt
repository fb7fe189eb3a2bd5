/*
 * Fragment helpers that route work either through the hosting activity or through the fragment
 * itself. Result listeners, back-press callbacks and status-bar changes go through `activity?`, so
 * they do nothing when the fragment has no activity. Sharing, the store link and toasts use the
 * fragment's own `startActivity` or `requireContext()`.
 */
package app.ui2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment

internal fun Fragment.setFragmentResultListener(
    requestKey: String,
    listener: (String, Bundle) -> Unit,
) {
    // Registers the listener on the activity's fragment manager with this fragment as lifecycle
    // owner, so it only hears results set on that manager.
    activity?.supportFragmentManager?.setFragmentResultListener(
        requestKey,
        this,
        listener,
    )
}

internal fun Fragment.handleBackPressed(action: () -> Unit) {
    val callback = BackPressCallback(action)
    // Tying the callback to `viewLifecycleOwner` removes it when the view is destroyed; calling
    // this before the view exists throws.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
}

internal fun Fragment.shareApp(text: String?) {
    val intent =
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
    startActivity(Intent.createChooser(intent, "Share"))
}

internal fun Fragment.openPlayStore() {
    try {
        // Uses the `market` scheme with this app's own package name; without a store app the
        // exception is swallowed.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}")))
    } catch (e: ActivityNotFoundException) {
        // No app on the device can open the store link.
    }
}

val Fragment.isBetaOrReleaseBuild: Boolean
    get() = true

internal fun Fragment.setStatusBarIconsLight(isLight: Boolean) {
    activity?.window?.setStatusBarIconsLight(isLight)
}

internal fun Fragment.showToast(
    message: String,
    duration: Int = Toast.LENGTH_SHORT,
) {
    Toast.makeText(requireContext(), message, duration).show()
}
