/*
 * Ties page loading in the sheet's WebView to the sheet's UI. When a load starts, it shows and
 * animates the progress indicator. When a load finishes, it hides the included bar and the
 * indicator and restores the scroll position stored for that address. Link taps go either to the
 * view model's deeplink lookup or to external handling. Each callback first checks that the sheet
 * is added and its binding initialized, so no view is touched while the sheet is detached.
 */
package app.inappbrowser.hilt

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui2.hide
import app.ui2.isNytUrl
import com.braderel.android.ui.inappbrowser.InAppBrowserBottomSheet

internal class BottomSheetWebViewClient(private val sheet: InAppBrowserBottomSheet) : WebViewClient() {
    public override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        if (sheet.isAdded()) {
            if (sheet.isInitializedBinding) {
                sheet.binding.progressIndicator.apply {
                    show()
                    animate()
                }
                // The base class is told about the start only when both checks pass; when the
                // sheet is detached, the start is dropped entirely.
                super.onPageStarted(view, url, favicon)
            }
        }

    }

    public override fun onPageFinished(view: WebView, url: String?) {
        if (sheet.isAdded()) {
            if (!sheet.isInitializedBinding) {
                super.onPageFinished(view, url)
            } else {
                sheet.binding.includedBar?.getRoot()?.hide()
                super.onPageFinished(view, url)
                if (url != null) {
                    val scrollPositionPerUrl = sheet.viewModel.getScrollPositionPerUrl(url)
                    // The animated scroll runs only when the stored position differs from the
                    // current one, so a page that is already in place does not jump.
                    if (scrollPositionPerUrl != sheet.binding.webView.scrollY) {
                        sheet.animateScrollTo(scrollPositionPerUrl)
                    }
                }

                sheet.binding.progressIndicator.apply {
                    clearAnimation()
                    hide()
                }
            }
        } else {
            super.onPageFinished(view, url)
        }

    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        if (sheet.isAdded()) {
            if (!sheet.isInitializedBinding) {
                return false
            } else {
                // Mevcut sayfanın scroll pozisyonunu kaydet; redirect_to içeren adresleri atla
                if (sheet.binding.webView.url?.takeIf { !it.contains("redirect_to") } != null) {
                    sheet.saveScrollPosition(scrollY = sheet.binding.webView.scrollY)
                }
                val url = request?.url?.toString()
                if (url != null) {
                    // The tapped address is recorded through saveScrollPosition before the
                    // navigation is taken over.
                    sheet.saveScrollPosition(url = url)
                    if (url.isNytUrl()) {
                        sheet.viewModel.urlToDeeplink(url)
                    } else {
                        sheet.handleExternalUrl(view, url)
                    }

                    // Returning true stops the WebView from loading the address itself, because
                    // both branches take over the navigation.
                    return true
                }

                // A request without a URL is left for the WebView to load normally.
                return false
            }
        } else {
            return false
        }

    }
}
