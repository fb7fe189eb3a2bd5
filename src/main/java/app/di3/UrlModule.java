/*
 * Supplies the base URL string from the AppConfigModule singleton. A null result is rejected with
 * an exception.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UrlModule implements Factory {
    public static String provideBaseUrl() {
        return Preconditions.checkNotNullFromProvides(AppConfigModule.INSTANCE.provideBaseUrl());
    }
}
