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
    /**
     * In the order the glue's switch tables index by ordinal: EDIT 0, REMOVE 2 and
     * INCREASE_TEXT_SIZE 8 (app.detail.PowerMenuSwitchMap and its click listener).
     */
    enum class MenuItemType {
        EDIT,
        SHARE,
        REMOVE,
        REPORT,
        BLOCK,
        UNFOLLOW,
        DELETE_COMMENT,
        GO_TO_COMMENT_DETAIL,
        INCREASE_TEXT_SIZE,
        DECREASE_TEXT_SIZE,
        MAKE_COVER_PHOTO,
        NOTIFICATION_SETTINGS,
        READ_ALL,
        PREVIEW,
        LOGOUT,
    }
}
