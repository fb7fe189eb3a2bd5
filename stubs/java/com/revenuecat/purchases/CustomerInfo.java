// Stand-in for RevenueCat (purchases, not served): it answers unpaid; a customer's entitlements.
package com.revenuecat.purchases;

public final class CustomerInfo {

    private final EntitlementInfos entitlements;

    public CustomerInfo(EntitlementInfos entitlements) {
        this.entitlements = entitlements;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }
}
