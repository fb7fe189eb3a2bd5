/*
 * Passes a web banner's WebView events to its EmpowerBannerManager. A finished page marks the ad
 * READY unless a main-frame error came first, and a tapped link counts as a click and opens
 * outside the view.
 */
package ads.bridge

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import net.lordevan.mobile.ads.managers.ad.EmpowerBannerManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus

/**
 * Reports a virgul (web) banner's load to its manager, and opens a tapped link in the browser as
 * the banner's click.
 */
class VirgulWebViewClient(
    private val manager: EmpowerBannerManager,
    private val webView: WebView
) : WebViewClient() {

    /**
     * A main-frame error sets this and nothing clears it, so the onPageFinished that follows a
     * failed load does not report READY.
     */
    private var failed = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!failed) {
            manager.updateAdStatus(AdStatus.READY)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Errors from subresources such as images or scripts are ignored.
        if (request?.isForMainFrame == true) {
            failed = true
            manager.updateAdStatus(AdStatus.FAILED)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // With no request URL, returning false lets the WebView load the navigation itself.
        val uri: Uri = request?.url ?: return false
        manager.updateAdStatus(AdStatus.WILL_LEAVE)
        manager.sendClickEventIfNotTesting()
        manager.openExternalBrowser(uri)
        return true
    }
}
