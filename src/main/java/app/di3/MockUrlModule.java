/*
 * Supplies the mock URL string from the AppConfigModule singleton, and throws on a null result.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MockUrlModule implements Factory {
    public static String provideMockUrl() {
        return Preconditions.checkNotNullFromProvides(AppConfigModule.INSTANCE.provideMockUrl());
    }
}
