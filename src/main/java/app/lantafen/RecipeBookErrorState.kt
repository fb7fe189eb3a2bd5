package app.lantafen

/**
 * Singleton screen state with no fields, so one shared instance serves.
 */
object RecipeBookErrorState : RecipeBookUiState()
