package app.newrecipe.pager

/**
 * One-shot events of the upload wizard for its host fragment.
 */
sealed interface NewRecipeEvent
