/*
 * Acts as the single entry point of the ad layer: init stores settings, starts the Google and
 * AppLovin SDKs and app lifecycle tracking, then requests the AppView document. Parsing that
 * document fills the shared ads list. Banner and interstitial loads look up that list by zone,
 * then reuse or create one ZoneManager per controller hash and zone, or one InterstitialManager
 * per zone. A coroutine job re-requests the AppView on the server's refresh interval; it pauses in
 * background and on return resumes or fires at once. Four atomic flags must all be true before the
 * ADS_READY_TO_LOAD broadcast goes out.
 */
package net.lordevan.mobile.ads.managers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.amazon.aps.ads.util.getTAG
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.MRAIDPolicy
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.ads.MobileAds
import app.ads.base.AdEventSender
import app.ads2.ActivityDescriptorObserver
import app.ads2.AdSessionsManager
import app.ads2.AdsInitializationListener
import app.ads2.AdsLogger
import app.ads2.EmaExceptionHandler
import app.ads2.FragmentDescriptorObserver
import app.ads.AdListener2
import app.ads.AdsConfig
import app.ads.SharedPreferencesStorage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lordevan.mobile.ads.managers.ad.AdStatusListener
import app.ads.config.AdSizeConfig
import app.ads.config.BannerAdConfig
import app.ads.config.SessionAdConfig
import app.ads.config.SimpleAdConfig
import net.lordevan.mobile.ads.helpers.AdNetworkClient
import net.lordevan.mobile.ads.miscellaneous.AdType
import net.lordevan.mobile.ads.miscellaneous.LogLevel
import org.json.JSONObject
import adsession.AdSession
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Process-wide singleton, so its maps, flags and jobs are shared by every caller and live as long
 * as the process.
 */
object EMAManager {

    /**
     * Returns the object itself and holds no separate state; it only gives callers an instance
     * handle.
     */
    val instance: EMAManager
        get() = this

    /** The application handed to init, as held by AdsConfig. */
    val application: Application
        get() = AdsConfig.application

    /**
     * The SupervisorJob keeps one failing child, such as a fetch, from cancelling the scope or the
     * refresh job; uncaught failures go to EmaExceptionHandler.
     */
    private val scope = CoroutineScope(
        Dispatchers.IO + SupervisorJob() + EmaExceptionHandler(CoroutineExceptionHandler)
    )

    /**
     * Holds the models from the latest AppView; copy-on-write lets loads iterate it while a parse
     * on a background dispatcher clears and refills it.
     */
    private val ads = CopyOnWriteArrayList<AdEventSender>()
    /**
     * A live read-only view of the same list, not a snapshot, so it reflects later parses.
     */
    internal val parsedAds: List<Any> get() = ads
    internal var interstitialRequested = false

    /**
     * Checked before a refresh is scheduled and checked again when the scheduled delay ends.
     */
    private val autoRefreshEnabled = AtomicBoolean(true)
    internal val appLovinInitialized = AtomicBoolean(false)
    internal val googleInitialized = AtomicBoolean(false)
    /**
     * True only after an AppView response has been parsed and applied; any AppView failure sets it
     * back to false.
     */
    private val appViewDataReady = AtomicBoolean(false)

    /**
     * Set at the start of init; it serves as a readiness condition and as the guard that ignores
     * later init calls.
     */
    private val sdkInitialized = AtomicBoolean(false)
    val isSdkInitialized: Boolean
        get() = sdkInitialized.get()
    val isAppLovinInitialized: Boolean
        get() = appLovinInitialized.get()

    /**
     * Keyed by the hashCode of the owning Activity or Fragment; loadBanner reuses a matching
     * manager, so each list holds at most one manager per zone.
     */
    private val bannerManagers = HashMap<Int, ArrayList<ZoneManager>>()
    /**
     * One manager per zone id, shared by every Activity; entries stay for the life of the process
     * once created.
     */
    private val interstitialManagers = HashMap<String, InterstitialManager>()

    /**
     * Controller hashes that already have a lifecycle observer, so each Activity or Fragment is
     * observed once; onDescriptorDestroy without a zone removes the hash.
     */
    private val observedActivities = mutableSetOf<Int>()
    /**
     * Gets adsReadyToDisplay or adsFailed on the main thread; when null, outcomes are only logged.
     */
    private var adsDisplayListener: AdListener2? = null

