/*
 * Dagger Factory returning true: provide() holds the constant, get() boxes it for injection, and
 * create() hands out a single shared instance.
 */
package app.readytostart;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class ReadyToStartFeatureModule_ReadyToStartTabType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * The nested holder defers building the instance until the first call, and every later call
     * gets that same object.
     */
    public static ReadyToStartFeatureModule_ReadyToStartTabType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        private static final ReadyToStartFeatureModule_ReadyToStartTabType_ProvideFactory INSTANCE = new ReadyToStartFeatureModule_ReadyToStartTabType_ProvideFactory();
    }
}
