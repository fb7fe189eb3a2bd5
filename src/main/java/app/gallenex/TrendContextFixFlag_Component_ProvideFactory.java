/*
 * Hands Dagger a Boolean taken from TrendContextFixFlag.provide: the static provide delegates to
 * it, get boxes the result on each call, and create returns a single shared factory.
 */
package app.gallenex;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class TrendContextFixFlag_Component_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Asks again on every call rather than caching the value.
        return provide();
    }

    public static TrendContextFixFlag_Component_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TrendContextFixFlag.provide();
    }

    private static final class InstanceHolder {
        private static final TrendContextFixFlag_Component_ProvideFactory INSTANCE = new TrendContextFixFlag_Component_ProvideFactory();
    }
}
