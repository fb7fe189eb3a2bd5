/*
 * Status callbacks with empty default bodies, so an implementer overrides only what it needs. Some
 * pass the manager itself, others only an AdStatus.
 */
package net.lordevan.mobile.ads.managers.ad

import net.lordevan.mobile.ads.miscellaneous.AdStatus

interface AdStatusListener {
    fun DFPBannerStatusChanged(manager: DFPBannerManager){}
    fun nativeAdStatusChanged(manager: DFPNativeBannerManager){}
    fun DFPInterstitialStatusChanged(manager: DFPInterstitialManager){}
    fun rewardedStatusChanged(manager: RewardedAdManager){}
    fun imaAdStatusChanged(status: AdStatus){}
    fun empowerBannerStatusChanged(adStatus: AdStatus){}
    fun empowerInterstitialStatusChanged(adStatus: AdStatus){}
}
