// Stand-in for RevenueCat (purchases, not served): it answers unpaid; a store transaction. None is ever made here.
package com.revenuecat.purchases.models;

public interface StoreTransaction {
    String getOrderId();
}
