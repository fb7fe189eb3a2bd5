package app.inappbrowser.hilt

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui2.hide
import app.ui2.isNytUrl
import com.braderel.android.ui.inappbrowser.InAppBrowserBottomSheet

internal class BottomSheetWebViewClient(private val sheet: InAppBrowserBottomSheet) : WebViewClient() {
    /**
     * Nothing, not even super, runs unless the sheet is attached and its binding exists; this
     * avoids touching views that are not there.
     */
    public override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        val host = sheet
        if (host.isAdded()) {
            if (host.isInitializedBinding) {
                host.binding.progressIndicator.apply {
                    show()
                    animate()
                }
                super.onPageStarted(view, url, favicon)
            }
        }

    }

    public override fun onPageFinished(view: WebView, url: String?) {
        val host = sheet
        if (host.isAdded()) {
            if (!host.isInitializedBinding) {
                super.onPageFinished(view, url)
            } else {
                // The bar and the progress indicator are touched only when the binding is
                // initialized.
                host.binding.includedBar?.getRoot()?.hide()
                super.onPageFinished(view, url)
                if (url != null) {
                    val scrollPositionPerUrl = host.viewModel.getScrollPositionPerUrl(url)
                    // Restores the saved offset for this URL, animating only when it differs from
                    // the current scrollY.
                    if (scrollPositionPerUrl != host.binding.webView.scrollY) {
                        host.animateScrollTo(scrollPositionPerUrl)
                    }
                }

                host.binding.progressIndicator.apply {
                    clearAnimation()
                    hide()
                }
            }
        } else {
            super.onPageFinished(view, url)
        }

    }

    /**
     * Returning true means the app handles the URL and the WebView loads nothing; false lets the
     * WebView load it.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        val host = sheet
        if (host.isAdded()) {
            if (!host.isInitializedBinding) {
                return false
            } else {
                // Mevcut sayfanın scroll pozisyonunu kaydet; redirect_to içeren adresleri atla
                if (host.binding.webView.url?.takeIf { !it.contains("redirect_to") } != null) {
                    // The current page's offset is stored before the requested URL is recorded.
                    host.saveScrollPosition(scrollY = host.binding.webView.scrollY)
                }
                val url = request?.url?.toString()
                if (url != null) {
                    host.saveScrollPosition(url = url)
                    // Matching URLs are resolved to a deeplink through the view model; all others
                    // go to the external handler.
                    if (url.isNytUrl()) {
                        host.viewModel.urlToDeeplink(url)
                    } else {
                        host.handleExternalUrl(view, url)
                    }

                    return true
                }

                // A null request or URL falls back to the WebView's own loading.
                return false
            }
        } else {
            return false
        }

    }
}
