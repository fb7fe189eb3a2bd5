/*
 * Provides true as a Dagger Factory; the static provide() can be called directly, while get()
 * serves the same value boxed for injection.
 */
package app.pelvirel;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class PelviRelFeatureModule_PelviRelTabType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static PelviRelFeatureModule_PelviRelTabType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holds no state, so repeated calls always yield true.
     */
    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        private static final PelviRelFeatureModule_PelviRelTabType_ProvideFactory INSTANCE = new PelviRelFeatureModule_PelviRelTabType_ProvideFactory();
    }
}
