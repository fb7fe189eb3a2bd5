/*
 * Runs the in-app browser as a full-screen fragment, with the same load, scroll and deep-link flow
 * as the bottom sheet, plus web file uploads. Both result launchers are registered in field
 * initializers, so they exist before the fragment is created, as registerForActivityResult
 * requires. The file chooser state lives in three public fields, which @JvmField or plain
 * properties let helper classes read and write. The camera permission is checked and requested
 * through the two companion functions.
 */
package com.braderel.android.ui.inappbrowser

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.callbacks5.CallbackDispatcher
import app.databinding.InAppBrowserBinding
import app.home.videorecipes.PageActionHandler
import app.inappbrowser.hilt.FileChooserResultCallback
import app.inappbrowser.hilt.FragmentObserverAdapter
import app.inappbrowser.hilt.HiltFragmentBase
import app.inappbrowser.hilt.InAppBrowserFragmentArgs
import app.inappbrowser.hilt.InAppBrowserFragmentClickListener
import app.inappbrowser.hilt.InAppBrowserFragmentHeadersAction
import app.inappbrowser.hilt.InAppBrowserFragmentWebViewClient
import app.inappbrowser.hilt.ReloadClickListener
import app.ui2.isNytUrl

/**
 * The in-app browser screen: a WebView that sends the app's headers, resolves links to the app's
 * own site into deep links, keeps the scroll offset of each page and answers file choosers.
 */
class InAppBrowserFragment : HiltFragmentBase() {

    lateinit var versionName: String

    override val viewModel: InAppBrowserViewModel by viewModels()

    override val binding: InAppBrowserBinding
        get() = super.binding as InAppBrowserBinding

    val browserClient: WebViewClient by lazy { InAppBrowserFragmentWebViewClient(this) }

    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    @JvmField
    var pendingFileChooserParams: WebChromeClient.FileChooserParams? = null

    var cameraImageUri: Uri? = null

    /**
     * The cast adapts the shared helper class to this contract's ActivityResult type; the picked
     * files come back to that helper's callback, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private val fileChooserLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FileChooserResultCallback(this, 0) as ActivityResultCallback<ActivityResult>
    )

    /**
     * RequestMultiplePermissions answers with a map from each permission to its granted flag,
     * delivered to the helper built with 1.
     */
    @Suppress("UNCHECKED_CAST")
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        FileChooserResultCallback(this, 1) as ActivityResultCallback<Map<String, Boolean>>
    )

    private val url: String
        get() = InAppBrowserFragmentArgs.fromBundle(requireArguments()).url.orEmpty()

    override fun initViews() {
        // Read once, so the dispatcher and the isNytUrl check see one value; a missing url is an
        // empty string.
        val url = url
        CallbackDispatcher(4, this, url).invoke(url.isNytUrl())
    }

    override fun initListeners() {
        binding.buttonBack.setOnClickListener(InAppBrowserFragmentClickListener(binding, this, 0))
        binding.buttonShare.setOnClickListener(InAppBrowserFragmentClickListener(binding, this, 1))
        binding.buttonProfile.setOnClickListener(ReloadClickListener(binding, 1))
    }

    override fun observeData() {
        viewModel.sideEffect.observe(viewLifecycleOwner, FragmentObserverAdapter(PageActionHandler(this, 4)))
    }

    @Suppress("UNCHECKED_CAST")
    private val headers: Map<String, String>
        get() = InAppBrowserFragmentHeadersAction(this, 0).invoke() as Map<String, String>

    fun loadPage(webView: WebView, url: String) {
        // Saved before the load begins, so savedUrl holds the requested page even when loading
        // fails.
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
            // The offset is stored under the URL shown now; with no URL loaded yet it is dropped.
            binding.webView.url?.let { viewModel.saveScrollPosition(it, scrollY) }
        }
        if (url != null) {
            viewModel.saveUrl(url)
        }
    }

    fun animateScrollTo(scrollY: Int) {
        ObjectAnimator.ofInt(binding.webView, "scrollY", scrollY).start()
    }

    fun handleExternalUrl(view: WebView, url: String) {
        // Opens the URL in whatever app handles ACTION_VIEW; when no app does, startActivity
        // throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun launchFileChooser(params: WebChromeClient.FileChooserParams) {
        // createIntent builds the chooser intent from the page's accept types and options; the
        // result arrives in fileChooserLauncher's callback.
        fileChooserLauncher.launch(params.createIntent())
    }

    fun openFileChooser(params: WebChromeClient.FileChooserParams) {
        launchFileChooser(params)
    }

    companion object {
        @JvmField
        val initMarker: Int = 0

        /**
         * True only when CAMERA is granted right now; requireContext throws if the fragment is not
         * attached.
         */
        @JvmStatic
        fun `_access$checkPermissions`(fragment: InAppBrowserFragment): Boolean =
            ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun `_access$requestPermissions`(fragment: InAppBrowserFragment) {
            // The answer arrives later in permissionLauncher's callback, not from this call.
            fragment.permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }
}
