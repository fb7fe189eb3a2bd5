/*
 * Hands each http or https navigation in the banner WebView to the holder's onBigBannerClicked and
 * cancels it by returning true. Any other URL, including the text "null" produced for a null
 * request, loads normally.
 */
package app.callbacks5

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlInterceptWebViewClient(
    private val bannerClickHandler: AdBannerViewHolder
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val url = request?.url.toString()
        if (url.startsWith("http://") || url.startsWith("https://")) {
            bannerClickHandler.onBigBannerClicked.invoke(url)
            return true
        }
        return false
    }
}
