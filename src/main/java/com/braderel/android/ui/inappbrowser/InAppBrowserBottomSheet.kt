/*
 * Runs the in-app browser inside a bottom sheet. initViews hands the URL from the arguments, plus
 * whether isNytUrl matches it, to a CallbackDispatcher. initListeners binds the back, share and
 * reload buttons, and observeData sends the view model's sideEffect answers to a
 * PageActionHandler. loadPage records each URL in the view model before loading it with headers.
 */
package com.braderel.android.ui.inappbrowser

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import app.callbacks5.CallbackDispatcher
import app.databinding.InAppBrowserBinding
import app.home.videorecipes.PageActionHandler
import app.inappbrowser.hilt.BottomSheetNavClickListener
import app.inappbrowser.hilt.BottomSheetWebViewClient
import app.inappbrowser.hilt.HiltBottomSheetBase
import app.inappbrowser.hilt.InAppBrowserBottomSheetArgs
import app.inappbrowser.hilt.ObserverAdapter
import app.inappbrowser.hilt.ReloadClickListener
import app.ui.shared.LambdaSwitch
import app.ui2.isNytUrl

/**
 * The in-app browser as a bottom sheet: the same page handling as the browser screen; the sheet
 * can be dragged only while the page is at its top.
 */
class InAppBrowserBottomSheet : HiltBottomSheetBase() {

    lateinit var versionName: String

    override val viewModel: InAppBrowserViewModel by viewModels()

    override val binding: InAppBrowserBinding
        get() = super.binding as InAppBrowserBinding

    val browserClient: WebViewClient by lazy { BottomSheetWebViewClient(this) }

    /**
     * Read from the arguments on every access: a missing url becomes an empty string, and
     * requireArguments throws when the sheet has no arguments.
     */
    private val url: String
        get() = InAppBrowserBottomSheetArgs.fromBundle(requireArguments()).url.orEmpty()

    override fun initViews() {
        // Read once, so the dispatcher and the isNytUrl check see the same value.
        val url = url
        CallbackDispatcher(3, this, url).invoke(url.isNytUrl())
    }

    override fun initListeners() {
        binding.buttonBack.setOnClickListener(BottomSheetNavClickListener(binding, this, 0))
        binding.buttonShare.setOnClickListener(BottomSheetNavClickListener(binding, this, 1))
        binding.buttonProfile.setOnClickListener(ReloadClickListener(binding, 0))
    }

    override fun observeData() {
        viewModel.sideEffect.observe(viewLifecycleOwner, ObserverAdapter(PageActionHandler(this, 3)))
    }

    @Suppress("UNCHECKED_CAST")
    private val headers: Map<String, String>
        get() = LambdaSwitch(this, 21).invoke() as Map<String, String>

    fun loadPage(webView: WebView, url: String) {
        // Saved before the load starts, so savedUrl holds the requested address even if the load
        // never finishes.
        viewModel.saveUrl(url)
        webView.loadUrl(url, headers)
    }

    fun loadUrlIntoWebView(webView: WebView, url: String) {
        loadPage(webView, url)
    }

    /**
     * With scrollY, stores the offset of the page now shown; with url, records the page being
     * opened.
     */
    fun saveScrollPosition(url: String? = null, scrollY: Int? = null) {
        if (scrollY != null) {
            // Keyed by the URL the WebView shows now; while it has no URL, the offset is dropped.
            binding.webView.url?.let { viewModel.saveScrollPosition(it, scrollY) }
        }
        if (url != null) {
            viewModel.saveUrl(url)
        }
    }

    fun animateScrollTo(scrollY: Int) {
        // Animates the WebView's scrollY from its current value to the target, with the animator's
        // default duration.
        ObjectAnimator.ofInt(binding.webView, "scrollY", scrollY).start()
    }

    fun handleExternalUrl(view: WebView, url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun canHandleDeeplink(deeplink: String): Boolean {
        val request = NavDeepLinkRequest(Uri.parse(deeplink), null, null)
        // True only when a destination in the sheet's navigation graph matches the link's URI.
        return findNavController().graph.matchDeepLink(request) != null
    }

    companion object {
        @JvmField
        val initMarker: Int = 0
    }
}
