/*
 * Shows an HTML home-page block in a WebView, with a progress bar visible until the page finishes
 * loading. onBind configures the WebView, wraps the block's content in a styled page and loads it.
 * HtmlBlockWebClient then swaps the bar for the WebView and hands a saved-state Bundle to the
 * caller, which can pass it back to restoreState to show the page without loading it again.
 */
package app.callbacks5

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebBackForwardList
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.WebContentBinding2
import app.ui2.hide
import app.ui2.show
import com.braderel.domain.model.HomePageBlock

class HtmlBlockViewHolder(val binding:WebContentBinding2, val onViewUrl: ((Any?) -> Unit)?): RecyclerView.ViewHolder(binding.root), BackPressedCallback {
    var webViewClient:HtmlBlockWebClient? = null
    var webChromeClient: WebChromeClient? = null
    var viewUrl:String? = null

    fun onBind(block:HomePageBlock?, viewStateChanged:(Bundle) -> Unit){
        // Both clients are made only on the first bind and kept afterwards, so the
        // viewStateChanged callback passed to later binds is not used.
        if(webViewClient == null){
            webViewClient = HtmlBlockWebClient(this, viewStateChanged)
        }
        if(webChromeClient == null){
            webChromeClient = WebChromeClient()
        }
        val webSettings = binding.webView.settings
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.loadsImagesAutomatically = true
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        binding.includedBar.root.show()
        binding.webView.hide()
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.webViewClient = webViewClient!!
        binding.webView.webChromeClient = webChromeClient!!
        viewUrl = block?.homeHtmlContent?.viewUrl
        val html = block?.homeHtmlContent?.content
        val jsFixedContent = "<html><head><style>strong a { color: red; }</style></head><body>$html</body></html>"
        val pageHtml = binding.root.context.getString(R.string.content_html_tag,jsFixedContent)
        // With a null base URL the page loads as about:blank, so relative links in the content do
        // not resolve to a site.
        binding.webView.loadDataWithBaseURL(null, pageHtml, "text/html", "UTF-8", null)
    }
    fun restoreState(state: Bundle){
        binding.webView.show()
        binding.includedBar.root.hide()
        binding.webView.restoreState(state)
    }
    fun saveState(newState: Bundle):WebBackForwardList?{
        return binding.webView.saveState(newState)
    }

    /**
     * Calls onViewUrl only when the last bound block carried a view URL.
     */
    override fun sendViewUrl(onViewUrl: (Any?) -> Unit) {
        viewUrl?.let {
            onViewUrl.invoke(it)
        }
    }

}
