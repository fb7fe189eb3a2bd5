/*
 * Loads one app-open ad right after construction and shows it when asked. After the ad is
 * dismissed or fails to show, it is dropped, so the next show request triggers a fresh load
 * instead. The isLoadingAd and isShowingAd flags stop duplicate loads and overlapping shows.
 * Impression and click events go to the ad model except when the test unit id is used.
 */
package net.lordevan.mobile.ads.managers.ad

import android.app.Activity
import android.content.Context
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import net.lordevan.mobile.ads.managers.DebugManager
import net.lordevan.mobile.ads.miscellaneous.AdTestingType
import net.lordevan.mobile.ads.miscellaneous.LogLevel
import net.lordevan.mobile.ads.models.programmatic.AppOpen

class AppOpenAdManager(context: Context, private val ad: AppOpen) {

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var isShowingAd = false
    private var adUnitId: String

    var appOpenEventListener: AppOpenEventListener? = null

    init {
        // An empty code falls back to the test unit id. isTesting compares against that same value
        // to suppress impression and click reporting.
        adUnitId = ad.code.ifEmpty { AdTestingType.ADMOB_APP_OPEN.value }
        // The first load is posted to the UI thread instead of running inline in the constructor.
        AppLovinSdkUtils.runOnUiThread { loadAd(context) }
    }

    private fun loadAd(context: Context) {
        // This skips a new request while one is in flight or an ad is already cached.
        if (isLoadingAd || isAdAvailable()) {
            return
        }
        isLoadingAd = true
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            context, adUnitId, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    appOpenEventListener?.onAdLoaded()
                    DebugManager.printLog("onAdLoaded", LogLevel.DEFAULT)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failure only clears the loading flag and does not retry. The next attempt
                    // happens on a later showAdIfAvailable call.
                    isLoadingAd = false
                    appOpenEventListener?.onAdFailedToLoad()
                    DebugManager.printLog(
                        "onAdFailedToLoad: ${loadAdError.message}",
                        LogLevel.WARNING
                    )
                }
            }
        )
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    private fun isTesting(): Boolean {
        return (adUnitId == AdTestingType.ADMOB_APP_OPEN.value)
    }

    fun showAdIfAvailable(activity: Activity) {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            DebugManager.printLog("The app open ad is already showing.", LogLevel.WARNING)
            return
        }

        // If the app open ad is not available yet, load the ad again.
        if (!isAdAvailable()) {
            DebugManager.printLog("The app open ad is not ready yet.", LogLevel.WARNING)
            // This call starts the load and returns without showing. The ad appears only if
            // showAdIfAvailable is called again after onAdLoaded.
            loadAd(activity)
            return
        }

        DebugManager.printLog("Will show ad.", LogLevel.DEFAULT)
        // The callback is attached before show so that every full-screen event of this showing
        // reaches it.
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Clearing the reference makes isAdAvailable false. Nothing reloads here, so the
                // next showAdIfAvailable call starts the load.
                appOpenAd = null
                isShowingAd = false
                appOpenEventListener?.onShowAdComplete()
                DebugManager.printLog("onAdDismissedFullScreenContent.", LogLevel.DEFAULT)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                appOpenEventListener?.onShowAdComplete()
                DebugManager.printLog(
                    "onAdFailedToShowFullScreenContent: ${adError.message}",
                    LogLevel.DEFAULT
                )
            }

            override fun onAdShowedFullScreenContent() {
                DebugManager.printLog( "onAdShowedFullScreenContent.", LogLevel.DEFAULT)
            }

            override fun onAdImpression() {
                if (!isTesting()) {
                    ad.sendImpressionEvent()
                }
            }

            override fun onAdClicked() {
                if (!isTesting()) {
                    ad.sendClickEvent()
                }
            }
        }
        // The flag is set before show, so a call arriving while the ad is on screen is rejected.
        isShowingAd = true
        appOpenAd?.show(activity)
    }
}
