/*
 * Runs one banner zone: it creates an EmpowerBannerManager for each ad unit, starts their loads
 * and, after the zone timeout, shows the first READY manager by ReadyAdComparator order and
 * destroys the rest. If nothing is ready, it waits another timeout while any unit is INITIALIZING;
 * otherwise it reloads every unit. Visibility calls pause and resume the unit managers and a
 * seconds counter kept in resumeSeconds. All jobs run on one main-thread scope, so destroy must
 * come last, because later launches on the cancelled scope never run.
 */
package net.lordevan.mobile.ads.managers

import android.view.ViewGroup
import app.ads2.AdsLogger
import app.ads2.ReadyAdComparator
import app.ads2.ZoneExceptionHandler
import app.ads.config.AdSizeConfig
import net.lordevan.mobile.ads.managers.ad.AdStatusListener
import net.lordevan.mobile.ads.managers.ad.EmpowerBannerManager
import net.lordevan.mobile.ads.miscellaneous.AdStatus
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ZoneManager(
    private val bannerContainer: ViewGroup,
    internal val bannerModel: AdSizeConfig
) : AdStatusListener {

    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the scope or its sibling
     * jobs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + ZoneExceptionHandler(CoroutineExceptionHandler.Key))
    internal var visibleSinceMs = 0L
    /**
     * Seconds the shown ad has been counted as visible; the timer writes it and adIsVisible
     * resumes from it.
     */
    internal var resumeSeconds = 0L
    internal var adVisible: Boolean = false
    private var visibilityJob: Job? = null
    private var bannerLoadJob: Job? = null
    /**
     * Keyed by ad unit id, so evaluateLoadedAds can remove the losers by key.
     */
    private val managers = ConcurrentHashMap<String, EmpowerBannerManager>()

    fun getBannerModel(): AdSizeConfig {
        return bannerModel
    }

    fun loadBanners() {
        val model = bannerModel
        AdsLogger.printLog("ZoneManager: Loading banners zone ${model.zoneId} size: ${model.adUnits.size}")
        model.adUnits.forEach {
            val manager = EmpowerBannerManager(bannerContainer, model, it, this)
            managers[it.id] = manager
            manager.loadBannerAd()
        }

        val timeout = model.timeout
        AdsLogger.printLog("ZoneManager: Starting banner load timeout of $timeout ms")
        // Cancelling any earlier timeout keeps a reload from leaving two evaluations pending.
        bannerLoadJob?.cancel()
        bannerLoadJob = scope.launch {
            delay(timeout)
            evaluateLoadedAds()
        }
    }

    fun reloadBanners() {
        AdsLogger.printLog("ZoneManager: Reloading banners")
        resumeSeconds = 0L
        visibleSinceMs = 0L
        // Old managers are destroyed before loadBanners replaces them, so their views and requests
        // are released first.
        managers.values.forEach { it.destroy() }
        managers.clear()
        loadBanners()
    }


    fun evaluateLoadedAds() {
        AdsLogger.printLog("ZoneManager: Evaluating loaded ads")
        val readyAds = managers.values.filter { it.status == AdStatus.READY }.sortedWith(ReadyAdComparator())

        if (readyAds.isNotEmpty()) {
            AdsLogger.printLog("ZoneManager: Found ${readyAds.size} ready ads\n${readyAds.joinToString(separator = "\n") { it.empowerAdUnit.id }}")
            val adToShow = readyAds.first()
            AdsLogger.printLog("ZoneManager: Displaying ad with ID: ${adToShow.empowerAdUnit.id}")

            adToShow.appendAdView()
            adVisible = true

            // filter builds a separate list first, so removing from the map inside forEach does
            // not change the collection being iterated.
            managers.entries
                .filter { it.value != adToShow }
                .forEach {
                    it.value.destroy()
                    managers.remove(it.key)
                }

            resumeSeconds = 0L
            // The choice is already made, so the pending timeout evaluation is dropped.
            bannerLoadJob?.cancel()
            if (!adToShow.empowerAdUnit.id.startsWith("https://")) {
                startVisibilityTimer(resumeSeconds)
            }
        } else {
            if (managers.values.any { it.status == AdStatus.INITIALIZING }) {
                AdsLogger.printLog("ZoneManager: No ads found. Some ads are still initializing, waiting for them to finish")
                // This retry is not stored in bannerLoadJob, so adIsInvisible and adIsVisible do
                // not cancel or replace it.
                scope.launch {
                    delay(bannerModel.timeout)
                    evaluateLoadedAds()
                }
            } else {
                AdsLogger.printLog("ZoneManager: No ads are initializing, reloading banners")
                // Reached when no unit is ready or loading, for example when every load failed;
                // loadBanners then schedules a new timeout.
                reloadBanners()
            }
        }
    }

    /**
     * Starts a timer for ad visibility duration
     * @param resumeFrom Time to start/resume the counter from in seconds
     */
    fun startVisibilityTimer(resumeFrom: Long) {
        AdsLogger.printLog("ZoneManager: Starting ad visibility timer (resuming from $resumeFrom seconds)")
        visibilityJob?.cancel()
        // Counts up from resumeFrom; for example, resuming from 5 gives resumeSeconds 8 after
        // three seconds. The old job is cancelled first so two loops never add to the counter
        // together.
        visibilityJob = scope.launch {
            var seconds = resumeFrom
            while (isActive) {
                delay(1000L)
                seconds++
                resumeSeconds = seconds
            }
        }
    }

    fun adIsInvisible() {
        AdsLogger.printLog("ZoneManager: Ad became invisible zoneId: ${bannerModel.zoneId}")
        managers.values.forEach {
            it.adPaused()
        }
        visibilityJob?.cancel()
        // Cancelling the timeout defers the ad choice until adIsVisible starts a fresh one.
        bannerLoadJob?.cancel()
    }

    fun adIsVisible() {
        AdsLogger.printLog("ZoneManager: Ad became visible isAdVisible: $adVisible")
        managers.values.forEach { (it.adResumed()) }
        if (adVisible) {
            AdsLogger.printLog("ZoneManager: Ad is already visible, resuming timer")
            startVisibilityTimer(resumeSeconds)
        } else {
            AdsLogger.printLog("ZoneManager: Ad is not visible, starting timer")
            // A new timeout starts only if the last one was cancelled; a timeout that already ran
            // to completion is not cancelled, so none is started again.
            if (bannerLoadJob?.isCancelled == true) {
                bannerLoadJob = scope.launch {
                    delay(bannerModel.timeout)
                    evaluateLoadedAds()
                }
            }
        }
    }

    fun destroy() {
        AdsLogger.printLog("ZoneManager: Destroying manager")
        adVisible = false
        resumeSeconds = 0L
        visibleSinceMs = 0L
        visibilityJob?.cancel()
        bannerLoadJob?.cancel()
        // Once the scope is cancelled, later launch calls on this instance do not run their
        // bodies.
        scope.cancel()
        managers.forEach { it.value.destroy() }
        managers.clear()
    }

    override fun empowerBannerStatusChanged(adStatus: AdStatus) {
        super.empowerBannerStatusChanged(adStatus)
        AdsLogger.printLog("ZoneManager: Banner ad status changed: $adStatus")
        when (adStatus) {
            // Any READY report through this listener reloads the whole zone, including destroying
            // the manager currently shown.
            AdStatus.READY -> {
                AdsLogger.printLog("ZoneManager: Ad completed playing, reloading banners")
                reloadBanners()
            }

            else -> AdsLogger.printLog("ZoneManager: Unhandled ad status: $adStatus")
        }
    }

    override fun empowerInterstitialStatusChanged(adStatus: AdStatus) {
        super.empowerInterstitialStatusChanged(adStatus)
    }
}
