/*
 * Dagger Factory whose value comes from PayWallFeatureToggle.provide(); get() boxes it, and
 * create() returns one shared instance.
 */
package app.paywall;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class PayWallFeatureToggle_Component_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static PayWallFeatureToggle_Component_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Delegates on each call without caching, so get() reflects whatever
     * PayWallFeatureToggle.provide() returns at that moment.
     */
    public static boolean provide() {
        return PayWallFeatureToggle.provide();
    }

    private static final class InstanceHolder {
        private static final PayWallFeatureToggle_Component_ProvideFactory INSTANCE = new PayWallFeatureToggle_Component_ProvideFactory();
    }
}
