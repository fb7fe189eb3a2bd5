/*
 * Ends the loading state of an HtmlBlockViewHolder and routes link taps out of the WebView.
 */
package app.callbacks5

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui2.hide
import app.ui2.show

class HtmlBlockWebClient(
    val holder:HtmlBlockViewHolder,
    val onPageFinished: (Bundle) -> Unit
) : WebViewClient(){
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        holder.binding.includedBar.root.hide()
        holder.binding.webView.show()
        val bundle: Bundle = Bundle()
        view?.saveState(bundle)
        onPageFinished.invoke(bundle)
    }
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Any request with a URL goes to the holder's onViewUrl and returns true, so the WebView
        // never navigates itself; only a missing request or URL lets it load.
        request?.url?.let {
            holder.onViewUrl?.invoke(it.toString())
            return true
        }
        return false
    }
}
