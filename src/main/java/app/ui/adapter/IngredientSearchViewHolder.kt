/*
 * Binds the trailing "add ingredient" row, setting its label from the item's name and a debounced
 * click on the whole row.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BadgeBindingBase
import app.home.videorecipes.PageActionHandler
import app.ui2.clickWithDebounce
import com.braderel.domain.model.Ingredient

class IngredientSearchViewHolder(
    val binding: BadgeBindingBase,
    val onSelectIngredientEditText: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(ingredient: Ingredient) {
        binding.label.text = ingredient.name
        // The click goes to PageActionHandler with kind 29, given this holder, which carries
        // onSelectIngredientEditText.
        binding.root.clickWithDebounce { PageActionHandler(this, 29).invoke(it) }
    }
}
