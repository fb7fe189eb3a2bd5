package com.braderel.android.ui.menu.users.adapter.model

/**
 * The row types of the user list: a user, or the loading row at its end.
 */
enum class UserAdapterItemType(val type: Int) {
    ItemUser(0),
    ItemLoading(1),
}
