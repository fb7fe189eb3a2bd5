// Stand-in for RevenueCat (purchases, not served): it answers unpaid; one entitlement with the product that grants it.
package com.revenuecat.purchases;

public final class EntitlementInfo {

    private final String identifier;
    private final String productIdentifier;
    private final String productPlanIdentifier;

    public EntitlementInfo(String identifier, String productIdentifier, String productPlanIdentifier) {
        this.identifier = identifier;
        this.productIdentifier = productIdentifier;
        this.productPlanIdentifier = productPlanIdentifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getProductIdentifier() {
        return productIdentifier;
    }

    public String getProductPlanIdentifier() {
        return productPlanIdentifier;
    }
}
