/*
 * Static provider that builds the logging interceptor through NetworkModule from the crash
 * reporting helper it is handed, and throws if NetworkModule returns null.
 */
package app.di;

import app.logging.CrashlyticsHelper;
import app.network.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CrashlyticsInterceptorModule implements Factory {

    public static LoggingInterceptor provideCrashlyticsLogInterceptor(CrashlyticsHelper crashlyticsHelper) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCrashlyticsLogInterceptor(crashlyticsHelper));
    }
}
