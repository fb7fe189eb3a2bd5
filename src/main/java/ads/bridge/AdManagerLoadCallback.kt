/*
 * Receives the result of an Ad Manager interstitial load for EmpowerInterstitialManager. On
 * success it stores the ad, attaches the manager's full-screen callback and starts the model's
 * sessions, and only then reports READY. On failure it drops any stored Ad Manager ad and reports
 * FAILED.
 */
package ads.bridge

import app.ads2.AdSessionsManager
import app.ads2.AdsLogger
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import net.lordevan.mobile.ads.managers.ad.EmpowerInterstitialManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus

class AdManagerLoadCallback(private val manager: EmpowerInterstitialManager) :
    AdManagerInterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        super.onAdLoaded(interstitialAd)
        AdsLogger.printLog("InterstitialManager: AdManager Interstitial ad loaded for adUnit: ${interstitialAd.adUnitId}")
        manager.adManagerAd = interstitialAd
        // The callback is attached before READY is reported, so an ad shown in response to that
        // status already routes its events back to the manager.
        manager.adManagerAd?.fullScreenContentCallback = manager.createAdManagerFullScreenContentCallback()
        AdSessionsManager.startSessionsFor(manager.interstitialModel.sessionIds)
        manager.updateStatus(AdStatus.READY)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        AdsLogger.printLog("InterstitialManager: AdManager Interstitial ad failed to load for adUnit: ${manager.empowerAdUnit.id} for reason: ${loadAdError.message}")
        manager.clearAdManagerAd()
        manager.updateStatus(AdStatus.FAILED)
    }
}
