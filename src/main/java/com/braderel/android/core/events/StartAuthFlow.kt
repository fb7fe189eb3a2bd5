package com.braderel.android.core.events

/**
 * Starts the sign-in flow from the current screen. It carries no data, so one instance serves
 * every request.
 */
object StartAuthFlow : NavigationEvent
