package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key; index defaults to -1.
 */
@Entity(tableName = "menu_items")
data class MenuItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val label: String?,
    val needsLogin: Boolean? = null,
    val deeplink: String,
    val icon: String?,
    val index: Int = -1,
    val background: String?,
)
