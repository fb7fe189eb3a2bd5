/*
 * Writes the given version name straight into the bottom sheet's versionName field, with no check.
 */
package app.inappbrowser.hilt;

import com.braderel.android.ui.inappbrowser.InAppBrowserBottomSheet;

public abstract class InAppBrowserBottomSheetInjector {
    public static void injectVersionName(final InAppBrowserBottomSheet inAppBrowserBottomSheet, String versionName) {
        inAppBrowserBottomSheet.versionName = versionName;
    }
}
