/*
 * Manages the profile about tab's WebView. When a page finishes loading, it hides the shimmer
 * placeholder and shows the list. Links the user follows are handed to other apps as ACTION_VIEW
 * intents instead of loading inside the view.
 */
package app.profile.di

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import app.ui2.hide
import app.ui2.show
import com.braderel.android.ui.profile.tabs.about.ProfileAboutTabFragment

class AboutTabWebViewClient(
    private val fragment: ProfileAboutTabFragment
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        // The binding may not exist yet, or may already be gone, so the view swap is skipped.
        if (!fragment.isInitializedBinding) {
            super.onPageFinished(view, url)
            return
        }
        super.onPageFinished(view, url)
        fragment.binding.shimmerLayout.root.hide()
        fragment.binding.recyclerview.show()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning false lets the WebView load the URL itself whenever the fragment, its binding
        // or the request cannot be used.
        if (!fragment.isAdded || !fragment.isInitializedBinding || request == null) return false
        val url = request.url ?: return false
        val context = fragment.binding.root.context
        val intent = Intent(Intent.ACTION_VIEW, url)
        try {
            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            // No app handles this URL; the current page stays as it is.
        }
        return true
    }
}
