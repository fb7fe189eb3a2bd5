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
        BLOCK,
        DECREASE_TEXT_SIZE,
        DELETE_COMMENT,
        GO_TO_COMMENT_DETAIL,
        INCREASE_TEXT_SIZE,
        LOGOUT,
        MAKE_COVER_PHOTO,
        NOTIFICATION_SETTINGS,
        PREVIEW,
        READ_ALL,
        REPORT,
        SHARE,
        UNFOLLOW,
    }
}
