/*
 * Ties page loading in the fragment's WebView to the fragment's UI. A load start shows and
 * animates the progress indicator. A finish hides the included bar and indicator and restores the
 * scroll position stored for that address. Link taps go either to the view model's deeplink lookup
 * or to external handling. Each callback first checks that the fragment is added and its binding
 * initialized, so no view is touched while the fragment is detached.
 */
package app.inappbrowser.hilt

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui2.hide
import app.ui2.isNytUrl
import com.braderel.android.ui.inappbrowser.InAppBrowserFragment

internal class InAppBrowserFragmentWebViewClient(private val fragment: InAppBrowserFragment) : WebViewClient() {
    public override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        if (fragment.isAdded()) {
            if (fragment.isInitializedBinding) {
                fragment.binding.progressIndicator.apply {
                    show()
                    animate()
                }
                // The base class hears about the start only when both checks pass; when the
                // fragment is detached, the start is dropped.
                super.onPageStarted(view, url, favicon)
            }
        }

    }

    public override fun onPageFinished(view: WebView, url: String?) {
        if (fragment.isAdded()) {
            if (!fragment.isInitializedBinding) {
                super.onPageFinished(view, url)
            } else {
                fragment.binding.includedBar?.getRoot()?.hide()
                super.onPageFinished(view, url)
                if (url != null) {
                    val scrollPositionPerUrl = fragment.viewModel.getScrollPositionPerUrl(url)
                    // The animated scroll runs only when the stored position differs from the
                    // current scrollY, so a page already in place does not jump.
                    if (scrollPositionPerUrl != fragment.binding.webView.scrollY) {
                        fragment.animateScrollTo(scrollPositionPerUrl)
                    }
                }

                fragment.binding.progressIndicator.apply {
                    clearAnimation()
                    hide()
                }
            }
        } else {
            super.onPageFinished(view, url)
        }

    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        if (fragment.isAdded()) {
            if (!fragment.isInitializedBinding) {
                return false
            } else {
                // Mevcut sayfanın scroll pozisyonunu kaydet; redirect_to= içeren adresleri atla
                if (fragment.binding.webView.url?.takeIf { !it.contains("redirect_to=") } != null) {
                    fragment.saveScrollPosition(scrollY = fragment.binding.webView.scrollY)
                }
                val url = request?.url?.toString()
                if (url != null) {
                    // The tapped address is recorded through saveScrollPosition before the
                    // navigation is handed off.
                    fragment.saveScrollPosition(url = url)
                    if (url.isNytUrl()) {
                        fragment.viewModel.urlToDeeplink(url)
                    } else {
                        fragment.handleExternalUrl(view, url)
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
