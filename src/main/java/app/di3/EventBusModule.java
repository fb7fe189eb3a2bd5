/*
 * Static provider of the EventBus that the given ServiceModule creates. PremiumModule takes this
 * type as one of its inputs.
 */
package app.di3;

import app.notifications3.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EventBusModule implements Factory {
    /**
     * Delegates to ServiceModule; a null result throws.
     */
    public static EventBus provideEventBus(ServiceModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEventBus());
    }
}
