/*
 * Binds an ingredient's name, loads its image with loadImage, and registers a tap handler through
 * clickWithDebounce that hands that same ingredient to onItemClicked.
 */
package app.home.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IngredientItemBinding
import app.ui2.clickWithDebounce
import app.ui2.loadImage
import com.braderel.domain.model.Ingredient

class IngredientImageViewHolder(
    private val binding: IngredientItemBinding,
    val onItemClicked: (Ingredient) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(ingredient: Ingredient) {
        binding.nameText.text = ingredient.name
        binding.imageView.loadImage(ingredient.image)
        binding.root.clickWithDebounce {
            onItemClicked(ingredient)
        }
    }

}
