/*
 * Loads and shows full-screen interstitial ads, either from one AppLovin MAX unit or from a Google
 * Ad Manager waterfall of ad unit codes held in the DFPInterstitialModel. loadAppLovinInterstitial
 * tries AppLovin first and falls back to loadInterstitial when AppLovin fails to load or display.
 * loadInterstitial works through interstitialModel.codes starting at waterfallCodeIndex, moving to
 * the next code after each failure and resetting to zero on success or when the list runs out.
 * Status moves through INITIALIZING, READY or FAILED and then USED, and load results are reported
 * through listener.DFPInterstitialStatusChanged. show prefers a ready AppLovin ad; view and click
 * events go through the model unless testing is on.
 */
package net.lordevan.mobile.ads.managers.ad

import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRequestListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import net.lordevan.mobile.ads.helpers.EMASettings
import net.lordevan.mobile.ads.managers.AdSessionsManager
import net.lordevan.mobile.ads.managers.DebugManager
import net.lordevan.mobile.ads.managers.EMAManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus
import net.lordevan.mobile.ads.miscellaneous.AdTestingType
import net.lordevan.mobile.ads.miscellaneous.LogLevel
import net.lordevan.mobile.ads.models.programmatic.DFPInterstitialModel

class DFPInterstitialManager : AdManager {
    /**
     * Set by the Ad Manager load callback when a waterfall code succeeds; show uses it when no
     * AppLovin ad is ready.
     */
    var interstitial: InterstitialAd? = null
    /**
     * Replaced on every loadAppLovinInterstitial call and set to null when AppLovin fails to load
     * or display, so readiness checks and show fall through to the Google ad.
     */
    var appLovinInterstitial: MaxInterstitialAd? = null
    /**
     * Set to true by an AppLovin load failure and back to false only by a successful AppLovin
     * load; the 1500 ms delayed check reads it.
     */
    private var isAppLovinFailed: Boolean = false
    /**
     * Index into interstitialModel.codes of the ad unit being tried; reset to 0 after a success or
     * after the last code fails, so the next load starts at the first code.
     */
    private var waterfallCodeIndex: Int = 0

    private var applovinInterstitialTimeout: Handler? = null
    private var isGoogleInterstitialInProgress: Boolean = false
    private var isAdsYieldRequestSent: Boolean = false

    lateinit var interstitialModel: DFPInterstitialModel

    /**
     * Leaves interstitialModel uninitialized, so it must be assigned before any load or callback
     * runs; only isReadyForPresenting checks isInitialized.
     */
    constructor() {}
    constructor(data: DFPInterstitialModel) {
        this.interstitialModel = data
    }

    override fun onAdLoaded() {
        super.onAdLoaded()

        waterfallCodeIndex = 0
        listener?.DFPInterstitialStatusChanged(this)
        DebugManager.printLog("Waterfall Interstitial loaded for2: ${interstitialModel.code}")
    }

    override fun onAdImpression() {
        super.onAdImpression()
        // View events are sent only outside testing, so test traffic is not counted.
        if (!this.isTesting) {
            this.interstitialModel.sendViewEvent()
        }

        DebugManager.printLog("Interstitial Impression for: ${interstitialModel.code}")
    }

    override fun onAdClosed() {
        super.onAdClosed()

        this.status = AdStatus.USED
        DebugManager.printLog("Interstitial Closed for: ${interstitialModel.code}")
        listener?.DFPInterstitialStatusChanged(this)
    }

    override fun onAdFailedToLoad(loadError: LoadAdError) {
        super.onAdFailedToLoad(loadError)

        // With three codes and index 0, a failure moves to index 1, a second failure moves to
        // index 2, and at index 2 the test 3 - 1 > 2 is false, so the else branch resets and
        // reports.
        if (interstitialModel.codes.size - 1 > waterfallCodeIndex) {
            waterfallCodeIndex++
            this.status = AdStatus.FAILED
            DebugManager.printLog("Waterfall Interstitial3 failed to load for: ${interstitialModel.codes[waterfallCodeIndex - 1]} "
                    + "with code: ${loadError.code} trying another ad units with index $waterfallCodeIndex"
            )
            // Intermediate failures do not notify the listener; the retry sets status back to
            // INITIALIZING.
            this.loadInterstitial()
        } else {
            this.waterfallCodeIndex = 0
            this.status = AdStatus.FAILED
            listener?.DFPInterstitialStatusChanged(this)

            DebugManager.printLog(
                "Waterfall Interstitial4 failed to load with failCode: ${loadError.code} " +
                        "load error: ${loadError.message}", LogLevel.ERROR
            )
        }
    }

    override fun onAdOpened() {
        super.onAdOpened()
        // Sessions for the model's constraint ids start when the ad opens, not when it loads.
        AdSessionsManager.instance.startSessionFor(interstitialModel.adConstraints.sessionIds)
        if (!isTesting) {
            interstitialModel.sendViewEvent()
        }
        DebugManager.printLog("Interstitial Opened for: ${interstitialModel.code}")
    }

