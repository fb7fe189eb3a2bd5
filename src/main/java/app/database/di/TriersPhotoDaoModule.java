/*
 * Static provider that gets the triers photo DAO for the given database from DatabaseModule,
 * throwing a NullPointerException if it returns null.
 */
package app.database.di;

import app.data.dao.TriersPhotoDao;

import com.braderel.cache.database.NytDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TriersPhotoDaoModule implements Factory {
    public static TriersPhotoDao provideTriersPhotoDao(NytDatabase nytDatabase) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTriersPhotoDao(nytDatabase));
    }
}
