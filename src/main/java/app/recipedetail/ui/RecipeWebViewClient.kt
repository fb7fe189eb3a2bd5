/*
 * Hides the loading layout and shows the web view when a page finishes, and diverts link
 * navigation to the holder's onUrlClick.
 */
package app.recipedetail.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui2.hide
import app.ui2.show

class RecipeWebViewClient(
    private val host: RecipeContentViewHolder,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        with(host) {
            binding.includedLayout.root.hide()
            binding.webView.show()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.let {
            host.onUrlClick?.invoke(it.toString())
            // Returning true stops the WebView from loading the URL itself, even when onUrlClick
            // is null.
            return true
        }
        // Reached only when the request or its URL is null, which lets the WebView handle the
        // load.
        return false
    }
}
