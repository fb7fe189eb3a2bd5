/*
 * A Room DAO over api_cache rows keyed by cacheKey and grouped by cacheType and userId. Lookups
 * return the newest rows, inserts replace on conflict, and trimCacheByType caps a type's row
 * count.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.entity.ApiCacheEntity
import com.braderel.cache.utils.CacheType

/**
 * API answers kept in the api_cache table (implemented by ApiCacheDaoImpl).
 */
@Dao
interface ApiCacheDao {

    /**
     * Several rows may share a key; only the newest by timestamp is returned, or null when there
     * is none.
     */
    @Query(
        """
    SELECT * FROM api_cache
    WHERE cacheKey = ?
    ORDER BY timestamp DESC
    LIMIT 1
"""
    )
    suspend fun getCache(cacheKey: String): ApiCacheEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ApiCacheEntity)

    @Query("DELETE FROM api_cache WHERE cacheType = ? AND userId = ?")
    suspend fun deleteCachesByTypeAndUser(cacheType: CacheType, userId: Int)

    @Query("SELECT COUNT(*) FROM api_cache WHERE cacheType = ?")
    suspend fun getCacheCountByType(cacheType: CacheType): Int

    /**
     * This deletes the COUNT minus maxCount oldest timestamps of the type, or none when COUNT is
     * at most maxCount. For example, 12 rows with maxCount 10 lose their 2 oldest, and all rows
     * whose timestamp equals a chosen one are removed too.
     */
    @Query(
        """
    DELETE FROM api_cache
    WHERE cacheType = :cacheType
      AND timestamp IN (
        SELECT timestamp FROM api_cache
        WHERE cacheType = :cacheType
        ORDER BY timestamp ASC
        LIMIT (
            SELECT MAX(COUNT(*) - :maxCount, 0)
            FROM api_cache
            WHERE cacheType = :cacheType
        )
    )
"""
    )
    suspend fun trimCacheByType(cacheType: CacheType, maxCount: Int)

    /**
     * Newest first, at most limit rows for one type and user.
     */
    @Query(
        """
    SELECT * FROM api_cache
    WHERE cacheType = ? AND userId = ?
    ORDER BY timestamp DESC
    LIMIT ?
"""
    )
    suspend fun getLatestCachesByTypeAndUser(cacheType: CacheType, userId: Int, limit: Int): List<ApiCacheEntity>
}
