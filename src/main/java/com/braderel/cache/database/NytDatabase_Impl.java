/*
 * Implements NytDatabase for Room. It supplies the open delegate, an invalidation tracker over six
 * tables, the type converters each DAO needs and empty auto-migration sets. It builds each DAO
 * lazily with one shared pattern: a volatile field read without a lock, then a second check under
 * the database's monitor, so that one implementation object is made per DAO.
 */
package com.braderel.cache.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import app.data.dao.ApiCacheDao;
import app.data.dao.ApiCacheDaoImpl;
import app.data.dao.GenericDao;
import app.data.dao.MenuDao;
import app.data.dao.MenuDaoImpl;
import app.data.dao.RecentSearchDaoImpl;
import app.data.dao.TriersPhotoDao;
import app.data.dao.TrierPhotoDaoImpl;
import app.database.NytDatabaseDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NytDatabase_Impl extends NytDatabase {
    /**
     * Each DAO field is volatile, so a thread reading outside the lock sees a fully built object
     * once another thread has set it.
     */
    private volatile MenuDao _menuDao;

    private volatile TriersPhotoDao _triersPhotoDao;

    private volatile ApiCacheDao _apiCacheDao;

    private volatile GenericDao _genericDao;

    @Override
    @NonNull
    protected RoomOpenDelegate createOpenDelegate() {
        return new NytDatabaseDelegate(this);
    }

    /**
     * The open delegate lives outside this class, so it reaches the protected tracker set-up
     * through here.
     */
    public void initInvalidationTracker(@NonNull SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps are empty and the tracker watches
        // only the tables listed.
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Change notifications are keyed on these table names. A table missing here would not
        // signal observers when it is written.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentSearch", "history_post_items", "triers_photo", "menu_items", "blocked_users", "api_cache");
    }

    @Override
    public void clearAllTables() {
        // false tells Room there are no foreign keys to handle while clearing. The six tables
        // emptied match the ones the tracker watches.
        super.performClear(false, "RecentSearch", "history_post_items", "triers_photo", "menu_items", "blocked_users", "api_cache");
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Keyed by DAO interface, each value lists the converter classes that DAO's implementation
        // needs. GenericDao's converters come from RecentSearchDaoImpl, which is the class that
        // nytDao builds.
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(MenuDao.class, MenuDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TriersPhotoDao.class, TrierPhotoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ApiCacheDao.class, ApiCacheDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(GenericDao.class, RecentSearchDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        // No auto-migration specs are declared, so Room gets an empty set here and an empty list
        // below.
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public MenuDao menuDao() {
        // Fast path: after the first creation, the DAO is returned without taking the lock.
        if (_menuDao != null) {
            return _menuDao;
        } else {
            synchronized(this) {
                // This is checked again under the lock because another thread may have set the
                // field between the first check and entering synchronized. Without the second
                // check, two instances could be built.
                if (_menuDao == null) {
                    _menuDao = new MenuDaoImpl(this);
                }
                return _menuDao;
            }
        }
    }

    @Override
    public TriersPhotoDao triersPhotoDao() {
        if (_triersPhotoDao != null) {
            return _triersPhotoDao;
        } else {
            synchronized(this) {
                if (_triersPhotoDao == null) {
                    _triersPhotoDao = new TrierPhotoDaoImpl(this);
                }
                return _triersPhotoDao;
            }
        }
    }

    @Override
    public ApiCacheDao apiCacheDao() {
        if (_apiCacheDao != null) {
            return _apiCacheDao;
        } else {
            synchronized(this) {
                if (_apiCacheDao == null) {
                    _apiCacheDao = new ApiCacheDaoImpl(this);
                }
                return _apiCacheDao;
            }
        }
    }

    @Override
    public GenericDao nytDao() {
        if (_genericDao != null) {
            return _genericDao;
        } else {
            synchronized(this) {
                if (_genericDao == null) {
                    // GenericDao is backed by RecentSearchDaoImpl. The field is named after the
                    // interface, not after the nytDao getter.
                    _genericDao = new RecentSearchDaoImpl(this);
                }
                return _genericDao;
            }
        }
    }
}
