/*
 * Dagger factory whose value is whatever LoginFeatureProvider.provide() returns; get boxes that
 * result, and create returns one shared instance.
 */
package app.login;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class LoginFeatureProvider_Component_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static LoginFeatureProvider_Component_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        // Nothing is cached here, so each call asks LoginFeatureProvider again.
        return LoginFeatureProvider.provide();
    }

    private static final class InstanceHolder {
        private static final LoginFeatureProvider_Component_ProvideFactory INSTANCE = new LoginFeatureProvider_Component_ProvideFactory();
    }
}
