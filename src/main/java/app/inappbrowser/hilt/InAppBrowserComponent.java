package app.inappbrowser.hilt;

import com.braderel.android.ui.inappbrowser.InAppBrowserBottomSheet;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface InAppBrowserComponent {
    void injectInAppBrowserBottomSheet(InAppBrowserBottomSheet inAppBrowserBottomSheet);
}
