package app.myrecipes.ui

/**
 * A request of the My recipes screen has ended and its loading indicator goes away.
 */
object LoadingState : ResultState
