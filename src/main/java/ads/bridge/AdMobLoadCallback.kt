/*
 * Receives the result of an AdMob interstitial load for EmpowerInterstitialManager. A loaded ad is
 * stored, its full-screen callback is set and the model's sessions start before READY is reported.
 * A failed load clears the AdMob ad and reports FAILED.
 */
package ads.bridge

import app.ads2.AdSessionsManager
import app.ads2.AdsLogger
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import net.lordevan.mobile.ads.managers.ad.EmpowerInterstitialManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus

class AdMobLoadCallback(private val manager: EmpowerInterstitialManager) :
    InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        super.onAdLoaded(interstitialAd)
        AdsLogger.printLog("InterstitialManager: Admob Interstitial ad loaded for adUnit: ${interstitialAd.adUnitId}")
        manager.adMobAd = interstitialAd
        // Attaching the callback before the status update means a show started by READY already
        // reports dismissal and failure to the manager.
        manager.adMobAd?.fullScreenContentCallback = manager.createAdMobFullScreenContentCallback()
        AdSessionsManager.startSessionsFor(manager.interstitialModel.sessionIds)
        manager.updateStatus(AdStatus.READY)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        AdsLogger.printLog("InterstitialManager: Admob Interstitial ad failed to load for adUnit: ${manager.empowerAdUnit.id} for reason: ${loadAdError.message} code: ${loadAdError.code}")
        manager.clearAdMobAd()
        manager.updateStatus(AdStatus.FAILED)
    }

}
