/*
 * Static provider of the FileUtils that the given ServiceModule builds from a Context.
 * HeicModule's provider takes the same type as an input.
 */
package app.di3;

import android.content.Context;
import app.logging.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FileUtilsModule implements Factory {
    /**
     * Delegates to ServiceModule; a null result throws.
     */
    public static FileUtils provideFileUtils(ServiceModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideFileUtils(context));
    }
}
