/*
 * Handles a click on the fragment's app bar in one of two ways, chosen by the mode passed in at
 * construction. Mode 0 moves the WebView back through its history and navigates up only once that
 * history is empty. Any other mode shares the current page address.
 */
package app.inappbrowser.hilt

import android.view.View
import androidx.navigation.fragment.findNavController
import app.databinding.AppBarWebBinding
import app.localization.LocalizationManager
import app.ui2.shareText
import com.braderel.android.ui.inappbrowser.InAppBrowserFragment

internal class InAppBrowserFragmentClickListener(private val binding: AppBarWebBinding, private val fragment: InAppBrowserFragment, private val mode: Int) : View.OnClickListener {
    public override fun onClick(view: View) {
        when (mode) {
            0 -> {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    fragment.findNavController().navigateUp()
                }
            }
            else -> {
                val currentUrl = binding.webView.url
                // Nothing is shared while the WebView has no address, for example before its first
                // load.
                if (currentUrl != null) {
                    val context = fragment.requireContext()
                    context.shareText(currentUrl, LocalizationManager.getLocalize("MenuButton.share"))
                }

            }
        }

    }
}
