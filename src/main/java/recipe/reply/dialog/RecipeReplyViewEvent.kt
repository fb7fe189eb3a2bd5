package recipe.reply.dialog

import app.core.ViewEvent

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class RecipeReplyViewEvent : ViewEvent
