package com.braderel.android.core.events

object StartAuthFlow : NavigationEvent
