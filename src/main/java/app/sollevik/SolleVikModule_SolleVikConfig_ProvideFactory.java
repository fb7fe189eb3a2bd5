/*
 * Stateless factory whose get() boxes whatever SolleVikModule.provide() returns, passing the value
 * through unchanged; create() hands out one shared instance.
 */
package app.sollevik;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class SolleVikModule_SolleVikConfig_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static SolleVikModule_SolleVikConfig_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SolleVikModule.provide();
    }

    /**
     * The JVM initializes this holder on the first create() call, so every caller gets this one
     * factory.
     */
    private static final class InstanceHolder {
        private static final SolleVikModule_SolleVikConfig_ProvideFactory INSTANCE = new SolleVikModule_SolleVikConfig_ProvideFactory();
    }
}
