package com.braderel.android.core.events

import android.os.Bundle

data class NavigateTo(
    val id: Int,
    val extras: Bundle? = null,
    val returnToDestination: Boolean = false,
) : NavigationEvent
