// Stand-in for RevenueCat (purchases, not served): it answers unpaid; the set of a customer's entitlements.
package com.revenuecat.purchases;

import java.util.Map;

public final class EntitlementInfos {

    private final Map<String, EntitlementInfo> active;

    public EntitlementInfos(Map<String, EntitlementInfo> active) {
        this.active = active;
    }

    public Map<String, EntitlementInfo> getActive() {
        return active;
    }
}
