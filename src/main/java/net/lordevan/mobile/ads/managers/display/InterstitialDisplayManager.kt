/*
 * Keeps one shared interstitial ad manager, built from the first DFP interstitial model in the
 * parsed ad list, and decides when a display request actually shows it. displayInterstitial passes
 * through several gates before handing off to showInterstitial: ads disabled, category
 * availability, a one-shot skip flag, a session countdown and a return from background. When the
 * ad is not ready, showInterstitial rebuilds and loads the manager and leaves
 * showLoadedInterstitial set. The READY status callback then calls showInterstitial again. Every
 * status callback is passed on to listener.
 */
package net.lordevan.mobile.ads.managers.display

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import net.lordevan.mobile.ads.helpers.EMASettings
import net.lordevan.mobile.ads.managers.DebugManager
import net.lordevan.mobile.ads.managers.EMAManager
import net.lordevan.mobile.ads.managers.ad.DFPInterstitialManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus
import net.lordevan.mobile.ads.miscellaneous.AdType
import net.lordevan.mobile.ads.models.programmatic.DFPInterstitialModel

class InterstitialDisplayManager : AdDisplayManager() {

    internal var loadCount = 0

    /**
     * Countdown lowered by each displayInterstitial and showInterstitial call that passes the
     * earlier guards; a display goes ahead once it reaches 0 or below, so from the initial 1 the
     * first call already proceeds.
     */
    internal var sessionRefreshCount: Int = 1

    /**
     * Set by the first ready display; after that, displayInterstitial ignores the countdown, but
     * showInterstitial still checks it.
     */
    internal var sessionRefreshUsed = false

    /**
     * Pending-show flag: while it is true, a READY status callback runs showInterstitial.
     */
    internal var showLoadedInterstitial: Boolean = false

    internal fun resetInterstitialAd() {
        // A current manager whose constraints disable autoLoad is kept as it is; only an autoLoad
        // manager, or none, is replaced.
        if (adManager != null && !this.adManager!!.constraints!!.autoLoad) {
            return
        }
        if (adManager != null && adManager is DFPInterstitialManager) {
            (this.adManager as DFPInterstitialManager?)!!.listener = null
        }
        adManager = null

        // Only the first interstitial-type model is used; if there is none, adManager stays null.
        for (model in EMAManager.instance.parsedAds) {
            if (model is DFPInterstitialModel
                    && model.adConstraints.type === AdType.DFP_INTERSTIAL) {
                adManager = DFPInterstitialManager(model)
                (adManager as DFPInterstitialManager).listener = this
                if (model.adConstraints.autoLoad) {
                    (adManager as DFPInterstitialManager).loadInterstitial()
                }
                break
            }
        }
    }

    @JvmOverloads
    fun displayInterstitial(categoryGroup: ArrayList<String> = arrayListOf("*")) {
        if (EMASettings.instance.isAdsDisabled) return
        if (adManager !is DFPInterstitialManager) return
        if (!(adManager as DFPInterstitialManager).isDisplayAvailable(categoryGroup)) return
        if (skipDisplay) {
            skipDisplay = false
            DebugManager.printLog("Skipping displayInterstitial for once. Reason: skipDisplay is set to true")
            return
        }
        // Example: a count of 1 becomes 0 and the call proceeds; a count of 3 becomes 2 and the
        // call returns, unless a display was already used this session.
        sessionRefreshCount--
        if (sessionRefreshCount > 0 && !sessionRefreshUsed) {
            DebugManager.printLog("Skipping displayInterstitial. Reason: sessionRefreshCount is not 0. or session refresh count is used for the session")
            return
        }
        if ((adManager as DFPInterstitialManager).isReadyForPresenting()) {
            sessionRefreshUsed = true
            // Reset to 0 so that the decrement inside showInterstitial gives -1 and passes its own
            // countdown check.
            sessionRefreshCount = 0
            if (!EMASettings.instance.isUserComingFromBackground) {
                showInterstitial()
            } else {
                DebugManager.printLog("Skipping displayInterstitial for once. Reason: user coming from background")
                // The background flag is consumed here, so only this one display is suppressed.
                EMASettings.instance.isUserComingFromBackground = false
            }
        } else {
            (adManager as DFPInterstitialManager).loadInterstitial()
        }
        skipDisplay = false
    }

    companion object {

        @JvmStatic
        val instance = InterstitialDisplayManager()
    }

    /**
     * One-shot suppression: the next displayInterstitial that passes the category check clears it
     * and returns without showing.
     */
    var skipDisplay = false

    fun loadInterstitial() {
        if (EMASettings.instance.isAdsDisabled) {
            DebugManager.printLog("Skipping load ad for interstitial. Reason: Ads are disabled.")
            return
        }
        // Unlike resetInterstitialAd, this always replaces the manager and always requests a load,
        // whatever autoLoad says.
        if (adManager != null && adManager is DFPInterstitialManager) {
            (this.adManager as DFPInterstitialManager?)!!.listener = null
        }
        adManager = null

        for (model in EMAManager.instance.parsedAds) {
            if (model is DFPInterstitialModel
                    && model.adConstraints.type === AdType.DFP_INTERSTIAL) {
                adManager = DFPInterstitialManager(model)
                (adManager as DFPInterstitialManager).listener = this
                (adManager as DFPInterstitialManager).loadInterstitial()
                break
            }
        }
    }

    fun showInterstitial() {
        if (EMASettings.instance.isAdsDisabled) {
            DebugManager.printLog("Skipping show ad. Reason: Ads are disabled.")
            return
        }
        if (adManager == null) {
            DebugManager.printLog("Skipping displayInterstitial. AdManager is null")
            // The request is recorded on EMAManager instead of being shown.
            EMAManager.instance.interstitialRequested = true
            return
        }
        sessionRefreshCount--
        if (sessionRefreshCount > 0) {
            DebugManager.printLog("Skipping displayInterstitial. Reason: sessionRefreshCount is not 0. or session refresh count is used for the session")
            return
        }
        (adManager as? DFPInterstitialManager)?.let {
            // Set before the readiness check, so that if a load is needed the READY callback
            // completes the show; it is cleared only after a successful show.
            showLoadedInterstitial = true
            if (it.isReadyForPresenting()) {
                sessionRefreshCount = 0
                it.show()
                showLoadedInterstitial = false
            } else {
                loadCount = 1
                loadInterstitial()
            }
        }
    }

    override fun DFPInterstitialStatusChanged(manager: DFPInterstitialManager) {
        super.DFPInterstitialStatusChanged(manager)
        if (manager.status === AdStatus.READY && showLoadedInterstitial) {
            loadCount = 1
            showInterstitial()
        }
        // Forwarded on every status change, whether or not a show was triggered.
        listener?.DFPInterstitialStatusChanged(manager)
    }
}