    /**
     * The pending delayed AppView request; scheduling cancels it before replacing it, so only one
     * wait is pending.
     */
    private var appViewJob: Job? = null
    /**
     * Server refresh period in ms, where 0 means no periodic refresh; a refresh of 30 s becomes
     * 30000.
     */
    private var refreshIntervalMs: Long = 0L

    /**
     * Maps an ad type to its config model for one zone; types without a case are logged and give
     * null, and the parser then skips them.
     */
    private fun createAdModel(type: AdType, adJson: JSONObject, zone: String): AdEventSender? = when (type) {
        AdType.EMPOWER_BANNER -> BannerAdConfig(adJson, zone)
        AdType.EMPOWER_STICKY -> SimpleAdConfig(adJson, zone)

        AdType.AMAZON_BANNER, AdType.GOOGLE_BANNER -> AdSizeConfig(adJson, zone)

        // Both interstitial types become SessionAdConfig, the model loadInterstitialAd searches
        // for.
        AdType.GOOGLE_INTERSTITIAL, AdType.AMAZON_INTERSTITIAL -> SessionAdConfig(adJson, zone)
        else -> {
            AdsLogger.printLog("EMAManager: Unsupported ad type '${type.value}' for zone '$zone'", LogLevel.WARNING)
            null
        }
    }

    /**
     * Reads the four flags on the main thread and broadcasts only when all are true; each call
     * that finds them all true sends another broadcast.
     */
    fun checkAndControlAdsReady() {
        scope.launch(Dispatchers.Main) {

            val ready = sdkInitialized.get() &&
                    appLovinInitialized.get() &&
                    googleInitialized.get() &&
                    appViewDataReady.get()

            AdsLogger.printLog(
                "EMAManager: Ad readiness status: " +
                        "sdkInitialized=${sdkInitialized.get()}, " +
                        "isAppLovinSdkInitialized=${appLovinInitialized.get()}, " +
                        "isGoogleSdkInitialized=${googleInitialized.get()}, " +
                        "isAppViewDataReady=${appViewDataReady.get()}"
            )

            if (ready) {
                AdsLogger.printLog("EMAManager: All prerequisites met, processing ads")
                sendAdsReadyToLoadBroadcast()
            }
        }
    }

    /**
     * Applies the server's refresh field. A changed interval cancels the pending request and
     * schedules a new one if refresh is allowed; an unchanged interval goes through
     * resumeAutoRefresh. Example: refresh 60 with a current 30000 sets 60000 and schedules in
     * 60000 ms.
     */
    private fun handleAppViewRefresh(response: JSONObject) {
        val refreshSec = response.optInt("refresh", 0)
        // A zero, negative or missing refresh all mean disabled.
        val newInterval = if (refreshSec > 0) refreshSec * 1000L else 0L

        if (newInterval != refreshIntervalMs) {
            AdsLogger.printLog("EMAManager: AppView refresh interval $newInterval ms")

            refreshIntervalMs = newInterval
            // Cancelled before the checks below, so a new interval of 0 or a background state
            // leaves no stale request waiting.
            appViewJob?.cancel()

            if (newInterval > 0L && autoRefreshEnabled.get() && !AdsConfig.isAppInBackground) {
                scheduleAppViewRequest(newInterval)
            }
        } else {
            // The job that sent the current request has already finished, so this usually starts
            // the next wait; a wait that is still active is kept.
            resumeAutoRefresh()
        }
    }

    /**
     * Registers the Amazon SDK only while the first AppView is being evaluated, and only when the
     * properties carry an amazonId.
     */
    private fun initializeAmazonAds(properties: JSONObject?) {

        if (AdsConfig.isAppRequestEvaluatedOnce) {
            return
        }

        // Null properties and a missing key both give an empty string, which ends the call.
        val amazonAppId = properties?.optString("amazonId", "").orEmpty()
        if (amazonAppId.isEmpty()) {
            AdsLogger.printLog("EMAManager: No Amazon App ID found")
            return
        }

        AdsLogger.printLog("EMAManager: Initializing Amazon Ads with App ID: $amazonAppId")
        // Failures are logged and swallowed, so the rest of the AppView processing still runs.
        try {
            AdRegistration.getInstance(amazonAppId, AdsConfig.application)
            AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
            AdRegistration.enableTesting(AdsConfig.testMode)
            AdRegistration.enableLogging(AdsConfig.debugMode)
            AdsLogger.printLog("EMAManager: Amazon Ads SDK initialized")
        } catch (ex: Exception) {
            AdsLogger.printLog("EMAManager: Failed to initialize Amazon Ads: ${ex.message}", LogLevel.ERROR)
        }
    }

