// Stand-in for RevenueCat (purchases, not served): it answers unpaid; no entitlement is active and every purchase is refused, unless a test sets entitlements itself. Its store lists two plans.
package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct

class Purchases private constructor(
    private val configuration: PurchasesConfiguration,
) {

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        val info = currentCustomerInfo()
        post { callback.onReceived(info) }
    }

    fun getOfferings(callback: ReceiveOfferingsCallback) {
        post { callback.onReceived(Offerings(STORE_OFFERING, mapOf(STORE_OFFERING.identifier to STORE_OFFERING))) }
    }

    fun purchase(params: PurchaseParams, callback: PurchaseCallback) {
        post {
            callback.onError(
                PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError, "Purchases are not available in this build"),
                false,
            )
        }
    }

    companion object {
        /** The store's catalogue, as a store account lists it: a monthly and a yearly plan. */
        private val STORE_OFFERING = Offering("default", listOf(
            Package("\$rc_monthly", StoreProductStandIn("p1_monthly", Price("4.99 EUR", 4_990_000, "EUR"), Period(1, Period.Unit.MONTH))),
            Package("\$rc_annual", StoreProductStandIn("p1_yearly", Price("39.99 EUR", 39_990_000, "EUR"), Period(1, Period.Unit.YEAR))),
        ))

        private var instance: Purchases? = null
        private var testEntitlements: Map<String, EntitlementInfo> = emptyMap()

        /** The configured instance; read from Kotlin as `Purchases.sharedInstance`. */
        @JvmStatic
        val sharedInstance: Purchases
            @Synchronized get() = instance ?: throw IllegalStateException("Purchases has not been configured")

        @JvmStatic
        val isConfigured: Boolean
            @Synchronized get() = instance != null

        @JvmStatic
        @Synchronized
        fun configure(configuration: PurchasesConfiguration): Purchases {
            val purchases = Purchases(configuration)
            instance = purchases
            return purchases
        }

        /** For tests only: the entitlements every later CustomerInfo reports as active. */
        @JvmStatic
        @Synchronized
        fun setActiveEntitlementsForTesting(active: Map<String, EntitlementInfo>?) {
            testEntitlements = active ?: emptyMap()
        }

        @Synchronized
        private fun currentCustomerInfo(): CustomerInfo = CustomerInfo(EntitlementInfos(testEntitlements))

        private fun post(runnable: Runnable) {
            Handler(Looper.getMainLooper()).post(runnable)
        }
    }
}

/** A product of the stand-in's catalogue. */
private class StoreProductStandIn(
    private val productId: String,
    private val productPrice: Price,
    private val productPeriod: Period,
) : StoreProduct {
    override fun getId(): String = productId

    override fun getPrice(): Price = productPrice

    override fun getPeriod(): Period = productPeriod
}
