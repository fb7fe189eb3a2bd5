/*
 * Static provider of the DateFormatter that the given ServiceModule builds from a
 * PreferenceManager. The abstract class only groups this one static method.
 */
package app.di3;

import app.dateformat.DateFormatter;
import app.session.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DateFormatterModule implements Factory {
    /**
     * Delegates to ServiceModule; a null result throws.
     */
    public static DateFormatter provideDateFormatter(ServiceModule instance, PreferenceManager preferenceManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideDateFormatter(preferenceManager));
    }
}
