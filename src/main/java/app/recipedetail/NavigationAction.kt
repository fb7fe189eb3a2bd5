package app.recipedetail

import events.ViewEvent

/**
 * Sealed, so a when over these actions can be exhaustive.
 */
sealed class NavigationAction : ViewEvent
