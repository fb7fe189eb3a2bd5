/*
 * Dagger factory for a Boolean binding whose value comes from AlwaysEnabledProvider.provide();
 * create() hands out one shared instance, and get() boxes that static result.
 */
package app.recipedetail;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class AlwaysEnabledProvider_Component_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static AlwaysEnabledProvider_Component_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AlwaysEnabledProvider.provide();
    }

    /**
     * Holder idiom: the JVM builds INSTANCE only when create() first touches this nested class.
     */
    private static final class InstanceHolder {
        private static final AlwaysEnabledProvider_Component_ProvideFactory INSTANCE = new AlwaysEnabledProvider_Component_ProvideFactory();
    }
}
