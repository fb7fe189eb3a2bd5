/*
 * Listens for customer-info updates and resolves a Boolean coroutine with the result. Each update
 * stores on the shared helper whether any entitlement is active, then resumes with that same flag.
 * The validation-failure argument is ignored.
 */
package app.billing

import com.braderel.android.utils.revenuecat.RevenueCatHelperImpl
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CustomerInfoUpdateListener(
    val continuation: CancellableContinuation<Boolean>,
    val purchaseHelper: RevenueCatHelperImpl
) : (CustomerInfo, Boolean) -> Unit {
    override fun invoke(customerInfo: CustomerInfo, validationHasFailed: Boolean) {
        val hasActive = customerInfo.entitlements.active.isNotEmpty()
        purchaseHelper.hasActiveEntitlement = hasActive
        if (continuation.isActive) continuation.resume(purchaseHelper.hasActiveEntitlement)
    }
}
