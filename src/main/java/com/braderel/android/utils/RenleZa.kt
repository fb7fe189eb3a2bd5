package com.braderel.android.utils

/**
 * Cooking mode: opened or closed. RenleZaClickDispatcher sends each click to the listeners
 * registered for that state.
 */
enum class RenleZa {
    OPEN,
    CLOSED
}
