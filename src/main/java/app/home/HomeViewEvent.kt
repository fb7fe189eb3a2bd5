package app.home

import event.ViewEvent

/**
 * Subclasses must stay in this package and module, allowing exhaustive when.
 */
sealed class HomeViewEvent : ViewEvent
