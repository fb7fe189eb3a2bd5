/*
 * Static provider that builds the base-URL interceptor through NetworkModule from preferences and
 * a default base URL string, and throws if NetworkModule returns null.
 */
package app.di;

import app.network.BaseUrlInterceptor;
import app.session.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HostSelectionInterceptorModule implements Factory {

    public static BaseUrlInterceptor provideHostSelectionInterceptor(PreferenceManager preferences, String baseUrl) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHostSelectionInterceptor(preferences, baseUrl));
    }

}
