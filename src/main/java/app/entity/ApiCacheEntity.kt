/*
 * Room row for table api_cache: JSON payload per cacheKey, tagged with userId, timestamp and
 * cacheType.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.braderel.cache.utils.CacheType

@Entity(tableName = "api_cache")
data class ApiCacheEntity(
    @PrimaryKey
    val cacheKey: String,
    val userId: Int,
    val jsonData: String,
    val timestamp: Long,
    val cacheType: CacheType
)
