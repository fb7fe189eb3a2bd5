package com.braderel.android.utils

/**
 * The state of the cooking mode a listener is registered for.
 */
enum class RenleZa {
    OPEN,
    CLOSED
}
