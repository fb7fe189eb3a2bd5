/*
 * Loads a native ad through an AdLoader on the UI thread, has the EMANativeAdDisplayAdapter build
 * its view, and places that view in the adapter's container, telling the listener about READY or
 * FAILED. Visibility drives the refresh. adIsVisible starts a one-second Timer whose ticks add to
 * totalVisibleTime, and once that count reaches the model's refreshTime the ad loads again, which
 * resets the count. adIsInvisible stops the ticks without clearing the count, so visible time adds
 * up across separate visible stretches. loadNativeAd must run before destroy, which reads the
 * adapter set there.
 */
package net.lordevan.mobile.ads.managers.ad

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.Date
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import net.lordevan.mobile.ads.helpers.EMASettings
import net.lordevan.mobile.ads.managers.DebugManager
import net.lordevan.mobile.ads.managers.EMAManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus
import net.lordevan.mobile.ads.miscellaneous.AdTestingType
import net.lordevan.mobile.ads.models.EMANativeAdDisplayAdapter
import net.lordevan.mobile.ads.models.programmatic.DFPNativeViewModel

class DFPNativeBannerManager : AdManager {

    /**
     * Seconds counted while the ad is visible. Only loadNativeAd resets it, so the count carries
     * over when the ad goes invisible and then visible again.
     */
    private var totalVisibleTime: Int = 0
    /**
     * Epoch millis of the last accepted adIsVisible call. Zero means there was none, so the next
     * call always gets past the 3-second check.
     */
    var lastVisibleCall: Long = 0

    var bannerContainer: ViewGroup? = null
    var unifiedAdView: NativeAdView? = null
    /**
     * Kept so the previous ad can be destroyed when a new one arrives or when destroy is called.
     */
    private var currentNativeAd: NativeAd? = null

    lateinit var emaNativeAdDisplayAdapter: EMANativeAdDisplayAdapter

    /**
     * A new Timer is created after each cancel, because a cancelled java.util.Timer cannot
     * schedule new tasks.
     */
    internal var refreshTimer: Timer = Timer()

    var nativeModel: DFPNativeViewModel = DFPNativeViewModel()

    constructor()

    constructor(data: DFPNativeViewModel) {
        this.nativeModel = data
    }


    fun loadNativeAd(
        emaNativeAdDisplayAdapter: EMANativeAdDisplayAdapter,
        customParameters: Map<String, List<String>>? = HashMap()
    ) {
        this.emaNativeAdDisplayAdapter = emaNativeAdDisplayAdapter

        // The adapter is stored before this check, so destroy can still use it when loading is not
        // allowed.
        if (!isLoadingAvailable(nativeModel.adConstraints))
            return

        EMASettings.instance.activity.runOnUiThread {
            cancelRefreshTimer()
            totalVisibleTime = 0

            unifiedAdView = null

            val adLoader = AdLoader.Builder(
                EMASettings.instance.activity,
                this.nativeModel.code
            )
                .forNativeAd { unifiedNativeAd ->
                    unifiedAdView = emaNativeAdDisplayAdapter.displayUnifiedAd(unifiedNativeAd)
                    unifiedAdView?.setNativeAd(unifiedNativeAd)

                    // The old view is removed and the old ad destroyed only once a replacement has
                    // arrived, so a failed reload leaves the previous ad in the container.
                    emaNativeAdDisplayAdapter.container.removeAllViews()
                    currentNativeAd?.destroy()
                    currentNativeAd = unifiedNativeAd
                    emaNativeAdDisplayAdapter.container.addView(this.unifiedAdView)
                }
                .withAdListener(
                    object : AdListener() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                            super.onAdFailedToLoad(loadAdError)
                            status = AdStatus.FAILED
                            listener?.nativeAdStatusChanged(this@DFPNativeBannerManager)
                            DebugManager.printLog("Native failed load ad for: ${this@DFPNativeBannerManager.nativeModel.code}")
                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            status = AdStatus.READY
                            listener?.nativeAdStatusChanged(this@DFPNativeBannerManager)
                            DebugManager.printLog("Native loaded for: ${this@DFPNativeBannerManager.nativeModel.code}")
                        }
                    })
                .build()

            // A null map is sent as an empty one.
            if (customParameters != null)
                EMAManager.instance.loadNativeAdRequest(adLoader, customParameters)
            else
                EMAManager.instance.loadNativeAdRequest(adLoader, HashMap())
        }
    }

    /**
     * Runs on the Timer's thread once per second, and loadNativeAd moves its own work to the UI
     * thread. Example: with refreshTime 30, the 30th visible tick triggers the reload.
     */
    private fun increaseTotalVisibleTime(emaNativeAdDisplayAdapter: EMANativeAdDisplayAdapter) {
        if (status == AdStatus.READY || status == AdStatus.FAILED) {
            totalVisibleTime++

            if (totalVisibleTime >= this.nativeModel.refreshTime) {
                DebugManager.printLog("Refreshing native banner for zoneId ${nativeModel.adConstraints.zoneId}")
                // Stops further ticks so the reload is requested only once. The reload passes no
                // custom parameters, so the default empty map is used.
                cancelRefreshTimer()
                loadNativeAd(emaNativeAdDisplayAdapter)
            }
        }
    }

    /**
     * Needs loadNativeAd to have run first, because reading the lateinit adapter before that
     * throws.
     */
    fun destroy() {
        adIsInvisible()
        unifiedAdView?.visibility = View.GONE
        emaNativeAdDisplayAdapter.container.visibility = View.GONE
        currentNativeAd?.destroy()
        currentNativeAd = null
        listener = null
    }

    fun adIsVisible() {
        if (status == AdStatus.READY || status == AdStatus.FAILED) {

            // Ignore repeated visibility calls within 3 seconds
            if (lastVisibleCall + 3000 > Date().time)
                // Example: if the last call was at 10000 ms and it is now 12000 ms, then 13000 >
                // 12000 and the call is ignored. At 13500 ms the call goes through.
                return

            lastVisibleCall = Date().time

            cancelRefreshTimer()
            refreshTimer = Timer()

            // Count visible seconds until the refresh time is reached
            refreshTimer.schedule(object : TimerTask() {
                override fun run() {
                    increaseTotalVisibleTime(emaNativeAdDisplayAdapter)
                }
            }, 0, 1000)
        }
    }

    fun adIsInvisible() {
        cancelRefreshTimer()
        // Clearing this lets the next adIsVisible call start a timer at once.
        lastVisibleCall = 0
    }

    internal fun isTesting(): Boolean {
        return EMASettings.instance.testingType == AdTestingType.ADMOB_BANNER || EMASettings.instance.testingType == AdTestingType.DFP_BANNER || EMASettings.instance.testingType == AdTestingType.DFP_ALL || EMASettings.instance.testMode
    }

    internal fun cancelRefreshTimer() {
        refreshTimer.cancel()
        refreshTimer.purge()
    }

}
