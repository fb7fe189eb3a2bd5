/*
 * Stateless factory that gives the dependency graph the Boolean true: get() boxes provide(), and
 * create() returns one shared instance.
 */
package app.socialmedia;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class FeatureToggleModule_FeatureToggle_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static FeatureToggleModule_FeatureToggle_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    /**
     * The JVM initializes this holder once, on the first create() call, so all callers share one
     * factory.
     */
    private static final class InstanceHolder {
        private static final FeatureToggleModule_FeatureToggle_ProvideFactory INSTANCE = new FeatureToggleModule_FeatureToggle_ProvideFactory();
    }
}
