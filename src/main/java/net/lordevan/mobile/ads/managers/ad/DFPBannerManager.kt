/*
 * Drives one banner slot through a cycle of loading, counting visible seconds and reloading, with
 * one of three renderers: a WebView for the "virgul" provider, an AppLovin MaxAdView when AppLovin
 * is initialized and the model has an AppLovin unit, and a Google Ad Manager view otherwise. On
 * each load failure the Ad Manager path moves to the next entry of bannerModel.codes, then tries
 * fallbackCode once, and reports a failure only when both are used up. status, waterfallCodeIndex,
 * isFallbackMode and totalVisibleTime are shared by the load methods, their SDK callbacks and the
 * refresh timer. Callers load first, then call adIsVisible and adIsInvisible as the slot enters
 * and leaves view. Once the visible seconds reach bannerModel.refreshTime, the banner reloads
 * itself.
 */
package net.lordevan.mobile.ads.managers.ad

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import net.lordevan.mobile.ads.databinding.LayoutItemWebviewBannerBinding
import net.lordevan.mobile.ads.helpers.EMASettings
import net.lordevan.mobile.ads.managers.AdSessionsManager
import net.lordevan.mobile.ads.managers.DebugManager
import net.lordevan.mobile.ads.managers.EMAManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus
import net.lordevan.mobile.ads.miscellaneous.AdTestingType
import net.lordevan.mobile.ads.miscellaneous.LogLevel
import net.lordevan.mobile.ads.models.programmatic.DFPBannerViewModel

/**
 * Being a data class, equals, hashCode and copy use only these seven mutable constructor
 * properties, so the private waterfall and timing state below takes no part in them.
 */
