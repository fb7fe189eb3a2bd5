/*
 * Loads, shows and tears down one banner slot inside a given container. It picks a Google Ad
 * Manager view, an AppLovin MAX view (optionally preceded by an Amazon request), an IMA video
 * player or a WebView, based on the model's provider and the ad unit id. loadBannerAd resolves the
 * provider, builds the matching view and starts its load, setting status to INITIALIZING through
 * updateAdStatus. appendAdView places whichever view is held into the container, and pause, resume
 * and destroy act on the held views. Most view work is posted to a main-thread coroutine scope
 * that destroy cancels after cleanup, so coroutine work launched afterwards does not run.
 */
package net.lordevan.mobile.ads.managers.ad

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.ads.AdsConfig
import app.ads.config.AdSizeConfig
import app.ads2.AdsLogger
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewConfiguration
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import net.lordevan.mobile.ads.managers.ad.AdStatusListener
import ads.bridge.BannerAdErrorListener
import ads.bridge.BannerAdEventListener
import ads.bridge.BannerAmazonCallback
import ads.bridge.BannerGoogleAdListener
import ads.bridge.BannerMaxAdListener
import ads.bridge.EmptyGoogleAdListener
import ads.bridge.ImaPlayerManager
import ads.bridge.VirgulWebViewClient
import unit.EmpowerAdUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.lordevan.mobile.ads.miscellaneous.AdStatus
import net.lordevan.mobile.ads.miscellaneous.AdTestingType

