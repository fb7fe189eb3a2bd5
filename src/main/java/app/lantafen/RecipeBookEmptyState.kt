package app.lantafen

/**
 * Data-free singleton screen state; identical wherever it is used.
 */
object RecipeBookEmptyState : RecipeBookUiState()
