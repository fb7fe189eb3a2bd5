/*
 * Supplies the constant true to Dagger as a Boolean; get() only boxes the result of provide(),
 * which callers may also call statically.
 */
package app.reportabuse;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class ReportAbuseFeatureModule_ReportAbuseScreen_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ReportAbuseFeatureModule_ReportAbuseScreen_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    /**
     * Holder idiom: the single factory is created when create() first loads this class.
     */
    private static final class InstanceHolder {
        private static final ReportAbuseFeatureModule_ReportAbuseScreen_ProvideFactory INSTANCE = new ReportAbuseFeatureModule_ReportAbuseScreen_ProvideFactory();
    }
}
