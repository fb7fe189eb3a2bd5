package com.braderel.android.core.events

import android.os.Bundle

/**
 * A null result navigates back without data. Otherwise first is the request key and second is the
 * bundle.
 */
data class NavigateBack(
    val destination: Int? = null,
    val result: Pair<String, Bundle>? = null,
) : NavigationEvent
