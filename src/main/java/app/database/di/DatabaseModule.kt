/*
 * Supplies the NytDatabase from NytDatabase.getInstance and hands out its DAOs. Each DAO provider
 * therefore needs the database returned by provideAppDatabase. The functions hold no state and
 * only forward to the database.
 */
package app.database.di

import android.content.Context
import app.data.dao.ApiCacheDao
import app.data.dao.GenericDao
import app.data.dao.MenuDao
import app.data.dao.TriersPhotoDao
import com.braderel.cache.database.NytDatabase

object DatabaseModule {

    fun provideAppDatabase(context: Context): NytDatabase {
        return NytDatabase.getInstance(context)
    }

    fun provideMenuDao(database: NytDatabase): MenuDao {
        return database.menuDao()
    }

    fun provideTriersPhotoDao(database: NytDatabase): TriersPhotoDao {
        return database.triersPhotoDao()
    }

    fun provideApiCacheDao(database: NytDatabase): ApiCacheDao {
        return database.apiCacheDao()
    }

    /**
     * The generic DAO comes from the database's nytDao accessor, typed as GenericDao.
     */
    fun provideDao(database: NytDatabase): GenericDao {
        return database.nytDao()
    }
}