class EmpowerBannerManager(
    val bannerContainer: ViewGroup,
    val bannerModel: AdSizeConfig,
    val empowerAdUnit: EmpowerAdUnit,
    val statusListener: AdStatusListener?
) {

    companion object {
        /**
         * Recomputed on every access from AdsConfig, so a change to the testing type or test mode
         * affects the next load or event without recreating the manager. It is true when either
         * the testing type is one of the three banner types or the global test mode flag is on.
         */
        private val isTestingMode: Boolean
            get() {
                val type = AdsConfig.testingType

                return type in listOf(
                    AdTestingType.ADMOB_BANNER,
                    AdTestingType.DFP_BANNER,
                    AdTestingType.DFP_ALL,
                ) || AdsConfig.testMode
            }
    }

    fun logInfo(message: String) {
        AdsLogger.printLog(
            message = message,
            source = "BannerManager"
        )
    }

    // MARK: - Properties

    var adManagerView: AdManagerAdView? = null
    /**
     * These holders are checked in a fixed priority by appendAdView: AppLovin first, then Google,
     * then the video player's view, then the WebView. Each load branch fills only its own holder.
     */
    var appLovinView: MaxAdView? = null
    var virgulWebView: WebView? = null
    var videoPlayer: ImaPlayerManager? = null
    var amazonRequest: DTBAdRequest? = null

    /**
     * Uses the main dispatcher because every launched block creates, adds or removes views.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Only updateAdStatus writes this, and loadBannerAd reads it to refuse a second load while one
     * is INITIALIZING.
     */
    var status = AdStatus.UNDEFINED
        private set

    // MARK: - Ad Status

    fun updateAdStatus(newStatus: AdStatus) {
        // While the app is in the background the new status is stored but not reported, so a
        // load that ends there does not keep loadBannerAd skipping later calls.
        this.status = newStatus
        if (AdsConfig.isAppInBackground) return
        statusListener?.empowerBannerStatusChanged(newStatus)
    }

    // MARK: - Events

    internal fun sendClickEventIfNotTesting() {
        // The flag is re-read on each call, so click events stop as soon as testing is switched
        // on.
        if (!isTestingMode) {
            bannerModel.sendClickEvent()
        }
    }

    internal fun sendViewEventIfNotTesting() {
        if (!isTestingMode) {
            bannerModel.sendViewEvent()
        }
    }

    internal fun openExternalBrowser(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Assigning the flags replaces any earlier ones; NEW_TASK is required because the activity
        // is started from the application context, not from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            AdsConfig.application.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app can open the link; ignore it.
        }
    }

    // MARK: - Core Logic

    private fun resolveAdProvider(): AdProvider {
        return when {
            bannerModel.provider == "virgul" -> AdProvider.VIRGUL
            empowerAdUnit.id.startsWith("ca") -> AdProvider.GOOGLE
            empowerAdUnit.id.startsWith("/") -> AdProvider.GOOGLE
            empowerAdUnit.id.startsWith("https://") -> AdProvider.VIDEO
            else -> AdProvider.APPLOVIN
        }
    }

    private enum class AdProvider {
        GOOGLE,
        APPLOVIN,
        VIRGUL,
        VIDEO,
    }

    // MARK: - Public Methods

    fun adPaused() {
        // The pause is queued on the main thread, so the log line below is written before the
        // views are actually paused.
        scope.launch {
            adManagerView?.pause()
            videoPlayer?.pause()
        }
        logInfo("Pausing status: $status")
    }

    fun adResumed() {
        scope.launch {
            adManagerView?.resume()
            videoPlayer?.resume()
        }
        logInfo("Resuming status: $status")
    }

    fun appendAdView() {
        // This label follows the same priority as the view picked below, so the log names the
        // provider whose view is actually added.
        val provider = when {
            appLovinView != null -> "AppLovin"
            adManagerView != null -> "Google"
            videoPlayer != null -> "Video"
            virgulWebView != null -> "Virgul"
            else -> "Unknown"
        }
        logInfo("Appending $provider ad view")
        scope.launch {
            // Clearing first leaves at most one ad view in the container. It also resets
            // visibility to GONE, which the next line then overrides.
            clearContainer()
            bannerContainer.visibility = View.VISIBLE

            val view = appLovinView ?: adManagerView ?: videoPlayer?.playerView ?: virgulWebView
            if (view != null) {
                bannerContainer.addView(view)
                // Only the video player needs an explicit resume once its view is attached; if no
                // view is held, the container is left visible but empty.
                if (view == videoPlayer?.playerView) {
                    videoPlayer?.resume()
                }
            }
        }
    }

    private fun clearAllAds() {
        // Views are detached from the container before being destroyed.
        clearContainer()

        destroyGoogleView()
        destroyAppLovinView()

        videoPlayer?.destroy()
        videoPlayer = null

        // Stopping the Amazon request prevents its refresh cycle from outliving the banner.
        amazonRequest?.stop()
        amazonRequest = null

        virgulWebView?.parent.let { (it as? android.view.ViewGroup)?.removeView(virgulWebView) }
        virgulWebView?.removeAllViews()
        virgulWebView?.destroy()
    }

    fun clearContainer() {
        bannerContainer.removeView(appLovinView)
        bannerContainer.removeView(adManagerView)
        bannerContainer.removeView(videoPlayer?.playerView)
        // The targeted removals are followed by removeAllViews, so the container ends up empty
        // whatever it held, including a WebView.
        bannerContainer.removeAllViews()
        bannerContainer.visibility = View.GONE
    }

    fun destroy() {
        logInfo("Destroying banner manager")
        // Cleanup runs inside the scope on the main thread, and the cancel in the same block is
        // what makes every later launch on this scope a no-op.
        scope.launch {
            clearAllAds()
            // Cancel only after the cleanup has run.
            scope.cancel()
        }
    }

    // MARK: - Ad Loading

    fun loadBannerAd() {
        // Returns without touching status, so a later call can still load once ads are enabled
        // again.
        if (AdsConfig.isAdsDisabled()) {
            logInfo("Skipping load ad. Reason: Ads are disabled")
            return
        }
        // Guards against overlapping loads: a second call while the first is still INITIALIZING is
        // dropped.
        if (status == AdStatus.INITIALIZING) {
            logInfo("Skipping load ad. Reason: Status initializing")
            return
        }

        // Set synchronously before any branch is launched, so an immediate second call already
        // sees INITIALIZING.
        updateAdStatus(AdStatus.INITIALIZING)

        val providerType = resolveAdProvider().name.lowercase()
        logInfo("Loading $providerType banner for adUnitId: ${empowerAdUnit.id}")

        // The provider is resolved a second time here and gives the same result as above as long
        // as the model and unit are unchanged. The VIRGUL branch runs directly on the calling
        // thread, while the others are posted to the scope.
        when (resolveAdProvider()) {
            AdProvider.VIRGUL -> {
                // Any previous WebView is detached and destroyed before a new one replaces it.
                virgulWebView?.let { oldView ->
                    (oldView.parent as? ViewGroup)?.removeView(oldView)
                    oldView.destroy()
                }
                virgulWebView = WebView(AdsConfig.application).apply {
                    this.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    this.settings.javaScriptEnabled = true
                    this.settings.domStorageEnabled = true
                    this.settings.cacheMode = android.webkit.WebSettings.LOAD_DEFAULT
                    this.webViewClient = VirgulWebViewClient(this@EmpowerBannerManager, this)
                }
                virgulWebView?.loadUrl(bannerModel.url)
            }
            AdProvider.GOOGLE -> scope.launch {
                destroyGoogleView()

                adManagerView = AdManagerAdView(AdsConfig.application)
                // In testing mode the fixed test unit id is used and sendAdView is skipped;
                // otherwise the view event is sent before the real id is set.
                adManagerView?.adUnitId = if (isTestingMode) {
                    AdTestingType.ADMOB_BANNER.value
                } else {
                    bannerModel.sendAdView()
                    empowerAdUnit.id
                }
                // The adaptive size is computed for a width of 360 dp in the current orientation.
                val size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    AdsConfig.application,
                    360
                )
                adManagerView?.setAdSize(size)
                adManagerView?.setAdSizes(*bannerModel.adSizes.toTypedArray())
                adManagerView?.adListener = BannerGoogleAdListener(this@EmpowerBannerManager)

                val request = AdManagerAdRequest.Builder().build()
                adManagerView?.loadAd(request)

            }
            AdProvider.VIDEO -> scope.launch {
                videoPlayer?.destroy()
                videoPlayer = null

                // Falls back to the single adSize when the list is empty. Both dimensions are
                // converted to pixels, so a 300 by 250 size on a density of 2.0 gives a 600 by 500
                // container.
                val size = bannerModel.adSizes.firstOrNull() ?: bannerModel.adSize
                val containerParams = bannerContainer.layoutParams.apply {
                    this.width = size.getWidthInPixels(AdsConfig.application)
                    this.height = size.getHeightInPixels(AdsConfig.application)
                }
                // The params are changed in place and then reassigned, so the container lays
                // itself out again at the new size.
                bannerContainer.layoutParams = containerParams

                videoPlayer = ImaPlayerManager(
                    adEventListener = BannerAdEventListener(this@EmpowerBannerManager),
                    adErrorListener = BannerAdErrorListener(this@EmpowerBannerManager)
                )
                videoPlayer?.initializePlayer()
                videoPlayer?.loadAd(empowerAdUnit.id)
            }
            AdProvider.APPLOVIN -> scope.launch {
                destroyAppLovinView()

                val appLovinAdFormat = MaxAdFormat.BANNER
                // The height comes back in dp and is converted to pixels so the container and the
                // view get the same pixel height.
                val adaptiveAdHeight =
                    appLovinAdFormat.getAdaptiveSize(AdsConfig.application).height
                val adaptiveAdHeightInPixels =
                    AppLovinSdkUtils.dpToPx(AdsConfig.application, adaptiveAdHeight)

                val containerParams = bannerContainer.layoutParams.apply {
                    this.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    this.height = adaptiveAdHeightInPixels
                }
                bannerContainer.layoutParams = containerParams

                val config = MaxAdViewConfiguration.builder()
                    .setAdaptiveType(MaxAdViewConfiguration.AdaptiveType.ANCHORED)
                    .setAdaptiveWidth(400)
                    .build()
                appLovinView = MaxAdView(empowerAdUnit.id, config).apply {
                    this.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        AppLovinSdkUtils.dpToPx(
                            AdsConfig.application,
                            MaxAdFormat.BANNER.getAdaptiveSize(AdsConfig.application).height
                        )
                    )
                    // Auto refresh is stopped right after creation, so the banner does not refresh
                    // on its own from here.
                    this.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
                    this.stopAutoRefresh()
                }
                appLovinView?.setListener(BannerMaxAdListener(this@EmpowerBannerManager))

                // With an Amazon slot configured, the MAX view's loadAd is not called here; the
                // Amazon request is sent instead with BannerAmazonCallback.
                if (empowerAdUnit.amazonAdSlot.isNullOrEmpty()) {
                    appLovinView?.loadAd()
                } else {
                    loadAmazonAd()
                }

                // Unlike the Google branch, this view event is sent even in testing mode.
                bannerModel.sendAdView()
            }
        }
    }

    private fun loadAmazonAd() {
        // Only one size slot is requested, built from the model's AppLovin size and the unit's
        // Amazon slot id.
        val size = bannerModel.applovinAdSize.size
        val slots = listOf(
            DTBAdSize(
                size.width,
                size.height,
                empowerAdUnit.amazonAdSlot
            )
        )
        val request = DTBAdRequest(
            AdsConfig.application,
            DTBAdNetworkInfo(DTBAdNetwork.MAX)
        ).apply {
            // Auto refresh is paused before the first load, which keeps the Amazon request from
            // refreshing on its own.
            this.pauseAutoRefresh()
            this.setSizes(*slots.toTypedArray())
            this.loadAd(BannerAmazonCallback(this@EmpowerBannerManager))
        }

        // Kept so clearAllAds can stop the request later.
        amazonRequest = request
    }

    private fun destroyAppLovinView() {
        appLovinView?.let { existingView ->
            logInfo("Destroying existing MaxAdView")
            (existingView.parent as? ViewGroup)?.removeView(existingView)
            // The listener is cleared before destroy so the old view cannot report events to this
            // manager afterwards.
            existingView.setListener(null)
            existingView.destroy()
        }

        appLovinView = null
    }

    private fun destroyGoogleView() {
        adManagerView?.let { existingView ->
            logInfo("Destroying existing AdManagerAdView")
            (existingView.parent as? ViewGroup)?.removeView(existingView)
            // An empty listener is swapped in rather than null, so late callbacks from the old
            // view reach no manager code.
            existingView.adListener = EmptyGoogleAdListener()
            existingView.destroy()
        }

        // Nulled in every case, so appendAdView will not pick a stale Google view.
        adManagerView = null
    }
}
