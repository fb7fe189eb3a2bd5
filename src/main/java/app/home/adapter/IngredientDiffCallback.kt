/*
 * Items match by termId and count as unchanged when their names are equal, so a change only to the
 * image does not rebind the row.
 */
package app.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.braderel.domain.model.Ingredient

class IngredientDiffCallback : DiffUtil.ItemCallback<Ingredient>() {
    override fun areItemsTheSame(oldItem: Ingredient, newItem: Ingredient): Boolean {
        return oldItem.termId == newItem.termId
    }

    override fun areContentsTheSame(oldItem: Ingredient, newItem: Ingredient): Boolean {
        return oldItem.name == newItem.name
    }

}
