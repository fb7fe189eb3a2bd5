// Stand-in for RevenueCat (purchases, not served): it answers unpaid; a subscription period.
package com.revenuecat.purchases.models;

public final class Period {

    public enum Unit {
        DAY, WEEK, MONTH, YEAR, UNKNOWN
    }

    private final int value;
    private final Unit unit;

    public Period(int value, Unit unit) {
        this.value = value;
        this.unit = unit;
    }

    public int getValue() {
        return value;
    }

    public Unit getUnit() {
        return unit;
    }
}
