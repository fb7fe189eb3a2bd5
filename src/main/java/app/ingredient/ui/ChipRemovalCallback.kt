package app.ingredient.ui

import com.braderel.domain.model.Ingredient

/**
 * Told when the close icon of an ingredient chip is tapped; the screen that owns the chips
 * implements it.
 */
interface ChipRemovalCallback {
    fun onChipRemoved(item: Ingredient)
}
