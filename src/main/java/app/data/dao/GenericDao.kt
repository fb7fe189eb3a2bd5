/*
 * Reads and edits the saved recent searches through Room. It gives one stream of the whole table,
 * newest row first, and suspend calls that add one entry, remove one or clear all.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.entity.RecentSearchEntity
import kotlinx.coroutines.flow.Flow

/**
 * The recent searches kept in the RecentSearch table (implemented by RecentSearchDaoImpl).
 */
@Dao
interface GenericDao {

    @Query("SELECT * FROM RecentSearch ORDER BY rowid DESC")
    fun getRecentSearches(): Flow<List<RecentSearchEntity>>

    @Delete
    suspend fun deleteRecentSearch(recentSearchEntity: RecentSearchEntity)

    @Query("DELETE FROM RecentSearch")
    suspend fun deleteAllSearchResults()

    /**
     * With REPLACE, an entry whose primary key already exists overwrites the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addRecentSearch(recentSearchEntity: RecentSearchEntity)
}
