/*
 * Room row for recent searches, one per keyword, with an optional deep link.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_search")
data class RecentSearchEntity(@PrimaryKey val keyword: String, val deepLink: String?)
