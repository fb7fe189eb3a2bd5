/*
 * Writes the given version name straight into the fragment's versionName field; null is stored as
 * given.
 */
package app.inappbrowser.hilt;

import com.braderel.android.ui.inappbrowser.InAppBrowserFragment;

public abstract class InAppBrowserFragmentInjector {
    public static void injectVersionName(final InAppBrowserFragment inAppBrowserFragment, String versionName) {
        inAppBrowserFragment.versionName = versionName;
    }
}
