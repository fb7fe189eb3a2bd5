/*
 * Static helpers. One builds a DelegateLastClassLoader over dexPath with the given parent. Two
 * mark an activity to appear above the lock screen through setShowWhenLocked. noOp does nothing.
 */
package app.ads.rendering;

import android.app.Activity;

import com.inmobi.ads.rendering.InMobiAdActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityLockScreenHelper {
    public static DelegateLastClassLoader createClassLoader(
            ClassLoader parent, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void noOp() {}

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void showAdOverLockScreen(InMobiAdActivity activity) {
        activity.setShowWhenLocked(true);
    }
}