    override fun onAdClicked() {
        super.onAdClicked()

        // WILL_LEAVE marks that a click may take the user out of the app.
        this.status = AdStatus.WILL_LEAVE
        if (!isTesting) {
            this.interstitialModel.sendClickEvent()
        }
        DebugManager.printLog("Interstitial Clicked for: ${interstitialModel.code}")
    }

    /**
     * True for either DFP testing type, or whenever the global testMode is on, whatever the
     * testing type.
     */
    internal val isTesting: Boolean
        get() {
            return EMASettings.instance.testingType == AdTestingType.DFP_ALL ||
                    EMASettings.instance.testingType == AdTestingType.DFP_INTERSTIAL ||
                    EMASettings.instance.testMode
        }

    /**
     * Both DFP testing types map to the DFP interstitial test unit; every other type, including
     * testMode with a non-DFP type, maps to the AdMob interstitial value.
     */
    internal fun getAdUnitIdForTestingType(): String {
        return when (EMASettings.instance.testingType) {
            AdTestingType.DFP_ALL -> AdTestingType.DFP_INTERSTIAL.value
            AdTestingType.DFP_INTERSTIAL -> AdTestingType.DFP_INTERSTIAL.value
            else -> AdTestingType.ADMOB_INTERSTIAL.value
        }
    }

    /**
     * The Google ad is checked first and needs READY status; the AppLovin ad is consulted only
     * when no Google ad is held.
     */
    internal fun isReadyForPresenting(): Boolean {
        if (this::interstitialModel.isInitialized && this.interstitial != null) {
            return this.status == AdStatus.READY
        } else if (appLovinInterstitial != null) {
            return appLovinInterstitial!!.isReady()
        }

        return false
    }

