package com.braderel.android.core.events

/**
 * The navigation requests a view model sends to its screen through navigationEvent.
 */
sealed interface NavigationEvent
