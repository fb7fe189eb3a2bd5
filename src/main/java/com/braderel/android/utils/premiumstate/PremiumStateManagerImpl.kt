/*
 * Tracks whether the user has premium access, publishes it as a StateFlow, and persists each
 * change to preferences through setPremium. Premium status comes from a PremiumGranted event on
 * the event bus, from sendEvent, from initStatus (the stored flag or a RevenueCat subscription
 * check), and from syncPremiumStatus. syncPremiumStatus reconciles the server response with the
 * local flag and RevenueCat entitlements. Calls to RevenueCat, the repository and the event bus
 * run in the injected scope, so their results arrive after the calling method has already
 * returned.
 */
package com.braderel.android.utils.premiumstate

import app.analytics.AnalyticsUtils
import android.util.Log
import com.braderel.domain.model.Premium
import com.braderel.domain.model.PremiumCapability
import com.braderel.domain.model.response.PremiumInfoResponse
import app.notifications3.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.session.PreferenceManager
import premium.PremiumEvent
import premium.PremiumGranted
import app.premium.state.PremiumStateManager
import app.repository.MiscellaneousRepository
import app.billing.RevenueCatHelper

class PremiumStateManagerImpl(
    private val preferenceManager: PreferenceManager,
    private val revenueCatHelper: RevenueCatHelper,
    private val miscellaneousRepository: MiscellaneousRepository,
    private val eventBus: EventBus,
    private val analyticsUtils: AnalyticsUtils,
    private val scope: CoroutineScope,
) : PremiumStateManager {

    private val _premium = MutableStateFlow(false)
    override val premiumState: StateFlow<Boolean> = _premium.asStateFlow()

    /**
     * With no replay, late collectors miss earlier events. The single extra buffer slot with
     * DROP_OLDEST means emit never suspends: when a collector lags, the newer event replaces the
     * older buffered one.
     */
    private val _premiumEvent = MutableSharedFlow<PremiumEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val premiumEvent: SharedFlow<PremiumEvent> = _premiumEvent.asSharedFlow()
    private val _paywallData = MutableStateFlow<Premium?>(null)
    override val paywallData: StateFlow<Premium?> = _paywallData.asStateFlow()

    /**
     * Rebuilt on every syncPremiumStatus call, so isPremiumFeatureEnabled returns false for every
     * capability until the first sync has run.
     */
    val capabilities = mutableListOf<PremiumCapability>()

    init {
        // If subscribe throws, the error is only logged and not retried, so premium grants from
        // the event bus stop arriving.
        scope.launch {
            try {
                eventBus.subscribe {
                    if (it is PremiumGranted) {
                        Log.d("PremiumStateManager", "Premium granted via event bus")
                        setPremium(true)
                    }
                }
            } catch (e: Exception) {
                Log.e("PremiumStateManager", "Error in event bus subscription", e)
            }
        }
    }

    override fun updatePaywallData(premium: Premium?) {
        // Update the StateFlow with the latest paywall data
        _paywallData.update { premium }
    }

    /**
     * Logged-out users are set to false in memory only, and the stored flag is left alone. A
     * stored premium flag makes the user premium at once. Otherwise RevenueCat is asked in the
     * background, and any active entitlement sets and persists true.
     */
    override fun initStatus() {
        if (!preferenceManager.isLogin()) {
            Log.d("PremiumStateManager", "User not logged in, setting premium to false")
            _premium.value = false
            return
        }

        if (preferenceManager.isPremium()) {
            _premium.value = true
        } else {
            scope.launch {
                try {
                    val customerInfo = revenueCatHelper.checkSubscription()
                    if (customerInfo?.entitlements?.active?.isNotEmpty() == true) {
                        setPremium(true)
                    } else {
                        setPremium(false)
                    }
                } catch (e: Exception) {
                    Log.e("PremiumStateManager", "Error checking RevenueCat subscription", e)
                    // Unlike setPremium(false), this drops only the in-memory state and keeps the
                    // stored preference.
                    _premium.value = false
                }
            }
        }
    }

    override fun isPremiumFeatureEnabled(capability: PremiumCapability): Boolean {
        return capabilities.contains(capability)
    }

    override fun sendEvent(premiumEvent: PremiumEvent) {
        Log.d("PremiumStateManager", "Sending premium event: ${premiumEvent::class.simpleName}")
        // setPremium runs before emit, so a collector reacting to PremiumGranted already sees
        // premiumState as true.
        scope.launch {
            try {
                if (premiumEvent is PremiumGranted) {
                    Log.d("PremiumStateManager", "Premium event indicates premium status")
                    setPremium(true)
                }
                _premiumEvent.emit(premiumEvent)
            } catch (e: Exception) {
                Log.e("PremiumStateManager", "Error sending premium event", e)
            }
        }
    }

    fun setPremium(status: Boolean) {
        // The preference is written before the flow changes, so an observer that rereads
        // preferences on a new value sees the same status.
        preferenceManager.setPremium(status)
        _premium.value = status
    }

    override suspend fun syncPremiumStatus(premiumResponse: PremiumInfoResponse?) {
        val apiPremium = premiumResponse?.isPremium ?: false
        val apiFreePremium = premiumResponse?.isFreePremium ?: false
        val localPremium = preferenceManager.isPremium()

        Log.d("PremiumStateManager", "Syncing premium status - API: $apiPremium, Free: $apiFreePremium, Local: $localPremium")

        // Capabilities are replaced before the branch is chosen; a null response leaves the list
        // empty.
        capabilities.clear()
        capabilities.addAll(premiumResponse?.toPremiumCapabilities() ?: emptyList())

        // The free-premium case is checked first. The remaining four branches cover every pair of
        // apiPremium and localPremium. For example, API true, free false and local false falls to
        // the last branch, which defers to RevenueCat.
        when {
            // API - Ücretsiz Premium
            apiPremium && apiFreePremium -> {
                setPremium(true)
                setActivePlan("free")
            }

            // API ve RevenueCat uyumlu - Premium Değil
            !apiPremium && !localPremium -> {
                setPremium(false)
                setActivePlan("none")
            }

            // API - Free, RevenueCat - Premium
            (!apiPremium && localPremium) -> {
                // Here RevenueCat decides. An active entitlement keeps premium but still reports
                // the disagreement; none clears it.
                validateRevenueCatStatus(
                    onActive = {
                        notifyStateChanged(apiPremium, localPremium)
                        setPremium(true)
                    },
                    onInactive = {
                        setPremium(false)
                    },
                )
            }

            // API - Premium, RevenueCat - Premium
            (apiPremium && localPremium) -> {
                // Both callbacks end with true, so this branch always leaves the user premium. A
                // missing entitlement only triggers a report and an error log.
                validateRevenueCatStatus(
                    onActive = {
                        setPremium(true)
                    },
                    onInactive = {
                        notifyStateChanged(apiPremium, localPremium)
                        Log.e("PremiumStateManager", "Premium status mismatch - API: $apiPremium, Local: $localPremium")
                        setPremium(true)
                    },
                )
            }

            // API - Premium, RevenueCat - Free
            (apiPremium && !localPremium) -> {
                validateRevenueCatStatus(
                    onActive = {
                        setPremium(true)
                    },
                    onInactive = {
                        notifyStateChanged(apiPremium, localPremium)
                        Log.e("PremiumStateManager", "Premium status mismatch - API: $apiPremium, Local: $localPremium")
                        setPremium(false)
                    },
                )
            }
        }
    }

    /**
     * Any active entitlement counts as active. The first entitlement supplies the analytics plan
     * as "product:plan", and a missing plan identifier is written as the text "null". An exception
     * is treated the same as no entitlement.
     */
    private suspend fun validateRevenueCatStatus(
        onActive: () -> Unit,
        onInactive: () -> Unit,
    ) {
        try {
           val  customerInfo = revenueCatHelper.checkSubscription()
            if (customerInfo?.entitlements?.active?.isNotEmpty() == true) {
                customerInfo.entitlements.active.values.firstOrNull().apply {
                    setActivePlan("${this?.productIdentifier}:${this?.productPlanIdentifier}")
                }
                onActive()
            } else {
                onInactive()
            }
        } catch (e: Exception) {
            Log.e("PremiumStateManager", "Error validating RevenueCat status", e)
            onInactive()
        }
    }


    /**
     * Analytics failures are logged and swallowed, so premium updates carry on regardless.
     */
    fun setActivePlan(subscriptionId: String) {
        try {
            analyticsUtils.setUserProperty(ANALYTICS_PACKAGE_KEY, subscriptionId)
        } catch (e: Exception) {
            Log.e("PremiumStateManager", "Error setting analytics package", e)
        }
    }

    /**
     * The report is fire-and-forget. The caller continues before the repository call completes,
     * and failures are only logged.
     */
    fun notifyStateChanged(
        apiPremium: Boolean,
        localPremium: Boolean,
    ) {
        Log.d("PremiumStateManager", "Reporting status mismatch - API: $apiPremium, Local: $localPremium")
        scope.launch {
            try {
                miscellaneousRepository.reportPremiumStatus("UNKNOWN", localPremium, apiPremium)
            } catch (e: Exception) {
                Log.e("PremiumStateManager", "Error reporting premium status", e)
            }
        }
    }

    companion object {
        private const val ANALYTICS_PACKAGE_KEY = "nyt_package"
    }
}
