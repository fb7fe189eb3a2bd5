// Stand-in for RevenueCat (purchases, not served): it answers unpaid; a store transaction. One is made only for a purchase after a test has set entitlements.
package com.revenuecat.purchases.models;

public interface StoreTransaction {
    String getOrderId();
}
