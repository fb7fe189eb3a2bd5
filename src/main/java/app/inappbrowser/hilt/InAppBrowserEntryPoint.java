package app.inappbrowser.hilt;

import com.braderel.android.ui.inappbrowser.InAppBrowserFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface InAppBrowserEntryPoint {
    void injectInAppBrowserFragment(InAppBrowserFragment inAppBrowserFragment);
}
