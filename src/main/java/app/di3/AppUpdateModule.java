/*
 * Static provider of the AppUpdateManager2 that the given ServiceModule builds from a Context. The
 * result exposes update progress as a StateFlow and needs an Activity for each check.
 */
package app.di3;

import android.content.Context;
import app.download.state.AppUpdateManager2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppUpdateModule implements Factory {
    /**
     * Delegates to ServiceModule; a null result throws.
     */
    public static AppUpdateManager2 provideAppUpdateManager(ServiceModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateManager(context));
    }
}
