package com.braderel.android.core.events

/**
 * Opens an app deep link through the screen's deep link handling.
 */
data class OpenDeeplink(
    val deeplink: String,
) : NavigationEvent
