package app.home

import com.braderel.android.core.markers.ViewEvent

/**
 * Subclasses must stay in this package and module, allowing exhaustive when.
 */
sealed class HomeViewEvent : ViewEvent
