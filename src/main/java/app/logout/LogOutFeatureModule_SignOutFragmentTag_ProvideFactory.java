/*
 * Dagger factory yielding true: the static provide holds the constant, and get wraps it as a
 * Boolean for callers that need the object type.
 */
package app.logout;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class LogOutFeatureModule_SignOutFragmentTag_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static LogOutFeatureModule_SignOutFragmentTag_ProvideFactory create() {
        // The single instance comes from the holder class, so it is created only on first use.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        private static final LogOutFeatureModule_SignOutFragmentTag_ProvideFactory INSTANCE = new LogOutFeatureModule_SignOutFragmentTag_ProvideFactory();
    }
}
