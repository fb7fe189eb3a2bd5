// Stand-in for RevenueCat (purchases, not served): it answers unpaid; what a purchase is for.
package com.revenuecat.purchases;

import android.app.Activity;
import java.util.Objects;

public final class PurchaseParams {

    private final Activity activity;
    private final Package packageToPurchase;

    private PurchaseParams(Builder builder) {
        this.activity = builder.activity;
        this.packageToPurchase = builder.packageToPurchase;
    }

    public Package getPackageToPurchase() {
        return packageToPurchase;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PurchaseParams)) {
            return false;
        }
        PurchaseParams that = (PurchaseParams) other;
        return activity == that.activity && packageToPurchase == that.packageToPurchase;
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(activity), System.identityHashCode(packageToPurchase));
    }

    public static final class Builder {
        private final Activity activity;
        private final Package packageToPurchase;

        /**
         * Takes only the activity and package; RevenueCat's builder also has options, such as a
         * product to replace, that this stub lacks.
         */
        public Builder(Activity activity, Package packageToPurchase) {
            this.activity = activity;
            this.packageToPurchase = packageToPurchase;
        }

        public PurchaseParams build() {
            return new PurchaseParams(this);
        }
    }
}