    /**
     * onInitialized runs from the SDK's completion callback, while the settings below are applied
     * as soon as initialize returns.
     */
    private fun initializeApplovinSdk(context: Context, onInitialized: () -> Unit) {
        AdsLogger.printLog("EMAManager: Initializing AppLovin SDK")
        val config = AppLovinSdkInitializationConfiguration.builder(
            "YOUR_APPLOVIN_SDK_KEY"
        )
            .setMediationProvider("max")
            .build()

        val sdk = AppLovinSdk.getInstance(context)
        sdk.initialize(config) { onInitialized() }
        sdk.settings.setMuted(true)
        sdk.settings.setCreativeDebuggerEnabled(true)
        sdk.settings.setVerboseLogging(AdsConfig.debugMode)
    }

    /**
     * Posted to the main looper because lifecycle observers must be added on the main thread, and
     * init calls this from an IO coroutine; ProcessLifecycleOwner reports pause and resume for the
     * whole app, not per screen.
     */
    private fun observeAppLifecycle() {
        Handler(Looper.getMainLooper()).post {
            ProcessLifecycleOwner.get().lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onPause(owner: LifecycleOwner) {
                        onAppPause()
                    }

                    override fun onResume(owner: LifecycleOwner) {
                        onAppResume()
                    }
                }
            )
        }
    }

    /**
     * Marks the app as in background, records when that happened and cancels the pending refresh;
     * onAppResume uses the stored time to decide whether a refresh is overdue.
     */
    fun onAppPause() {
        AdsLogger.printLog("EMAManager: Application paused")

        AdsConfig.isAppInBackground = true

        // Stored under a fixed key that onAppResume reads and then removes.
        SharedPreferencesStorage.getInstance().save(
            "empower.ads.background.start.timestamp",
            System.currentTimeMillis()
        )

        appViewJob?.cancel()
    }

    fun onAppResume() {
        AdsLogger.printLog("EMAManager: Application resumed")
        // A resume without a recorded pause is ignored, so the timing logic runs once per
        // background period.
        if (!AdsConfig.isAppInBackground) return
        AdsConfig.isAppInBackground = false

        val backgroundStart = SharedPreferencesStorage.getInstance()
            .getLong("empower.ads.background.start.timestamp", 0L)
        SharedPreferencesStorage.getInstance()
            .remove("empower.ads.background.start.timestamp")

        // With no stored time the elapsed time is unknown, so only the normal schedule is
        // restored.
        if (backgroundStart <= 0L) {
            resumeAutoRefresh()
            return
        }

        val elapsedMs = System.currentTimeMillis() - backgroundStart
        val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMs)

        // Fires at once when refresh is enabled and at least one full interval passed. Example:
        // interval 30000 and 45000 ms away sends now, while 20000 ms away restarts a full 30000 ms
        // wait. A negative elapsed time gives an empty range and also restarts the wait.
        if (refreshIntervalMs in 1..elapsedMs) {
            AdsLogger.printLog("EMAManager: Triggering AppView request after $elapsedSeconds seconds in background")
            sendAppView()
        } else {
            resumeAutoRefresh()
        }
    }

    /**
     * Called when a controller pauses; each of its banner managers is told its ads are hidden, and
     * unknown hashes are ignored.
     */
    internal fun onDescriptorPause(controllerHash: Int) {
        bannerManagers[controllerHash]?.forEach { it.adIsInvisible() }
    }

    /**
     * Counterpart of onDescriptorPause, called when the controller is visible again.
     */
    internal fun onDescriptorResume(controllerHash: Int) {
        bannerManagers[controllerHash]?.forEach { it.adIsVisible() }

    }

    /**
     * Replaces sessions and ads from one response; it runs on Dispatchers.Default inside
     * processSuccessfulAppViewResponse, which catches anything it throws.
     */
    private fun parseAppViewResponse(response: JSONObject) {
        AdsConfig.saveNoktaId(response)

        val version = response.optString("version")
        AdsLogger.printLog("EMAManager: Parsing AppView version: $version")

        // Sessions are replaced only when the array is present; without it, the earlier sessions
        // stay.
        val sessionsJson = response.optJSONArray("sessions")

        if (sessionsJson != null) {
            val sessions = buildList {
                for (i in 0 until sessionsJson.length()) {
                    // Entries that are not JSON objects are skipped instead of failing the parse.
                    sessionsJson.optJSONObject(i)
                        ?.let { AdSession.fromJson(it) }
                        ?.let { add(it) }
                }
            }

            AdSessionsManager.setSessions(sessions)
            AdSessionsManager.restoreStoredSessions()
            AdsLogger.printLog("EMAManager: Parsed ${sessions.size} sessions")
        }

        response.optJSONObject("profile")

        val adsJson = response.optJSONObject("ads")

        // With no "ads" object the list is cleared here, and test ads are not added.
        if (adsJson == null) {
            ads.clear()
            AdsLogger.printLog("EMAManager: No 'ads' data in AppView response", LogLevel.WARNING)
            return
        }

        // Built into a local list first, so the shared list changes only after every zone has been
        // parsed.
        val parsedAds = buildList {
            adsJson.keys().forEach { zoneId ->
                val adJson = adsJson.optJSONObject(zoneId) ?: return@forEach
                val typeValue = adJson.optString("type", "unknown")

                val adType = AdType.fromValue(typeValue)

                AdsLogger.printLog("AdType: ${adType.name}")

                // A model constructor that throws skips only that zone; the other zones still
                // parse.
                try {
                    val ad = createAdModel(adType, adJson, zoneId)
                    ad?.let { add(it) }

                    // Zone 152580 is also registered under zone 152581
                    if (zoneId == "152580") {
                        // The same JSON is parsed again, so the sibling zone gets its own model
                        // object.
                        val sibling = createAdModel(adType, adJson, "152581")
                        sibling?.let { add(it) }
                    }
                } catch (ex: Exception) {
                    AdsLogger.printLog(
                        "EMAManager: Error parsing ad for zone '$zoneId': ${ex.message}",
                        LogLevel.ERROR
                    )
                }
            }
        }

        // Lookups take the first match, and test ads are appended after server ads, so a server ad
        // wins over a test ad for the same zone.
        ads.clear()
        ads.addAll(parsedAds)
        AdsLogger.printLog("EMAManager: Parsed ${parsedAds.size} ads")

        // Adds two banner test models and one interstitial test model from the config classes.
        if (AdsConfig.testMode) {
            val testAds = buildList {

                if (AdsConfig.testMode) {
                    addAll(listOf(
                        AdSizeConfig.getTestAd(AdType.EMPOWER_BANNER),
                        AdSizeConfig.getTestAd(AdType.EMPOWER_STICKY),
                        SessionAdConfig.getTestAd(),
                    ))
                }


            }
            ads.addAll(testAds)
            AdsLogger.printLog("EMAManager: Added test ads")
        }
    }

    /**
     * Parsing, Amazon setup and refresh handling run off the main thread, then readiness and the
     * listener are updated. The listener is told only on the first evaluation, because sendAppView
     * sets isAppRequestEvaluatedOnce after this returns.
     */
    private suspend fun processSuccessfulAppViewResponse(response: JSONObject) {
        AdsLogger.printLog("EMAManager: Processing AppView response")

        try {
            withContext(Dispatchers.Default) {
                parseAppViewResponse(response)
                initializeAmazonAds(response.optJSONObject("properties"))
                handleAppViewRefresh(response)
            }

            // Set only after parsing returns, so a parse exception leaves it false through
            // handleAppViewFailure.
            appViewDataReady.set(true)

            if (!AdsConfig.isAppRequestEvaluatedOnce) {
                checkAndControlAdsReady()

                // Captured before the thread switch; a response without an ads object gives an
                // empty list and reports adsFailed, even in test mode.
                val hasAds = ads.isNotEmpty()
                withContext(Dispatchers.Main) {
                    if (hasAds) {
                        adsDisplayListener?.adsReadyToDisplay()
                        AdsLogger.printLog("EMAManager: AppView processed with ${ads.size} ads")
                    } else {
                        adsDisplayListener?.adsFailed()
                        AdsLogger.printLog("EMAManager: AppView processed, no ads found", LogLevel.WARNING)
                    }
                }
            }

        } catch (ex: Exception) {
            // Every exception from the steps above takes the common failure path: readiness is
            // cleared and adsFailed is sent.
            AdsLogger.printLog("EMAManager: Failed to process AppView: ${ex.message}", LogLevel.ERROR)
            handleAppViewFailure(ex)
        }
    }

    /**
     * Sends an implicit app-wide broadcast with no extras, so receivers act on the action alone.
     */
    private fun sendAdsReadyToLoadBroadcast() {
        val intent = Intent("net.lordevan.mobile.ads.ADS_READY_TO_LOAD")
        AdsConfig.application.applicationContext.sendBroadcast(intent)
        AdsLogger.printLog("EMAManager: Broadcast sent → net.lordevan.mobile.ads.ADS_READY_TO_LOAD")
    }

    /**
     * Attaches the zone's banner model to a controller. A manager that already exists for this
     * controller and zone is reloaded, and the container passed here is ignored; otherwise a new
     * ZoneManager is stored and starts loading. With no model for the zone, as before the first
     * AppView, the call only logs.
     */
    fun loadBanner(
        zoneId: String,
        controllerHash: Int,
        container: ViewGroup,
    ) {
        // filterIsInstance builds a new list, so the search sees a fixed copy even if a parse
        // replaces the ads meanwhile.
        val bannerAd = ads.filterIsInstance<AdSizeConfig>().find { it.zoneId == zoneId }

        if (bannerAd == null) {
            AdsLogger.printLog("EMAManager: No banner ad model for zone '$zoneId'", LogLevel.WARNING)
            return
        }

        bannerManagers[controllerHash]
            ?.firstOrNull { it.bannerModel.zoneId == zoneId }
            ?.let { existingManager ->
                AdsLogger.printLog("EMAManager: Reusing existing manager for zone $zoneId reloading banners")
                existingManager.reloadBanners()
                // A non-local return from the inline let, so loadBanner itself ends here.
                return
            }

        AdsLogger.printLog("EMAManager: Creating new manager for zone '$zoneId' in controller $controllerHash")

        ZoneManager(container, bannerAd).also { manager ->
            bannerManagers.getOrPut(controllerHash) { arrayListOf() }.add(manager)
            manager.loadBanners()
        }
    }

    /**
     * Restarts the wait only when an interval is set, refresh is enabled, the app is in
     * foreground, init has run and no wait is active; calling it again never restarts a running
     * countdown.
     */
    fun resumeAutoRefresh() {
        if (refreshIntervalMs <= 0L ||
            !autoRefreshEnabled.get() ||
            AdsConfig.isAppInBackground ||
            !sdkInitialized.get()
        ) {
            return
        }

        // A null job and a finished or cancelled job both count as inactive.
        if (appViewJob?.isActive != true) {
            AdsLogger.printLog("EMAManager: Resuming AppView auto-refresh schedule")
            scheduleAppViewRequest(refreshIntervalMs)
        }
    }

    /**
     * Cancels any pending request and, if allowed, starts one that waits delayMs and then sends an
     * AppView. Conditions are checked again after the delay because the app may have moved to
     * background or ads been disabled; the request is then dropped, not deferred.
     */
    fun scheduleAppViewRequest(delayMs: Long) {
        if (delayMs <= 0L || !autoRefreshEnabled.get() || AdsConfig.isAppInBackground) {

            AdsLogger.printLog("EMAManager: Skipping AppView refresh scheduling")
            appViewJob?.cancel()
            return
        }

        appViewJob?.cancel()

        AdsLogger.printLog("EMAManager: Scheduling AppView request in $delayMs ms")

        // Cancelling during delay ends the job before any request is sent.
        appViewJob = scope.launch {
            delay(delayMs)
            if (autoRefreshEnabled.get()) {
                if (!AdsConfig.isAppInBackground && !AdsConfig.isAdsDisabled()) {
                    sendAppView()
                }
            }
        }
    }

    /**
     * Sends one AppView unless ads are disabled or the app is in background. The URL is built on
     * the calling thread, while the fetch and its handling run in the scope.
     */
    fun sendAppView() {
        if (AdsConfig.isAdsDisabled() || AdsConfig.isAppInBackground) {
            AdsLogger.printLog(
                "EMAManager: AppView request skipped: adsDisabled=${AdsConfig.isAdsDisabled()}, " +
                        "inBackground=${AdsConfig.isAppInBackground}"
            )
            return
        }

        val appViewUrl = AdsConfig.getAdRequestURL()
        scope.launch {
            AdNetworkClient.fetchAppView(appViewUrl)
                .onSuccess { response ->
                    processSuccessfulAppViewResponse(response)
                    // Set even when processing failed, since processSuccessfulAppViewResponse
                    // catches its own exceptions; only the first response gets the Amazon setup
                    // and the listener call.
                    AdsConfig.isAppRequestEvaluatedOnce = true
                }
                .onFailure { error ->
                    handleAppViewFailure(error)
                }
        }
    }

    /**
     * Creates or reuses the zone's interstitial manager and asks it to load. A reused manager
     * keeps the listener it was created with, so a listener passed in a later call is not
     * attached.
     */
    @JvmStatic
    fun loadInterstitialAd(zoneId: String, listener: AdStatusListener?) {
        val zoneAd = ads.filterIsInstance<SessionAdConfig>().firstOrNull { it.zoneId == zoneId }
        if (zoneAd == null) {
            AdsLogger.printLog("EMAManager: No interstitial ad model for zone '$zoneId'", LogLevel.WARNING)
            return
        }

        val manager = interstitialManagers[zoneId]
        if (manager != null) {
            AdsLogger.printLog("EMAManager: Reusing existing interstitial manager for zone $zoneId")
            manager.loadInterstitials()
        } else {
            AdsLogger.printLog("EMAManager: Creating new interstitial manager for zone '$zoneId'")
            val newManager = InterstitialManager(zoneAd, listener)
            interstitialManagers[zoneId] = newManager
            newManager.loadInterstitials()
        }
    }

    /**
     * Shared by fetch errors and processing exceptions; it clears readiness and sends adsFailed on
     * every failure, not only on the first.
     */
    suspend fun handleAppViewFailure(ex: Throwable) {
        appViewDataReady.set(false)

        withContext(Dispatchers.Main) {
            adsDisplayListener?.adsFailed()
        }

        AdsLogger.printLog("EMAManager: AppView failed: ${ex.message}", LogLevel.ERROR)
    }

    /**
     * Returns at once and does the work in the IO scope. Settings go into AdsConfig before
     * storage, lifecycle observation and the networks start, and the AppView request comes last,
     * so it sees the stored identifier and modes. Calls made after the flag is set are ignored.
     */
    fun init(
        application: Application,
        appAdIdentifier: String,
        testMode: Boolean = false,
        debugMode: Boolean = false,
    ) {
        scope.launch {

            if (sdkInitialized.get()) {
                AdsLogger.printLog("EMAManager is already initialized, ignoring call.", LogLevel.WARNING)
                return@launch
            }

            sdkInitialized.set(true)

            AdsConfig.application = application
            AdsConfig.appIdentifier = appAdIdentifier
            AdsConfig.testMode = testMode
            AdsConfig.debugMode = debugMode

            // Debug mode logs everything; otherwise logging is off.
            AdsConfig.logLevel = if (debugMode) LogLevel.ALL else LogLevel.NONE

            // Comes before observeAppLifecycle, since pause and resume read and write the
            // background timestamp through this storage.
            SharedPreferencesStorage.init(application)

            observeAppLifecycle()

            AdsLogger.printLog("EMAManager: Initializing SDK with AppIdentifier=$appAdIdentifier, TestMode=$testMode, DebugMode=$debugMode")

            MobileAds.initialize(application, AdsInitializationListener())

            initializeApplovinSdk(application) {}

            sendAppView()
        }
    }

    /**
     * With a zone, destroys only that zone's manager and keeps the observer registration. Without
     * one, destroys all of the controller's managers and drops it from the observed set, so a
     * later loadBannerAd with that hash attaches a new observer.
     */
    fun onDescriptorDestroy(controllerHash: Int, zone: String? = null) {
        if (zone != null) {
            val manager = bannerManagers[controllerHash]?.firstOrNull { it.bannerModel.zoneId == zone }
            if (manager != null) {
                AdsLogger.printLog("EMAManager: Destroying manager for controller $controllerHash, zone ${manager.bannerModel.zoneId}")
                manager.destroy()
                // When the last manager goes, an empty list stays in the map under that hash.
                bannerManagers[controllerHash]?.remove(manager)
            }
            return
        }

        AdsLogger.printLog("EMAManager: $bannerManagers")

        observedActivities.remove(controllerHash)

        bannerManagers.remove(controllerHash)?.forEach { manager ->
            AdsLogger.printLog("EMAManager: Destroying manager $controllerHash for zone ${manager.bannerModel.zoneId}")
            manager.destroy()
        }
    }

    /**
     * Sends a tracking URL in the background after each [TIMESTAMP] is replaced with
     * System.currentTimeMillis(); a blank URL sends nothing.
     */
    internal fun sendAdEvent(eventUrl: String, eventName: String) {

        if (eventUrl.isBlank()) {
            AdsLogger.printLog("EMAManager: Skipping event '$eventName', URL is blank", LogLevel.WARNING)
            return
        }

        // If the replacement throws, the unchanged URL is still sent.
        val resolvedUrl = try {
            eventUrl.replace("[TIMESTAMP]", System.currentTimeMillis().toString())
        } catch (ex: Exception) {
            AdsLogger.printLog("EMAManager: Failed to process event URL for '$eventName': ${ex.message}", LogLevel.WARNING)
            eventUrl
        }

        scope.launch {
            AdNetworkClient.fireAdEvent(resolvedUrl, eventName)
        }
    }

    /**
     * Replaces any earlier listener; null stops notifications.
     */
    fun setAdsDisplayListener(adListener: AdListener2?) {
        adsDisplayListener = adListener
    }

    /**
     * With no manager for the zone, the callback runs at once, so the caller's flow goes on
     * without an ad.
     */
    fun showInterstitial(zoneId: String, activity: Activity, callback: (() -> Unit)?) {
        val manager = interstitialManagers[zoneId]
        if (manager != null) {
            manager.showInterstitial(activity, callback)
        } else {
            AdsLogger.printLog("EMAManager: No interstitial manager found for zone '$zoneId'", LogLevel.WARNING)
            callback?.invoke()
        }
    }

    /**
     * The Activity's hashCode is the controller key. An Activity that is not an AppCompatActivity
     * is still marked observed, so the warning shows once and no observer is ever attached to it.
     */
    fun loadBannerAd(descriptor: Activity, zoneId: String, bannerContainer: ViewGroup) {
        val controllerHash = descriptor.hashCode()

        if (!observedActivities.contains(controllerHash)) {
            if (descriptor is AppCompatActivity) {
                descriptor.lifecycle.addObserver(ActivityDescriptorObserver(descriptor, controllerHash))
                AdsLogger.printLog("EMAManager: Attached lifecycle observer to Activity ${descriptor.getTAG()} (controller $controllerHash)")
            } else {
                AdsLogger.printLog("EMAManager: Activity is not AppCompatActivity, cannot attach lifecycle observer", LogLevel.WARNING)
            }
            observedActivities.add(controllerHash)
        } else {
            AdsLogger.printLog("EMAManager: Already observing Activity ${descriptor.getTAG()} (controller $controllerHash), skipping re-attachment")
        }

        loadBanner(zoneId, controllerHash, bannerContainer)

        AdsLogger.printLog("EMAManager: Loading banner for Activity ${descriptor.getTAG()} (controller $controllerHash), zone '$zoneId'")
    }

    /**
     * Keyed by the Fragment's hashCode and observes the view lifecycle, so it must be called while
     * the fragment has a view; viewLifecycleOwner throws otherwise.
     */
    fun loadBannerAd(descriptor: Fragment, zoneId: String, bannerContainer: ViewGroup) {
        val controllerHash = descriptor.hashCode()

        AdsLogger.printLog("EMAManager: Loading banner for Fragment ${descriptor.getTAG()} (controller $controllerHash), zone '$zoneId'")

        // add returns false for a hash already present, so the observer is attached once; this set
        // is shared with Activities.
        if (observedActivities.add(controllerHash)) {
            descriptor.viewLifecycleOwner.lifecycle.addObserver(FragmentDescriptorObserver(controllerHash, descriptor))

            AdsLogger.printLog("EMAManager: Attached lifecycle observer to Fragment ${descriptor.getTAG()} (controller $controllerHash)")
        }

        loadBanner(zoneId, controllerHash, bannerContainer)
    }
}
