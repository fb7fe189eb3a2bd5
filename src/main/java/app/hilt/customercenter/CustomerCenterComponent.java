package app.hilt.customercenter;

import com.braderel.android.ui.subscription.customercenter.CustomerCenterFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface CustomerCenterComponent {
    void injectCustomerCenterFragment(CustomerCenterFragment customerCenterFragment);
}
