/*
 * Constant Boolean binding for Dagger: provide always yields true, get boxes it to Boolean.TRUE,
 * and create returns a shared instance.
 */
package app.imadeitall;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class IMadeItAllFeatureModule_IMadeItAllTab_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static IMadeItAllFeatureModule_IMadeItAllTab_ProvideFactory create() {
        // No new factory is made here; the one in InstanceHolder is returned.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        private static final IMadeItAllFeatureModule_IMadeItAllTab_ProvideFactory INSTANCE = new IMadeItAllFeatureModule_IMadeItAllTab_ProvideFactory();
    }
}