    fun loadInterstitial() {
        // Returns without changing status when the model's ad constraints disallow loading.
        if (!this.isLoadingAvailable(interstitialModel.adConstraints)) return
        isGoogleInterstitialInProgress = true

        this.status = AdStatus.INITIALIZING
        // The request is built and sent on the UI thread of EMASettings' activity.
        EMASettings.instance.activity.runOnUiThread {
            val adRequest = AdManagerAdRequest.Builder().build()

            // codes must be non-empty here, since codes[waterfallCodeIndex] is read before any
            // request is made.
            DebugManager.printLog("Ads-Interstitial Loading waterfall interstitial for waterfall index: $waterfallCodeIndex for ad unit: ${interstitialModel.codes[waterfallCodeIndex]}")
            AdManagerInterstitialAd.load(
                EMASettings.instance.activity, interstitialModel.codes[waterfallCodeIndex], adRequest,
                object : AdManagerInterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadError: LoadAdError) {
                        super.onAdFailedToLoad(loadError)

                        // Same waterfall rule as onAdFailedToLoad above: advance and retry while a
                        // later code exists, otherwise reset, mark FAILED and notify.
                        if (interstitialModel.codes.size - 1 > waterfallCodeIndex) {
                            waterfallCodeIndex++
                            status = AdStatus.FAILED
                            DebugManager.printLog("Ads-Interstitial - Waterfall1 Interstitial failed to load for: ${
                                interstitialModel.codes[waterfallCodeIndex - 1]
                            } with code: ${loadError.code} trying another ad units with index $waterfallCodeIndex")
                            loadInterstitial()
                        } else {
                            DebugManager.printLog(
                                "Ads-Interstitial Waterfall Interstitial2 failed to load with " +
                                        "failCode: ${loadError.code} load error: ${loadError.message}", LogLevel.ERROR
                            )
                            waterfallCodeIndex = 0
                            status = AdStatus.FAILED
                            listener?.DFPInterstitialStatusChanged(this@DFPInterstitialManager)
                        }
                    }

                    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                        super.onAdLoaded(interstitialAd)

                        DebugManager.printLog("Ads-Interstitial Waterfall Interstitial loaded for waterfall index: $waterfallCodeIndex for adUnit: ${interstitialModel.codes[waterfallCodeIndex]}")
                        waterfallCodeIndex = 0
                        interstitial = interstitialAd
                        // Status becomes READY before the listener is told, so
                        // isReadyForPresenting already returns true inside the listener.
                        status = AdStatus.READY

                        listener?.DFPInterstitialStatusChanged(this@DFPInterstitialManager)

                        interstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                // A Google ad becomes USED only when dismissed, unlike the
                                // AppLovin path, which marks USED on display.
                                status = AdStatus.USED
                                DebugManager.printLog("Interstitial Closed for: ${interstitialModel.codes[waterfallCodeIndex]}")
                                listener?.DFPInterstitialStatusChanged(this@DFPInterstitialManager)
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                                // Showing starts the model's ad sessions and sends a view event;
                                // onAdImpression below can send another.
                                AdSessionsManager.instance.startSessionFor(interstitialModel.adConstraints.sessionIds)
                                if (!isTesting) {
                                    interstitialModel.sendViewEvent()
                                }
                                DebugManager.printLog("Interstitial Opened for: ${interstitialModel.codes[waterfallCodeIndex]}")
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                if (!isTesting) {
                                    interstitialModel.sendViewEvent()
                                }
                                DebugManager.printLog("Interstitial Impression for: ${interstitialModel.codes[waterfallCodeIndex]}")
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                super.onAdFailedToShowFullScreenContent(adError)
                            }
                        }
                    }
                }
            )
        }
    }

    fun loadAppLovinInterstitial() {
        if (!this.isLoadingAvailable(interstitialModel.adConstraints)) return
        this.status = AdStatus.INITIALIZING

        // After 1500 ms on the main looper, this acts only if isAppLovinFailed is already true.
        // The flag is not cleared when this method starts, so a failure left over from an earlier
        // call also triggers the Google load.
        Handler(Looper.getMainLooper()).postDelayed({
            DebugManager.printLog("AppLovin interstitial timeout trying google")
            if (isAppLovinFailed) {
                status = AdStatus.FAILED
                this.isAppLovinFailed = true
                loadInterstitial()
            }
        }, 1500)

        EMASettings.instance.activity.runOnUiThread {
            // A new MaxInterstitialAd is built for the model's applovin unit on every call.
            this.appLovinInterstitial = MaxInterstitialAd(interstitialModel.applovin, EMASettings.instance.activity)
            this.appLovinInterstitial?.setRequestListener(object : MaxAdRequestListener {
                override fun onAdRequestStarted(adUnitId: String) {
                    // The ad listener is attached, and loadAd is called, only once the request
                    // listener's onAdRequestStarted fires.
                    this@DFPInterstitialManager.appLovinInterstitial?.setListener(object : MaxAdListener {
                        override fun onAdLoaded(ad: MaxAd) {
                            DebugManager.printLog("AppLovin Interstitial loaded for: ${interstitialModel.applovin}")
                            // A successful AppLovin load clears the failure flag, so the delayed
                            // fallback does nothing.
                            status = AdStatus.READY
                            this@DFPInterstitialManager.isAppLovinFailed = false
                            listener?.DFPInterstitialStatusChanged(this@DFPInterstitialManager)
                        }

                        override fun onAdDisplayed(ad: MaxAd) {
                            AdSessionsManager.instance.startSessionFor(interstitialModel.adConstraints.sessionIds)
                            // Marked USED as soon as it is displayed, then the listener is
                            // notified.
                            status = AdStatus.USED
                            if (!isTesting) {
                                interstitialModel.sendViewEvent()
                            }
                            listener?.DFPInterstitialStatusChanged(this@DFPInterstitialManager)
                            DebugManager.printLog("AppLovin Interstitial Opened for: ${interstitialModel.applovin}")
                        }

                        override fun onAdLoadFailed(failedAdUnitId: String, error: MaxError?) {
                            DebugManager.printLog("AppLovin Interstitial failed to load for: $failedAdUnitId for reason: ${error?.message}")
                            // Dropping the AppLovin ad makes show and isReadyForPresenting use
                            // Google; the waterfall resumes from the current waterfallCodeIndex.
                            this@DFPInterstitialManager.isAppLovinFailed = true
                            this@DFPInterstitialManager.appLovinInterstitial = null
                            status = AdStatus.FAILED
                            this@DFPInterstitialManager.loadInterstitial()
                        }

                        // A display failure leaves status unchanged and starts a Google load as a
                        // replacement.
                        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError?) {
                            DebugManager.printLog("AppLovin Interstitial failed to display for reason: ${error?.message}")
                            this@DFPInterstitialManager.appLovinInterstitial = null
                            this@DFPInterstitialManager.loadInterstitial()
                        }

                        override fun onAdClicked(ad: MaxAd) {
                        }

                        override fun onAdHidden(ad: MaxAd) {
                        }
                    })

                    this@DFPInterstitialManager.appLovinInterstitial?.loadAd()
                }
            })
        }
    }

    fun show() {
        // AppLovin wins only when EMAManager reports the SDK initialized and the MAX ad is ready;
        // otherwise the Google ad is shown.
        if (EMAManager.instance.isAppLovinInitialized && this.appLovinInterstitial != null && this.appLovinInterstitial!!.isReady()) {
            this.appLovinInterstitial?.showAd()
            return
        } else {
            // interstitial is force-unwrapped, so a Google ad must have loaded before show reaches
            // this branch.
            this.interstitial!!.show(EMASettings.instance.activity)
        }
    }
}
