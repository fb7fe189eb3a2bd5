// Stand-in for RevenueCat (purchases, not served): it answers unpaid; the configuration handed to Purchases.configure.
package com.revenuecat.purchases;

import android.content.Context;

public class PurchasesConfiguration {

    private final String apiKey;
    private final String appUserID;

    PurchasesConfiguration(Builder builder) {
        this.apiKey = builder.apiKey;
        this.appUserID = builder.appUserID;
    }

    public static class Builder {
        private final String apiKey;
        private String appUserID;

        /**
         * This stub drops the context, which RevenueCat's own configuration keeps.
         */
        public Builder(Context context, String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder appUserID(String appUserID) {
            this.appUserID = appUserID;
            return this;
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration(this);
        }
    }
}
