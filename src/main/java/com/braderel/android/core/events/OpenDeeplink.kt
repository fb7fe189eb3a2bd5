package com.braderel.android.core.events

data class OpenDeeplink(
    val deeplink: String,
) : NavigationEvent
