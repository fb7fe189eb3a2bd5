package app.lantafen

/**
 * Singleton screen state holding no data, shared by every reference.
 */
object RecipeBookSuccessState : RecipeBookUiState()
