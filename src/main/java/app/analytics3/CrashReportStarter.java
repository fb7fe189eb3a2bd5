/*
 * Registers callbacks for the crash, error and ANR report features with the feature manager, but
 * only when automatic app-event logging is enabled.
 */
package app.analytics3;

import com.facebook.T_2;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FeatureManager$Feature;

public abstract class CrashReportStarter {
    public static final void start() {
        if (!T_2.getAutoLogAppEventsEnabled()) {
            return;
        }
        FeatureManager featureManager = FeatureManager.INSTANCE;
        // Each feature gets its own callback object, told apart only by the integer passed to its
        // constructor.
        FeatureManager.checkFeature(FeatureManager$Feature.CrashReport, new com.vungle.ads.internal.util.a_2(16));
        FeatureManager.checkFeature(FeatureManager$Feature.ErrorReport, new com.vungle.ads.internal.util.a_2(17));
        FeatureManager.checkFeature(FeatureManager$Feature.AnrReport, new com.vungle.ads.internal.util.a_2(18));
    }
}
