/*
 * Shows an ingredient's name as the badge label and, on a tap registered through
 * clickWithDebounce, passes that same ingredient to the onItemClicked callback given at
 * construction.
 */
package app.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BadgeBindingBase
import app.ui2.clickWithDebounce
import com.braderel.domain.model.Ingredient

class AddIngredientViewHolder(
    private val binding: BadgeBindingBase,
    private val onItemClicked: (Ingredient) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(ingredient: Ingredient) {
        binding.label.text = ingredient.name

        binding.root.clickWithDebounce {
             onItemClicked(ingredient)
        }
    }
}
