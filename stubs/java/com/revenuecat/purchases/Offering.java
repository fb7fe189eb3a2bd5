// Stand-in for RevenueCat (purchases, not served): it answers unpaid; one offering and its packages.
package com.revenuecat.purchases;

import java.util.List;

public final class Offering {

    private final String identifier;
    private final List<Package> availablePackages;

    public Offering(String identifier, List<Package> availablePackages) {
        this.identifier = identifier;
        this.availablePackages = availablePackages;
    }

    public String getIdentifier() {
        return identifier;
    }

    public List<Package> getAvailablePackages() {
        return availablePackages;
    }
}
