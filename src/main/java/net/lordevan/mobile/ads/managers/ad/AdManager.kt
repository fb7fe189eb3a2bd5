/*
 * Tracks an ad's load state as an AdMob ad listener: a successful load sets status to READY and a
 * failed one sets it to FAILED. It also holds the zone constraints and a status listener that
 * subclasses share. Two gate checks run before work starts: isLoadingAvailable before loading and
 * isDisplayAvailable before displaying.
 */
package net.lordevan.mobile.ads.managers.ad

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import net.lordevan.mobile.ads.helpers.EMASettings
import net.lordevan.mobile.ads.managers.AdSessionsManager
import net.lordevan.mobile.ads.managers.DebugManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus
import net.lordevan.mobile.ads.models.AdConstraints

open class AdManager : AdListener() {

    var status = AdStatus.UNDEFINED
    var constraints = AdConstraints()
    var listener: AdStatusListener? = null

    /**
     * Checks the constraints argument rather than the field. It returns false, logging why, when
     * ads are disabled, when status is INITIALIZING, or when the session manager reports those
     * session ids as not satisfied.
     */
    internal fun isLoadingAvailable(constraints: AdConstraints): Boolean {

        if (EMASettings.instance.isAdsDisabled) {
            DebugManager.printLog("Skipping load ad for ${constraints.zoneId}. Reason: Ads are disabled.")
            return false
        } else if (status == AdStatus.INITIALIZING) {
            DebugManager.printLog("Skipping load ad for ${constraints.zoneId}. Reason: Status initializing.")
            return false
        } else if (!AdSessionsManager.instance
                .isSessionSatisfiedFor(constraints.sessionIds)
        ) {
            DebugManager.printLog("Skipping load ad for ${constraints.zoneId}. Reason: Ad is in session.")
            return false
        }

        return true

    }

    internal fun isDisplayAvailable(
        categories: ArrayList<String>,
        checkStatus: AdStatus = AdStatus.UNDEFINED,
        ids: ArrayList<String>? = null
    ): Boolean {
        if (EMASettings.instance.isAdsDisabled) {
            return false
        } else if (EMASettings.instance.isAppInBackground) {
            return false
        } else if (checkStatus != AdStatus.UNDEFINED && checkStatus != status) {
            return false
        }

        // Overwrites the shared constraints field with the banner or interstitial model's
        // constraints. That change stays even when a later check returns false.
        constraints = when (this) {
            is DFPBannerManager -> {
                bannerModel.adConstraints
            }
            is DFPInterstitialManager -> {
                interstitialModel.adConstraints
            }
            else -> {
                constraints
            }
        }

        // The ids list holds zone ids to exclude. A null list never excludes anything.
        if (ids?.contains(constraints.zoneId) == true) {
            return false
        } else if (!constraints.isAvailableForCategoryGroup(categories)) {
            DebugManager.printLog("Skipping display ad. Reason: Invalid categories: $categories ")
            return false
        }

        return true
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        status = AdStatus.READY
    }

    override fun onAdFailedToLoad(loadError: LoadAdError) {
        super.onAdFailedToLoad(loadError)
        status = AdStatus.FAILED
    }

}
