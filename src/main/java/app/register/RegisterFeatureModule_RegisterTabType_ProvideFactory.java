/*
 * Dagger factory for a Boolean binding whose value is always true; create() returns one shared
 * instance, and get() boxes the static provide() result.
 */
package app.register;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class RegisterFeatureModule_RegisterTabType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static RegisterFeatureModule_RegisterTabType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    /**
     * The nested holder defers building INSTANCE until create() first runs.
     */
    private static final class InstanceHolder {
        private static final RegisterFeatureModule_RegisterTabType_ProvideFactory INSTANCE = new RegisterFeatureModule_RegisterTabType_ProvideFactory();
    }
}
