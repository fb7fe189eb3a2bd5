/*
 * Contract for premium state: StateFlows carry the current premium flag and paywall data, a
 * SharedFlow carries one-off premium events, and the methods update, query or sync them.
 */
package app.premium.state

import com.braderel.domain.model.Premium
import com.braderel.domain.model.PremiumCapability
import com.braderel.domain.model.response.PremiumInfoResponse
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import premium.PremiumEvent

/**
 * Holds whether the user is premium and the paywall data, and publishes premium events.
 */
interface PremiumStateManager {
    val premiumState: StateFlow<Boolean>
    val premiumEvent: SharedFlow<PremiumEvent>
    val paywallData: StateFlow<Premium?>

    fun updatePaywallData(premium: Premium?)

    fun initStatus()

    fun isPremiumFeatureEnabled(capability: PremiumCapability): Boolean

    fun sendEvent(premiumEvent: PremiumEvent)

    /**
     * Suspends, so it must be called from a coroutine; the response parameter is nullable.
     */
    suspend fun syncPremiumStatus(premiumResponse: PremiumInfoResponse?)
}
