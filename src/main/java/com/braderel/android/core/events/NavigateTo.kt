package com.braderel.android.core.events

import android.os.Bundle
import androidx.annotation.IdRes

/**
 * Navigates to a destination or action id. With returnToDestination the current destination is
 * added to the arguments as returnDestinationArg.
 */
data class NavigateTo(
    @IdRes val id: Int,
    val extras: Bundle? = null,
    val returnToDestination: Boolean = false,
) : NavigationEvent
