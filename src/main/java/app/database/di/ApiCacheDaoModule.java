/*
 * Static provider that gets the API cache DAO for the given database from DatabaseModule and
 * throws a NullPointerException if it returns null.
 */
package app.database.di;

import app.data.dao.ApiCacheDao;

import com.braderel.cache.database.NytDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApiCacheDaoModule implements Factory {
    public static ApiCacheDao provideApiCacheDao(NytDatabase nytDatabase) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideApiCacheDao(nytDatabase));
    }
}
