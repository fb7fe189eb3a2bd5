package com.braderel.android.core.markers

/**
 * Marker for the one-shot view events that a view model sends to its screen.
 */
interface ViewEvent
