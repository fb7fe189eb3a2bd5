/*
 * Room row for the my_photos table, keyed by photo id; author fields are flattened into columns,
 * and the parent post is kept only as its id.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "my_photos")
data class TriersPhotoEntity(
    @PrimaryKey val id: Int,
    val userId: Int,
    val sourceMedium: String?,
    val source: String?,
    val authorName: String?,
    val authorAvatar: String?,
    val authorUserName: String?,
    val content: String?,
    val parentPostId: Int,
    val activityId: Int,
    val likeable: Boolean?,
    val commentable: Boolean?,
    val dateHumanDiff: String?,
)
