package com.braderel.android.ui.pelvirel.powermenu

import android.graphics.drawable.Drawable

/**
 * menuItemType drives the icon tint and label color in PowerMenuAdapter.
 */
data class CustomPowerMenuItem(
    val drawable: Drawable?,
    val title: String,
    val menuItemType: MenuItemType,
) {
    enum class MenuItemType {
        EDIT,
        REMOVE,
    }
}
