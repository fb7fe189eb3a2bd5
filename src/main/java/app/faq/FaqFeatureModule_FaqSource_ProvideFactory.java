/*
 * Dagger factory for a fixed Boolean: provide returns true with no inputs, get boxes it, and
 * create returns one shared instance.
 */
package app.faq;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class FaqFeatureModule_FaqSource_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static FaqFeatureModule_FaqSource_ProvideFactory create() {
        // The holder class defers building the instance until this first call.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        private static final FaqFeatureModule_FaqSource_ProvideFactory INSTANCE = new FaqFeatureModule_FaqSource_ProvideFactory();
    }
}
