/*
 * Feeds Dagger a Boolean from FeatureFlags.provide: the static provide delegates to it, get boxes
 * the result, and create returns one lazily built shared factory.
 */
package app.injection;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class MainFeatureFlags_Component_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Calls through on each get, with no caching.
        return provide();
    }

    public static MainFeatureFlags_Component_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return FeatureFlags.provide();
    }

    private static final class InstanceHolder {
        private static final MainFeatureFlags_Component_ProvideFactory INSTANCE = new MainFeatureFlags_Component_ProvideFactory();
    }
}
