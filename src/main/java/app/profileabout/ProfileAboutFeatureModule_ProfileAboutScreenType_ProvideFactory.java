/*
 * Provides true through Dagger's Factory interface; get() wraps the static provide() in a Boolean,
 * and create() always returns the same instance from a nested holder.
 */
package app.profileabout;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class ProfileAboutFeatureModule_ProfileAboutScreenType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ProfileAboutFeatureModule_ProfileAboutScreenType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Static, so callers can take the value without an instance or boxing.
     */
    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        private static final ProfileAboutFeatureModule_ProfileAboutScreenType_ProvideFactory INSTANCE = new ProfileAboutFeatureModule_ProfileAboutScreenType_ProvideFactory();
    }
}
