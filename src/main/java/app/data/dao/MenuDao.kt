package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.entity.MenuItemEntity

/**
 * The menu items kept in the menu_items table (implemented by MenuDaoImpl).
 */
@Dao
interface MenuDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addMenuList(list: List<MenuItemEntity>)

    @Query("DELETE FROM menu_items")
    suspend fun deleteAll()

    @Query("SELECT*FROM menu_items")
    suspend fun getMenuList(): List<MenuItemEntity>
}
