package net.lordevan.mobile.ads.managers.ad

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import net.lordevan.mobile.ads.managers.EMAManager
import net.lordevan.mobile.ads.models.programmatic.DFPBannerViewModel

/**
 * Builds an Ad Manager request carrying [customParameters] as custom targeting (plus the content
 * URL and ad string when given; every caller passes null for both) and loads it into [banner].
 */
internal fun EMAManager.loadDFPAdRequest(
    bannerModel: DFPBannerViewModel,
    banner: AdManagerAdView,
    customParameters: Map<String, List<String>>,
    contentUrl: String?,
    adString: String?
) {
    val builder = AdManagerAdRequest.Builder()
    customParameters.forEach { (key, values) -> builder.addCustomTargeting(key, values) }
    contentUrl?.let { builder.setContentUrl(it) }
    adString?.let { builder.setAdString(it) }
    banner.loadAd(builder.build())
}

/**
 * Loads a native ad through [adLoader] with [customParameters] as custom targeting.
 */
internal fun EMAManager.loadNativeAdRequest(adLoader: AdLoader, customParameters: Map<String, List<String>>) {
    val builder = AdManagerAdRequest.Builder()
    customParameters.forEach { (key, values) -> builder.addCustomTargeting(key, values) }
    adLoader.loadAd(builder.build())
}
