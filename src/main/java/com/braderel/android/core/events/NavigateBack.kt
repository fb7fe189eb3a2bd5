package com.braderel.android.core.events

import android.os.Bundle
import androidx.annotation.IdRes

/**
 * Pops back, to destination when it is set. A non-null result is set first: first is the request
 * key and second the bundle.
 */
data class NavigateBack(
    @IdRes val destination: Int? = null,
    val result: Pair<String, Bundle>? = null,
) : NavigationEvent
