package com.braderel.android.core.events

import androidx.navigation.NavDirections

data class NavigateDirections(
    val directions: NavDirections,
) : NavigationEvent
