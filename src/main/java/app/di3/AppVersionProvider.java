/*
 * Supplies the version name from the AppConfigModule singleton, and throws if that call returns
 * null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppVersionProvider implements Factory {
    public static String provideVersionName() {
        return Preconditions.checkNotNullFromProvides(AppConfigModule.INSTANCE.provideVersionName());
    }
}
