/*
 * Paywall event carrying the purchase parameters for a subscription tap. Equality and hashing
 * delegate to those parameters, so two events match only when their parameters do.
 */
package app.paywall

import com.revenuecat.purchases.PurchaseParams

class SubscriptionButtonClicked(val params: PurchaseParams) : PayWallEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionButtonClicked) return false
        if (!params.equals(other.params)) return false
        return true
    }
    override fun hashCode(): Int {
        return params.hashCode()
    }
    override fun toString(): String {
        return "SubscriptionButtonClicked(params=$params)"
    }
}
