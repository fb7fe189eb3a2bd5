/*
 * Tells ListAdapter when two Ingredient values are the same row and whether that row must be
 * redrawn.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.Ingredient

class IngredientDiffCallback : DiffUtil.ItemCallback<Ingredient>() {
    /**
     * Identity is termId alone, so two entries with equal termId are treated as one row that moved
     * or changed.
     */
    override fun areItemsTheSame(oldItem: Ingredient, newItem: Ingredient) =
        oldItem.termId == newItem.termId

    /**
     * Only name, image and isSelected are compared, so a change in any other field does not rebind
     * the row.
     */
    override fun areContentsTheSame(oldItem: Ingredient, newItem: Ingredient) =
        oldItem.name == newItem.name &&
                oldItem.image == newItem.image &&
                oldItem.isSelected == newItem.isSelected
}
