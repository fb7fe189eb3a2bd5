/*
 * Supplies Dagger a Boolean computed by HistoryFeatureProvider.provide: get boxes the static
 * provide's result, and create returns one lazily built factory, since the holder class loads only
 * when create first touches it.
 */
package app.history;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class HistoryFeatureProvider_Component_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static HistoryFeatureProvider_Component_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return HistoryFeatureProvider.provide();
    }

    private static final class InstanceHolder {
        private static final HistoryFeatureProvider_Component_ProvideFactory INSTANCE = new HistoryFeatureProvider_Component_ProvideFactory();
    }
}
