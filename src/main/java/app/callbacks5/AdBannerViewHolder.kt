/*
 * Shows one ad slot in a RecyclerView row. bind clears and destroys what the container held from
 * an earlier bind, then sizes and colors the container from the block's adInfo. It then either
 * builds a WebView through loadAdWebView or hands the container to the injected ad manager. Links
 * tapped inside that WebView reach onBigBannerClicked through UrlInterceptWebViewClient, which
 * holds this holder.
 */
package app.callbacks5

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameContainerBinding
import app.logging.AppLogger
import app.ui2.toPx
import com.braderel.android.utils.nytadmanager.NytAdManager
import com.braderel.domain.model.HomePageBlock

class AdBannerViewHolder(
    private val binding: FrameContainerBinding,
    private val nytAdManager: NytAdManager,
    val onBigBannerClicked: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only an adInfo whose applovinIdAndroid equals this exact string takes the WebView path in
     * bind; every other value goes to the ad manager.
     */
    private val placementId = "static_appcode_masthead"

    fun loadAdWebView() {
        val webView = WebView(binding.root.context)
        // The WebView's size comes from fixed dimension resources, not from adInfo, so it can
        // differ from the container size set in bind.
        webView.layoutParams = FrameLayout.LayoutParams(
            webView.resources.getDimensionPixelSize(com.braderel.android.R.dimen.webviewWidth),
            webView.resources.getDimensionPixelSize(com.braderel.android.R.dimen.webviewHeight)
        )

        // Enable necessary settings
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        webView.settings.allowContentAccess = true

        webView.settings.builtInZoomControls = false
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.settings.loadWithOverviewMode = true

        binding.frameLayoutAdContainer.addView(webView)

        webView.webViewClient = UrlInterceptWebViewClient(this)

        // The timestamp gives each load a distinct URL, so a cache keyed by URL does not return an
        // earlier response.
        val currentTime = System.currentTimeMillis()
        webView.loadUrl("https://static.adpartner.example/theme/mockups/app/app.html?cs=$currentTime")
    }



    fun bind(
        blockData: HomePageBlock
    ) {
        binding.root.apply {
            // Children are collected before removeAllViews because they can't be read from the
            // container afterwards, and old WebViews are destroyed only once detached.
            val oldViews = (0 until binding.frameLayoutAdContainer.childCount).map { binding.frameLayoutAdContainer.getChildAt(it) }
            binding.frameLayoutAdContainer.removeAllViews()
            oldViews.filterIsInstance<WebView>().forEach { it.destroy() }
            val adInfo = blockData.adInfo
            // With no adInfo the container stays empty but keeps the size and background from any
            // earlier bind.
            if (adInfo == null) return@apply
            val width = adInfo.width.toPx.toInt()
            val height = adInfo.height.toPx.toInt()
            val frameContainer = binding.frameLayoutAdContainer
            frameContainer.layoutParams?.let { lp ->
                lp.width = width
                lp.height = height
            }
            // toColorInt throws on a malformed color string, and nothing here catches it.
            val placeholderColor = adInfo.placeHolderColor.toColorInt()
            val placeholderDrawable = placeholderColor.toDrawable()
            frameContainer.background = placeholderDrawable
            if (adInfo.applovinIdAndroid == placementId) {
                try {
                    loadAdWebView()
                } catch (e: Exception) {
                    AppLogger.logNonFatal(e)
                }
            } else {
                // post runs the load later on the UI thread, after the size change above has been
                // requested.
                post {
                    nytAdManager.loadBanner(
                        viewGroup = binding.frameLayoutAdContainer,
                        adInfo = adInfo
                    )
                }
            }
        }
    }
}
