package app.sollevik

import app.ui.base.ViewEvent

/**
 * Sealed, so all subclasses stay in this module and package and a when over them can be
 * exhaustive.
 */
sealed class ScreenViewEvent : ViewEvent
