package com.braderel.android.core.markers

/**
 * Marker of the one-shot events a view model sends to its screen through viewEvent: messages,
 * connection errors and each screen's own events.
 */
interface ViewEvent
