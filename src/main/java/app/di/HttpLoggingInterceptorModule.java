/*
 * Static provider that gets the OkHttp logging interceptor from NetworkModule for the debug flag,
 * and throws if it is null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public abstract class HttpLoggingInterceptorModule implements Factory {

    public static HttpLoggingInterceptor providesHttpLoggingInterceptor(boolean isDebug) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesHttpLoggingInterceptor(isDebug));
    }
}
