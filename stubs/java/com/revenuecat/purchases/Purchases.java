// Stand-in for RevenueCat (purchases, not served): it answers unpaid; no entitlement is active and every purchase is refused, unless a test sets entitlements itself.
// Only then does a purchase complete, with the test's entitlements active.
package com.revenuecat.purchases;

import android.os.Handler;
import android.os.Looper;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreTransaction;
import java.util.Collections;
import java.util.Map;

public final class Purchases {

    /** Public so that Kotlin reads it as Purchases.sharedInstance, as on the SDK; null until configure. */
    public static volatile Purchases sharedInstance;
    private static Map<String, EntitlementInfo> testEntitlements = Collections.emptyMap();

    private final PurchasesConfiguration configuration;

    private Purchases(PurchasesConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized Purchases configure(PurchasesConfiguration configuration) {
        sharedInstance = new Purchases(configuration);
        return sharedInstance;
    }

    public static synchronized Purchases getSharedInstance() {
        if (sharedInstance == null) {
            throw new IllegalStateException("Purchases has not been configured");
        }
        return sharedInstance;
    }

    public static synchronized boolean isConfigured() {
        return sharedInstance != null;
    }

    /** For tests only: the entitlements every later CustomerInfo reports as active. */
    public static synchronized void setActiveEntitlementsForTesting(Map<String, EntitlementInfo> active) {
        testEntitlements = active == null ? Collections.<String, EntitlementInfo>emptyMap() : active;
    }

    private static synchronized CustomerInfo currentCustomerInfo() {
        return new CustomerInfo(new EntitlementInfos(testEntitlements));
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        CustomerInfo info = currentCustomerInfo();
        post(() -> callback.onReceived(info));
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        post(() -> callback.onReceived(new Offerings(null, Collections.<String, Offering>emptyMap())));
    }

    public void purchase(PurchaseParams params, PurchaseCallback callback) {
        CustomerInfo info = currentCustomerInfo();
        if (info.getEntitlements().getActive().isEmpty()) {
            post(() -> callback.onError(new PurchasesError(PurchasesErrorCode.PurchaseNotAllowedError,
                    "Purchases are not available in this build"), false));
        } else {
            StoreTransaction transaction = () -> "test-transaction";
            post(() -> callback.onCompleted(transaction, info));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
