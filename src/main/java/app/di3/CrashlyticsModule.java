/*
 * Static provider of the CrashlyticsHelper, taken from the given ServiceModule with no further
 * inputs. The class is abstract and holds only this method.
 */
package app.di3;

import app.logging.CrashlyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CrashlyticsModule implements Factory {
    /**
     * Delegates to ServiceModule; a null result throws.
     */
    public static CrashlyticsHelper provideCrashlyticsHelper(ServiceModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsHelper());
    }
}
