/*
 * Stores photos for each user and parent post in Room, and reads and deletes rows by that pair of
 * user and post ids.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.entity.TriersPhotoEntity

/**
 * The user's triers' photos kept in the triers_photo table (implemented by TrierPhotoDaoImpl).
 */
@Dao
interface TriersPhotoDao {

    /**
     * With IGNORE, the existing row is kept when the primary key is already present, and the
     * insert is silently dropped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertTrierPhoto(triersPhotoEntity: TriersPhotoEntity)

    @Query("DELETE FROM triers_photo WHERE userId = ? AND parentPostId = ? AND id = ?")
    suspend fun deleteUserPhoto(userId: Long, parentPostId: Long, photoId: Long)

    @Query("SELECT * FROM triers_photo WHERE userId = ? AND parentPostId = ?")
    suspend fun getUserPhotoById(userId: Long, parentPostId: Long): List<TriersPhotoEntity>
}
