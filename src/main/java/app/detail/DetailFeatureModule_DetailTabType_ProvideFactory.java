/*
 * Dagger factory for a constant Boolean binding: get and the static provide both yield true, and
 * create returns one shared instance.
 */
package app.detail;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class DetailFeatureModule_DetailTabType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static DetailFeatureModule_DetailTabType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    /**
     * Class initialization builds the instance once, on the first create call.
     */
    private static final class InstanceHolder {
        private static final DetailFeatureModule_DetailTabType_ProvideFactory INSTANCE = new DetailFeatureModule_DetailTabType_ProvideFactory();
    }
}
