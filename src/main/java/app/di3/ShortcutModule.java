/*
 * Static provider of the ShortcutManager that the given ServiceModule builds from a Context. The
 * abstract class just groups this static method for callers.
 */
package app.di3;

import android.content.Context;
import app.shortcuts.ShortcutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ShortcutModule implements Factory {
    /**
     * Delegates to ServiceModule; a null result throws.
     */
    public static ShortcutManager provideShortcut(ServiceModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideShortcut(context));
    }
}
