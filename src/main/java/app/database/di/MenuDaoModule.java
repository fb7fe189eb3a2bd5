/*
 * Static provider that gets the menu DAO for the given database from DatabaseModule, throwing a
 * NullPointerException if it returns null.
 */
package app.database.di;

import app.data.dao.MenuDao;

import com.braderel.cache.database.NytDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MenuDaoModule implements Factory {
    public static MenuDao provideMenuDao(NytDatabase nytDatabase) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideMenuDao(nytDatabase));
    }
}
