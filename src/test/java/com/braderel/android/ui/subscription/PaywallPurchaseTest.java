package com.braderel.android.ui.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The paywall's purchase goes through the billing stand-in, configured as the app configures it:
 * the purchase is refused and no entitlement becomes active, unless the test sets one itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaywallPurchaseTest {

    @After
    public void tearDown() {
        Purchases.setActiveEntitlementsForTesting(null);
    }

    @Test
    public void purchaseIsRefusedAndNothingIsActive() {
        Purchases.configure(new PurchasesConfiguration.Builder(ApplicationProvider.getApplicationContext(), "key").build());
        Purchases purchases = Purchases.getSharedInstance();
        AtomicReference<PurchasesError> refused = new AtomicReference<>();
        AtomicReference<CustomerInfo> bought = new AtomicReference<>();
        PurchaseParams params = new PurchaseParams.Builder(null, new Package("monthly", null)).build();
        purchases.purchase(params, new PurchaseCallback() {
            @Override
            public void onCompleted(Object storeTransaction, CustomerInfo customerInfo) {
                bought.set(customerInfo);
            }

            @Override
            public void onError(PurchasesError error, boolean userCancelled) {
                refused.set(error);
            }
        });
        AtomicReference<CustomerInfo> info = new AtomicReference<>();
        purchases.getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {
                info.set(customerInfo);
            }

            @Override
            public void onError(PurchasesError error) {
            }
        });
        ShadowLooper.idleMainLooper();

        assertNull(bought.get());
        assertEquals(PurchasesErrorCode.PurchaseNotAllowedError, refused.get().getCode());
        assertTrue(info.get().getEntitlements().getActive().isEmpty());
    }

    @Test
    public void onlyTheTestsOwnCallSetsAPaidState() {
        Purchases.configure(new PurchasesConfiguration.Builder(ApplicationProvider.getApplicationContext(), "key").build());
        Purchases.setActiveEntitlementsForTesting(Collections.singletonMap("premium", new EntitlementInfo("premium", "monthly", null)));
        AtomicReference<CustomerInfo> info = new AtomicReference<>();
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {
                info.set(customerInfo);
            }

            @Override
            public void onError(PurchasesError error) {
            }
        });
        ShadowLooper.idleMainLooper();

        assertFalse(info.get().getEntitlements().getActive().isEmpty());
    }
}
