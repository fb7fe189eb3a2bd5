/*
 * Shows one ingredient row with its name, an image loaded from its image value, and a checkbox
 * that mirrors isSelected. Row clicks are handed to ClickHandler with kind 7.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IngredientItemBinding
import app.ui2.clickWithDebounce
import app.ui2.loadImage
import com.braderel.domain.model.Ingredient
import ui.adapter.ClickHandler

class IngredientViewHolder(
    val binding: IngredientItemBinding,
    val onItemClicked: (Ingredient) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(ingredient: Ingredient) {
        binding.nameText.text = ingredient.name
        binding.imageView.loadImage(ingredient.image)
        // The checkbox is set from the model on every bind, because a recycled holder would
        // otherwise keep the previous row's checked state.
        binding.checkBox.isChecked = ingredient.isSelected
        // The handler receives the ingredient captured at this bind, together with this holder,
        // which exposes onItemClicked.
        binding.root.clickWithDebounce(action = ClickHandler(binding, 7, ingredient, this))
    }
}
