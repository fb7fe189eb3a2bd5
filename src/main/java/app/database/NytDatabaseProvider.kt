/*
 * Builds the Room database once, using double-checked locking on the class, and keeps it in
 * NytDatabase.instance.
 */
package app.database

import android.content.Context
import com.braderel.cache.database.NytDatabase
import androidx.room.Room

/**
 * Provides the shared [NytDatabase] instance, building it on first use.
 */
class NytDatabaseProvider {

    fun getInstance(context: Context): NytDatabase {
        // Checked again inside the lock so that concurrent first callers build only one database.
        return NytDatabase.instance ?: synchronized(NytDatabase::class) {
            NytDatabase.instance ?: run {
                Room.databaseBuilder(context.applicationContext, NytDatabase::class.java, "nyt.db")
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance ->
                        NytDatabase.instance = instance
                    }
            }
        }
    }
}
