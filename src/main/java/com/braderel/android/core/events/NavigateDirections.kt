package com.braderel.android.core.events

import androidx.navigation.NavDirections

/**
 * Navigates with generated directions.
 */
data class NavigateDirections(
    val directions: NavDirections,
) : NavigationEvent
