package app.lantafen

/**
 * Closed set of screen states, so a when over them can be exhaustive.
 */
sealed class RecipeBookUiState