data class DFPBannerManager constructor (
    var bannerModel: DFPBannerViewModel = DFPBannerViewModel(),
    var banner: AdManagerAdView? = null,
    var webView: WebView? = null,
    var refreshTimer: Timer = Timer(),
    var lastVisibleCall: Long = 0,
    var bannerContainer : ViewGroup? = null,
    var appLovinAdView : MaxAdView? = null
) : AdManager() {

    /**
     * Set while the fallback code is being tried. It is cleared by any successful load and when a
     * cycle ends.
     */
    private var isFallbackMode = false
    /**
     * Cleared whenever a load cycle ends. Only the detached Ad Manager path reads it, to skip the
     * fallback step.
     */
    private var isAdsYieldRequest = false
    /**
     * Index into bannerModel.codes for the next Ad Manager request. With three codes, failures at
     * 0 and 1 move it to 2. A failure at 2 does not advance it, because 3 - 1 > 2 is false, so
     * that failure goes to the fallback step or ends the cycle. Success or the end of a cycle
     * resets it to 0.
     */
    private var waterfallCodeIndex = 0
    /**
     * Seconds counted by refresh-timer ticks since the last load started. Every load path resets
     * it to 0.
     */
    private var totalVisibleTime = 0

    /**
     * True only for an exact match with the position in the model's constraints.
     */
    fun isAvailableFor(position: Int): Boolean {
        return bannerModel.adConstraints.position == position
    }

    /**
     * The order of the checks decides the renderer: the provider check wins over AppLovin, and
     * AppLovin wins over an attached container. customParameters reach the request only in the
     * last branch. Failure retries and timer refreshes call this with no arguments, so every retry
     * runs the selection again.
     */
    fun loadBannerAd(customParameters: Map<String, List<String>>? = hashMapOf()) {
        // "virgul" banners are rendered in a WebView
        if (bannerModel.provider == "virgul") {
            // With no container the WebView is prepared but no URL is loaded. The listener is
            // called after a short delay instead.
            loadWebViewBanner(null)
        }
        else if(EMAManager.instance.isAppLovinInitialized && bannerModel.applovin != null){
            // bannerContainer may be null here. The AppLovin view then loads without being added
            // to any parent.
            loadAppLovinBanner(bannerContainer)
        }
        else if (bannerContainer != null){
            loadBannerAd(bannerContainer!!)
        }
        else{
            // When isLoadingAvailable rejects the constraints, nothing is loaded and the listener
            // is not called.
            if (isLoadingAvailable(bannerModel.adConstraints)) {
                // All view work is posted to the UI thread, so this method returns before the old
                // banner is torn down or the request is sent.
                EMASettings.instance.activity.runOnUiThread {
                    banner?.visibility = View.GONE
                    // The listener is detached before destroy, so the old view's callbacks stop
                    // reaching this manager's state.
                    banner?.adListener = null
                    banner?.destroy()
                    banner = null
                    status = AdStatus.INITIALIZING
                    cancelRefreshTimer()
                    // The visible-second count restarts with every load, so a reload is counted in
                    // full from zero.
                    totalVisibleTime = 0

                    banner = AdManagerAdView(EMASettings.instance.activity).apply {
                        setAdSizes(*bannerModel.adSizes.toTypedArray())
                        adListener = object : AdListener() {
                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                // Sessions start only on a successful load, never on a failed
                                // attempt.
                                AdSessionsManager.instance.startSessionFor(bannerModel.adConstraints.sessionIds)
                                banner?.visibility = View.VISIBLE
                                isFallbackMode = false
                                status = AdStatus.READY
                                listener?.DFPBannerStatusChanged(this@DFPBannerManager)
                                DebugManager.printLog("Waterfall Banner loaded for waterfall index: $waterfallCodeIndex for adUnit: ${bannerModel.codes[waterfallCodeIndex]}")
                                // The reset comes after the log line, because the log reads codes
                                // at the index that just succeeded.
                                waterfallCodeIndex = 0
                            }

                            override fun onAdFailedToLoad(loadError: LoadAdError) {
                                super.onAdFailedToLoad(loadError)
                                // True while at least one more code follows the current one in the
                                // waterfall.
                                if (bannerModel.codes.size - 1 > waterfallCodeIndex) {
                                    DebugManager.printLog("Waterfall banner failed to load for waterfall index: $waterfallCodeIndex for adUnit: ${bannerModel.codes[waterfallCodeIndex]} withCode: ${loadError.code}")
                                    waterfallCodeIndex += 1
                                    // Intermediate failures set FAILED without calling the
                                    // listener. Only the end of a cycle reports a failure.
                                    status = AdStatus.FAILED
                                    DebugManager.printLog("trying another waterfall banner ad units with index $waterfallCodeIndex")
                                    // The retry goes through the no-argument overload, so it runs
                                    // the provider selection again and uses an empty parameter
                                    // map.
                                    loadBannerAd()
                                } else {
                                    // The fallback code is tried at most once per cycle.
                                    // isFallbackMode stays true until the cycle ends, so a failed
                                    // fallback ends the cycle. It is also skipped while
                                    // isAdsYieldRequest is set.
                                    if (!isFallbackMode && bannerModel.fallbackCode.isNotEmpty() && !isAdsYieldRequest) {
                                        isFallbackMode = true
                                        status = AdStatus.FAILED
                                        DebugManager.printLog("Banner failed to load with failCode: ${loadError.code} for: ${bannerModel.codes[waterfallCodeIndex]}, trying as fallback mode.", LogLevel.ERROR)
                                        loadBannerAd()
                                    } else {
                                        // The cycle ends here, and all waterfall state returns to
                                        // its start for the next load.
                                        isAdsYieldRequest = false
                                        isFallbackMode = false
                                        waterfallCodeIndex = 0
                                        status = AdStatus.FAILED
                                        DebugManager.printLog("Banner failed to load with failCode: ${loadError}")
                                        listener?.DFPBannerStatusChanged(this@DFPBannerManager)
                                    }
                                }
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                // Test impressions still notify the listener but send no view
                                // event.
                                if (!isTesting()) {
                                    bannerModel.sendViewEvent()
                                }
                                listener?.DFPBannerStatusChanged(this@DFPBannerManager)
                                DebugManager.printLog("Banner Impression for: ${bannerModel.code}")
                            }

                            override fun onAdClicked() {
                                super.onAdClicked()
                                // WILL_LEAVE stops the refresh timer from counting, because ticks
                                // count only in READY or FAILED.
                                status = AdStatus.WILL_LEAVE
                                if (!isTesting()) {
                                    bannerModel.sendClickEvent()
                                }
                                listener?.DFPBannerStatusChanged(this@DFPBannerManager)
                                DebugManager.printLog("Banner Clicked for: ${bannerModel.code}")
                            }
                        }

                    }
                    // Test mode always uses the fixed test unit and sends no ad-view event.
                    // Otherwise fallback mode picks fallbackCode, and normal mode picks the code
                    // at the current waterfall index.
                    if (isTesting()) {
                        DebugManager.printLog("Loading test banner for ${bannerModel.adConstraints.zoneId}")
                        banner?.adUnitId = getTestAdUnitForBanner().value
                    } else {
                        if (isFallbackMode) {
                            banner?.adUnitId = bannerModel.fallbackCode
                            DebugManager.printLog("Loading fallback banner for ${bannerModel.adConstraints.zoneId} with adUnitId: ${bannerModel.fallbackCode}")
                        } else {
                            banner?.adUnitId = bannerModel.codes[waterfallCodeIndex]
                            DebugManager.printLog("Loading banner for ${bannerModel.adConstraints.zoneId} with waterfall for adUnitId: ${bannerModel.codes[waterfallCodeIndex]} with waterfall index: $waterfallCodeIndex")
                        }
                        bannerModel.sendAdView()
                    }


                    // A null map is replaced by an empty one. The default argument is already
                    // empty, so this matters only for an explicit null.
                    if (customParameters != null) {
                        EMAManager.instance.loadDFPAdRequest(bannerModel, banner!!, customParameters, null, null)
                    } else {
                        EMAManager.instance.loadDFPAdRequest(bannerModel, banner!!, hashMapOf(), null, null)
                    }
                }
            }
        }

    }

    /**
     * Same waterfall as the detached overload, but the new view gets the application context. It
     * is added to viewGroup only after a successful load, and it has no impression or click
     * handling. customParameters are not passed on by the retries.
     */
    fun loadBannerAd(viewGroup: ViewGroup, customParameters: Map<String, List<String>>? = hashMapOf()) {
        if (isLoadingAvailable(bannerModel.adConstraints)) {
            EMASettings.instance.activity.runOnUiThread {
                banner?.visibility = View.GONE
                (banner?.parent as? ViewGroup)?.removeView(banner)
                banner?.adListener = null
                banner?.destroy()
                banner = null
                status = AdStatus.INITIALIZING
                cancelRefreshTimer()
                totalVisibleTime = 0

                banner = AdManagerAdView(EMAManager.instance.application).apply {
                    setAdSizes(*bannerModel.adSizes.toTypedArray())
                    adListener = object : AdListener() {
                        override fun onAdFailedToLoad(loadError: LoadAdError) {
                            super.onAdFailedToLoad(loadError)
                            if (bannerModel.codes.size - 1 > waterfallCodeIndex) {
                                DebugManager.printLog("Waterfall banner failed to load for waterfall index: $waterfallCodeIndex for adUnit: ${bannerModel.codes[waterfallCodeIndex]} withCode: ${loadError.code}")
                                waterfallCodeIndex += 1
                                status = AdStatus.FAILED
                                DebugManager.printLog("trying another waterfall banner ad units with index $waterfallCodeIndex")
                                // Retries call this overload directly, so they stay in the
                                // container path instead of running the provider selection again.
                                loadBannerAd(viewGroup)
                            } else {
                                // Unlike the detached variant, this check ignores
                                // isAdsYieldRequest. Retries reload into the same
                                // container.
                                if (!isFallbackMode && bannerModel.fallbackCode.isNotEmpty()) {
                                    isFallbackMode = true
                                    status = AdStatus.FAILED
                                    DebugManager.printLog("Banner failed to load with failCode: ${loadError.code} for: ${bannerModel.codes[waterfallCodeIndex]}, trying as fallback mode.", LogLevel.ERROR)
                                    loadBannerAd(viewGroup)
                                } else {
                                    isAdsYieldRequest = false
                                    isFallbackMode = false
                                    waterfallCodeIndex = 0
                                    status = AdStatus.FAILED
                                    DebugManager.printLog("Banner failed to load with failCode: ${loadError}")
                                    listener?.DFPBannerStatusChanged(this@DFPBannerManager)
                                }
                            }
                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            // Logged before the reset, because the message reads the code at the
                            // index that succeeded.
                            DebugManager.printLog("Waterfall Banner loaded for ${bannerModel.adConstraints.zoneId} for waterfallIndex: $waterfallCodeIndex for ad unit: ${bannerModel.codes[waterfallCodeIndex]}")
                            waterfallCodeIndex = 0
                            AdSessionsManager.instance.startSessionFor(bannerModel.adConstraints.sessionIds)
                            // The banner can be null if a later load cleared it before this
                            // callback ran. In that case nothing is added.
                            if (banner != null) {
                                viewGroup.addView(banner)
                                banner?.visibility = View.VISIBLE
                            }
                            isFallbackMode = false
                            status = AdStatus.READY
                            listener?.DFPBannerStatusChanged(this@DFPBannerManager)
                        }
                    }

                }
                if (isTesting()) {
                    DebugManager.printLog("Loading test banner for ${bannerModel.adConstraints.zoneId}")
                    banner?.adUnitId = getTestAdUnitForBanner().value
                } else {
                    if (isFallbackMode) {
                        banner?.adUnitId = bannerModel.fallbackCode
                        DebugManager.printLog("Loading fallback banner for ${bannerModel.adConstraints.zoneId} with adUnitId: ${bannerModel.fallbackCode}")
                    } else {
                        banner?.adUnitId = bannerModel.codes[waterfallCodeIndex]
                        DebugManager.printLog("Loading banner for ${bannerModel.adConstraints.zoneId} with waterfall for adUnitId: ${bannerModel.codes[waterfallCodeIndex]} with waterfall index: $waterfallCodeIndex")
                    }
                    bannerModel.sendAdView()
                }

                if (customParameters != null) {
                    EMAManager.instance.loadDFPAdRequest(bannerModel, banner!!, customParameters, null, null)
                } else {
                    EMAManager.instance.loadDFPAdRequest(bannerModel, banner!!, hashMapOf(), null, null)
                }
            }
        }
    }

    /**
     * Tears down any earlier AppLovin view, then loads a new one on the UI thread. isTesting is
     * not checked here, and sendAdView is sent only after a successful load. Load and display
     * failures go to loadNextBanner, which runs the provider selection again.
     */
    fun loadAppLovinBanner(viewGroup: ViewGroup? = null) {
        if (isLoadingAvailable(bannerModel.adConstraints)) {
            EMASettings.instance.activity.runOnUiThread {
                appLovinAdView?.visibility = View.GONE
                (appLovinAdView?.parent as? ViewGroup)?.removeView(appLovinAdView)
                appLovinAdView?.setListener(null)
                appLovinAdView?.destroy()
                appLovinAdView = null
                status = AdStatus.INITIALIZING
                cancelRefreshTimer()
                totalVisibleTime = 0


                // The model's applovin value serves as the MAX ad unit id, with the banner format
                // and the activity as context.
                appLovinAdView = MaxAdView(bannerModel.applovin, MaxAdFormat.BANNER, EMASettings.instance.activity).apply {
                    setListener(object : MaxAdViewAdListener{
                        override fun onAdLoaded(ad: MaxAd) {
                            AdSessionsManager.instance.startSessionFor(bannerModel.adConstraints.sessionIds)
                            // AppLovin's own refresh is stopped, so reloads come only from this
                            // manager's visible-time timer.
                            appLovinAdView?.stopAutoRefresh()
                            appLovinAdView?.visibility = View.VISIBLE
                            // The view is attached only when a container was given. Otherwise the
                            // caller must place appLovinAdView itself.
                            if(viewGroup != null) viewGroup.addView(appLovinAdView)
                            isFallbackMode = false
                            status = AdStatus.READY
                            listener?.DFPBannerStatusChanged(this@DFPBannerManager)
                            DebugManager.printLog("AppLovin Banner loaded for: ${bannerModel.applovin}")
                            bannerModel.sendAdView()
                        }

                        override fun onAdDisplayed(ad: MaxAd) {
                            DebugManager.printLog("AppLovin banner displayed")
                            // The view event is sent on display rather than on load.
                            bannerModel.sendViewEvent()
                        }

                        override fun onAdHidden(ad: MaxAd) {
                            DebugManager.printLog("AppLovin banner hidden")
                        }

                        override fun onAdClicked(ad: MaxAd) {

                        }

                        override fun onAdLoadFailed(adUnitId: String, error: MaxError?) {
                            DebugManager.printLog("AppLovin banner ad failed to load for: $adUnitId ${error?.code}")
                            loadNextBanner()
                        }

                        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError?) {
                            DebugManager.printLog("AppLovin banner ad displayed failed to load for: ${error?.code}")
                            loadNextBanner()
                        }

                        override fun onAdExpanded(ad: MaxAd) {
                        }

                        override fun onAdCollapsed(ad: MaxAd) {
                        }
                    })
                }


                DebugManager.printLog("AppLovin banner loading")
                appLovinAdView?.loadAd()
            }
        }
    }

    /**
     * Goes back through loadBannerAd(), so the next renderer depends on the same checks as a first
     * load.
     */
    fun loadNextBanner(){
        loadBannerAd()
    }

    /**
     * The link goes to whatever activity handles ACTION_VIEW for it. When none exists, the error
     * is only logged and the banner stays as it is.
     */
    private fun openExternally(uri: Uri?) {
        try {
            EMASettings.instance.activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            DebugManager.printLog("No activity to open ad link: $uri")
        }
    }

    /**
     * Status and timer state are reset on the calling thread, before the UI work is posted. The
     * WebView is created once and then reused, moving between containers on later calls.
     */
    fun loadWebViewBanner(viewGroup: ViewGroup?) {
        cancelRefreshTimer()
        totalVisibleTime = 0
        status = AdStatus.INITIALIZING
        EMASettings.instance.activity.runOnUiThread {
            if (webView == null) {
                // JavaScript and DOM storage are enabled for the banner page, and zoom controls
                // are turned off.
                LayoutItemWebviewBannerBinding.inflate(LayoutInflater.from(EMASettings.instance.activity)).apply {
                    bannerWebView.settings.apply {
                        javaScriptEnabled = true
                        allowContentAccess = true
                        builtInZoomControls = false
                    }
                    bannerWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                    bannerWebView.settings.loadWithOverviewMode = true
                    bannerWebView.settings.domStorageEnabled = true
                    bannerWebView.webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // READY is set once the page finishes, and the listener is called with
                            // bannerContainer made visible. The container that actually holds the
                            // WebView is not touched here.
                            bannerContainer?.visibility = View.VISIBLE
                            status = AdStatus.READY

                            listener?.DFPBannerStatusChanged(this@DFPBannerManager)
                        }

                        // Returning true keeps every navigation out of the banner WebView. The
                        // target is handed to an external ACTION_VIEW activity instead.
                        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                            // The request-based overload reads request.url only on API 21 and
                            // above. On older versions the string overload below handles the link.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                openExternally(request?.url)
                            }
                            return true
                        }

                        // Handles the string-only callback, and also returns true so the WebView
                        // never navigates.
                        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                            openExternally(url?.let { Uri.parse(it) })
                            return true
                        }

                        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                            // WebResourceError.description needs API 23. Below that, the error is
                            // passed to super without being logged.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                DebugManager.printLog("WebView Error :${error?.description}")
                            }
                            super.onReceivedError(view, request, error)
                        }
                    }
                    webView = this.bannerWebView
                }
            }
            // A View can have only one parent, and addView would throw IllegalStateException, so
            // the WebView is removed from any earlier container first.
            if (webView!!.parent != null) {
                (webView!!.parent as ViewGroup).removeView(webView)
            }
            if (viewGroup != null) {
                viewGroup.addView(webView)
            }
            if (viewGroup != null) {
                // Each "[timestamp]" in the URL becomes the current epoch milliseconds, so every
                // load requests a different URL.
                webView?.loadUrl(bannerModel.url.replace("[timestamp]", System.currentTimeMillis().toString()))
            } else {
                // Without a container, no page is loaded. The listener is called after 200 ms
                // while status is still INITIALIZING. The Handler is bound to the UI thread's
                // looper because this code runs inside runOnUiThread.
                Handler().postDelayed({
                    listener?.DFPBannerStatusChanged(this@DFPBannerManager)
                }, 200)
            }
        }


    }

    /**
     * Loads the page only while status is not READY. It needs webView to have been created by an
     * earlier loadWebViewBanner call.
     */
    fun loadWebViewURL(){
        if(status != AdStatus.READY){
            webView!!.loadUrl(bannerModel.url.replace("[timestamp]", System.currentTimeMillis().toString()))
        }
    }

    /**
     * Sends a new request on the existing Ad Manager view. The listener installed here only calls
     * super, so this request never changes status or the waterfall and never calls the listener.
     */
    fun refreshBanner() {
        banner?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
            }
        }
        if (banner != null) {
            EMAManager.instance.loadDFPAdRequest(bannerModel, banner!!, hashMapOf(), null, null)
        }
    }

    /**
     * With a container set, this defers to the overload below, which ignores calls that repeat
     * within three seconds. Otherwise it starts counting with no such limit.
     */
    fun adIsVisible(){
        bannerContainer?.let { adIsVisible(it)
        }?: run {
            // Counting starts only after a load has finished, whether it succeeded or failed.
            if (status == AdStatus.READY || status == AdStatus.FAILED) {
                cancelRefreshTimer()
                // A cancelled java.util.Timer cannot schedule again, so a fresh Timer replaces it
                // each time.
                refreshTimer = Timer().apply {
                    // The first tick runs at once, then one tick per second. With refreshTime 30,
                    // the count reaches 30 on the tick about 29 seconds after the call.
                    schedule(object : TimerTask() {
                        override fun run() {
                            increaseTotalVisibleTime()
                        }
                    }, 0, 1000)
                }
            }
        }
    }
    fun adIsVisible(viewGroup: ViewGroup) {
        if (status == AdStatus.READY || status == AdStatus.FAILED) {
            // Calls within 3000 ms of the last accepted one return early. With an accepted call at
            // T, a call at T+2500 is ignored and one at T+3000 is accepted. adIsInvisible resets
            // lastVisibleCall to 0, so the next visible call always passes.
            if(lastVisibleCall+3000 > Date().time){
                return
            }
            lastVisibleCall = Date().time
            cancelRefreshTimer()
            refreshTimer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        increaseTotalVisibleTime(viewGroup)
                    }
                }, 0, 1000)
            }
        }
    }

    /**
     * Stops the timer, then tears down the Ad Manager view and drops the listener.
     * destroyWebViewBanner runs only if a WebView was created.
     */
    fun destroy() {
        adIsInvisible()
        banner?.visibility = View.GONE
        banner?.adListener = null
        banner?.destroy()
        banner = null
        listener = null

        if (webView != null) {
            destroyWebViewBanner()
        }
    }

    /**
     * Stops the timer, hides and destroys the WebView, and drops the listener.
     */
    fun destroyWebViewBanner(){
        adIsInvisible()
        webView?.visibility = View.GONE
        webView?.destroy()
        listener = null
    }

    /**
     * Runs on the Timer's background thread. Ticks that arrive while a reload is in progress leave
     * the count unchanged, because status is then INITIALIZING.
     */
    private fun increaseTotalVisibleTime() {
        if (status != AdStatus.READY && status != AdStatus.FAILED) {
            return
        }

        totalVisibleTime += 1

        if (totalVisibleTime >= bannerModel.refreshTime) {
            DebugManager.printLog("Refreshing banner for ${bannerModel.adConstraints.zoneId}")
            // Ticks are stopped before the reload is queued, so one threshold crossing triggers
            // one reload. The reload goes through the provider selection.
            cancelRefreshTimer()
            loadBannerAd()
        }
    }

    /**
     * Reloads into the same container: the WebView for the "virgul" provider, the Ad Manager
     * container path for any other provider.
     */
    private fun increaseTotalVisibleTime(viewGroup: ViewGroup) {
        if (status != AdStatus.READY && status != AdStatus.FAILED) {
            return
        }

        totalVisibleTime += 1

        if (totalVisibleTime >= bannerModel.refreshTime) {
            DebugManager.printLog("Refreshing banner for viewGroup ${bannerModel.adConstraints.zoneId}")
            cancelRefreshTimer()
            if (bannerModel.provider == "virgul") {
                loadWebViewBanner(viewGroup)
            } else {
                loadBannerAd(viewGroup)
            }
        }
    }

    /**
     * Clearing lastVisibleCall lets the next adIsVisible(viewGroup) call start counting at once.
     */
    fun adIsInvisible() {
        cancelRefreshTimer()
        lastVisibleCall = 0
    }

    /**
     * cancel ends the Timer for good and purge clears its task queue, which is why adIsVisible
     * creates a new Timer.
     */
    internal fun cancelRefreshTimer() {
        refreshTimer.cancel()
        refreshTimer.purge()
    }

    /**
     * True for any of three testing types, or whenever the global test mode is on.
     */
    internal fun isTesting(): Boolean {
        return (EMASettings.instance.testingType == AdTestingType.ADMOB_BANNER
                || EMASettings.instance.testingType == AdTestingType.DFP_BANNER
                || EMASettings.instance.testingType == AdTestingType.DFP_ALL
                || EMASettings.instance.testMode)
    }

    /**
     * Always returns the AdMob banner test type, whatever testingType is set to.
     */
    fun getTestAdUnitForBanner(): AdTestingType {
        return AdTestingType.ADMOB_BANNER
    }

    fun getTestAdUnitForInterstitial(): AdTestingType {
        return AdTestingType.DFP_INTERSTIAL
    }

    fun getTestAdUnitForRewarded(): AdTestingType {
        return AdTestingType.DFP_REWARDED
    }

    /**
     * The two DFP testing types map to the DFP banner test unit. Every other setting maps to the
     * AdMob banner test unit.
     */
    internal fun getAdUnitIdForTestType(): String {
        return if (EMASettings.instance.testingType == AdTestingType.DFP_ALL || EMASettings.instance.testingType == AdTestingType.DFP_BANNER) {
            AdTestingType.DFP_BANNER.value
        } else {
            AdTestingType.ADMOB_BANNER.value
        }
    }
}
