/*
 * Static provider that gets the database for a context from DatabaseModule, throwing a
 * NullPointerException if the result is null.
 */
package app.database.di;

import android.content.Context;

import com.braderel.cache.database.NytDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppDatabaseModule implements Factory {
    public static NytDatabase provideAppDatabase(Context context) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context));
    }
}
