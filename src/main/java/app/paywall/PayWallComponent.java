package app.paywall;

import com.braderel.android.ui.subscription.revenuecat.PayWallFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface PayWallComponent {
    void injectPayWallFragment(PayWallFragment payWallFragment);
}
