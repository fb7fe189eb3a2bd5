/*
 * Finds which cached package matches the customer's current entitlement. It resumes a coroutine
 * with that package, or with null on error or when nothing matches.
 */
package app.billing

import com.braderel.android.utils.revenuecat.RevenueCatHelperImpl
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PackageMatchCallback(
    val continuation: CancellableContinuation<Package?>,
    val purchaseHelper: RevenueCatHelperImpl
) : ReceiveCustomerInfoCallback {
    override fun onError(error: PurchasesError) {
        if (continuation.isActive) continuation.resume(null)
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        if (continuation.isActive) {
            // Only the first active entitlement is used. Its product and plan identifiers are
            // joined with a colon: product "pro" with plan "monthly" gives "pro:monthly", which
            // must equal a package's product id exactly. A null plan becomes the text "null". No
            // active entitlement yields null.
            val matchingPackage =
                customerInfo.entitlements.active.values.firstOrNull()?.let { info ->
                    val id = "${info.productIdentifier}:${info.productPlanIdentifier}"
                    purchaseHelper.packages.find { pkg -> pkg.product.id == id }
                }
            continuation.resume(matchingPackage)
        }
    }
}
