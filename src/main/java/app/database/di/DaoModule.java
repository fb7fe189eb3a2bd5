/*
 * Static provider that gets the generic DAO for the given database from DatabaseModule, throwing a
 * NullPointerException if it returns null.
 */
package app.database.di;

import app.data.dao.GenericDao;

import com.braderel.cache.database.NytDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DaoModule implements Factory {
    public static GenericDao provideDao(NytDatabase nytDatabase) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDao(nytDatabase));
    }
}
