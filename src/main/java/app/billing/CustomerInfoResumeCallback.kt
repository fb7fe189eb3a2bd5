/*
 * Bridges the RevenueCat customer-info callback into a suspended coroutine. An error resumes it
 * with null. A successful response first records on the shared helper whether any entitlement is
 * active, then resumes with the info.
 */
package app.billing

import com.braderel.android.utils.revenuecat.RevenueCatHelperImpl
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CustomerInfoResumeCallback(
    val continuation: CancellableContinuation<CustomerInfo?>,
    val purchaseHelper: RevenueCatHelperImpl
) : ReceiveCustomerInfoCallback {
    override fun onError(error: PurchasesError) {
        if (continuation.isActive) continuation.resume(null)
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        val hasActive = customerInfo.entitlements.active.isNotEmpty()
        purchaseHelper.hasActiveEntitlement = hasActive
        if (continuation.isActive) continuation.resume(customerInfo)
    }
}
