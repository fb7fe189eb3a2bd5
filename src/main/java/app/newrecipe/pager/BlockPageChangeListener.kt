package app.newrecipe.pager

/**
 * The recipe was sent to the editors.
 */
object BlockPageChangeListener : NewRecipeEvent
