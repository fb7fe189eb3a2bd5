/*
 * Static provider of the MessagingUtil that the given ServiceModule builds from a Context, a
 * PreferenceManager and an AnalyticsUtils. AnalyticsModule's provider yields the last of these, so
 * an AnalyticsUtils has to be obtained before this can be called.
 */
package app.di3;

import android.content.Context;
import app.analytics.AnalyticsUtils;
import app.messaging.MessagingUtil;
import app.session.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MessagingModule implements Factory {
    /**
     * Delegates to ServiceModule; a null result throws.
     */
    public static MessagingUtil provideMessagingUtil(ServiceModule instance, Context context, PreferenceManager preferenceManager, AnalyticsUtils analyticsUtils) {
        return Preconditions.checkNotNullFromProvides(instance.provideMessagingUtil(context, preferenceManager, analyticsUtils));
    }
}
