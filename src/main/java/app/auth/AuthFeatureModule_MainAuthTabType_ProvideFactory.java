/*
 * A Dagger factory for a Boolean binding fixed at true. get wraps the static provide(), and create
 * always returns the single shared instance.
 */
package app.auth;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class AuthFeatureModule_MainAuthTabType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static AuthFeatureModule_MainAuthTabType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    /**
     * Holder idiom: the nested class is initialized, and INSTANCE built, only when create() first
     * touches it.
     */
    private static final class InstanceHolder {
        private static final AuthFeatureModule_MainAuthTabType_ProvideFactory INSTANCE = new AuthFeatureModule_MainAuthTabType_ProvideFactory();
    }
}
