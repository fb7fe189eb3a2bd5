package app.recipedetail.ui

/**
 * The events a recipe-detail block sends to its block listener, with the payload after them.
 */
object ItemActionEvent {
    /** The block's action button was tapped; the payload is the button. */
    const val ACTION = 0
}
