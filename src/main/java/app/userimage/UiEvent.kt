package app.userimage

import app.base.ViewEvent

/**
 * Sealed, so a when over its subclasses can be exhaustive.
 */
sealed class UiEvent : ViewEvent
