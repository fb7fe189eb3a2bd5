package app.lantafen

/**
 * Field-less singleton state; every use refers to the same object.
 */
object RecipeBookLoadingState : RecipeBookUiState()
