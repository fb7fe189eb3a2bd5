/*
 * Static provider of AnalyticsUtils, built by the given ServiceModule from a Context. The abstract
 * class only groups this method, so callers invoke it statically.
 */
package app.di3;

import android.content.Context;
import app.analytics.AnalyticsUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsModule implements Factory {
    /**
     * Delegates to ServiceModule; a null result throws.
     */
    public static AnalyticsUtils provideAnalytics(ServiceModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(context));
    }
}
