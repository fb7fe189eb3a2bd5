// Stand-in for RevenueCat's Kotlin listener conversions (purchases, not served): it answers unpaid. purchaseWith ends
// as Purchases.purchase does (onError unless a test has set entitlements); logInWith keeps no user and answers with the current (unpaid) customer info.
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.StoreTransaction

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (purchase: StoreTransaction?, customerInfo: CustomerInfo) -> Unit,
) {
    purchase(purchaseParams, object : PurchaseCallback {
        override fun onCompleted(storeTransaction: Any?, customerInfo: CustomerInfo) =
            onSuccess(storeTransaction as StoreTransaction?, customerInfo)

        override fun onError(error: PurchasesError, userCancelled: Boolean) = onError(error, userCancelled)
    })
}

fun Purchases.logInWith(
    appUserID: String,
    onError: (error: PurchasesError) -> Unit,
    onSuccess: (customerInfo: CustomerInfo, created: Boolean) -> Unit,
) {
    getCustomerInfo(object : ReceiveCustomerInfoCallback {
        override fun onReceived(customerInfo: CustomerInfo) = onSuccess(customerInfo, false)

        override fun onError(error: PurchasesError) = onError(error)
    })
}
