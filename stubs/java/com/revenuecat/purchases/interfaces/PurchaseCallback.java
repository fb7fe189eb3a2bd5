// Stand-in for RevenueCat (purchases, not served): it answers unpaid; the purchase callback; here it always ends in onError.
package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

public interface PurchaseCallback {
    void onCompleted(Object storeTransaction, CustomerInfo customerInfo);

    void onError(PurchasesError error, boolean userCancelled);
}
