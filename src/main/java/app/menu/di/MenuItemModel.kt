/*
 * Pairs an image value, held as an Int, with a menu item's name.
 */
package app.menu.di

data class MenuItemModel(
    val itemImage: Int,
    val itemName: String
)
