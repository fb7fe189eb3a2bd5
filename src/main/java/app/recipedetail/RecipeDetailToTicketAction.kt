/*
 * Navigation direction from recipe detail to the ticket screen, carrying one screenInfoText string
 * argument.
 */
package app.recipedetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.braderel.android.R

class RecipeDetailToTicketAction(
    val screenInfoText: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_recipeDetail_to_ticketFragment

    override val arguments: Bundle
        get() {
            // Each read builds a new Bundle that holds the text under the key "screenInfoText".
            val result = Bundle()
            result.putString("screenInfoText", this.screenInfoText)
            return result
        }

    /**
     * Two actions are equal when their classes match and their screenInfoText values are equal;
     * hashCode uses the same field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || this::class != other::class) return false

        other as RecipeDetailToTicketAction

        if (screenInfoText != other.screenInfoText) return false

        return true
    }

    override fun hashCode(): Int {
        return screenInfoText.hashCode()
    }

    override fun toString(): String {
        return "ActionRecipeDetailToTicketFragment(screenInfoText=$screenInfoText)"
    }
}
