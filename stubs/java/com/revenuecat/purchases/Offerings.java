// Stand-in for RevenueCat (purchases, not served): it answers unpaid; the store's offerings (the stand-in has none).
package com.revenuecat.purchases;

import java.util.Map;

public final class Offerings {

    private final Offering current;
    private final Map<String, Offering> all;

    public Offerings(Offering current, Map<String, Offering> all) {
        this.current = current;
        this.all = all;
    }

    public Offering getCurrent() {
        return current;
    }

    public Map<String, Offering> getAll() {
        return all;
    }
}
