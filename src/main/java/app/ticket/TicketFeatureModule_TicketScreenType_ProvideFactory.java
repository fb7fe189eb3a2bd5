/*
 * Stateless factory that provides the constant true: get() boxes provide(), and create() hands
 * every caller the same instance.
 */
package app.ticket;

import dagger.internal.Factory;

/**
 * Key of the view model in the activity's view-model map: always present.
 */
public final class TicketFeatureModule_TicketScreenType_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static TicketFeatureModule_TicketScreenType_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return true;
    }

    /**
     * The JVM builds this holder class once, on first access to INSTANCE, so create() always
     * returns this factory.
     */
    private static final class InstanceHolder {
        private static final TicketFeatureModule_TicketScreenType_ProvideFactory INSTANCE = new TicketFeatureModule_TicketScreenType_ProvideFactory();
    }
}
