/*
 * Turns the version name into a user-agent string through the AppConfigModule singleton. A null
 * result throws.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UserAgentModule implements Factory {
    public static String provideUserAgent(String versionName) {
        return Preconditions.checkNotNullFromProvides(AppConfigModule.INSTANCE.provideUserAgent(versionName));
    }
}
