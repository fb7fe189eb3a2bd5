/*
 * Dagger factory for a fixed true value; get and the static provide agree, and create returns the
 * same object on every call.
 */
package app.menu;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class MenuFeatureFlagModule_FeatureFlag_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static MenuFeatureFlagModule_FeatureFlag_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        /**
         * Initialized when InstanceHolder is first touched, which only create does.
         */
        private static final MenuFeatureFlagModule_FeatureFlag_ProvideFactory INSTANCE = new MenuFeatureFlagModule_FeatureFlag_ProvideFactory();
    }
}
