package com.braderel.cache.database

import android.content.Context
import androidx.room.RoomDatabase
import app.data.dao.ApiCacheDao
import app.data.dao.GenericDao
import app.data.dao.MenuDao
import app.data.dao.TriersPhotoDao
import app.database.NytDatabaseProvider

/**
 * The app's Room database (schema version 26, file nyt.db); NytDatabase_Impl is its generated
 * implementation.
 */
abstract class NytDatabase : RoomDatabase() {

    abstract fun menuDao(): MenuDao

    abstract fun triersPhotoDao(): TriersPhotoDao

    abstract fun apiCacheDao(): ApiCacheDao

    abstract fun nytDao(): GenericDao

    companion object {
        /**
         * The one open database, set by NytDatabaseProvider when it first builds it.
         */
        @Volatile
        var instance: NytDatabase? = null

        fun getInstance(context: Context): NytDatabase = NytDatabaseProvider().getInstance(context)
    }
}
