/*
 * Static pass-throughs to platform APIs. They read the ad-services SDK extension version, build
 * WindowInsetsAnimation bounds, animations and AccessibilityEvent objects, and ask ActivityManager
 * for historical process exit reasons. Each method forwards its arguments unchanged.
 */
package app.compat.android;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class AndroidApiCompat {

    public static int getAdServicesVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    public static WindowInsetsAnimation.Bounds createBounds(
            Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createInsetsAnimation(
            int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static AccessibilityEvent createAccessibilityEvent(int eventType) {
        return new AccessibilityEvent(eventType);
    }

    public static List getHistoricalExitReasons(ActivityManager manager) {
        // Passing pid 0 and a maximum of 0 asks for records from any process, with no limit on how
        // many come back.
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void noOp() {
    }

    public static List getHistoricalExitReasonsForProcess(ActivityManager manager, String processName) {
        // The string goes in as the package-name argument; pid 0 leaves the process unfiltered and
        // at most 10 records are returned.
        return manager
                .getHistoricalProcessExitReasons(processName, 0, 10);
    }
}
