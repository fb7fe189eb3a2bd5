/*
 * Sealed root of the recipe-reply view events, such as UpdateParentData.
 */
package recipe.reply.dialog

import com.braderel.android.core.markers.ViewEvent

sealed class RecipeReplyViewEvent : ViewEvent
