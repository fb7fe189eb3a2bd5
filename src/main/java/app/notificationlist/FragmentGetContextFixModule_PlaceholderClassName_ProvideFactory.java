/*
 * Supplies true to Dagger; the static provide can be called without an instance, while get serves
 * callers that hold the factory.
 */
package app.notificationlist;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class FragmentGetContextFixModule_PlaceholderClassName_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static FragmentGetContextFixModule_PlaceholderClassName_ProvideFactory create() {
        // Returns the same object every time; InstanceHolder creates it the first time this method
        // runs.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    private static final class InstanceHolder {
        private static final FragmentGetContextFixModule_PlaceholderClassName_ProvideFactory INSTANCE = new FragmentGetContextFixModule_PlaceholderClassName_ProvideFactory();
    }
}
