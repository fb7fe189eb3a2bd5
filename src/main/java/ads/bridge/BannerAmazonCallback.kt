/*
 * Hands the Amazon bid result to the AppLovin banner view as a local extra, then loads that view.
 * The banner therefore loads whether the bid failed or succeeded. If appLovinView is null, both
 * steps are skipped.
 */
package ads.bridge

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdResponse
import net.lordevan.mobile.ads.managers.ad.EmpowerBannerManager

class BannerAmazonCallback(private val manager: EmpowerBannerManager) : DTBAdCallback {
    override fun onFailure(adError: AdError) {
        manager.logInfo("Amazon ad failed: ${adError.message}")
        manager.appLovinView?.setLocalExtraParameter("amazon_ad_error", adError)
        manager.appLovinView?.loadAd()
    }

    override fun onSuccess(adResponse: DTBAdResponse) {
        manager.logInfo("Amazon ad loaded successfully")
        manager.appLovinView?.setLocalExtraParameter("amazon_ad_response", adResponse)
        manager.appLovinView?.loadAd()
    }
}
