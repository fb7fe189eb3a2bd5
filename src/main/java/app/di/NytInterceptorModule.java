/*
 * Static provider that builds the API header interceptor through NetworkModule. It hands over the
 * connectivity detector, the context, the version name, the user agent, the preferences and the
 * crash reporting helper unchanged. A null result from NetworkModule is rejected with an exception
 * rather than handed on.
 */
package app.di;

import android.content.Context;

import app.logging.ConnectivityDetector;
import app.logging.CrashlyticsHelper;
import app.network.ApiHeaderInterceptor;
import app.session.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NytInterceptorModule implements Factory {

    public static ApiHeaderInterceptor provideNytInterceptor(ConnectivityDetector connectivityDetector, Context context,
            String versionName, String userAgent, PreferenceManager preferences, CrashlyticsHelper crashlyticsHelper) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNytInterceptor(connectivityDetector, context, versionName, userAgent, preferences, crashlyticsHelper));
    }

}
