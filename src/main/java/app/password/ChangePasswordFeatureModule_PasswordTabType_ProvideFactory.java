/*
 * Dagger Factory that yields true: get() wraps the static provide() result in a Boolean, and
 * create() reuses one instance kept in a nested holder class.
 */
package app.password;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class ChangePasswordFeatureModule_PasswordTabType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static ChangePasswordFeatureModule_PasswordTabType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    /**
     * Loaded only when create() first touches it, so the single instance is built lazily and once.
     */
    private static final class InstanceHolder {
        private static final ChangePasswordFeatureModule_PasswordTabType_ProvideFactory INSTANCE = new ChangePasswordFeatureModule_PasswordTabType_ProvideFactory();
    }
}
