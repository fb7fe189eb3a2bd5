/*
 * Stateless factory whose get() boxes the value of SortingFeatureProvider.provide(), passing it
 * through unchanged; create() returns a single shared instance.
 */
package app.sorting;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class SortingFeatureProvider_Component_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SortingFeatureProvider_Component_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SortingFeatureProvider.provide();
    }

    /**
     * The JVM builds this holder class on first access to INSTANCE, so every create() call returns
     * the same object.
     */
    private static final class InstanceHolder {
        private static final SortingFeatureProvider_Component_ProvideFactory INSTANCE = new SortingFeatureProvider_Component_ProvideFactory();
    }
}
