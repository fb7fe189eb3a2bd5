// Stand-in for RevenueCat (purchases, not served): it answers unpaid; no entitlement is active and every purchase is refused, unless a test sets entitlements itself.
package com.revenuecat.purchases

import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback

class Purchases private constructor(
    private val configuration: PurchasesConfiguration,
) {

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        val info = currentCustomerInfo()
        post { callback.onReceived(info) }
    }

    fun getOfferings(callback: ReceiveOfferingsCallback) {
        post { callback.onReceived(Offerings(null, emptyMap<String, Offering>())) }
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
