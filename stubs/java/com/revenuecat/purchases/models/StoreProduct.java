// Stand-in for RevenueCat (purchases, not served): it answers unpaid; a store product with its price and period.
package com.revenuecat.purchases.models;

public interface StoreProduct {
    String getId();

    Price getPrice();

    Period getPeriod();
}
