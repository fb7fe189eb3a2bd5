package net.lordevan.mobile.ads.managers.ad

import android.app.Activity
import app.ads.AdsConfig
import com.amazon.aps.ads.model.ApsAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.ads2.AdsLogger
import app.ads2.AdSessionsManager
import ads.bridge.AdManagerFullScreenCallback
import ads.bridge.AdManagerLoadCallback
import ads.bridge.AdMobFullScreenCallback
import ads.bridge.AdMobLoadCallback
import net.lordevan.mobile.ads.managers.ad.AdStatusListener
import ads.bridge.AmazonInterstitialCallback
import ads.bridge.EmpowerInterstitialAdListener
import unit.EmpowerAdUnit
import app.ads.config.SessionAdConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.lordevan.mobile.ads.miscellaneous.AdStatus
import net.lordevan.mobile.ads.miscellaneous.AdTestingType

/**
 * Manager for handling interstitial ads from different providers (AppLovin, Google, AdMob)
 *
 * @property interstitialModel The configuration for the interstitial ad
 * @property empowerAdUnit All details related to ad itself
 * @property statusListener Listener for ad status changes
 */
class EmpowerInterstitialManager(
    val interstitialModel: SessionAdConfig,
    val empowerAdUnit: EmpowerAdUnit,
    private val statusListener: AdStatusListener?
) {

    /**
     * Cancelled in destroy, so a load coroutine that has not run yet never starts.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    var adMobAd: InterstitialAd? = null
    var adManagerAd: AdManagerInterstitialAd? = null
    var appLovinAd: MaxInterstitialAd? = null
    var amazonRequest: DTBAdRequest? = null
    private var status: AdStatus = AdStatus.UNDEFINED
    var showCallback: (() -> Unit)? = null

    /**
     * Clears the AdManager interstitial ad
     */
    fun clearAdManagerAd() {
        if (adManagerAd != null) {
            AdsLogger.printLog("InterstitialManager: clearing AdManager interstitial ${empowerAdUnit.id}")
            // The callback is detached before the reference is dropped, so a late callback from
            // this ad no longer reaches this manager.
            adManagerAd?.fullScreenContentCallback = null
            adManagerAd = null
        }
    }

    /**
     * Clears the AdMob interstitial ad
     */
    fun clearAdMobAd() {
        if (adMobAd != null) {
            AdsLogger.printLog("InterstitialManager: clearing AdMob interstitial ${empowerAdUnit.id}")
            adMobAd?.fullScreenContentCallback = null
            adMobAd = null
        }
    }

    /**
     * Clears the AppLovin interstitial ad
     */
    fun clearAppLovinAd() {
        if (appLovinAd != null) {
            AdsLogger.printLog("InterstitialManager: clearing AppLovin interstitial ${empowerAdUnit.id}")
            // The ad is destroyed and unhooked before the reference is dropped.
            appLovinAd?.destroy()
            appLovinAd?.setListener(null)
            appLovinAd = null
        }
    }

    /**
     * Clears every held interstitial ad
     */
    fun clearAds() {
        clearAdMobAd()
        clearAdManagerAd()
        clearAppLovinAd()
    }

    fun createAdManagerFullScreenContentCallback(): AdManagerFullScreenCallback {
        return AdManagerFullScreenCallback(this)
    }

    fun createAdMobFullScreenContentCallback(): AdMobFullScreenCallback {
        return AdMobFullScreenCallback(this)
    }

    /**
     * Whether interstitials run in test mode
     */
    fun isTesting(): Boolean {
        val testingTypes = listOf(AdTestingType.ADMOB_INTERSTITIAL, AdTestingType.DFP_INTERSTITIAL)
        // Test mode if the testing type is either interstitial type or global test mode is on.
        return testingTypes.contains(AdsConfig.testingType) || AdsConfig.testMode
    }

    /**
     * Updates the status of the interstitial ad and notifies listeners
     *
     * @param newStatus The new ad status
     */
    fun updateStatus(newStatus: AdStatus) {
        // In the background the listener is not notified, but status still takes the new value
        // so loadInterstitial does not keep skipping later calls.
        if (AdsConfig.isAppInBackground) {
            status = newStatus
            return
        }
        AdsLogger.printLog("InterstitialManager: ${empowerAdUnit.id} oldStatus: $status newStatus: $newStatus")
        status = newStatus
        statusListener?.empowerInterstitialStatusChanged(newStatus)
    }

    /**
     * Cleans up resources and cancels coroutines
     */
    fun destroy() {
        // Cancel first so a pending load cannot set an ad reference again after the clears below.
        scope.cancel()
        clearAdMobAd()
        clearAdManagerAd()
        clearAppLovinAd()
        amazonRequest?.stop()
        amazonRequest = null
        AdsLogger.printLog("InterstitialManager: Destroyed for ${empowerAdUnit.id}")
    }

    fun getStatus(): AdStatus {
        return status
    }

    /**
     * Loads an interstitial ad if ads are enabled and the session requirements are satisfied
     */
    fun loadInterstitial() {
        AdsLogger.printLog("InterstitialManager: Loading interstitial ad for adUnitId:${empowerAdUnit.id}")

        if (AdsConfig.isAdsDisabled()) {
            AdsLogger.printLog("InterstitialManager: Skipping load ad for ${interstitialModel.zoneId}. Reason: Ads are disabled.")
            return
        }

        // Skips duplicate requests while a load is in flight.
        if (status == AdStatus.INITIALIZING) {
            AdsLogger.printLog("InterstitialManager: Skipping load ad for ${interstitialModel.zoneId}. Reason: Status initializing.")
            return
        }

        if (!AdSessionsManager.areSessionsSatisfiedFor(interstitialModel.sessionIds)) {
            AdsLogger.printLog("InterstitialManager: Skipping load ad for ${interstitialModel.zoneId}. Reason: Ad is in session.")
            return
        }

        // Status is set before launch, which dispatches later on Main, so a second call made
        // before the coroutine runs is already skipped.
        updateStatus(AdStatus.INITIALIZING)
        scope.launch {
            // Old ads are cleared first so at most one provider reference is set, which show
            // relies on.
            clearAdMobAd()
            clearAdManagerAd()
            clearAppLovinAd()
            // Provider is picked by id prefix: "ca" AdMob, "/" Ad Manager, anything else AppLovin.
            when {
                empowerAdUnit.id.startsWith("ca") -> loadAdmobInterstitial()
                empowerAdUnit.id.startsWith("/") -> loadAdManagerInterstitial()
                else -> loadAppLovinInterstitial()
            }
        }
        // Runs as soon as the load is requested, before the launched coroutine and before any
        // provider result.
        interstitialModel.sendAdView()
    }

    /**
     * Loads an AdManager interstitial ad
     */
    private fun loadAdManagerInterstitial() {
        AdsLogger.printLog("Loading Google AdManager Interstitial for adUnit: ${empowerAdUnit.id}")
        val adRequest = AdManagerAdRequest.Builder().build()

        AdManagerInterstitialAd.load(
            AdsConfig.application,
            empowerAdUnit.id,
            adRequest,
            AdManagerLoadCallback(this)
        )
    }

    /**
     * Loads an AdMob interstitial ad
     */
    private fun loadAdmobInterstitial() {
        AdsLogger.printLog("InterstitialManager: Loading Admob Interstitial for adUnit: ${empowerAdUnit.id}")
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            AdsConfig.application,
            empowerAdUnit.id,
            adRequest,
            AdMobLoadCallback(this)
        )
    }

    /**
     * Loads an AppLovin interstitial ad
     */
    private fun loadAppLovinInterstitial() {
        AdsLogger.printLog("InterstitialBanner: Loading AppLovin interstitial ${empowerAdUnit.id}, amazonSlot=${empowerAdUnit.amazonAdSlot}")
        appLovinAd = MaxInterstitialAd(empowerAdUnit.id)
        appLovinAd?.setListener(EmpowerInterstitialAdListener(this))

        // With an Amazon slot the MAX ad is not loaded here; that is left to
        // AmazonInterstitialCallback. The request is kept so destroy can stop it.
        if (!empowerAdUnit.amazonAdSlot.isNullOrEmpty()) {
            val networkInfo = DTBAdNetworkInfo(ApsAdNetwork.MAX)
            val adRequest = DTBAdRequest(AdsConfig.application, networkInfo)
            adRequest.pauseAutoRefresh()
            adRequest.setSizes(DTBAdSize.DTBInterstitialAdSize(empowerAdUnit.amazonAdSlot))
            adRequest.loadAd(AmazonInterstitialCallback(this))
            amazonRequest = adRequest
        } else {
            appLovinAd?.loadAd()
        }
    }

    /**
     * Shows the loaded interstitial ad
     * @param activity The activity to show the ad in
     * @param callback Callback stored for the shown ad
     */
    fun show(activity: Activity, callback: (() -> Unit)?) {
        // When no ad is shown the callback is invoked at once. AppLovin wins only when isReady; the
        // others are shown whenever a reference is set.
        showCallback = callback
        if (appLovinAd?.isReady == true) {
            appLovinAd?.showAd(activity)
        } else if (adManagerAd != null) {
            adManagerAd?.show(activity)
        } else if (adMobAd != null) {
            adMobAd?.show(activity)
        } else {
            showCallback = null
            callback?.invoke()
        }
    }
}
