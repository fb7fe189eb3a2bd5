package app.myrecipes.ui

/**
 * The user has no recipes in any tab.
 */
object EmptyState : ResultState
