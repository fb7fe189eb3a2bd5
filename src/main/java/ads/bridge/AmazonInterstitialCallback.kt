/*
 * Passes the outcome of an Amazon bid request on to the manager's AppLovin interstitial. On
 * success and on failure alike, the Amazon result is attached to the AppLovin ad as a local extra
 * parameter, and then that ad is loaded.
 */
package ads.bridge

import app.ads2.AdsLogger
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import net.lordevan.mobile.ads.managers.ad.EmpowerInterstitialManager

class AmazonInterstitialCallback(manager: EmpowerInterstitialManager) : DTBAdCallback {
    private val manager = manager

    override fun onFailure(error: AdError) {
        val message = error.message
        AdsLogger.printLog("InterstitialManager: Amazon interstitial ad failed to load for ${manager.empowerAdUnit.id} with error: $message")
        // Errors and responses go under different keys, so the AppLovin side can tell which
        // outcome it got; both calls do nothing while appLovinAd is null.
        manager.appLovinAd?.setLocalExtraParameter("amazon_ad_error", error)
        manager.appLovinAd?.loadAd()
    }

    override fun onSuccess(response: DTBAdResponse) {
        AdsLogger.printLog("InterstitialManager: Amazon interstitial ad loaded for ${manager.empowerAdUnit.id}")
        manager.appLovinAd?.setLocalExtraParameter("amazon_ad_response", response)
        manager.appLovinAd?.loadAd()
    }
}
