/*
 * Dagger Factory with a constant true result: get() boxes provide(), and create() returns one
 * instance built when InstanceHolder is first loaded.
 */
package app.profilerecipebooks;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class ProfilePelviRelFeatureModule_ProfilePelviRelScreen_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ProfilePelviRelFeatureModule_ProfilePelviRelScreen_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Takes no inputs and holds no state, so every call, direct or through get(), returns true.
     */
    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        private static final ProfilePelviRelFeatureModule_ProfilePelviRelScreen_ProvideFactory INSTANCE = new ProfilePelviRelFeatureModule_ProfilePelviRelScreen_ProvideFactory();
    }
}
