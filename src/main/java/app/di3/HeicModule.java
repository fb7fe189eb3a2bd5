/*
 * Static provider of the HeicConverter that the given ServiceModule builds from a Context and a
 * FileUtils. A FileUtils can itself be obtained through FileUtilsModule's provider.
 */
package app.di3;

import android.content.Context;
import app.heic.HeicConverter;
import app.logging.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HeicModule implements Factory {
    /**
     * Delegates to ServiceModule; a null result throws.
     */
    public static HeicConverter provideHeicConverter(ServiceModule instance, Context context, FileUtils fileUtils) {
        return Preconditions.checkNotNullFromProvides(instance.provideHeicConverter(context, fileUtils));
    }
}
